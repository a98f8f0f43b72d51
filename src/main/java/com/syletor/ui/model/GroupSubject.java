/*
 * Parcelable Gson model of a subject and its topics, inheriting the selected flag from BaseModel.
 * The parcel constructor and writeToParcel must keep the same order: the base flag first, then id,
 * name, slug and the topic list. PlusVideoFilterCategory reuses this layout through its own
 * CREATOR.
 */
package com.syletor.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subject of a group, with its topics; also the selectable filter chip of the video and notes
 * lists (PlusVideoFilterCategory).
 */
public class GroupSubject extends BaseModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("topics")
    @Expose
    private List<TopicItem> topics = null;

    public GroupSubject() {
    }

    protected GroupSubject(Parcel in) {
        // super(in) reads the selected byte that super.writeToParcel writes first; reading the
        // fields before it would shift every value by one.
        super(in);
        id = in.readString();
        name = in.readString();
        slug = in.readString();
        // TopicItem.CREATOR rebuilds each topic, so TopicItem must be Parcelable; a null list
        // written by writeTypedList comes back as null.
        topics = in.createTypedArrayList(TopicItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeTypedList(topics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable rebuilds instances through this creator. A subclass declares its own creator so
     * it is restored as the subclass rather than as GroupSubject.
     */
    public static final Parcelable.Creator<GroupSubject> CREATOR = new Parcelable.Creator<GroupSubject>() {
        @Override
        public GroupSubject createFromParcel(Parcel in) {
            return new GroupSubject(in);
        }

        @Override
        public GroupSubject[] newArray(int size) {
            return new GroupSubject[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public List<TopicItem> getTopics() {
        return topics;
    }
}
