/*
 * Shows the doubts for one subject in two tabs, unanswered and answered, along with a subject
 * fragment in a container, a side drawer and controls for posting a doubt or opening the exercise
 * list. onCreate reads the subject and group id from the intent, wires the toolbar, and then
 * builds the pager. Building the pager calls object.getId(), so the intent must carry "object". A
 * successful post, request code 131, shows a success dialog. Other successful results are
 * forwarded to the fragment on the current tab.
 */
package com.syletor.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.syletor.R;
import com.syletor.databinding.ActivityDoubtListBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.TabsPagerAdapter;
import com.syletor.ui.fragments.AnsweredDoubtsFragment;
import com.syletor.ui.fragments.DoubtSubjcetFragment;
import com.syletor.ui.fragments.UnansweredDoubtsFragment;
import com.syletor.ui.model.GroupSubject;
import com.syletor.ui.sweetdilaog.OptAnimationLoader;

/**
 * onClick opens the post screen exactly as the floating button does, using request code 131.
 */
public class DoubtListActivity extends BaseActivity implements View.OnClickListener {
    ActivityDoubtListBinding binding;
    GroupSubject object;
    TabsPagerAdapter adapter;
    String grpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever it applies is in place when the layout inflates.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_list);
        binding.setActivity(DoubtListActivity.this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.grape));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.mToolbar.title.setText(getResources().getString(R.string.doubt));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setImageResource(R.drawable.nav_my_exercise);
        binding.mToolbar.overflow.setBackgroundResource(R.drawable.bg_nav_icon);
        // Opens the exercise list for the group id stored in preferences, not the one passed in
        // the intent.
        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyExerciseListActivity.class);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getApplicationContext()));
                startActivity(intent);
            }
        });
        setSupportActionBar(binding.mToolbar.toolbar);
        if (getIntent() != null) {
            if (getIntent().hasExtra("object")) {
                object = getIntent().getParcelableExtra("object");
            }
            if (getIntent().hasExtra("groupId")) {
                grpId = getIntent().getStringExtra("groupId");
            }
        }
        binding.mToolbar.menu.setVisibility(View.VISIBLE);
        binding.mToolbar.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer opens from the end edge.
                getDrawer().openDrawer(Gravity.END);
            }
        });
        binding.fab.setOnClickListener(view -> {
            Intent intent = new Intent(this, DoubtPostActivity.class);
            intent.putExtra("object", object);
            overridePendingTransition(R.anim.slide_up, R.anim.stay);
            // The request code 131 is matched in onActivityResult to show the success dialog.
            startActivityForResult(intent, 131);
        });
        // setData needs object and grpId, so it has to run after the extras are read.
        setData();
        // The subject fragment is added only on a fresh start. After recreation the fragment
        // manager restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DoubtSubjcetFragment()).commit();
        }
    }

    /**
     * Starts a new instance for another subject without finishing this one, so the current screen
     * stays underneath.
     */
    public void restart(GroupSubject subject) {
        Intent intent = new Intent(getApplicationContext(), DoubtListActivity.class);
        intent.putExtra("object", subject);
        intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getApplicationContext()));
        startActivity(intent);
    }

    /**
     * Assumes a subject was passed in and throws a NullPointerException otherwise.
     */
    public String getSelectedDoubtSubjectID() {
        return object.getId();
    }

    private void setData() {
        setupViewPager(binding.pager);
    }

    public DrawerLayout getDrawer() {
        return binding.drawerLayout;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, DoubtPostActivity.class);
        intent.putExtra("object", object);
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
        startActivityForResult(intent, 131);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // Both tabs get the same group and subject ids. The order of the two addFragment calls
        // fixes the positions: 0 is unanswered and 1 is answered.
        adapter.addFragment(UnansweredDoubtsFragment.newInstance(grpId, object.getId()), getResources().getString(R.string.unanswered));
        adapter.addFragment(AnsweredDoubtsFragment.newInstance(grpId, object.getId()), getResources().getString(R.string.answered));
        viewPager.setAdapter(adapter);
        // Tab selection and page swipes are kept in sync in both directions.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
    }


    /**
     * The action button is added only when a listener is given. The message text is white and the
     * action text is yellow.
     */
    public void showSnackBar(String msg, String action, View.OnClickListener listener) {
        Snackbar bar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        TextView tv = (TextView) bar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (null != listener) {
            bar.setAction(action, listener).setActionTextColor(Color.YELLOW);
        }
        bar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 131) {
                showDoubtSuccessDialog();
            } else {
                // Finds the current page's fragment by the tag form "android:switcher:" plus pager
                // id plus ":" plus position. If nothing matches, the result is not forwarded
                // anywhere.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + binding.pager.getCurrentItem());
                // Only the two doubt-list fragment types receive the forwarded result.
                if (fragment instanceof AnsweredDoubtsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                if (fragment instanceof UnansweredDoubtsFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Builds a non-cancelable success dialog that can be closed only through its own buttons.
     */
    public void showDoubtSuccessDialog() {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.fragmentdoubtsuccess);
        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The dialog is as wide as the display minus 70 pixels and centered. On a 1080-pixel
        // display that is 1010.
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        // The entry animation runs only on API 24 and above. Older devices show the dialog without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RelativeLayout midc = finalPauseDialog.findViewById(R.id.cont_dailog_id_mid);
            AnimationSet animationSet1 = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.popup_entry_anim);
            midc.startAnimation(animationSet1);
        }

        TextView btnok = finalPauseDialog.findViewById(R.id.btnok);
        ImageView btClose = finalPauseDialog.findViewById(R.id.btClose);
        // OK dismisses the dialog, opens the exercise list for the stored group id and finishes
        // this screen.
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalPauseDialog.dismiss();
                Intent intent = new Intent(DoubtListActivity.this, MyExerciseListActivity.class);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(DoubtListActivity.this));
                startActivity(intent);
                finish();
            }
        });
        // Close only dismisses the dialog and leaves the user on the doubt list.
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        if (!finalPauseDialog.isShowing()) {
            finalPauseDialog.show();
        }
    }

}
