/*
 * Hosts many unrelated screens in one activity: the "Screen" string extra selects a case in
 * onCreate, which styles the toolbar and package header and then places one fragment in
 * R.id.container through replaceFragment. Most cases hide the toolbar, and every case except
 * paidCombo opened from "OTSFragment" hides the collapsing package header. That branch is the only
 * one that fills the header, through setData and setExpiryDate, using the colour, active status
 * and end date extras. Permission and activity results are passed on only when the contained
 * fragment is a MyProfileFragment. Fragments can reach the header's buy button through
 * getBuyButton and show messages through showSnackBarHome.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.syletor.R;
import com.syletor.JrfAddaApp;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityOtherBinding;
import com.syletor.ui.fragments.BookFragment;
import com.syletor.ui.fragments.ComboPackageFragment;
import com.syletor.ui.fragments.CounselingFragment;
import com.syletor.ui.fragments.HomeFragment;
import com.syletor.ui.fragments.LiveTestFragment;
import com.syletor.ui.fragments.MyPackageFragment;
import com.syletor.ui.fragments.MyProfileFragment;
import com.syletor.ui.fragments.PlusOtsExamFragment;
import com.syletor.ui.fragments.PlusOtsFragment;
import com.syletor.ui.fragments.QuizzoFragment;
import com.syletor.ui.fragments.SideMenuFragment;
import com.syletor.ui.fragments.dialogs.ChangePasswordFragment;
import com.syletor.ui.model.GroupExam;
import com.syletor.ui.model.OtsItem;
import com.syletor.utils.SystemUtility;

public class OtherActivity extends BaseActivity {

    /**
     * Set in onCreate; getBuyButton checks it for null, while setData, setExpiryDate and
     * showSnackBarHome assume it is already bound.
     */
    ActivityOtherBinding binding;

    /**
     * Each case sets the toolbar colour, title and visibility first and places its fragment last,
     * so every case ends with exactly one replaceFragment call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other);
        binding.setActivity(this);
        configureToolBar(binding.mToolbar.toolbar);

        if (getIntent() != null) {
            if (getIntent().hasExtra("Screen")) {
                String screen = getIntent().getStringExtra("Screen");
                // Switching on a null String throws NullPointerException, so when the "Screen"
                // extra is present it must hold a non-null value.
                assert screen != null;
                // A value that matches no case places no fragment, and the container stays empty.
                switch (screen) {
                    case "home_screen":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.home_title));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new HomeFragment());
                        break;
                    // The fragment gets a fixed "status" of "OTS" instead of a value from the
                    // intent.
                    case "ots":
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        binding.mToolbar.title.setText(getResources().getString(R.string.online_test_series));
                        binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.black));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        Bundle b1 = new Bundle();
                        b1.putString("status", "OTS");
                        PlusOtsFragment fragment1 = new PlusOtsFragment();
                        fragment1.setArguments(b1);
                        replaceFragment(R.id.container, fragment1);
                        break;
                    case "PLUS_VIDEO":
                        Bundle b = new Bundle();
                        // This is the only difference from PLUS_OTS: the extra "PlusVideo" marker
                        // in the fragment arguments. It is added only when an "item" extra is
                        // present, so without one the fragment gets empty arguments, just as in
                        // the PLUS_OTS case.
                        if (getIntent().hasExtra("item")) {
                            GroupExam groupExam = getIntent().getParcelableExtra("item");
                            b.putParcelable("item", groupExam);
                            b.putString("PlusVideo", "PlusVideo");

                        }
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.online_test_series));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        PlusOtsExamFragment fragment = new PlusOtsExamFragment();
                        fragment.setArguments(b);
                        replaceFragment(R.id.container, fragment);
                        break;
                    case "PLUS_OTS":
                        Bundle bundle = new Bundle();
                        if (getIntent().hasExtra("item")) {
                            GroupExam groupExam = getIntent().getParcelableExtra("item");
                            bundle.putParcelable("item", groupExam);
                        }
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.online_test_series));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        PlusOtsExamFragment fragment2 = new PlusOtsExamFragment();
                        fragment2.setArguments(bundle);
                        replaceFragment(R.id.container, fragment2);
                        break;
                    case "live_class":
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        binding.mToolbar.title.setText(getResources().getString(R.string.live_classes_title));
                        binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.black));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new LiveTestFragment());
                        break;
                    case "QUIZZO":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.quizzo_title));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new QuizzoFragment());
                        break;
                    case "counseling_screen":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.home_title));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new CounselingFragment());
                        break;
                    case "my_profile":
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        binding.mToolbar.title.setText(getResources().getString(R.string.my_profile_title));
                        binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.black));
                        binding.mToolbar.overflow.setVisibility(View.GONE);

                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new MyProfileFragment());
                        break;
                    case "my_setting":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.settings_title));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new SideMenuFragment());
                        break;
                    case "my_package":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                        binding.mToolbar.title.setText(getResources().getString(R.string.my_packages_title));
                        binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.black));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new MyPackageFragment());
                        break;
                    case "Change_pass":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.settings_title));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        replaceFragment(R.id.container, new ChangePasswordFragment());
                        break;
                    // This case leaves the toolbar visible. It forwards only the intent extras
                    // that are present, so the fragment must handle any missing key.
                    case "paidCombo":
                        binding.mToolbar.title.setText(getResources().getString(R.string.paid_combo_title));
                        binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.black));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        // item1 stays null unless a "model" extra is supplied. Both the title
                        // override and the header fill below depend on it.
                        OtsItem item1 = null;
                        Bundle b2 = new Bundle();
                        // The exam id comes in under "xm_id" but is forwarded under the key
                        // "catID".
                        if (getIntent().hasExtra("xm_id")) {
                            b2.putString("catID", getIntent().getStringExtra("xm_id"));
                        }
                        if (getIntent().hasExtra("KeyActiveStatus")) {
                            // Forwarded with a default of 0 when the key exists, and it is the
                            // same default used for setData below. For example, no stored value
                            // gives 0, which setData treats as not owned.
                            b2.putInt("KeyActiveStatus", getIntent().getIntExtra("KeyActiveStatus", 0));
                        }
                        if (getIntent().hasExtra("model")) {
                            item1 = getIntent().getParcelableExtra("model");
                            b2.putParcelable("model", item1);
                        }
                        if (item1 != null) {
                            // The package title replaces the string-resource title only when it is
                            // non-null and non-empty.
                            if (item1.getDlbPkgTitle() != null && item1.getDlbPkgTitle().length() > 0)
                                binding.mToolbar.title.setText(item1.getDlbPkgTitle());
                        }
                        if (getIntent().hasExtra("color")) {
                            b2.putString("color", getIntent().getStringExtra("color"));

                        }
                        if (getIntent().hasExtra("KeyendDate")) {
                            b2.putString("KeyendDate", getIntent().getStringExtra("KeyendDate"));

                        }
                        if (getIntent().hasExtra("fromScreen")) {
                            b2.putString("fromScreen", getIntent().getStringExtra("fromScreen"));
                            // Only the exact, case-sensitive value "OTSFragment" shows the
                            // coloured header. Any other origin gets a white toolbar and no
                            // header.
                            if (getIntent().getStringExtra("fromScreen").equals("OTSFragment")) {
                                binding.layoutHeader.headerOuterMost.setVisibility(View.VISIBLE);
                                if (item1 != null) {
                                    // setData parses the "color" extra, so coming from
                                    // "OTSFragment" with a model requires a valid colour string.
                                    // Without a model the header is shown but left unfilled.
                                    setData(item1, getIntent().getStringExtra("color"), getIntent().getIntExtra("KeyActiveStatus", 0), getIntent().getStringExtra("KeyendDate"));
                                }
                            } else {
                                binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                                binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                            }
                        } else {
                            // With no "fromScreen" extra at all, the styling is the same as for
                            // any non-OTS origin.
                            binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                            binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);
                        }
                        Fragment fragmentCon = new ComboPackageFragment();
                        fragmentCon.setArguments(b2);
                        replaceFragment(R.id.container, fragmentCon);
                        break;
                    // The case label is a web address string rather than a screen name. It opens
                    // BookFragment with the toolbar and header hidden.
                    case "https://exam-portal.example/blog":
                        binding.mToolbar.toolbar.setVisibility(View.GONE);
                        binding.mToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                        binding.mToolbar.title.setText(getResources().getString(R.string.home_title));
                        binding.mToolbar.overflow.setVisibility(View.GONE);
                        binding.layoutHeader.headerOuterMost.setVisibility(View.GONE);

                        Bundle b3 = new Bundle();
                        // Only "enotes" or "book" (any letter case) is forwarded, normalised to
                        // lowercase. For example, "BOOK" becomes "book", while any other value, or
                        // no "status" extra, leaves the fragment arguments empty.
                        if (getIntent().hasExtra("status") && getIntent().getStringExtra("status").equalsIgnoreCase("enotes")) {
                            b3.putString("status", "enotes");
                        } else if (getIntent().hasExtra("status") && getIntent().getStringExtra("status").equalsIgnoreCase("book")) {
                            b3.putString("status", "book");
                        }
                        Fragment fragment3 = new BookFragment();
                        fragment3.setArguments(b3);
                        replaceFragment(R.id.container, fragment3);
                        break;
                }
            }
        }

        binding.mToolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Hides the keyboard on every click. Only the view with id back finishes the activity; any
     * other id only hides the keyboard.
     */
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(this);
        if (view.getId() == R.id.back) {
            finish();
        }

    }

    /**
     * The fragment in R.id.container gets the permission result only when it is a
     * MyProfileFragment. Other fragments placed by onCreate do not receive it from this method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof MyProfileFragment) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }

    /**
     * Same forwarding rule as for permission results: only a MyProfileFragment in the container is
     * passed the request code, result code and data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof MyProfileFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Returns null if called before onCreate has bound the layout, so callers must check the
     * result. The button belongs to the header, which is visible only in the paidCombo case opened
     * from "OTSFragment".
     */
    public TextView getBuyButton() {
        if (binding != null) {
            return binding.layoutHeader.buyNow;
        } else return null;
    }


    /**
     * Fills the collapsing header for one package. color must be a string that Color.parseColor
     * accepts, such as "#RRGGBB", or the first parse throws IllegalArgumentException. koOfQue
     * equal to 1 marks the package as owned. The same colour is parsed again for the status bar,
     * scrims, header background, logo filter and half-view background.
     */
    private void setData(OtsItem item, String color, int koOfQue, String endDate) {

        setStatusBarColor(Color.parseColor(color));
        binding.collapsingToolbar.setContentScrimColor(Color.parseColor(color));
        binding.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(color));
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the exam name.
        binding.mToolbar.title.setText(TextUtils.isEmpty(item.getDlbPkgTitle()) ? item.getDlbXmName() : item.getDlbPkgTitle());

        binding.layoutHeader.headerOuter.setBackgroundColor(Color.parseColor(color));

        // MULTIPLY blends the logo's pixels with the package colour instead of replacing them.
        binding.layoutHeader.ivLogo.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY);
        // The half view's background is tinted according to its runtime drawable type. Types other
        // than ShapeDrawable, GradientDrawable and ColorDrawable keep their original colour.
        Drawable drawable = binding.layoutHeader.halfView.getBackground();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(Color.parseColor(color));
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(Color.parseColor(color));
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(Color.parseColor(color));
        }
        DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, item.getDlbXmImage());
        // Only the text before the first space is shown. For example, "25 Mock Tests" is trimmed
        // and split into "25", "Mock" and "Tests", so the box reads "25" above the mock-tests
        // label. INVISIBLE instead of GONE keeps the box's space in the layout.
        if (!TextUtils.isEmpty(item.getDlbPkgMocktest())) {
            binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
            String video = item.getDlbPkgMocktest().trim();
            String[] split = video.split(" ");
            String no = split[0];
            binding.layoutHeader.videoTxt.setText(no + "\n" + getResources().getString(R.string.mock_tests_label));
        } else {
            binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
        }
        // Uses the same first-word rule as the mock-test count. For example, "10 Sectional" shows
        // "10" above the sectional-tests label.
        if (!TextUtils.isEmpty(item.getDlbPkgSectionaltest())) {
            binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
            String test = item.getDlbPkgSectionaltest().trim();
            String[] split1 = test.split(" ");
            String no1 = split1[0];
            binding.layoutHeader.testText.setText(no1 + "\n" + getResources().getString(R.string.sectional_tests_label));
        } else {
            binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
        }
        // Only the value 1 counts as owned: the buy button is hidden and the expiry date shown.
        // Any other value, including the default 0 when the intent had no "KeyActiveStatus", shows
        // the buy button and hides the expiry line.
        if (koOfQue == 1) {
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            // Makes expires visible and then may hide it again when endDate is null or empty, so
            // an owned package without a date shows neither the buy button nor an expiry line.
            setExpiryDate(endDate);
        } else {
            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }

    }

    /**
     * A null or empty date hides the expiry line. Otherwise the line reads the expires_on string,
     * one space, then the date as formatted by SystemUtility.getFormattedDate.
     */
    public void setExpiryDate(String stuDate) {
        if (!TextUtils.isEmpty(stuDate)) {
            binding.layoutHeader.expires.setVisibility(View.VISIBLE);
            binding.layoutHeader.expires.setText(getResources().getString(R.string.expires_on) + " " + SystemUtility.getFormattedDate(stuDate));

        } else {
            binding.layoutHeader.expires.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the same screen name to the application's screen tracking on every resume, whichever
     * fragment the "Screen" extra selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("MyPackage Screen");

    }


    /**
     * Needs binding to be set, because the snackbar is attached to the bound coordinator layout.
     * The message text is forced to white.
     */
    public void showSnackBarHome(String msg, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        // The action label is used only together with a non-null listener. With a null listener,
        // action is ignored and the snackbar has no button.
        if (listener != null) {
            snackbar.setAction(action, listener);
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
