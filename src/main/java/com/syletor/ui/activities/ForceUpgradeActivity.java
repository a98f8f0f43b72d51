package com.syletor.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityForceUpgradeBinding;
import com.syletor.preferences.AppPreferenceManager;

/**
 * Shown when the server requires a newer version: the app can't be used further, the only way on
 * is the store page. With the "KeyLogout" extra the user is also signed out, so the new version
 * starts with a fresh login.
 */
public class ForceUpgradeActivity extends AppCompatActivity {

    ActivityForceUpgradeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_upgrade);

        if (getIntent().getBooleanExtra("KeyLogout", false)) {
            JrfAddaApp.mAuth.signOut();
            AppPreferenceManager.clearAll(this);
        }

        binding.btnUpgrade.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.force_update_message), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Back leaves the app rather than going back to a screen of the old version.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }
}
