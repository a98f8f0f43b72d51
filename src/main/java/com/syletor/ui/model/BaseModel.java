package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Base of the list models that a screen can mark as selected. Subclasses that parcel the flag call
 * super(in) and super.writeToParcel first.
 */
public abstract class BaseModel extends BaseObservable implements Parcelable {

    private boolean selected;

    public BaseModel() {
    }

    protected BaseModel(Parcel in) {
        selected = in.readByte() != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding property id of "selected"
        notifyPropertyChanged(42);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
