/*
 * Shows a package's content in tabbed pages built from an OtsItem passed as the object extra.
 * onCreate reads the item and puts its title on the toolbar. onResume builds the pager only when
 * no adapter exists or it has no pages, so returning to the screen keeps the existing pages. When
 * getShowTab() is 0, the pager has a videos page and a notes page with the tab strip hidden.
 * Otherwise it has videos, test and notes pages with the tab strip visible. A selection listener
 * recolors tab custom views by reaching into their views by child index.
 */
package com.syletor.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.syletor.R;
import com.syletor.databinding.VideoPlusDetailActivityBinding;
import com.syletor.ui.adapter.ExtraPagerAdapter;
import com.syletor.ui.fragments.PdfDownload;
import com.syletor.ui.fragments.PlusNotesFragment;
import com.syletor.ui.fragments.PlusOtsExamFragment;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.OtsItem;

public class VideoPlusDetailActivity extends BaseActivity {
    ExtraPagerAdapter adapter;
    VideoPlusDetailActivityBinding binding;
    /**
     * Must be set from the object extra, because onCreate and setupViewPager dereference it with
     * no null check.
     */
    OtsItem otsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_plus_detail_activity);
        if (getIntent().hasExtra("object")) {
            otsItem = getIntent().getParcelableExtra("object");
        }
        binding.mToolbar.back.setOnClickListener(v -> finish());
        binding.mToolbar.title.setText(otsItem.getDlbPkgTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Building only when the adapter is missing or empty stops each resume from adding a new
        // set of fragments.
        if (adapter == null || adapter.getCount() == 0) {
            setupViewPager(binding.pager);
        }
    }

    private void setupViewPager(ViewPager viewPager) {

        Bundle args = new Bundle();
        args.putParcelable("object", otsItem);
        // The screen value is copied only when it is "book" or "enotes" in any case, and it is
        // stored in lowercase; any other value is dropped.
        if (getIntent().hasExtra("screen") && getIntent().getStringExtra("screen").equalsIgnoreCase("book"))
            args.putString("screen", "book");
        else if (getIntent().hasExtra("screen") && getIntent().getStringExtra("screen").equalsIgnoreCase("enotes"))
            args.putString("screen", "enotes");


        new PdfDownload();


        PlusNotesFragment fragment1 = new PlusNotesFragment();
        PlusVideoDetailFragment fragment2 = new PlusVideoDetailFragment();
        PlusOtsExamFragment fragment3 = new PlusOtsExamFragment();

        // The test page receives a GroupExam carrying only the exam id copied from otsItem, plus
        // the item itself and this class's simple name as fromScreen.
        GroupExam groupExam = new GroupExam();
        groupExam.setDlbXmId(otsItem.getDlbXmId());

        Bundle args2 = new Bundle();
        args2.putParcelable("item", groupExam);
        args2.putParcelable("object", otsItem);
        args2.putString("fromScreen", VideoPlusDetailActivity.class.getSimpleName());
        fragment3.setArguments(args2);

        // The notes and video pages receive the same args bundle, so both see the same object and
        // screen values.
        fragment2.setArguments(args);
        fragment1.setArguments(args);


        adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        // The videos page is added first in both branches, so tab 0 is always videos; the
        // custom-view code for getTabAt(0) depends on that order.
        adapter.addFragment(fragment2, getResources().getString(R.string.videos_));
        // With showTab 0, the adapter holds videos and notes, and the tab strip is hidden, so the
        // user only swipes. Any other value, for example 1, gives videos, test and notes with
        // visible tabs.
        if (otsItem.getShowTab() == 0) {
            adapter.addFragment(fragment1, "Notes");
            binding.tabLayout.setVisibility(View.GONE);
            viewPager.setAdapter(adapter);
            // Keeps one page on each side of the current page alive while the user swipes.
            binding.pager.setOffscreenPageLimit(1);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            // setupWithViewPager creates the tabs from the adapter's titles, so the getTabAt calls
            // that follow must come after it or they find no tab.
            binding.tabLayout.setupWithViewPager(binding.pager);

            CardView customView;
            customView = (CardView) LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.custom_tab, null);
            TextView textView = customView.findViewById(R.id.text);
            textView.setText(getResources().getString(R.string.videos_));
            ((TextView) customView.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.black));
            customView.findViewById(R.id.indicator).setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R.color.black));
            customView.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            binding.tabLayout.getTabAt(0).setCustomView(customView);
            // The tag here uses the videos_notes string, while the other branch tags the same tab
            // with videos_.
            binding.tabLayout.getTabAt(0).setTag(getResources().getString(R.string.videos_notes));
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            adapter.addFragment(fragment3, getResources().getString(R.string.define_test));
            adapter.addFragment(fragment1, "Notes");
            viewPager.setAdapter(adapter);

            binding.pager.setOffscreenPageLimit(1);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.setupWithViewPager(binding.pager);

            CardView customView;
            customView = (CardView) LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.custom_tab, null);
            TextView textView = customView.findViewById(R.id.text);
            textView.setText(getResources().getString(R.string.videos_));
            ((TextView) customView.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.black));
            customView.findViewById(R.id.indicator).setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R.color.black));
            customView.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            binding.tabLayout.getTabAt(0).setCustomView(customView);
            binding.tabLayout.getTabAt(0).setTag(getResources().getString(R.string.videos_));

            // The second tab starts unselected, with gray text and a hidden indicator. The notes
            // tab at index 2 keeps its default view, so the listener's null check skips it.
            customView = (CardView) LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.custom_tab, null);
            textView = customView.findViewById(R.id.text);
            textView.setText(getResources().getString(R.string.define_test));
            ((TextView) customView.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.gray_light));
            customView.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            binding.tabLayout.getTabAt(1).setCustomView(customView);
            binding.tabLayout.getTabAt(1).setTag(getResources().getString(R.string.define_test));
        }

        // Extending ViewPagerOnTabSelectedListener and calling super keeps tab taps switching
        // pages, with recoloring added on top.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if (tab.getCustomView() != null) {
                    // Assumes each custom tab is a CardView whose first child is a RelativeLayout
                    // holding the text at index 0 and the indicator at index 1; any other
                    // custom_tab structure breaks these casts.
                    TextView txt = (TextView) ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View view = ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(1);
                    txt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                if (tab.getCustomView() != null) {
                    TextView txt = (TextView) ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View view = ((RelativeLayout) ((CardView) tab.getCustomView()).getChildAt(0)).getChildAt(1);
                    txt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_light));
                    // An unselected tab keeps its indicator color but hides it. onTabSelected sets
                    // the color back to black when the tab is shown again.
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }

    /**
     * Builds the same styled snackbar as the sign-in screen, anchored to this screen's coordinator
     * layout. The action is added only when listener is non-null, and the shown and dismissed
     * callbacks do nothing.
     */
    public void showSnackBarHome(String msg, String btn, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btn, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
            }

            @Override
            public void onShown(Snackbar snackbar) {
            }
        });

        snackbar.show();

    }
}
