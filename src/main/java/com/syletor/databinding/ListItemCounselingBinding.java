/*
 * Abstract base for the counseling row binding. It keeps final references to the row's views,
 * covering the card, layouts, title, date, mock-test label, booking and counseling buttons, and
 * hour, minute and second texts. It also declares the CounselingModelList item, index and
 * CounselingAdapter.OnItemClickListener variables that a subclass fills in through setters. All
 * view fields are assigned once in the constructor and cannot be reassigned.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemCounselingBinding extends ViewDataBinding {

    public final com.syletor.extra.customCardView.AppCardView dataOuter;
    public final android.widget.LinearLayout layout;
    public final android.widget.RelativeLayout layout1;
    public final androidx.appcompat.widget.LinearLayoutCompat mockOuter;
    public final android.widget.LinearLayout timerInfo;
    public final android.widget.TextView title;
    public final android.widget.RelativeLayout titleOuter;
    public final androidx.appcompat.widget.AppCompatTextView tvBookedButton;
    public final androidx.appcompat.widget.AppCompatTextView tvConselingButton;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvMockTest;
    public final android.widget.TextView txtHour;
    public final android.widget.TextView txtMin;
    public final android.widget.TextView txtSec;
    // variables
    protected com.syletor.ui.model.CounselingModelList mItem;
    protected int mIndex;
    protected com.syletor.ui.adapter.CounselingAdapter.OnItemClickListener mItemClickListener;

    /**
     * The view parameters must be passed in this exact order, since each is stored in the field of
     * the same position. _localFieldCount goes unchanged to ViewDataBinding as the number of
     * observable slots. No argument is null-checked, so a missing view simply leaves its field
     * null.
     */
    protected ListItemCounselingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syletor.extra.customCardView.AppCardView dataOuter
        , android.widget.LinearLayout layout
        , android.widget.RelativeLayout layout1
        , androidx.appcompat.widget.LinearLayoutCompat mockOuter
        , android.widget.LinearLayout timerInfo
        , android.widget.TextView title
        , android.widget.RelativeLayout titleOuter
        , androidx.appcompat.widget.AppCompatTextView tvBookedButton
        , androidx.appcompat.widget.AppCompatTextView tvConselingButton
        , android.widget.TextView tvDate
        , android.widget.TextView tvMockTest
        , android.widget.TextView txtHour
        , android.widget.TextView txtMin
        , android.widget.TextView txtSec
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.layout = layout;
        this.layout1 = layout1;
        this.mockOuter = mockOuter;
        this.timerInfo = timerInfo;
        this.title = title;
        this.titleOuter = titleOuter;
        this.tvBookedButton = tvBookedButton;
        this.tvConselingButton = tvConselingButton;
        this.tvDate = tvDate;
        this.tvMockTest = tvMockTest;
        this.txtHour = txtHour;
        this.txtMin = txtMin;
        this.txtSec = txtSec;
    }
}
