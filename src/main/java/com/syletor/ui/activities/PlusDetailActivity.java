/*
 * Shows a swipeable pager of package pages, one TourPageFragment per package loaded from the local
 * database, opened on the package passed in the launching intent. onCreate reads the "item",
 * "currentDate" and "subTitle" extras, loads the packages through DatabaseHandler, then sets up
 * the toolbar and the pager. The pager setup needs both plusItem and plusList to be filled first,
 * because it compares each loaded package with the passed one to choose the starting page. The
 * inner adapter keeps the page fragments in the order they were added, titled by their index.
 */
package com.syletor.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.syletor.R;
import com.syletor.databinding.ActivityPlusDetailBinding;
import com.syletor.db.DatabaseHandler;
import com.syletor.ui.fragments.TourPageFragment;
import com.syletor.ui.fragments.dialogs.CustomerSupportDialogFragment;
import com.syletor.ui.model.PlusItem;

import java.util.ArrayList;
import java.util.List;

public class PlusDetailActivity extends BaseActivity {
    ActivityPlusDetailBinding binding;
    PlusItem plusItem;
    String currentDate, subTitle;
    DatabaseHandler mDatabaseHandler;
    ArrayList<PlusItem> plusList;
    /**
     * Page index handed to getPlusPackages; this class never changes it, so only page 0 is loaded.
     */
    int page = 0;
    /**
     * Pager index of the package matching plusItem; stays 0 when no package matches.
     */
    int scrollIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plus_detail);
        if (getIntent().hasExtra("item")) {
            plusItem = getIntent().getParcelableExtra("item");
        }
        if (getIntent().hasExtra("currentDate")) {
            currentDate = getIntent().getStringExtra("currentDate");
        }
        if (getIntent().hasExtra("subTitle")) {
            subTitle = getIntent().getStringExtra("subTitle");
        }
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        }
        plusList = new ArrayList<>();
        // The empty list made on the line above is replaced by whatever the database returns.
        plusList = mDatabaseHandler.getPlusPackages(page);
        initView();
        // The pager setup reads plusItem for every package, so the launching intent is expected to
        // carry the "item" extra.
        initIKViewPager();
    }

    private void initIKViewPager() {
        TourPageAdapter adapter = new TourPageAdapter(getSupportFragmentManager());
        // Each package gets its own fragment whose arguments carry its position, the current date
        // and the package itself; titles are the index as text, e.g. "0", "1", "2".
        for (int i = 0; i < plusList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            bundle.putString("currentDate", currentDate);
            bundle.putParcelable("object", plusList.get(i));
            Fragment fragment = new TourPageFragment();
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, "" + i);
            // Open the pager on the page of the selected package
            if (plusList.get(i).getDlbLivcId().equalsIgnoreCase(plusItem.getDlbLivcId())) {
                // When several packages share the same id, the last match decides the starting
                // page.
                scrollIndex = i;
            }
        }
        binding.pager.setAdapter(adapter);
        binding.pager.setAnimationEnabled(true);
        binding.pager.setFadeEnabled(true);
        binding.pager.setFadeFactor(0.6f);
        // A limit equal to the page count keeps every page alive while swiping, so pages are not
        // torn down as they move off screen.
        binding.pager.setOffscreenPageLimit(plusList.size());
        // Called after the adapter is attached so the index falls within the adapter's range.
        binding.pager.setCurrentItem(scrollIndex);
    }

    private void initView() {
        binding.mToolbar.support.setVisibility(View.VISIBLE);
        binding.mToolbar.support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerSupportDialogFragment dialogFragment = new CustomerSupportDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "CustomerSupportDialogFragment");
            }
        });
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Opens the selected package's group URL in any app that can view it; when none can, the
     * exception is only logged and the screen stays as it is.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_group:
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(plusItem.getDlb_grp_url()));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Holds fragments and titles in two parallel lists that addFragment keeps in step, so index i
     * in one matches index i in the other; getItem hands back the stored instance rather than
     * creating a new one.
     */
    public class TourPageAdapter extends FragmentPagerAdapter {
        List<Fragment> mFrags = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        TourPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFrags.get(position);
        }

        @Override
        public int getCount() {
            return mFrags.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFrags.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            FragmentTransaction trans = fragment.getFragmentManager().beginTransaction();
            trans.remove(fragment);
            trans.commit();
        }
    }
}
