/*
 * Describes one group with its subjects and exams, parsed from JSON and made Parcelable through
 * BaseModel. Parceling writes the BaseModel part first, then four strings, then the subject and
 * exam lists, and each list hands its elements to that type's own parcel code. getChildName
 * flattens the exam names into one display string.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupList extends BaseModel {

    @SerializedName("dlb_grp_id")
    @Expose
    private String dlbGrpId;
    @SerializedName("dlb_grp_slug")
    @Expose
    private String dlbGrpSlug;
    @SerializedName("dlb_grp_name")
    @Expose
    private String dlbGrpName;
    @SerializedName("dlb_grp_image")
    @Expose
    private String dlbGrpImage;
    @SerializedName("sub")
    @Expose
    private List<GroupSubject> sub = null;
    @SerializedName("exams")
    @Expose
    private List<GroupExam> exams = null;

    public GroupList() {
    }

    /**
     * super(in) must run first because writeToParcel writes the BaseModel data before this class's
     * fields. The two lists are read with the GroupSubject and GroupExam creators, in the order
     * they were written.
     */
    protected GroupList(Parcel in) {
        super(in);
        dlbGrpId = in.readString();
        dlbGrpSlug = in.readString();
        dlbGrpName = in.readString();
        dlbGrpImage = in.readString();
        sub = in.createTypedArrayList(GroupSubject.CREATOR);
        exams = in.createTypedArrayList(GroupExam.CREATOR);
    }

    public static final Creator<GroupList> CREATOR = new Creator<GroupList>() {
        @Override
        public GroupList createFromParcel(Parcel in) {
            return new GroupList(in);
        }

        @Override
        public GroupList[] newArray(int size) {
            return new GroupList[size];
        }
    };

    public String getDlbGrpId() {
        return dlbGrpId;
    }

    public String getDlbGrpSlug() {
        return dlbGrpSlug;
    }

    public String getDlbGrpName() {
        return dlbGrpName;
    }

    public String getDlbGrpImage() {
        return dlbGrpImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(dlbGrpId);
        dest.writeString(dlbGrpSlug);
        dest.writeString(dlbGrpName);
        dest.writeString(dlbGrpImage);
        dest.writeTypedList(sub);
        dest.writeTypedList(exams);
    }

    public List<GroupSubject> getSub() {
        return sub;
    }

    public List<GroupExam> getExams() {
        return exams;
    }

    /**
     * Returns an empty string when exams is null or empty, because TextUtils.join on an empty list
     * yields "". Otherwise it trims each name and joins the names with a comma and a space: " SSC
     * " and "Bank" give "SSC, Bank". An exam with a null name throws NullPointerException at trim.
     */
    public String getChildName() {

        ArrayList<String> arrayList = new ArrayList<>();

        if (exams != null && exams.size() > 0) {
            for (int i = 0; i < exams.size(); i++) {
                arrayList.add(exams.get(i).getDlbXmName().trim());
            }
        }
        return TextUtils.join(", ", arrayList);
    }
}
