/*
 * Shows notification rows followed by one extra footer row that holds a progress view. Row kind
 * comes only from position: any position at or past the list size is the footer. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must therefore agree on codes 1 and 2. Each notification
 * row gets its item, the click listener and its index as data-binding variables, and then its
 * unread dot and HTML text are set in code. addFooter and removeFooter flip a shared flag and
 * rebind every row so the footer shows or hides its progress view.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemDoubtNotificationBinding;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.ui.model.NotificationItem;

import java.util.List;

public class DoubtNotificationAdapter extends RecyclerView.Adapter<DoubtNotificationAdapter.MyViewHolder> {

    /**
     * Read only when the footer row is bound, so changing it has no visible effect until a rebind
     * such as the one addFooter and removeFooter trigger.
     */
    private boolean showFooter = false;
    private OnItemClickListener<NotificationItem> onItemClickListener;
    Context context;
    /**
     * Held by reference, so the row count and items follow the caller's list, but RecyclerView
     * only redraws after a notify call.
     */
    List<NotificationItem> mObjects;

    public DoubtNotificationAdapter(Context context, List<NotificationItem> items, OnItemClickListener<NotificationItem> itemOnItemClickListener) {
        this.context = context;
        mObjects = items;
        onItemClickListener = itemOnItemClickListener;
    }

    // One extra row at the end for the loading footer
    @Override
    public int getItemCount() {
        // The footer is counted even when showFooter is false, so an empty list still gives one
        // row. Example: 5 items give 6 rows, with positions 0 to 4 as notifications and position 5
        // as the footer.
        return mObjects.size() + 1;
    }

    // 1 = notification row, 2 = footer row
    @Override
    public int getItemViewType(int position) {
        // Using >= sends the one extra position, equal to the list size, to the footer type.
        if (position >= mObjects.size()) {
            return 2;
        }
        return 1;
    }

    @Override
    public DoubtNotificationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The codes match getItemViewType; the footer type inflates list_item_footer instead of
        // the notification layout.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_doubt_notification, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }

        // Reached only for a type other than 1 or 2, which getItemViewType never returns.
        return null;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The type is checked again because each cast below must match the layout that
        // onCreateViewHolder inflated for that type.
        if (getItemViewType(position) == 1) {
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);

            ListItemDoubtNotificationBinding binding = (ListItemDoubtNotificationBinding) holder.getBinding();

            // The dot is visible only when isUnread equals "0", ignoring case; null, empty or any
            // other value hides it. Both branches set visibility because reused holders keep the
            // last state.
            if (!TextUtils.isEmpty(getItem(position).getIsUnread()) && getItem(position).getIsUnread().equalsIgnoreCase("0")) {
                binding.dot.setVisibility(View.VISIBLE);
            } else {
                binding.dot.setVisibility(View.GONE);
            }

            // A null or empty type, "10" or "11" shows the notification text alone as HTML; every
            // other type puts an answer count or a generic phrase in front of it.
            if(TextUtils.isEmpty(getItem(position).getTypeOfNotification()) || getItem(position).getTypeOfNotification().equalsIgnoreCase("10") || getItem(position).getTypeOfNotification().equalsIgnoreCase("11")) {
                binding.notText.setText(Html.fromHtml(getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
            } else {
                // Example: a total of "3" gives "3 <people_answered> <text>". A total of "1",
                // empty or null gives "<someone_answered> <text>".
                if(!TextUtils.isEmpty(getItem(position).getTotalMsg()) && !getItem(position).getTotalMsg().equals("1")) {
                    binding.notText.setText(Html.fromHtml(getItem(position).getTotalMsg() + " " + context.getResources().getString(R.string.people_answered) + " " + getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
                } else {
                    binding.notText.setText(Html.fromHtml(context.getResources().getString(R.string.someone_answered) + " " + getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
                }
            }
        } else if (getItemViewType(position) == 2) {

            ListItemFooterBinding footerBinding = (ListItemFooterBinding) holder.getBinding();
            // Both branches set visibility so a recycled footer holder follows the current flag.
            if (showFooter) {
                footerBinding.progress.setVisibility(View.VISIBLE);
            } else {
                footerBinding.progress.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Valid only for notification positions; at the footer position mObjects.get would throw.
     */
    public NotificationItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the binding as the generic type; callers cast it to the concrete binding for the view
     * type.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            this.binding = viewDataBinding;

            // Flushes pending bindings once at construction, before onBindViewHolder sets any
            // variables.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }

    public void removeFooter() {
        showFooter = false;
        // Rebinds every row because the flag is read only during binding of the footer.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }


    /**
     * The type parameter named NotificationItem hides the model class, so the method names the
     * model by its full package to take the real model type.
     */
    public interface OnItemClickListener<NotificationItem> {
        void onItemClick(View view, int position, com.syletor.ui.model.NotificationItem note);
    }
}
