package com.syletor.customviews.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syletor.R;
import com.syletor.customviews.bottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each an icon over a title with an optional badge. Tapping a tab (or
 * setCurrentItem) asks the OnTabSelectedListener first; the tab is selected only when it returns
 * true. The selected tab is drawn in the accent colour, the others in grey.
 * Each tab view is a FrameLayout holding the icon and title, and the badge TextView
 * (R.id.ahbnv_notification_textview) with FrameLayout.LayoutParams.
 */
public class AHBottomNavigation extends LinearLayout {

    public enum TitleState {SHOW_WHEN_ACTIVE, ALWAYS_SHOW}

    public interface OnTabSelectedListener {
        /**
         * wasSelected is true when the tab tapped is the one already selected. Returning false
         * leaves the selection where it was.
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final SparseArray<AHNotification> notifications = new SparseArray<>();
    private OnTabSelectedListener tabSelectedListener;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = 0xFF1565C0;
    private final int inactiveColor = 0xFF757575;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(56));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        final int position = items.size() - 1;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ImageView(getContext()), new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        content.addView(title);

        TextView badge = new TextView(getContext());
        badge.setId(R.id.ahbnv_notification_textview);
        badge.setGravity(Gravity.CENTER);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setPadding(dp(4), 0, dp(4), 0);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.leftMargin = dp(20);
        badgeParams.topMargin = dp(4);

        FrameLayout tab = new FrameLayout(getContext());
        tab.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tab.addView(badge, badgeParams);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public View getViewAtPosition(int position) {
        return getChildAt(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, position == currentItem)) {
            return;
        }
        currentItem = position;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public void setNotification(AHNotification notification, int position) {
        notifications.put(position, notification);
        refresh();
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    /**
     * This bar never draws under a translucent system navigation bar, so there is nothing to turn
     * on or off.
     */
    public void setTranslucentNavigationEnabled(boolean enabled) {
    }

    /**
     * This bar never hides itself on scroll, so there is nothing to turn on or off.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    /**
     * Slides the bar down out of sight; restoreBottomNavigation brings it back.
     */
    public void hideBottomNavigation(boolean withAnimation) {
        animate().cancel();
        if (withAnimation) {
            animate().translationY(getHeight()).setDuration(300).start();
        } else {
            setTranslationY(getHeight());
        }
    }

    public void restoreBottomNavigation() {
        animate().cancel();
        animate().translationY(0).setDuration(300).start();
    }

    /**
     * Shows the items' current titles and icons, the selection and the badges.
     */
    public void refresh() {
        for (int i = 0; i < items.size(); i++) {
            ViewGroup tab = (ViewGroup) getChildAt(i);
            ViewGroup content = (ViewGroup) tab.getChildAt(0);
            int color = i == currentItem ? accentColor : inactiveColor;
            Drawable icon = items.get(i).getDrawable(getContext());
            if (icon != null) {
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            ((ImageView) content.getChildAt(0)).setImageDrawable(icon);
            TextView title = (TextView) content.getChildAt(1);
            title.setText(items.get(i).getTitle(getContext()));
            title.setTextColor(color);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || i == currentItem ? VISIBLE : GONE);

            TextView badge = (TextView) tab.getChildAt(1);
            AHNotification notification = notifications.get(i);
            if (notification == null || notification.isEmpty()) {
                badge.setVisibility(GONE);
            } else {
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(8));
                background.setColor(notification.getBackgroundColor());
                badge.setBackground(background);
                badge.setTextColor(notification.getTextColor());
                badge.setText(notification.getText());
                badge.setVisibility(VISIBLE);
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
