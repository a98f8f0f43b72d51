/*
 * Declares the chat screen's binding contract: eighteen views as final public fields, set once by
 * the constructor, plus the item and activity variables. Subclasses supply the view instances and
 * decide how setItem and setActivity react. Code that holds this type can reach every view and
 * variable without knowing the layout.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.DoubtChatActivity;
import com.syletor.ui.model.DoubtCategory;

public abstract class ActivityDoubtChatBinding extends ViewDataBinding {
    /**
     * The category entry whose subject, image and name the implementation shows; may be null.
     */
    protected DoubtCategory.CategoryList mItem;
    protected DoubtChatActivity mActivity;
    public final android.widget.LinearLayout commentBox;
    public final androidx.appcompat.widget.AppCompatEditText edtComment;
    public final android.widget.RelativeLayout header;
    public final android.widget.LinearLayout icons;
    public final androidx.appcompat.widget.AppCompatImageView ivCamera;
    public final androidx.appcompat.widget.AppCompatImageView ivCapsule;
    public final androidx.appcompat.widget.AppCompatImageView ivVoice;
    public final androidx.appcompat.widget.AppCompatImageView menu;
    public final android.widget.TextView message;
    public final androidx.appcompat.widget.AppCompatImageView refreshChat;
    public final android.widget.RelativeLayout relativelayout;
    public final android.widget.RelativeLayout rlSend;
    public final android.widget.RelativeLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView rvChat;
    public final android.widget.TextView subject;
    /**
     * A circular image view from an external library; the implementation loads the item's image
     * into it.
     */
    public final de.hdodenhof.circleimageview.CircleImageView teacherImage;
    public final android.widget.TextView title;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View viewTab;

    /**
     * Parameters follow the field order, and several neighbours share a type, such as the image
     * views ivCamera, ivCapsule and ivVoice. Swapped arguments still compile but bind the wrong
     * views.
     */
    protected ActivityDoubtChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout commentBox
        , androidx.appcompat.widget.AppCompatEditText edtComment
        , android.widget.RelativeLayout header
        , android.widget.LinearLayout icons
        , androidx.appcompat.widget.AppCompatImageView ivCamera
        , androidx.appcompat.widget.AppCompatImageView ivCapsule
        , androidx.appcompat.widget.AppCompatImageView ivVoice
        , androidx.appcompat.widget.AppCompatImageView menu
        , android.widget.TextView message
        , androidx.appcompat.widget.AppCompatImageView refreshChat
        , android.widget.RelativeLayout relativelayout
        , android.widget.RelativeLayout rlSend
        , android.widget.RelativeLayout rootView
        , androidx.recyclerview.widget.RecyclerView rvChat
        , android.widget.TextView subject
        , de.hdodenhof.circleimageview.CircleImageView teacherImage
        , android.widget.TextView title
        , android.view.View viewTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentBox = commentBox;
        this.edtComment = edtComment;
        this.header = header;
        this.icons = icons;
        this.ivCamera = ivCamera;
        this.ivCapsule = ivCapsule;
        this.ivVoice = ivVoice;
        this.menu = menu;
        this.message = message;
        this.refreshChat = refreshChat;
        this.relativelayout = relativelayout;
        this.rlSend = rlSend;
        this.rootView = rootView;
        this.rvChat = rvChat;
        this.subject = subject;
        this.teacherImage = teacherImage;
        this.title = title;
        this.viewTab = viewTab;
    }
    /**
     * Nullable; the implementation uses it to refresh the header texts and image.
     */
    public abstract void setItem(@Nullable DoubtCategory.CategoryList Item);

    /**
     * Nullable; how it is used is left to the subclass.
     */
    public abstract void setActivity(@Nullable DoubtChatActivity Activity);
}
