package com.syletor.customviews.bottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Turns a menu resource into the tabs of an AHBottomNavigation, one tab per item, in menu order.
 */
public class AHBottomNavigationAdapter {
    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        menu = new MenuBuilder(activity);
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            bottomNavigation.addItem(new AHBottomNavigationItem(item.getTitle(), item.getIcon()));
        }
    }
}
