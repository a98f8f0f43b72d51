package com.syletor.ui.model;

import android.os.Parcel;

/**
 * A reply to a comment. It has a comment's keys and members, so it is a CommentItem with a
 * creator of its own.
 */
public class ReplyItem extends CommentItem {

    public ReplyItem() {
    }

    protected ReplyItem(Parcel in) {
        super(in);
    }

    public static final Creator<ReplyItem> CREATOR = new Creator<ReplyItem>() {
        @Override
        public ReplyItem createFromParcel(Parcel source) {
            return new ReplyItem(source);
        }

        @Override
        public ReplyItem[] newArray(int size) {
            return new ReplyItem[size];
        }
    };
}
