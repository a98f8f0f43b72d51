/*
 * Shows a list of PreparationItem rows through data binding and tints each row from a six-entry
 * palette that is read once from a JSON asset. Rows flagged as an offer also show a per-row
 * countdown to the launch date passed in through setLaunchOffer. onBindViewHolder sets the binding
 * variables, cancels any timer left on a recycled holder and may start a new OfferCountDown. An
 * attach-state listener added in onCreateViewHolder stops that timer when the row leaves the
 * window and rebuilds it from the current clock when the row returns. If setLaunchOffer has not
 * been called, launchOfferDate is empty and no timer is ever started.
 */
package com.syletor.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.databinding.ListItemPreparationBinding;
import com.syletor.ui.model.PreparationItem;
import com.syletor.utils.SystemUtility;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class PreparationAdapter extends RecyclerView.Adapter<PreparationAdapter.MyViewHolder> {
    private ArrayList<PreparationItem> mObjects;
    private PreparationAdapter.OnItemClickListener<Object> onItemClickListener;
    /**
     * Loaded once in the constructor; onBindViewHolder reads only its first inner array, picking
     * an entry by position modulo six.
     */
    private JSONArray mColors;
    Context context;
    /**
     * The name becomes the prefix of the offer label. The date is parsed by
     * SystemUtility.getDateInMillis in isCountNeed and getCountTime.
     */
    private String launchOfferName;
    private String launchOfferDate;


    public PreparationAdapter(Context context, ArrayList<PreparationItem> mListPreparation, PreparationAdapter.OnItemClickListener onItemListener) {
        this.context = context;
        mObjects = mListPreparation;
        this.onItemClickListener = onItemListener;
        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public PreparationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_preparation, parent, false);
        final PreparationAdapter.MyViewHolder holder = new PreparationAdapter.MyViewHolder(binding);
        // Ties the row's countdown to window attachment. Detaching cancels the timer through
        // pauseOfferCountDown and reattaching rebuilds it through resumeOfferCountDown, so a row
        // that is off screen has no running timer.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                resumeOfferCountDown(holder);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                pauseOfferCountDown(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.getBinding().setVariable(BR.item, getItem(i));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, i);
        ListItemPreparationBinding binding = (ListItemPreparationBinding) holder.getBinding();
        // A recycled holder may still own a timer from its previous position. Cancelling it first
        // keeps two timers from writing into the same TextView, and clearing mOfferPaused stops a
        // later attach from bringing that old timer back.
        CountDownTimer mCountDownTimer = holder.mCountDownTimer;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        holder.mCountDownTimer = null;
        holder.mOfferPaused = false;
        // A timer starts only when the offer is "1", the launch date is still in the future, more
        // than one second remains, and activstatus is 0. Every other row keeps the timer block
        // hidden.
        if (!TextUtils.isEmpty(getItem(i).getOffer()) && getItem(i).getOffer().equals("1") && isCountNeed()
                && getCountTime() > 1000 && getItem(i).getActivstatus() == 0) {
            // The OfferCountDown constructor sets this block back to VISIBLE, so it ends up shown
            // only when a timer is actually created.
            binding.offerTimeOuter.setVisibility(View.GONE);
            binding.tvOfferName.setText(launchOfferName + " - ");
            // Counts down from the remaining milliseconds and ticks every 1000 ms. For example,
            // 3,725,000 ms left shows 01:02:05 on the first tick.
            holder.mCountDownTimer = new OfferCountDown(getCountTime(), 1000,
                    binding.tvOfferTime, binding.offerTimeOuter);
            holder.mCountDownTimer.start();
        } else {
            binding.offerTimeOuter.setVisibility(View.GONE);
        }
        try {
            // Colours repeat every six rows, so positions 0 and 6 both take entry 0. When an entry
            // is six hex digits, the "#55" form puts 55 in the alpha byte of an #AARRGGBB string,
            // which gives the progress colour passed below.
            String color = "#" +  mColors.getJSONArray(0).getString(i % 6);
            String color55 = "#55" + mColors.getJSONArray(0).getString(i % 6);
            binding.layoutcolor.setBackgroundColor(Color.parseColor(color));
            SystemUtility.setProgressColor(binding.progressBar, binding.progressView, color, color55);
            holder.getBinding().setVariable(BR.color, color);
            Drawable videoDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_video, Color.parseColor(color));
            Drawable testDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_test, Color.parseColor(color));
            Drawable conceptDrawable = SystemUtility.DrawableChange(context, R.drawable.ic_concept, Color.parseColor(color));
            binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(videoDrawable, null, null, null);
            binding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(conceptDrawable, null, null, null);
            binding.tvTest.setCompoundDrawablesWithIntrinsicBounds(testDrawable, null, null, null);
            // This sits inside the try, and only JSONException is caught. A palette lookup failure
            // therefore also leaves the price without its strike-through and the icons untinted.
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the paused flag only when a timer was actually running, so rows without an offer are
     * ignored later by resumeOfferCountDown.
     */
    private void pauseOfferCountDown(MyViewHolder holder) {
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            holder.mCountDownTimer = null;
            holder.mOfferPaused = true;
        }
    }

    /**
     * Builds a new timer instead of continuing the old one. The remaining time is recomputed from
     * the clock, so time spent off screen is already deducted. If one second or less remains, the
     * block is hidden instead.
     */
    private void resumeOfferCountDown(MyViewHolder holder) {
        if (!holder.mOfferPaused) {
            return;
        }
        holder.mOfferPaused = false;
        ListItemPreparationBinding binding = (ListItemPreparationBinding) holder.getBinding();
        if (getCountTime() > 1000) {
            holder.mCountDownTimer = new OfferCountDown(getCountTime(), 1000,
                    binding.tvOfferTime, binding.offerTimeOuter);
            holder.mCountDownTimer.start();
        } else {
            binding.offerTimeOuter.setVisibility(View.GONE);
        }
    }

    public PreparationItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type. RecyclerView then reuses a holder only for the same
        // position, and each new position inflates its own layout.
        return position;
    }

    /**
     * PreparationItem here is a type parameter, not the model class. The adapter's field fixes it
     * to Object, so the last argument reaches the listener as an Object.
     */
    public interface OnItemClickListener<PreparationItem> {
        public void onItemClick(View view, int position, String s, PreparationItem preparationlist);
    }

    /**
     * Besides the binding, the holder keeps the timer running for its row and whether a detach
     * stopped that timer, which decides whether the next attach rebuilds it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        CountDownTimer mCountDownTimer;
        boolean mOfferPaused;
        public MyViewHolder(ViewDataBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {

            return binding;
        }
    }

    /**
     * Writes the remaining time as hours:minutes:seconds into tvTime on each tick and hides
     * timerOuter when it finishes. Creating an instance already makes timerOuter visible.
     */
    public class OfferCountDown extends CountDownTimer {
        TextView tvTime;
        LinearLayout timerOuter;

        public OfferCountDown(long millisInFuture, long countDownInterval, TextView tvTime, LinearLayout timerOuter) {
            super(millisInFuture, countDownInterval);
            this.tvTime = tvTime;
            this.timerOuter = timerOuter;
            timerOuter.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Hours are not wrapped at 24, so 90,000,000 ms shows 25:00:00. Minutes and seconds
            // each subtract the whole units above them.
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            tvTime.setText(String.format("%02d", hours) + ":" + String.format("%02d", mins) + ":" + String.format("%02d", secs));
        }

        @Override
        public void onFinish() {
            timerOuter.setVisibility(View.GONE);
        }
    }

    public void setLaunchOffer(String launchOfferName, String launchOfferDate) {
        this.launchOfferName = launchOfferName;
        this.launchOfferDate = launchOfferDate;
    }

    /**
     * True only when a date is set and its parsed time is later than now.
     */
    public boolean isCountNeed() {
        if (!TextUtils.isEmpty(launchOfferDate) && System.currentTimeMillis() < SystemUtility.getDateInMillis(launchOfferDate))
            return true;
        return false;
    }

    /**
     * Returns 0 when no date is set. A past date gives a negative value, which the callers' ">
     * 1000" checks reject.
     */
    public long getCountTime() {
        if (TextUtils.isEmpty(launchOfferDate))
            return 0;
        else
            return SystemUtility.getDateInMillis(launchOfferDate) - System.currentTimeMillis();
    }
}
