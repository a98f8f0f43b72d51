/*
 * Shows a test's instruction page before the test starts, built from the values passed in the
 * launching Intent. onCreate applies the theme, reads the extras, fills the header and loads a
 * bundled HTML page chosen by test type and night theme. A loading bar stays up until the WebView
 * reports the page finished. A popup lets the user switch the stored test language. The start
 * button requires the terms checkbox and a connection, then replaces this screen with the test
 * activity and forwards the extras.
 */
package com.syletor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityTestInstructionsBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.fragments.dialogs.TestCreditDialogFragment;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;

public class TestInstructionActivity extends BaseActivity {

    ActivityTestInstructionsBinding binding;
    String testName;
    String testId;
    String testType;
    String testCredits;
    /**
     * The count fields default to "" rather than null, so the header calculations below always get
     * a string even when an extra is missing.
     */
    String totalQuestion = "";
    String totalMarks = "";
    String totalTime = "";
    String catId;
    String fromScreen;
    String pkgId;
    String CId;
    String TopicId;
    String XmId;
    String teType;
    String speedType = "";
    PopupWindow mPopupWindow;
    /**
     * True only when the stored theme equals "night", ignoring case; it picks between the night
     * and day instruction files.
     */
    Boolean theme_flag;
    String defaultLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        setAppTheme();

        String theme_choice = AppPreferenceManager.getAppTheme(TestInstructionActivity.this);
        theme_flag = (theme_choice.equalsIgnoreCase("night")) ? true : false;

        TestInstructionActivity.this.setStatusBarColor(ContextCompat.getColor(TestInstructionActivity.this, R.color.black_trans));
        binding = DataBindingUtil.setContentView(TestInstructionActivity.this, R.layout.activity_test_instructions);
        binding.setActivity(TestInstructionActivity.this);
        // Each extra overwrites its default only when present; the incoming key names differ from
        // the ones forwarded in onClick (for example "testType" in, "TestType" out).
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("TestName")) {
                testName = getIntent().getStringExtra("TestName");
            }
            if (getIntent().hasExtra("testType")) {
                testType = getIntent().getStringExtra("testType");
            }

            if (getIntent().hasExtra("teType")) {
                teType = getIntent().getStringExtra("teType");
            }

            if (getIntent().hasExtra("total_time")) {
                totalTime = getIntent().getStringExtra("total_time");
            }
            if (getIntent().hasExtra("total_ques")) {
                totalQuestion = getIntent().getStringExtra("total_ques");
            }
            if (getIntent().hasExtra("total_qmarks")) {
                totalMarks = getIntent().getStringExtra("total_qmarks");
            }
            if (getIntent().hasExtra("SubCatID")) {
                catId = getIntent().getStringExtra("SubCatID");
            }
            if (getIntent().hasExtra("DefaultLang")) {
                defaultLanguage = getIntent().getStringExtra("DefaultLang");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("pkgId")) {
                pkgId = getIntent().getStringExtra("pkgId");
            }
            if (getIntent().hasExtra("CId")) {
                CId = getIntent().getStringExtra("CId");
            }
            if (getIntent().hasExtra("TopicId")) {
                TopicId = getIntent().getStringExtra("TopicId");
            }
            if (getIntent().hasExtra("XmId")) {
                XmId = getIntent().getStringExtra("XmId");
            }
            if (getIntent().hasExtra("TestCredits")) {
                testCredits = getIntent().getStringExtra("TestCredits");
            }
            if (getIntent().hasExtra("speedType")) {
                speedType = getIntent().getStringExtra("speedType");
            }
        }

        if (TextUtils.isEmpty(defaultLanguage)) {
            binding.multiicon.setVisibility(View.VISIBLE);
        } else {
            binding.multiicon.setVisibility(View.VISIBLE);
        }

        binding.multiicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The y offset is the icon's bottom edge plus 40, so the popup opens just below
                // the language icon.
                showDialog(TestInstructionActivity.this, binding.cordinatorLayout, v.getLeft()-(v.getWidth()*2), v.getTop()+v.getHeight()+40);
            }
        });



        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.instructionHeader.testText.setText(testName);
        binding.instructionHeader.testText.setVisibility(View.VISIBLE);
        // Each header line passes the raw string count and a localized unit word to
        // SystemUtility.SetCalculation.
        binding.instructionHeader.testQues.setText(SystemUtility.SetCalculation(TestInstructionActivity.this, totalQuestion, getResources().getString(R.string.question)));
        binding.instructionHeader.testDuration.setText(SystemUtility.SetCalculation(TestInstructionActivity.this, totalTime, getResources().getString(R.string.minute)));
        binding.instructionHeader.testMarks.setText(SystemUtility.SetCalculation(TestInstructionActivity.this, totalMarks, getResources().getString(R.string.marks)));

        // Returning true consumes the long press, so the WebView's default long-press handling
        // such as text selection does not run.
        binding.webInstructions.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View arg0) {
                return true;
            }
        });
        binding.webInstructions.setLongClickable(false);
        // teType "2" selects the speed-test instructions; any other value, including null, gets
        // the general page. Each branch then picks the night or day file.
        if (teType != null && teType.equalsIgnoreCase("2")) {
            if (theme_flag) {
                binding.webInstructions.loadUrl("file:///android_asset/ins_speedtest-english-night.html");
            } else {
                binding.webInstructions.loadUrl("file:///android_asset/ins_speedtest-english.html");
            }
        } else {
            if (theme_flag) {
                binding.webInstructions.loadUrl("file:///android_asset/ins-english-night.html");
            } else {
                binding.webInstructions.loadUrl("file:///android_asset/ins-english.html");
            }
        }

        // The loading bar is shown here and hidden only by onPageFinished below, so it stays up
        // while the asset page loads.
        enableLoadingBar(TestInstructionActivity.this, true, getResources().getString(R.string.please_wait));
        binding.webInstructions.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                enableLoadingBar(TestInstructionActivity.this, false, getResources().getString(R.string.please_wait));
            }
        });

        if(!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("LiveTest") && !TextUtils.isEmpty(testId)) {
            binding.instructionHeader.testCredits.setVisibility(View.GONE);
        } else {
            binding.instructionHeader.testCredits.setVisibility(View.GONE);
        }

        // Passes the test id and credit string to TestCreditDialogFragment as arguments; the
        // listener works only while the credits view is visible.
        binding.instructionHeader.testCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("testId", testId);
                bundle.putString("testCredits", testCredits);
                TestCreditDialogFragment dialog = new TestCreditDialogFragment();
                dialog.setArguments(bundle);
                dialog.show(TestInstructionActivity.this.getSupportFragmentManager(), "ExistsNumberDialog");
            }
        });
    }

    /**
     * Start button handler bound from the layout. It requires the terms checkbox first, then
     * connectivity; each failure shows its own toast and stays on this screen.
     */
    public void onClick(View view) {
        if (binding.cbTerms.isChecked()) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                Intent intent;
                // teType "4" launches PsychoTestActivity; every other value, including null,
                // launches TestActivity.
                if (teType != null && teType.equalsIgnoreCase("4")) {
                    intent = new Intent(this, PsychoTestActivity.class);
                } else {
                    intent = new Intent(this, TestActivity.class);
                }
                // Forwarding the result lets the test's result reach whoever started this screen,
                // which matters because finish() below removes this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("TestId", testId);
                intent.putExtra("TestType", testType);
                intent.putExtra("TeType", teType);
                intent.putExtra("TestName", testName);
                intent.putExtra("SubCatID", catId);
                intent.putExtra("pkgId", pkgId);
                intent.putExtra("TopicId", TopicId);
                intent.putExtra("CId", CId);
                intent.putExtra("XmId", XmId);
                // DefaultLang, the totals and TestCredits are not forwarded; only the listed
                // extras reach the test screen.
                intent.putExtra("speedType", speedType);
                startActivity(intent);
                finish();
            } else {
                toast(TestInstructionActivity.this, getResources().getString(R.string.no_internet_error));
            }
        } else {
            toast(TestInstructionActivity.this, getResources().getString(R.string.terms_msg_error));
        }
    }

    /**
     * Builds a new popup on every call and stores it in mPopupWindow, replacing any earlier
     * reference. The x argument is not used; placement comes from the fixed offset and y.
     */
    public void showDialog( Context context, View view,int x, int y)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.dialog_popup_menu,null);
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mPopupWindow.setElevation(5.0f);
        RadioGroup radioGroup = customView.findViewById(R.id.radio_group);

        // A stored language of 1 checks English; 2 or any other value checks Hindi.
        if(AppPreferenceManager.getTestLanguage(TestInstructionActivity.this) == 1) {
            radioGroup.check(R.id.english);
        } else if(AppPreferenceManager.getTestLanguage(TestInstructionActivity.this) == 2) {
            radioGroup.check(R.id.hindi);
        } else {
            radioGroup.check(R.id.hindi);
        }

        // The choice is saved to preferences as soon as it changes (English 1, Hindi 2); no
        // confirm step exists.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.english){

                    AppPreferenceManager.setTestLanguage(TestInstructionActivity.this, 1);
                }
                else if(checkedId==R.id.hindi){

                    AppPreferenceManager.setTestLanguage(TestInstructionActivity.this, 2);

                }
            }

        });

        // Finally, show the popup window on app
        mPopupWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Anchored to the window's top-right corner, 40 px in from the right and 10 px below the y
        // passed in.
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP,40, y+10);
    }
}
