/*
 * Models the doubt subject-list response. Gson fills a status, an activestatus value and the
 * subjects under "subjectlist", and each subject carries its own topics. All three classes are
 * Parcelable so the structure can be passed between Android components. The outer list is written
 * as a typed list of CategoryList, while each subject's topics are written as a generic list of
 * Topic. Public no-argument constructors allow objects to be created empty without a parcel.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DoubtCategory implements Parcelable {

    public DoubtCategory() {

    }

    /**
     * Reads status, then activestatus, then the subjects, which is the same order writeToParcel
     * uses. The Integer values go through readValue, so a null survives the round trip.
     */
    protected DoubtCategory(Parcel in) {
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        activestatus = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryList = in.createTypedArrayList(CategoryList.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(activestatus);
        dest.writeTypedList(categoryList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DoubtCategory> CREATOR = new Parcelable.Creator<DoubtCategory>() {
        @Override
        public DoubtCategory createFromParcel(Parcel source) {
            return new DoubtCategory(source);
        }

        @Override
        public DoubtCategory[] newArray(int size) {
            return new DoubtCategory[size];
        }
    };

    /**
     * Mapped from the JSON key "subjectlist". It is declared after the Parcelable code but written
     * last in the parcel.
     */
    @SerializedName("subjectlist")
    @Expose
    private List<CategoryList> categoryList = null;

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public Integer getActivestatus() {
        return activestatus;
    }

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("activestatus")
    @Expose
    private Integer activestatus;



    public static class CategoryList implements Parcelable {

        public CategoryList() {

        }

        /**
         * The five strings come back in write order. topics is created empty before readList fills
         * it, so a null topics list on the sending side arrives as an empty list.
         */
        protected CategoryList(Parcel in) {
            id = in.readString();
            name = in.readString();
            image = in.readString();
            subject = in.readString();
            uread_msg = in.readString();
            topics = new ArrayList<Topic>();
            // Passes Topic's class loader because writeList stores each element with its class
            // name, and readList needs that loader to find Topic.CREATOR.
            in.readList(topics,Topic.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(subject);
            dest.writeString(uread_msg);
            // Unlike writeTypedList, writeList tags every element with its type, so each Topic
            // carries its own class name in the parcel.
            dest.writeList(topics);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CategoryList> CREATOR = new Creator<CategoryList>() {
            @Override
            public CategoryList createFromParcel(Parcel in) {
                return new CategoryList(in);
            }

            @Override
            public CategoryList[] newArray(int size) {
                return new CategoryList[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSubject() {
            return subject;
        }

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("uread_msg")
        @Expose
        private String uread_msg;
        @SerializedName("topics")
        @Expose
        private List<Topic> topics = null;

    }

    /**
     * A topic's id and name under a subject. Gson fills both, and the parcel keeps them in id,
     * then name order.
     */
    public static class Topic implements Parcelable{

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        public Topic() {
            
        }
        
        protected Topic(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Topic> CREATOR = new Creator<Topic>() {
            @Override
            public Topic createFromParcel(Parcel in) {
                return new Topic(in);
            }

            @Override
            public Topic[] newArray(int size) {
                return new Topic[size];
            }
        };
    }

}
