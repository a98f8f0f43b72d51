/*
 * Shows a doubt's chat thread as one RecyclerView list that mixes date headers, sent messages and
 * received messages, each with its own data-bound layout. getItemViewType derives the kind from
 * each item's chat type, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * recomputes the kind, then casts the binding to that layout's class to fill in the time, the
 * attachment or the header date. Attachments are split into images, loaded into an image view with
 * its progress bar, and other files, shown by name with a document icon. The same list is handed
 * to the sticky-headers library through StickyHeaderHandler.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.syletor.BR;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.cropimage.ImageFileFilter;
import com.syletor.databinding.ChatReceiveBinding;
import com.syletor.databinding.ChatSentBinding;
import com.syletor.databinding.ListItemChatDateBinding;
import com.syletor.ui.model.DoubtModel;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoubtChatAdapter extends RecyclerView.Adapter<DoubtChatAdapter.MyViewHolder> implements StickyHeaderHandler{

    /**
     * Assigned, not copied, and also returned by getAdapterData, so the adapter and the
     * sticky-header handler read the same list.
     */
    private ArrayList<DoubtModel.Doubt> arrayListItem;
    private OnItemClickListener<DoubtModel.Doubt> onItemClickListener;
    private Context context;
    int keyActiveStatus ;
    String strTeacherId ;
    /**
     * Handed to sent and received rows as the teacherName binding variable.
     */
    String strTeacherName ;

    public DoubtChatAdapter(Context context, ArrayList<DoubtModel.Doubt> arrayListItem, OnItemClickListener onItemClickListener, String strTeacherName, int keyActiveStatus, String strTeacherId) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.strTeacherName = strTeacherName ;
        this.keyActiveStatus = keyActiveStatus ;
        this.strTeacherId = strTeacherId ;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {

        return arrayListItem.size();
    }

    // 3 = date header, 2 = sent message, 1 = received message
    @Override
    public int getItemViewType(int position) {
        // An empty or null chat type means a header, "0" compared without case means sent, and any
        // other value, e.g. "1", means received.
        if (TextUtils.isEmpty(getItem(position).getChatType())) {
            return 3;
        } else if (arrayListItem.get(position).getChatType().equalsIgnoreCase("0")) {
            return 2;
        } else {
            return 1;
        }
    }

    public DoubtModel.Doubt getItem(int i) {
        return arrayListItem.get(i);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_sent, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_receive, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 3) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_chat_date, parent, false);
            return new MyViewHolder(binding);
        } else {
            // getItemViewType only returns 1, 2 or 3, so this branch is not reached from it.
            return null;
        }

    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The type is recomputed so the cast below matches the layout that onCreateViewHolder
        // inflated for this position.
        if (getItemViewType(position) == 2) {
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.teacherName, strTeacherName);

            final ChatSentBinding binding = ((ChatSentBinding) holder.getBinding());
            // SystemUtility.getTimeFromDate turns the message date into the time label.
            binding.timeLeft.setText(SystemUtility.getTimeFromDate(getItem(position).getDate()));
            // With no file both attachment views are hidden. A path that ImageFileFilter rejects
            // shows the file name with a document icon, and an accepted path loads as an image.
            if (TextUtils.isEmpty(getItem(position).getFile())) {
               binding. userImg.setVisibility(View.GONE);
               binding. userFile.setVisibility(View.GONE);
            }
            else if(!new ImageFileFilter().accept(new File(getItem(position).getFile()))){
                binding. userImg.setVisibility(View.GONE);
               binding. userFile.setVisibility(View.VISIBLE);
               // Keeps the text after the last slash, e.g. "docs/notes.pdf" gives "notes.pdf".
               // With no slash, lastIndexOf returns -1, so the whole path is kept.
               binding. userFile.setText(getItem(position).getFile().substring(getItem(position).getFile().lastIndexOf('/') + 1));
               binding. userFile.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_doc, 0, 0, 0);

            }
            else {
               binding. userImg.setVisibility(View.VISIBLE);
               binding.userFile.setVisibility(View.GONE);
                DataBindingAdapter.setChatSrcUrl(binding.userImg , getItem(position).getFile(), binding.pb ) ;
            }

        } else if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.teacherName, strTeacherName);
            final ChatReceiveBinding binding = ((ChatReceiveBinding) holder.getBinding());
           binding. timeRight.setText(SystemUtility.getTimeFromDate(getItem(position).getDate()));
            if (TextUtils.isEmpty(getItem(position).getFile())) {
               binding.teacherImg.setVisibility(View.GONE);
               binding.teacherFile.setVisibility(View.GONE);
            }
            else if(!new ImageFileFilter().accept(new File(getItem(position).getFile()))){
               binding. teacherImg.setVisibility(View.GONE);
               binding. teacherFile.setVisibility(View.VISIBLE);
               binding. teacherFile.setText(getItem(position).getFile().substring(getItem(position).getFile().lastIndexOf('/') + 1));
               // Unlike the sent layout, the received document icon first passes through
               // SystemUtility.DrawableChange with white before it is set.
               binding. teacherFile.setCompoundDrawablesWithIntrinsicBounds(SystemUtility.DrawableChange(context, R.drawable.ic_doc, context.getResources().getColor(R.color.white)), null, null, null);
            }
            else {
                binding. teacherFile.setVisibility(View.GONE);
               binding. teacherImg.setVisibility(View.VISIBLE);
                DataBindingAdapter.setChatSrcUrl(binding.teacherImg , getItem(position).getFile(), binding.pb) ;
            }
        } else if (getItemViewType(position) == 3) {
            ListItemChatDateBinding binding = ((ListItemChatDateBinding) holder.getBinding());
            // Header rows convert the item date to milliseconds and format it with
            // DateUtility.bTimeTodayDate.
            binding.tvToday.setText(DateUtility.bTimeTodayDate(SystemUtility.getTimeInMillis(getItem(position).getDate())));
        }
    }

    @Override
    public List<?> getAdapterData() {
        return arrayListItem;
    }
    /**
     * T is not used by onItemClick, whose item parameter is always a DoubtModel.Doubt.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, DoubtModel.Doubt item);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending binding work right after inflation, before any variables are set in
            // onBindViewHolder.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
