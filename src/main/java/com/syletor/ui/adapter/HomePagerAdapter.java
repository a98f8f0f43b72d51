/*
 * Backs a ViewPager with five fragments built once in the constructor, in the order HomeFragment,
 * PlusOtsFragment, PlusVideoFragment, DoubtCommunityFragment and SideMenuFragment, so page indexes
 * 0 to 4 follow that order. It also records which fragment the pager last made primary, so callers
 * can reach the page on screen.
 */
package com.syletor.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syletor.ui.fragments.DoubtCommunityFragment;
import com.syletor.ui.fragments.HomeFragment;
import com.syletor.ui.fragments.PlusOtsFragment;
import com.syletor.ui.fragments.PlusVideoFragment;
import com.syletor.ui.fragments.SideMenuFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private Fragment currentFragment;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);

        fragments.clear();
        fragments.add(new HomeFragment());

        fragments.add(new PlusOtsFragment());
        fragments.add(new PlusVideoFragment());
        fragments.add(new DoubtCommunityFragment());

        fragments.add(new SideMenuFragment());
    }


    /**
     * Returns the prebuilt instance rather than creating a new one, so the same fragment object
     * backs the page each time it is requested.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Records the fragment the pager reports as primary before passing the call on;
     * getCurrentFragment returns null until the first call.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }

        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

}
