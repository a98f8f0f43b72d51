/*
 * Describes one entry of a package's content list, which Gson parses from JSON and which is
 * parcelable so it can travel inside OtsPackageDetail's list. Its fields fall into three groups:
 * the dlb_test_ and dlb_te_ keys, the dlb_pyp_ keys together with dlb_paper_type, and the dlb_sp_
 * keys. Each group has a text String and an Integer type, and all three share the start, end and
 * result dates. writeToParcel and the Parcel constructor handle all 26 fields in one identical
 * sequence. There are no setters, and read-only getters exist for only a subset of the fields.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtsPackageItem implements Parcelable {

    @Expose
    @SerializedName("dlb_test_text")
    private String dlbTestText;

    /**
     * A boxed Integer, like dlbPaperType and dlbSpType, so an absent key stays null; callers that
     * unbox it to int must check for null first.
     */
    @Expose
    @SerializedName("dlb_test_type")
    private Integer dlbTestType;

    @Expose
    @SerializedName("dlb_te_id")
    private String dlbTeId;

    @Expose
    @SerializedName("dlb_te_name")
    private String dlbTeName;

    @Expose
    @SerializedName("dlb_te_type")
    private String dlbTeType;

    @Expose
    @SerializedName("dlb_te_numberofquestion")
    private String dlbTeNumberofquestion;

    @Expose
    @SerializedName("dlb_te_duration")
    private String dlbTeDuration;

    @Expose
    @SerializedName("dlb_te_marks")
    private String dlbTeMarks;

    @Expose
    @SerializedName("dlb_te_active_date")
    private String dlbTeActiveDate;

    @Expose
    @SerializedName("dlb_start_date")
    private String dlbStartDate;

    @Expose
    @SerializedName("dlb_end_date")
    private String dlbEndDate;

    @Expose
    @SerializedName("dlb_result_date")
    private String dlbResultDate;

    @Expose
    @SerializedName("dlb_pyp_text")
    private String dlbPypText;

    @Expose
    @SerializedName("dlb_paper_type")
    private Integer dlbPaperType;

    @Expose
    @SerializedName("dlb_pyp_id")
    private String dlbPypId;

    @Expose
    @SerializedName("dlb_pyp_title")
    private String dlbPypTitle;

    @Expose
    @SerializedName("dlb_pyp_titlh")
    private String dlbPypTitlh;

    @Expose
    @SerializedName("dlb_pyp_pdf_e")
    private String dlbPypPdfE;

    @Expose
    @SerializedName("dlb_pyp_pdf_h")
    private String dlbPypPdfH;

    @Expose
    @SerializedName("dlb_sp_text")
    private String dlbSpText;

    @Expose
    @SerializedName("dlb_sp_type")
    private Integer dlbSpType;

    @Expose
    @SerializedName("dlb_sp_id")
    private String dlbSpId;

    @Expose
    @SerializedName("dlb_sp_title_e")
    private String dlbSpTitleE;

    @Expose
    @SerializedName("dlb_sp_title_h")
    private String dlbSpTitleH;

    @Expose
    @SerializedName("dlb_sp_pdf_e")
    private String dlbSpPdfE;

    @Expose
    @SerializedName("dlb_sp_pdf_h")
    private String dlbSpPdfH;

    public Integer getDlbTestType() {
        return dlbTestType;
    }

    public String getDlbTeId() {
        return dlbTeId;
    }

    public String getDlbTeName() {
        return dlbTeName;
    }

    public String getDlbTeType() {
        return dlbTeType;
    }

    public String getDlbTeNumberofquestion() {
        return dlbTeNumberofquestion;
    }

    public String getDlbTeDuration() {
        return dlbTeDuration;
    }

    public String getDlbTeMarks() {
        return dlbTeMarks;
    }

    public String getDlbTeActiveDate() {
        return dlbTeActiveDate;
    }

    public Integer getDlbPaperType() {
        return dlbPaperType;
    }

    public String getDlbPypTitle() {
        return dlbPypTitle;
    }

    public String getDlbPypPdfE() {
        return dlbPypPdfE;
    }

    public String getDlbPypPdfH() {
        return dlbPypPdfH;
    }

    public Integer getDlbSpType() {
        return dlbSpType;
    }

    public String getDlbSpTitleE() {
        return dlbSpTitleE;
    }


    /**
     * Used when Parcel.readList in OtsPackageDetail rebuilds each list element; once the class
     * loader locates this class, createFromParcel runs the Parcel constructor.
     */
    public static final Creator<OtsPackageItem> CREATOR = new Creator<OtsPackageItem>() {
        @Override
        public OtsPackageItem createFromParcel(Parcel in) {
            return new OtsPackageItem(in);
        }

        @Override
        public OtsPackageItem[] newArray(int size) {
            return new OtsPackageItem[size];
        }
    };


    /**
     * The sequence here must equal the reads in the Parcel constructor below; values carry no
     * names in a Parcel, so swapping two String fields would silently exchange their contents
     * rather than fail.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dlbTestText);
        // writeValue is used, not writeInt, so a null Integer is tagged and restored as null; the
        // same holds for dlbPaperType and dlbSpType.
        dest.writeValue(dlbTestType);
        dest.writeString(dlbTeId);
        dest.writeString(dlbTeName);
        dest.writeString(dlbTeType);
        dest.writeString(dlbTeNumberofquestion);
        dest.writeString(dlbTeDuration);
        dest.writeString(dlbTeMarks);
        dest.writeString(dlbTeActiveDate);
        dest.writeString(dlbStartDate);
        dest.writeString(dlbEndDate);
        dest.writeString(dlbResultDate);
        dest.writeString(dlbPypText);
        dest.writeValue(dlbPaperType);
        dest.writeString(dlbPypId);
        dest.writeString(dlbPypTitle);
        dest.writeString(dlbPypTitlh);
        dest.writeString(dlbPypPdfE);
        dest.writeString(dlbPypPdfH);
        dest.writeString(dlbSpText);
        dest.writeValue(dlbSpType);
        dest.writeString(dlbSpId);
        dest.writeString(dlbSpTitleE);
        dest.writeString(dlbSpTitleH);
        dest.writeString(dlbSpPdfE);
        dest.writeString(dlbSpPdfH);
    }

    /**
     * A public no-argument constructor that Gson uses to create entries before it fills their
     * fields from JSON.
     */
    public OtsPackageItem() {
    }

    /**
     * Reads in writeToParcel's order; each Integer slot is cast from readValue, which returns the
     * boxed value or null.
     */
    protected OtsPackageItem(Parcel in) {
        dlbTestText = in.readString();
        dlbTestType = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbTeId = in.readString();
        dlbTeName = in.readString();
        dlbTeType = in.readString();
        dlbTeNumberofquestion = in.readString();
        dlbTeDuration = in.readString();
        dlbTeMarks = in.readString();
        dlbTeActiveDate = in.readString();
        dlbStartDate = in.readString();
        dlbEndDate = in.readString();
        dlbResultDate = in.readString();
        dlbPypText = in.readString();
        dlbPaperType = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbPypId = in.readString();
        dlbPypTitle = in.readString();
        dlbPypTitlh = in.readString();
        dlbPypPdfE = in.readString();
        dlbPypPdfH = in.readString();
        dlbSpText = in.readString();
        dlbSpType = (Integer) in.readValue(Integer.class.getClassLoader());
        dlbSpId = in.readString();
        dlbSpTitleE = in.readString();
        dlbSpTitleH = in.readString();
        dlbSpPdfE = in.readString();
        dlbSpPdfH = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
