/*
 * Lists the topics of a package, one pendrive_topic row per TopicItem. The constructor loads a
 * colour table from an asset. At bind time each row gets its item, listener and position as
 * binding variables, then a colour from the table that repeats every ten rows. It also gets grey
 * icons beside three counters, a lock icon and a two-digit serial number. After that it gets the
 * topic name and the video, concept and test counts, each written with a singular or plural label.
 * The styling steps sit inside one try block, and the text steps run after it whatever happens
 * there.
 */
package com.syletor.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.PendriveTopicBinding;
import com.syletor.ui.model.TopicItem;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;

import org.json.JSONArray;

public class PendrivePkgAdapter extends RecyclerView.Adapter<PendrivePkgAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Passed to each row as the click binding variable, and the row position goes in as position1.
     */
    private OnItemClickListener<Object> onItemClickListener;
    private ArrayList<TopicItem> topicList;
    /**
     * Read with position % 10, so rows in the same place modulo ten share a colour.
     */
    private JSONArray mColors;


    public PendrivePkgAdapter(Activity mActivity, ArrayList<TopicItem> mTopicList, final OnItemClickListener clickListener) {
        topicList = mTopicList;
        activity = mActivity;
        onItemClickListener = clickListener;
        // The asset is read once per adapter instead of on every bind.
        mColors = SystemUtility.loadJSONFromAsset(mActivity);
    }

    @Override
    public PendrivePkgAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pendrive_topic, parent, false);
        return new  PendrivePkgAdapter.MyViewHolder(mBinding);
    }

    @Override
    public long getItemId(int position) {
        // Uses RecyclerView's default, which reports NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Uses RecyclerView's default of a single view type, so any holder can be recycled for any
        // row.
        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PendrivePkgAdapter.MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, topicList.get(position));
        holder.getBinding().setVariable(BR.click, onItemClickListener);
        holder.getBinding().setVariable(BR.position1, position);
        PendriveTopicBinding topicBinding = (PendriveTopicBinding) holder.getBinding();
        // The item is fetched once here and used again by the text steps after the try block.
        TopicItem obj = topicList.get(position);
        try {

            // The colour is picked by position modulo 10: row 12 takes entry 2 of the first inner
            // array.
            String color = "#" + mColors.getJSONArray(0).getString(position % 10);
            // Each icon is built on every bind by SystemUtility.DrawableChange from a resource and
            // a colour: grey for the three counters, black for the lock.
            Drawable videoDrawable = SystemUtility.DrawableChange(activity,R.drawable.v, ContextCompat.getColor(activity, R.color.gray_3));
            Drawable conceptDrawable = SystemUtility.DrawableChange(activity,R.drawable.c, ContextCompat.getColor(activity, R.color.gray_3));
            Drawable testDrawable = SystemUtility.DrawableChange(activity,R.drawable.exam, ContextCompat.getColor(activity, R.color.gray_3));
            Drawable lockDrawable = SystemUtility.DrawableChange(activity,R.drawable.unlock_regular, ContextCompat.getColor(activity, R.color.black));
            topicBinding.testDate.setCompoundDrawablesWithIntrinsicBounds(videoDrawable,null,null,null);
            topicBinding.conecpt.setCompoundDrawablesWithIntrinsicBounds(conceptDrawable,null,null,null);
            topicBinding.test.setCompoundDrawablesWithIntrinsicBounds(testDrawable,null,null,null);
            topicBinding.lockStstus.setImageDrawable(lockDrawable);


            // The table colour goes to the layout as a variable, while layoutcolor's background is
            // set to white in code.
            holder.getBinding().setVariable(BR.color, Color.parseColor(color));
            topicBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            // Serials start at one. Positions 0 to 8 get a leading zero below, so position 0 shows
            // "01" and position 9 shows "10".
            topicBinding.colottxt.setText((position + 1) + "");
            topicBinding.colottxt.setTextColor(ContextCompat.getColor(activity, R.color.testname));
            if (position < 9) {
                topicBinding.colottxt.setText("0" + (position + 1) + "");
            }
        } catch (Exception e) {
            // Any failure inside the block is logged and the rest of the block is skipped. The
            // name and counter text below are still set.
            e.printStackTrace();
        }

        // The trim means a getDlbToNameE value of only spaces falls back to getDlbToNameH. Both
        // are rendered as HTML.
        if (obj.getDlbToNameE().trim().length() > 0) {
            topicBinding.testName.setText(Html.fromHtml(obj.getDlbToNameE()));
        } else {
            topicBinding.testName.setText(Html.fromHtml(obj.getDlbToNameH()));
        }

        // An empty count shows " 0 Video". Otherwise the text is parsed as a number: "3" gives " 3
        // Videos", while "1" or "0" gives the singular label.
        if (obj.getDlbToVideo().equals("") && obj.getDlbToVideo().length() <= 0) {
            topicBinding.testDate.setText(" 0 Video");
        } else if (Integer.parseInt(obj.getDlbToVideo()) > 1) {
            topicBinding.testDate.setText(" " + obj.getDlbToVideo() + " Videos");
        } else {
            topicBinding.testDate.setText(" " + obj.getDlbToVideo() + " Video");
        }


        // Whitespace-only text passes the trimmed check, so it shows zero and never reaches
        // parseInt.
        if (obj.getDlbToConcept().trim().equals("") || obj.getDlbToConcept().length() <= 0) {
            topicBinding.conecpt.setText(" 0 Concept");
        } else if (Integer.parseInt(obj.getDlbToConcept()) > 1) {
            topicBinding.conecpt.setText(" " + obj.getDlbToConcept() + " Concepts");
        } else {
            topicBinding.conecpt.setText(" " + obj.getDlbToConcept() + " Concept");
        }

        // Follows the concept rule: blank gives " 0 Test", "2" gives " 2 Tests" and "1" gives " 1
        // Test".
        if (obj.getDlbToTest().trim().equals("") || obj.getDlbToTest().length() <= 0) {
            topicBinding.test.setText(" 0 Test");
        } else if (Integer.parseInt(obj.getDlbToTest()) > 1) {
            topicBinding.test.setText(" " + obj.getDlbToTest() + " Tests");
        } else {
            topicBinding.test.setText(" " + obj.getDlbToTest() + " Test");
        }

    }


    @Override
    public int getItemCount() {
        // The list must be non-null; it is read directly.
        return topicList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before onBindViewHolder sets any variable.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter hides the model class name, so the method names the model by its full
     * path. The meaning of the extra int argument is left to callers.
     */
    public interface OnItemClickListener<TopicItem> {

        void onListItemClick(View view, int position, com.syletor.ui.model.TopicItem topicItem, int value);

    }

}
