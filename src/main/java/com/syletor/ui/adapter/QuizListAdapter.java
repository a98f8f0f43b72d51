/*
 * Shows a feed of quiz posts in a RecyclerView with three row kinds: quiz cards, date separator
 * rows for feeds whose topic active date is empty, and one trailing footer with a progress
 * indicator. Quiz cards get their Feed and display flags through data binding, then have their
 * thumbnail, post date and category colour set, and for upcoming quizzes a per-holder
 * CountDownTimer plus a blinking live label. Each holder owns its own timer: detaching a card
 * cancels the timer and marks the holder, and reattaching rebinds it so the countdown starts
 * again. Blink animators are kept in a map keyed by label view, so a view runs at most one
 * animator at a time.
 */
package com.syletor.ui.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.BR;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ListItemDateBinding;
import com.syletor.databinding.ListItemFooterBinding;
import com.syletor.databinding.ListItemQuizBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.db.model.Feed;
import com.syletor.utils.ColorUtility;
import com.syletor.utils.DateUtility;
import com.syletor.utils.SystemUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Feed> mObjects;
    private OnItemClickListener<Feed> onItemClickListener;
    DatabaseHandler db;
    Context context;
    /**
     * Reference date passed to isCountNeed and getCountTime and bound into every card;
     * setCurrentDate rebinds all rows so the countdowns are recomputed against it.
     */
    public String currentDate;
    /**
     * Only toggles the footer's progress indicator; the footer row itself is always counted by
     * getItemCount.
     */
    public boolean showFooter = true;
    public boolean isCategorySelected = false;
    public boolean isProfileShow = false;
    public boolean fromBookmark = false;
    public boolean fromTeacher = false;
    /**
     * Holds the running blink animator for each live label, so a label can be stopped when its
     * card is rebound to a past quiz or detached.
     */
    private final Map<TextView, ObjectAnimator> mBlinkAnimators = new HashMap<>();

    public QuizListAdapter(Context context, List<Feed> objects, OnItemClickListener onItemClickListener, String currentDate, boolean isCategorySelected, boolean isProfileShow) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        db = new DatabaseHandler(context);
        this.currentDate = currentDate;
        this.isCategorySelected = isCategorySelected;
        this.isProfileShow = isProfileShow;
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer
        return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With two feeds the count is 3, so position 2 is the footer (type 3). Positions 0 and 1
        // are date rows (type 2) if their topic active date is empty, otherwise quiz cards (type
        // 1).
        if (position >= mObjects.size()) {
            return 3;
        } else if (TextUtils.isEmpty(getItem(position).getTopicActiveDate())) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_quiz, parent, false);
            final MyViewHolder holder = new MyViewHolder(binding);
            // Ties the countdown to window attachment, so timers run only while their card can be
            // seen.
            binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    int position = holder.getAdapterPosition();
                    // Rebinds only holders whose timer was stopped by a detach and that still sit
                    // on a quiz position, which builds and starts a fresh MyCountDown.
                    if (holder.mTimerStopped && position != RecyclerView.NO_POSITION && getItemViewType(position) == 1) {
                        onBindViewHolder(holder, position);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The holder is marked only when a timer was actually running, so reattaching
                    // a card that had no countdown does not trigger a rebind.
                    if (holder.mCountDownTimer != null) {
                        holder.mCountDownTimer.cancel();
                        holder.mCountDownTimer = null;
                        holder.mTimerStopped = true;
                    }
                    cancelBlinkEffect(((ListItemQuizBinding) holder.getBinding()).quizLive);
                }
            });
            return holder;
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_date, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 3) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        if (getItemViewType(position) == 1) {
            MyViewHolder holder = (MyViewHolder) holder0;
            // Cleared on every bind; only a later detach with a running timer sets it again.
            holder.mTimerStopped = false;
            // The BR ids must match this layout's binding variables. The same ids are
            // reused by the other adapters here.
            holder.getBinding().setVariable(BR.item, getItem(position));
            holder.getBinding().setVariable(BR.itemClickListener, this.onItemClickListener);
            holder.getBinding().setVariable(BR.index, position);
            holder.getBinding().setVariable(BR.currentDate, this.currentDate);
            holder.getBinding().setVariable(BR.isCategorySelected, this.isCategorySelected);
            holder.getBinding().setVariable(BR.isProfileShow, this.isProfileShow);
            holder.getBinding().setVariable(BR.fromBookmark, this.fromBookmark);
            holder.getBinding().setVariable(BR.fromTeacher, this.fromTeacher);

            ListItemQuizBinding listItemQuizBinding = ((ListItemQuizBinding) holder.getBinding());
            // The English video URL takes precedence over the Hindi one. The extracted id is
            // turned into a YouTube thumbnail URL, and with no id from either URL the image view
            // is hidden.
            String videoId = "";
            if (!TextUtils.isEmpty(getItem(position).getVideoURLEnglish())) {
                videoId = getItem(position).getVideoURLEnglish();
                videoId = SystemUtility.extractYoutubeVideoId(videoId);
            } else if (!TextUtils.isEmpty(getItem(position).getVideoURLHindi())) {
                videoId = getItem(position).getVideoURLHindi();
                videoId = SystemUtility.extractYoutubeVideoId(videoId);
            }
            if (!TextUtils.isEmpty(videoId)) {
                videoId = "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg";
                DataBindingAdapter.setDiscussImage(listItemQuizBinding.postImage, videoId);
            } else {
                listItemQuizBinding.postImage.setVisibility(View.GONE);
            }
            if (this.isProfileShow) {
                listItemQuizBinding.teacherPostDate.setVisibility(View.VISIBLE);
                DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate());
                // Expects the formatted string to have at least two space-separated parts, with
                // the month first and the day second.
                String arrDate [] = DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate()).split(" ");
                String month = arrDate[0];
                String date = arrDate[1];
                listItemQuizBinding.teacherPostDate.setText(date);
                listItemQuizBinding.teacherPostMonth.setText(month);
            }
            // A recycled holder may still own the timer of its previous item, so that timer is
            // cancelled before a new one can be attached.
            if (holder.mCountDownTimer != null) {
                holder.mCountDownTimer.cancel();
            }
            // Counts down only when more than one tick interval (1000 ms) remains; shorter or
            // finished waits show the static quiz time and icons instead.
            if (getItem(position).isCountNeed(currentDate) && getItem(position).getCountTime(currentDate) > 1000) {
                listItemQuizBinding.timerInfo.setVisibility(View.VISIBLE);
                listItemQuizBinding.quizTime.setVisibility(View.GONE);
                listItemQuizBinding.icons.setVisibility(View.GONE);
                manageBlinkEffect(context, listItemQuizBinding.quizLive);
                // hasVideo is true when the feed has a video id, which makes MyCountDown switch to
                // the live label during the last 30 minutes.
                holder.mCountDownTimer = new MyCountDown(getItem(position).getCountTime(currentDate), 1000, listItemQuizBinding.txtHour, listItemQuizBinding.txtMin, listItemQuizBinding.txtSec, listItemQuizBinding.quizTime, listItemQuizBinding.timerInfo, listItemQuizBinding.icons, listItemQuizBinding.quizLive, !TextUtils.isEmpty(getItem(position).getVideoId()));
                holder.mCountDownTimer.start();
            } else {
                listItemQuizBinding.timerInfo.setVisibility(View.GONE);
                listItemQuizBinding.quizTime.setVisibility(View.VISIBLE);
                listItemQuizBinding.quizLive.setVisibility(View.GONE);
                listItemQuizBinding.icons.setVisibility(View.VISIBLE);
                cancelBlinkEffect(listItemQuizBinding.quizLive);
            }

            // Both gradient ends use the same category colour, giving a flat fill; the radius of
            // 100 rounds the ends into a pill.
            listItemQuizBinding.categoryNameLayout.setBackgroundGradient(ColorUtility.getBackgroundColor(getItem(position).getCategoryName()), ColorUtility.getBackgroundColor(getItem(position).getCategoryName()));
            listItemQuizBinding.categoryNameLayout.setCornerRadius(100);
        } else if (getItemViewType(position) == 2) {
            MyViewHolder holder = (MyViewHolder) holder0;
            ListItemDateBinding listItemDateBinding = ((ListItemDateBinding) holder.getBinding());
            // The top spacer of a date row is shown only when that row is first in the list.
            if (position == 0) {
                listItemDateBinding.dateTopView.setVisibility(View.VISIBLE);
            } else {
                listItemDateBinding.dateTopView.setVisibility(View.GONE);
            }
            listItemDateBinding.date.setText(DateUtility.getFormattedDateMonthToday(context, getItem(position).getPostDate()));
        } else if (getItemViewType(position) == 3) {
            MyViewHolder holder = (MyViewHolder) holder0;
            ListItemFooterBinding footerBinding = ((ListItemFooterBinding) holder.getBinding());
            if (showFooter) {
                footerBinding.progress.setVisibility(View.VISIBLE);
            } else {
                footerBinding.progress.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Keeps the footer row and hides its progress indicator; notifyDataSetChanged rebinds every
     * row, which also restarts the timers on visible cards.
     */
    public void removeFooter() {
        this.showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        this.showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Feed getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<Feed> {
        void onQuizClick(View view, int position, Feed item);
    }

    /**
     * The change reaches cards through the full rebind that follows.
     */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the new value shows only on rows bound afterwards.
     */
    public void setIsCategorySelected(boolean isCategorySelected) {
        this.isCategorySelected = isCategorySelected;
    }

    /**
     * Like setIsCategorySelected, takes effect only at the next bind.
     */
    public void setFromBookmark(boolean fromBookmark) {
        this.fromBookmark = fromBookmark;
    }

    /**
     * Cycles the label's text colour blue to orange to blue over 1200 ms in ARGB space, reversing
     * and repeating without end until it is cancelled.
     */
    private void manageBlinkEffect(Context context, TextView quizLive) {
        ObjectAnimator anim = ObjectAnimator.ofInt(quizLive, "textColor", ContextCompat.getColor(context, R.color.blue_logo), ContextCompat.getColor(context, R.color.orange_logo), ContextCompat.getColor(context, R.color.blue_logo));
        anim.setDuration(1200);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        // put returns the animator already stored for this label, which is cancelled so two
        // animations never fight over the same text colour.
        ObjectAnimator old = mBlinkAnimators.put(quizLive, anim);
        if (old != null) {
            old.cancel();
        }
        anim.start();
    }

    /**
     * Safe to call for a label that has no animator; the map lookup simply returns null.
     */
    private void cancelBlinkEffect(TextView quizLive) {
        ObjectAnimator anim = mBlinkAnimators.remove(quizLive);
        if (anim != null) {
            anim.cancel();
        }
    }

    /**
     * Shared by all three row kinds. mCountDownTimer and mTimerStopped are used only by quiz
     * cards.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        CountDownTimer mCountDownTimer;
        boolean mTimerStopped;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * An inner class, so each timer keeps a reference to its adapter besides the views it updates.
     */
    public class MyCountDown extends CountDownTimer {

        TextView tvHours;
        TextView tvMins;
        TextView tvSec;
        LinearLayout timerOuter;
        TextView quizTime;
        LinearLayout iconsOuter;
        TextView tvIsLive;
        boolean hasVideo;

        /**
         * Starts with the countdown shown and the live label hidden; onTick decides on its first
         * tick whether the live window has already begun.
         */
        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvHours, TextView tvMins, TextView tvSec, TextView tvQuizTime, LinearLayout timerInfo, LinearLayout icons, TextView tvIsLive, boolean hasVideo) {
            super(millisInFuture, countDownInterval);
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
            this.timerOuter = timerInfo;
            this.quizTime = tvQuizTime;
            this.iconsOuter = icons;
            this.tvIsLive = tvIsLive;
            this.hasVideo = hasVideo;
            this.tvHours.setVisibility(View.VISIBLE);
            this.tvMins.setVisibility(View.VISIBLE);
            this.tvSec.setVisibility(View.VISIBLE);
            this.timerOuter.setVisibility(View.VISIBLE);
            this.iconsOuter.setVisibility(View.VISIBLE);
            this.tvIsLive.setVisibility(View.GONE);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // with a video, the countdown ends 30 minutes before the timer does
            long hours = TimeUnit.MILLISECONDS.toHours(this.hasVideo ? (millisUntilFinished - (30 * 60 * 1000)) : millisUntilFinished);
            // Example without video: 5,430,000 ms gives 1 hour, 90 − 60 = 30 minutes and 5430 −
            // 5400 = 30 seconds. With video the same time is first reduced by 1,800,000 to
            // 3,630,000 ms, giving 1 hour, 0 minutes and 30 seconds.
            long min = TimeUnit.MILLISECONDS.toMinutes(this.hasVideo ? (millisUntilFinished - (30 * 60 * 1000)) : millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this.hasVideo ? (millisUntilFinished - (30 * 60 * 1000)) : millisUntilFinished));
            long sec = TimeUnit.MILLISECONDS.toSeconds(this.hasVideo ? (millisUntilFinished - (30 * 60 * 1000)) : millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this.hasVideo ? (millisUntilFinished - (30 * 60 * 1000)) : millisUntilFinished));
            // Below 30 minutes the adjusted value would be negative, so the digits are not updated
            // and the live label replaces the timer.
            if (this.hasVideo && millisUntilFinished < (30 * 60 * 1000)) {
                this.timerOuter.setVisibility(View.GONE);
                this.tvIsLive.setVisibility(View.VISIBLE);
                this.quizTime.setVisibility(View.GONE);
                this.iconsOuter.setVisibility(View.VISIBLE);
            } else {
                // Leading zero units are hidden. For 0 h 0 min 45 s only the seconds field stays
                // visible, while minutes stay visible whenever hours are non-zero.
                if (hours == 0) {
                    this.tvHours.setVisibility(View.GONE);
                } else {
                    this.tvHours.setVisibility(View.VISIBLE);
                    this.tvHours.setText(Html.fromHtml("<b>" + String.format("%02d", hours) + "</b>:"));
                }
                if (hours == 0 && min == 0) {
                    this.tvMins.setVisibility(View.GONE);
                } else {
                    this.tvMins.setVisibility(View.VISIBLE);
                    this.tvMins.setText(Html.fromHtml("<b>" + String.format("%02d", min) + "</b>:"));
                }

                this.tvSec.setText(Html.fromHtml("<b>" + String.format("%02d", sec) + "</b>"));
            }
        }

        @Override
        public void onFinish() {
            this.timerOuter.setVisibility(View.GONE);
            this.tvIsLive.setVisibility(View.GONE);
            this.quizTime.setVisibility(View.VISIBLE);
            this.iconsOuter.setVisibility(View.VISIBLE);
        }
    }

}
