/*
 * Builds a ten-page swipeable tab screen: a discussion page titled with the user's group name from
 * preferences, then nine GovtJobFragment pages, each given a title string and its own page-data
 * address. The pages are built in onResume, and only while this fragment is the visible page;
 * setUserVisibleHint replays onResume when the page becomes visible after it has already resumed.
 * The ViewPager, its ExtraPagerAdapter and the TabLayout are wired so that swiping and tapping
 * stay in step. Each tab gets an inflated card view whose text colour and bottom bar show which
 * tab is selected.
 */
package com.syletor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syletor.R;
import com.syletor.databinding.FragmentCommunityTabBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.ExtraPagerAdapter;

public class CommunityFragment  extends BaseFragment {
    /**
     * Set in onCreateView; onResume and setupViewPager read its pager and tabLayout, so they can
     * only run once the view exists.
     */
    FragmentCommunityTabBinding binding;
    /**
     * Null until the first setupViewPager call; onResume checks it together with the pager's
     * adapter to decide whether the pages still need building.
     */
    ExtraPagerAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for the host's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_tab, container, false);
        // Exposes this fragment to the layout's binding expressions.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed keeps onResume from running before the lifecycle has reached it; a hint that
        // arrives earlier is picked up by the normal onResume, which reads the hint itself.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resumed but off-screen page does no work, so neighbouring pages kept alive by a parent
        // pager do not build their tabs early.
        if (!getUserVisibleHint()) {
            return;
        }
        setData();
        // The pager is built once per view. Later visible resumes reuse the existing adapter and tabs.
        if (adapter == null|| adapter.getCount()==0 || binding.pager.getAdapter() == null)
            setupViewPager(binding.pager);
    }
    public void setData(){

    }
    private void setupViewPager(ViewPager viewPager) {

        // Each job page receives its title and the address it loads from. The same string
        // resources are used again below for the tab labels and tags, so a page and its tab only
        // match while both use the same resource.
        GovtJobFragment fragGovtJob = GovtJobFragment.newInstance(getResources().getString(R.string.govt_jobs),"https://www.jobsportal.example/page-data?page=government-jobs");
        GovtJobFragment fragRailwayJob = GovtJobFragment.newInstance(getResources().getString(R.string.railway_jobs),"https://www.jobsportal.example/page-data?page=railway-jobs");
        GovtJobFragment fragPoliceJob = GovtJobFragment.newInstance(getResources().getString(R.string.police_defence),"https://www.jobsportal.example/page-data?page=police-defence-jobs");
        GovtJobFragment fragBankJob = GovtJobFragment.newInstance(getResources().getString(R.string.bank_jobs),"https://www.jobsportal.example/page-data?page=bank-jobs");
        GovtJobFragment fragApplicationForm= GovtJobFragment.newInstance(getResources().getString(R.string.application_form),"https://www.jobsportal.example/page-data?page=application-form");
        GovtJobFragment fragAdmitCard = GovtJobFragment.newInstance(getResources().getString(R.string.admit_card),"https://www.jobsportal.example/page-data?page=admit-card");
        GovtJobFragment fragAnswerKey = GovtJobFragment.newInstance(getResources().getString(R.string.answer_key),"https://www.jobsportal.example/page-data?page=answer-key");
        GovtJobFragment fragResult = GovtJobFragment.newInstance(getResources().getString(R.string.result),"https://www.jobsportal.example/page-data?page=result");
        GovtJobFragment fragSyllabus = GovtJobFragment.newInstance(getResources().getString(R.string.syllabus),"https://www.jobsportal.example/page-data?page=syllabus");

        // The child fragment manager makes the pages belong to this fragment, so they are created
        // and destroyed along with it rather than with the activity.
        adapter = new ExtraPagerAdapter(getChildFragmentManager());

        // The order of addFragment calls fixes the page positions 0 to 9 that the getTabAt indexes
        // below rely on; for example, the railway page is the third one added, so its tab is
        // getTabAt(2).
        adapter.addFragment(new DiscussFragment(), AppPreferenceManager.getUserGroupName(getActivity()));
        adapter.addFragment(fragGovtJob, getResources().getString(R.string.govt_jobs));
        adapter.addFragment(fragRailwayJob, getResources().getString(R.string.railway_jobs));
        adapter.addFragment(fragPoliceJob, getResources().getString(R.string.police_defence));
        adapter.addFragment(fragBankJob, getResources().getString(R.string.bank_jobs));
        adapter.addFragment(fragApplicationForm,getResources().getString(R.string.application_form));
        adapter.addFragment(fragAdmitCard,getResources().getString(R.string.admit_card));
        adapter.addFragment(fragAnswerKey,getResources().getString(R.string.answer_key));
        adapter.addFragment(fragResult,getResources().getString(R.string.result));
        adapter.addFragment(fragSyllabus,getResources().getString(R.string.syllabus));

        viewPager.setAdapter(adapter);
        // Keeps only one neighbouring page on each side of the current one alive, limiting how
        // many job pages exist at once.
        binding.pager.setOffscreenPageLimit(1);
        // Swipes move the tab strip's selection to match the page.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) to getTabAt(9) are
        // only non-null after this call and only while the adapter holds ten pages.
        binding.tabLayout.setupWithViewPager(binding.pager);

        // The first tab is styled as selected by hand, because the pager opens on position 0 and
        // the selection listener is added only after that tab is already selected, so no callback
        // would style it.
        CardView tab1 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab1.findViewById(R.id.text)).setText(AppPreferenceManager.getUserGroupName(getActivity()));
        ((TextView) tab1.findViewById(R.id.text)).
                setTextColor(ContextCompat.getColor(getActivity(), R.color.teal_700));
        tab1.findViewById(R.id.viewBottomTab).
                setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.teal_700));
        tab1.findViewById(R.id.viewBottomTab).setVisibility(View.VISIBLE);
        binding.tabLayout.getTabAt(0).setCustomView(tab1);
        // The tag stores the same label text shown on the tab.
        binding.tabLayout.getTabAt(0).setTag(AppPreferenceManager.getUserGroupName(getActivity()));

        // Every remaining tab starts in the unselected style: homeTabText label and a hidden bar.
        CardView tab2 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab2.findViewById(R.id.text)).setText(getResources().getString(R.string.govt_jobs));
        ((TextView) tab2.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab2.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(1).setCustomView(tab2);
        binding.tabLayout.getTabAt(1).setTag(getResources().getString(R.string.govt_jobs));

        CardView tab3 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab3.findViewById(R.id.text)).setText(getResources().getString(R.string.railway_jobs));
        ((TextView) tab3.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab3.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(2).setCustomView(tab3);
        binding.tabLayout.getTabAt(2).setTag(getResources().getString(R.string.railway_jobs));

        CardView tab4 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab4.findViewById(R.id.text)).setText(getResources().getString(R.string.police_defence));
        ((TextView) tab4.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab4.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(3).setCustomView(tab4);
        binding.tabLayout.getTabAt(3).setTag(getResources().getString(R.string.police_defence));

        CardView tab5 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab5.findViewById(R.id.text)).setText(getResources().getString(R.string.bank_jobs));
        ((TextView) tab5.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab5.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(4).setCustomView(tab5);
        binding.tabLayout.getTabAt(4).setTag(getResources().getString(R.string.bank_jobs));


        CardView tab6 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab6.findViewById(R.id.text)).setText(getResources().getString(R.string.application_form));
        ((TextView) tab6.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab6.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(5).setCustomView(tab6);
        binding.tabLayout.getTabAt(5).setTag(getResources().getString(R.string.application_form));

        CardView tab7 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab7.findViewById(R.id.text)).setText(getResources().getString(R.string.admit_card));
        ((TextView) tab7.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab7.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(6).setCustomView(tab7);
        binding.tabLayout.getTabAt(6).setTag(getResources().getString(R.string.admit_card));

        CardView tab8 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab8.findViewById(R.id.text)).setText(getResources().getString(R.string.answer_key));
        ((TextView) tab8.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab8.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(7).setCustomView(tab8);
        binding.tabLayout.getTabAt(7).setTag(getResources().getString(R.string.answer_key));

        CardView tab9 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab9.findViewById(R.id.text)).setText(getResources().getString(R.string.result));
        ((TextView) tab9.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab9.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(8).setCustomView(tab9);
        binding.tabLayout.getTabAt(8).setTag(getResources().getString(R.string.result));

        CardView tab10 = (CardView) LayoutInflater.from(getActivity()).
                inflate(R.layout.tab_item_sub, null);
        ((TextView) tab10.findViewById(R.id.text)).setText(getResources().getString(R.string.syllabus));
        ((TextView) tab10.findViewById(R.id.text)).setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
        tab10.findViewById(R.id.viewBottomTab).setVisibility(View.INVISIBLE);
        binding.tabLayout.getTabAt(9).setCustomView(tab10);
        binding.tabLayout.getTabAt(9).setTag(getResources().getString(R.string.syllabus));

        // Extending ViewPagerOnTabSelectedListener keeps its behaviour of moving the pager to the
        // tapped tab's position, through the super calls, and adds the restyling on top.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                if (tab.getCustomView() != null) {
                    // Finds the label and bar by child index rather than by id. The card's first
                    // child must be a RelativeLayout whose children 0 and 1 are the label and the
                    // bar, so reordering tab_item_sub breaks these casts.
                    TextView tv = (TextView) ((RelativeLayout)((CardView)tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View bottomTabVu = ((RelativeLayout)((CardView)tab.getCustomView()).getChildAt(0)).getChildAt(1);
                    // Selected style: teal_700 label and a visible teal_700 bar, matching the
                    // style given to the first tab during setup.
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.teal_700));
                    bottomTabVu.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.teal_700));
                    bottomTabVu.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                if (tab.getCustomView() != null) {
                    TextView tv = (TextView) ((RelativeLayout)((CardView)tab.getCustomView()).getChildAt(0)).getChildAt(0);
                    View bottomTabVu = ((RelativeLayout)((CardView)tab.getCustomView()).getChildAt(0)).getChildAt(1);
                    // Unselected style: homeTabText label and a hidden bar. The bar's colour is
                    // left as is, because selection sets it again.
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.homeTabText));
                    bottomTabVu.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting only runs the default behaviour; the tab is already in the selected
                // style, so no restyling is needed.
                super.onTabReselected(tab);
            }
        });
    }
}
