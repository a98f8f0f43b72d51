/*
 * Shows SpeedTestItem entries, with position 0 as a header row carrying a live countdown and every
 * other position using a plain row layout. The countdown length comes from the first item's
 * getTimerDiff, measured against currentDate, which the caller supplies through
 * setSpeedCurrentDate. That call rebinds everything and so restarts the countdown. At most one
 * MyCountDown runs at a time, because the old one is cancelled before a new one starts and again
 * when the adapter leaves its RecyclerView.
 */
package com.syletor.ui.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemLiveTestHeaderBinding;
import com.syletor.ui.model.SpeedTestItem;
import com.syletor.utils.DateUtility;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveTestAdapter extends RecyclerView.Adapter<LiveTestAdapter.MyViewHolder> {
    List<SpeedTestItem> mObjects;
    Activity context;
    /**
     * Null until setSpeedCurrentDate runs; it goes both to the layouts as a binding variable and
     * to getTimerDiff.
     */
    private String currentDate;
    private OnItemClickListener<SpeedTestItem> onItemClickListener;
    /**
     * The single running header timer, or null when none runs.
     */
    private MyCountDown headerCountDown;

    public LiveTestAdapter(Activity mContext, List<SpeedTestItem> mObject, OnItemClickListener<SpeedTestItem> onItemClickListener) {
        this.context = mContext;
        this.mObjects = mObject;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 1;
        return 2;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding;
        if (viewType == 1) {

            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_live_test_header, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_live_test, parent, false);
        }
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        holder.getBinding().setVariable(BR.currentDate, currentDate);

        if (getItemViewType(position) == 1) {
            ListItemLiveTestHeaderBinding headerBinding = ((ListItemLiveTestHeaderBinding) holder.getBinding());
            // Cancelling first keeps repeated binds of the header from stacking timers that would
            // all write to the same text views.
            if (headerCountDown != null) {
                headerCountDown.cancel();
                headerCountDown = null;
            }
            // A positive difference, passed to CountDownTimer as milliseconds, starts a countdown
            // ticking each second; zero or negative shows 00 in all four fields.
            if (getItem(position).getTimerDiff(context,currentDate) > 0) {
                MyCountDown myCountDown = new MyCountDown(getItem(position).getTimerDiff(context,currentDate), 1000, headerBinding.txtDay, headerBinding.txtHour
                        , headerBinding.txtMin, headerBinding.txtSec);
                headerCountDown = myCountDown;
                myCountDown.start();
            } else {
                headerBinding.txtDay.setText("00");
                headerBinding.txtHour.setText("00");
                headerBinding.txtMin.setText("00");
                headerBinding.txtSec.setText("00");
            }
        }

    }

    public SpeedTestItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Stores the reference date and rebinds every row, which also rebuilds the header countdown
     * from the new date.
     */
    public void setSpeedCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (headerCountDown != null) {
            headerCountDown.cancel();
            headerCountDown = null;
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            viewDataBinding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener<SpeedTestItem> {
        void onItemClick(View view, int position, SpeedTestItem item);

        void onTimeOver();
    }

    /**
     * Non-static so onFinish can reach the adapter's context and listener.
     */
    public class MyCountDown extends CountDownTimer {
        TextView tvDays, tvHours,
                tvMins, tvSec;

        public MyCountDown(long millisInFuture, long countDownInterval, TextView txtDay, TextView txtHour, TextView txtMin, TextView txtSec) {
            super(millisInFuture, countDownInterval);
            tvDays = txtDay;
            tvHours = txtHour;
            tvMins = txtMin;
            tvSec = txtSec;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));

            long minutes = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
            long seconds = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            if (days > 0) {
                tvDays.setText(String.format("%02d", days));
            } else {
                tvDays.setText("00");
            }

            if (hours > 0) {
                tvHours.setText(String.format("%02d", hours));
            } else {
                tvHours.setText("00");
            }

            if (minutes > 0) {
                tvMins.setText(String.format("%02d", minutes));
            } else {
                tvMins.setText("00");
            }

            if (seconds > 0) {
                tvSec.setText(String.format("%02d", seconds));
            } else {
                tvSec.setText("00");
            }
        }

        @Override
        public void onFinish() {
            if (DateUtility.isTimeAutomatic(context) && onItemClickListener != null)
                onItemClickListener.onTimeOver();
        }
    }

}
