/*
 * Announces that the current live test's result has been declared, using the test name kept in
 * AppPreferenceManager. The see_result path opens LiveResultActivity for the stored test id. The
 * home path clears that test's attempted flag and goes to HomeActivity. Both paths call finish, so
 * this screen is left off the back stack.
 */
package com.syletor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syletor.R;
import com.syletor.databinding.ActivityResultDeclareBinding;
import com.syletor.preferences.AppPreferenceManager;

public class ResultDeclareActivity extends BaseActivity {

    public ActivityResultDeclareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.colorPrimarySplash);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_declare);
        binding.setActivity(this);

        // The name is read from preferences, not the Intent, so it reflects whichever live test
        // was last stored as current.
        binding.declare.setText(AppPreferenceManager.getCurrentLiveTestName(this)
                + " " + getResources().getString(R.string.declared));
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    public void onClick(View view) {
        Intent in;
        switch (view.getId()) {
            case R.id.see_result:
                in = new Intent(this, LiveResultActivity.class)
                        .putExtra("testId", AppPreferenceManager.getCurrentLiveTestId(this));
                startActivity(in);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
                break;
            case R.id.home:
                // The attempted flag is reset only on the home path; opening the result leaves it
                // unchanged.
                AppPreferenceManager.setIsLiveTestAttempted(this, AppPreferenceManager.getCurrentLiveTestId(this), false);
                in = new Intent(this, HomeActivity.class);
                startActivity(in);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
                break;
        }
    }
}
