/*
 * Shows the signed-in user's profile screen, lets the user edit name and email in place and change
 * the profile picture, and opens contact, about, privacy, terms, password, phone and logout
 * actions. Edits go through MyProfilePresenter: saveprofile sends an update, onProfilePostSuccess
 * then fetches the profile again, and onProfileGetSuccess writes the result into
 * AppPreferenceManager before setData copies it back into the views. A picture change runs from a
 * bottom sheet through a camera or gallery pick, then a crop step, then updateImage, with each
 * step's result routed by request code in onActivityResult. The edit or save text on each field's
 * label doubles as that field's mode state.
 */
package com.syletor.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.cropimage.CropImage;
import com.syletor.databinding.FragmentMyProfileBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.MobileNumberActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.activities.ZoomActivity;
import com.syletor.ui.model.ResponseUser;
import com.syletor.ui.presenter.MyProfilePresenter;
import com.syletor.ui.view.IProfileUpdateView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;

/**
 * Implements IProfileUpdateView so the presenter can report update and fetch results back through
 * onProfilePostSuccess and onProfileGetSuccess.
 */
public class MyProfileFragment extends BaseFragment implements IProfileUpdateView {

    /**
     * Data-binding object for the layout, set in onCreateView; every later view access goes
     * through it, so those methods assume onCreateView has already run.
     */
    FragmentMyProfileBinding binding;

    /**
     * Created in onActivityCreated and given this fragment as its view; all network calls for
     * profile update, profile fetch and image upload go through it.
     */
    MyProfilePresenter presenter;

    /**
     * True when the stored app theme equals "night", ignoring case, at onActivityCreated; onClick
     * uses it to pick the night variants of the contact and about pages. It is not read again
     * later, unlike the menu path, which checks the theme on each selection.
     */
    boolean nightModeFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        // Hands this fragment to the layout binding, so the layout can reach its public members
        // such as onClick.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Applies the host activity's theme before the views are styled; getParentActivity yields
        // the host only when it is an OtherActivity.
        getParentActivity().setAppTheme();

        presenter = new MyProfilePresenter();
        presenter.setView(this);

        String theme = AppPreferenceManager.getAppTheme(getActivity());
        nightModeFlag = theme.equalsIgnoreCase("night");

        // Both fields start locked and their labels read the edit string; onClick relies on that
        // label to tell which mode a field is in.
        setViewsEmail(false);
        setViewsName(false);


        // Google sign-ins get no password row here; the email edit label becomes INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if (AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE")) {
            binding.rlPassword.setVisibility(View.GONE);
            binding.tvEmailChange.setVisibility(View.INVISIBLE);
        }

        // Equal start and end colours give a flat fill, and a radius of 100 rounds the icon
        // background; each icon below repeats this with its own colour.
        binding.nameImg.setBackgroundGradient((getResources().getColor(R.color.colorBackground)), (getResources().getColor(R.color.colorBackground)));
        binding.nameImg.setCornerRadius(100);

        binding.mobileImg.setBackgroundGradient((getResources().getColor(R.color.colorBackground)), (getResources().getColor(R.color.colorBackground)));
        binding.mobileImg.setCornerRadius(100);

        binding.imgEmail.setBackgroundGradient((getResources().getColor(R.color.colorBackground)), (getResources().getColor(R.color.colorBackground)));
        binding.imgEmail.setCornerRadius(100);

        binding.passwordImg.setBackgroundGradient((getResources().getColor(R.color.colorBackground)), (getResources().getColor(R.color.colorBackground)));
        binding.passwordImg.setCornerRadius(100);

        binding.logoutImg.setBackgroundGradient((getResources().getColor(R.color.colorBackground)), (getResources().getColor(R.color.colorBackground)));
        binding.logoutImg.setCornerRadius(100);

        binding.rlContactImg.setBackgroundGradient((getResources().getColor(R.color.black_font)), (getResources().getColor(R.color.black_font)));
        binding.rlContactImg.setCornerRadius(100);

        binding.rlAboutUsImg.setBackgroundGradient((getResources().getColor(R.color.colorPrimary)), (getResources().getColor(R.color.colorPrimary)));
        binding.rlAboutUsImg.setCornerRadius(100);

        binding.rlPrivacyImg.setBackgroundGradient((getResources().getColor(R.color.orange_dark)), (getResources().getColor(R.color.orange_dark)));
        binding.rlPrivacyImg.setCornerRadius(100);

        binding.rlTcImg.setBackgroundGradient((getResources().getColor(R.color.lavender)), (getResources().getColor(R.color.lavender)));
        binding.rlTcImg.setCornerRadius(100);

        // Text is the app name, a space, the version title, a colon and the fixed version number.
        binding.versionNumber.setText(getResources().getString(R.string.app_name) + " "+getResources().getString(R.string.version_title)+": 6.0.2");

    }

    /**
     * Dispatches taps by view id. Name and email use a two-step toggle: the first tap, while the
     * label reads the edit string, unlocks the field; the second tap locks both fields and calls
     * saveprofile. For example, tapping the name label while it reads the save string runs
     * setViewsName(false), then setViewsEmail(false), then saves both current field values.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crlProfileImage:
                Intent zoomintent = new Intent(getActivity(), ZoomActivity.class);
                // Passes the thumbnail value stored in preferences, not the image currently shown
                // in circleView.
                zoomintent.putExtra("IMAGE", AppPreferenceManager.getUserThumb(getActivity()));
                startActivity(zoomintent);
                break;
            case R.id.llEditImage:
                getImage();
                break;
            case R.id.tv_name_change:
                // The check compares against the localized label string, so the label text itself
                // is the mode flag.
                if (binding.tvNameChange.getText().toString().equalsIgnoreCase(getString(R.string.tv_Edit))) {
                    setViewsName(true);
                } else {
                    setViewsName(false);
                    setViewsEmail(false);
                    saveprofile();
                }
                break;
            case R.id.tv_email_change:
                if (binding.tvEmailChange.getText().toString().equalsIgnoreCase(getString(R.string.tv_Edit))) {
                    setViewsEmail(true);
                } else {
                    setViewsName(false);
                    setViewsEmail(false);
                    saveprofile();
                }
                break;
            case R.id.rlalert:
                // Both the alert row and the phone row open MobileNumberActivity with fromScreen
                // set to profile.
                Intent alertIntent = new Intent(getActivity(),MobileNumberActivity.class);
                alertIntent.putExtra("fromScreen","profile");
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                getActivity().startActivity(alertIntent);
                break;
            case R.id.rlPhone:
                // Only open the phone screen while no number is stored yet
                if(binding.number.getText().toString().trim().equalsIgnoreCase(getActivity().getResources().getString(R.string.add_phone))) {
                    Intent intent = new Intent(getActivity(), MobileNumberActivity.class);
                    intent.putExtra("fromScreen", "profile");
                    getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlChangePass:
                // Guards against taps that arrive after the fragment has detached, when
                // getActivity would be null.
                if (getActivity() != null && isAdded()) {
                    Intent intent = new Intent(getActivity(), OtherActivity.class);
                    intent.putExtra("Screen", "Change_pass");
                    startActivity(intent);
                }
                break;
            case R.id.relLogout:
                // Google sign-ins with a client present go through signOut and revokeAccess before
                // onLogout; any other login type, or a null client, logs out directly.
                if (AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE")
                        && JrfAddaApp.googleSignInClient != null) {
                    signOut();
                } else {
                    onLogout();
                }
                break;
            case R.id.rl_Contact:
                Intent contactintent = new Intent(getActivity(), WebViewActivity.class);
                // Picks the local asset page by nightModeFlag, which was fixed at
                // onActivityCreated.
                contactintent.putExtra("URL", nightModeFlag ? "file:///android_asset/contact-us-night.html" : "file:///android_asset/contact-us.html");
                contactintent.putExtra("TITLE", getResources().getString(R.string.lb_contact));
                startActivity(contactintent);
                break;
            case R.id.rl_AboutUs:
                Intent aboutintent = new Intent(getActivity(), WebViewActivity.class);
                aboutintent.putExtra("URL", nightModeFlag ? "file:///android_asset/about_us-night.html" : "file:///android_asset/about_us.html");
                aboutintent.putExtra("TITLE", getResources().getString(R.string.lb_about_us));
                startActivity(aboutintent);
                break;
            case R.id.rl_Privacy:
                Intent privacyintent = new Intent(getActivity(), WebViewActivity.class);
                // The privacy and terms rows load remote pages, which have no night variant.
                privacyintent.putExtra("URL", "https://app.example/privacy-policy");
                privacyintent.putExtra("TITLE", getResources().getString(R.string.lb_privacy_policy));
                startActivity(privacyintent);
                break;
            case R.id.rl_tc:
                Intent termintent = new Intent(getActivity(), WebViewActivity.class);
                termintent.putExtra("URL", "https://app.example/terms-conditions");
                termintent.putExtra("TITLE", getResources().getString(R.string.lb_term_conditions));
                startActivity(termintent);
                break;
        }
    }

    /**
     * First step of the Google logout chain. The listener is tied to the host activity, and it
     * runs revokeAccess once the task completes, whether it succeeded or failed, because
     * OnCompleteListener fires on both outcomes.
     */
    private void signOut() {
        JrfAddaApp.googleSignInClient.signOut()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        revokeAccess();
                    }
                });
    }

    /**
     * Second step of the chain: it revokes the app's Google grant, then proceeds to onLogout when
     * that task completes. Because onLogout runs on failure too, a Google error does not block the
     * local logout.
     */
    private void revokeAccess() {
        JrfAddaApp.googleSignInClient.revokeAccess()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        onLogout();
                    }
                });
    }


    /**
     * Sets the email field's edit state and always locks the name field and resets its label, so
     * at most one field is editable at a time. Does nothing when the fragment is not added.
     */
    private void setViewsEmail(boolean editable) {
        if (isAdded()) {
            binding.emailid.setFocusable(editable);
            binding.emailid.setCursorVisible(editable);
            binding.emailid.setFocusableInTouchMode(editable);
            binding.emailid.setClickable(editable);
            binding.emailid.setEnabled(editable);
            // The underline shows only while the field is being edited.
            binding.emailLine.setVisibility(editable ? View.VISIBLE : View.GONE);
            binding.tvEmailChange.setText(editable ? getString(R.string.snap_save) : getString(R.string.tv_Edit));

            binding.tvUser.setFocusable(false);
            binding.tvUser.setCursorVisible(false);
            binding.tvUser.setFocusableInTouchMode(false);
            binding.tvUser.setClickable(false);
            binding.tvUser.setEnabled(false);
            binding.nameLine.setVisibility(View.GONE);
            binding.tvNameChange.setText(getString(R.string.tv_Edit));
        }
    }

    /**
     * Mirror of setViewsEmail for the name field; it locks the email field in the same way.
     */
    private void setViewsName(boolean editable) {
        if (isAdded()) {
            binding.tvUser.setFocusable(editable);
            binding.tvUser.setCursorVisible(editable);
            binding.tvUser.setFocusableInTouchMode(editable);
            binding.tvUser.setClickable(editable);
            binding.tvUser.setEnabled(editable);
            binding.nameLine.setVisibility(editable ? View.VISIBLE : View.GONE);
            binding.tvNameChange.setText(editable ? getString(R.string.snap_save) : getString(R.string.tv_Edit));

            binding.emailid.setFocusable(false);
            binding.emailid.setCursorVisible(false);
            binding.emailid.setFocusableInTouchMode(false);
            binding.emailid.setClickable(false);
            binding.emailid.setEnabled(false);
            binding.emailLine.setVisibility(View.GONE);
            binding.tvEmailChange.setText(getString(R.string.tv_Edit));
        }
    }

    /**
     * Checks run in order: name empty, then email empty, then email format. It stops at the first
     * failure and shows a single toast. When there is no activity or the fragment is not added, no
     * check runs and it returns true.
     */
    public boolean validateAll() {
        if (getActivity() != null && isAdded()) {
            if (TextUtils.isEmpty(binding.tvUser.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_name));
                return false;
            }
            if (TextUtils.isEmpty(binding.emailid.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_email));
                return false;
            } else if (!StringUtility.validateEmail(binding.emailid.getText().toString().trim())) {
                toast(getResources().getString(R.string.enter_valid_email));
                return false;
            }
        }

        return true;
    }



    /**
     * Shows a bottom sheet with camera and gallery choices. Each choice dismisses the sheet before
     * starting its pick, and the pick's result later arrives in onActivityResult as 1001 or 1002.
     */
    public void getImage() {

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_dialog);

        final TextView txtCamera = dialog.findViewById(R.id.txtCamera);
        final TextView txtGallary = dialog.findViewById(R.id.txtGallary);

        // Copies the current window attributes, then sets full width and content height so the
        // sheet spans the screen horizontally.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        dialog.getWindow().setAttributes(lp);
        // A transparent window background lets the layout's own shape show at its edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        txtGallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });

        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });

        dialog.show();
        // Registered after show; it dismisses the sheet on back or outside taps, which
        // setCancelable(true) permits.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        // Runs each time the screen returns, for example after MobileNumberActivity, so the phone
        // line and the screen-view tracking are refreshed.
        super.onResume();
        JrfAddaApp.getInstance().trackScreenView("MyProfile Screen");
        if (getActivity() != null && binding != null) {
            // An empty stored phone shows the add_phone placeholder. The rlPhone tap and
            // saveprofile both compare against that same string, and setData uses it too, so all
            // four places must stay in step.
            binding.number.setText( AppPreferenceManager.getUserPhone(getActivity()).toCharArray().length > 0 ? AppPreferenceManager.getUserPhone(getActivity()) :  getString(R.string.add_phone));
            binding.notifyChange();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the options menu callbacks below are delivered to this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Adds no items of its own and only defers to super.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the theme on every selection, unlike nightModeFlag.
        boolean nightMode = AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night");
        switch (item.getItemId()) {
            case R.id.action_contact:
                Intent contactintent = new Intent(getActivity(), WebViewActivity.class);
                contactintent.putExtra("URL", nightMode ? "file:///android_asset/contact-us-night.html" : "file:///android_asset/contact-us.html");
                contactintent.putExtra("TITLE", getResources().getString(R.string.lb_contact));
                startActivity(contactintent);
                break;
            case R.id.action_privacy:
                Intent privacyintent = new Intent(getActivity(), WebViewActivity.class);
                privacyintent.putExtra("URL", "https://app.example/privacy-policy");
                privacyintent.putExtra("TITLE", getResources().getString(R.string.lb_privacy_policy));
                startActivity(privacyintent);
                break;
            case R.id.action_term:
                Intent termintent = new Intent(getActivity(), WebViewActivity.class);
                termintent.putExtra("URL", "https://app.example/terms-conditions");
                termintent.putExtra("TITLE", getResources().getString(R.string.lb_term_conditions));
                startActivity(termintent);
                break;
            case R.id.action_logout:
                // Same logout rule as the relLogout tap.
                if (AppPreferenceManager.getLoginType(getActivity()).equalsIgnoreCase("GOOGLE")
                        && JrfAddaApp.googleSignInClient != null) {
                    signOut();
                } else {
                    onLogout();
                }
                break;
        }
        // Returns whatever the superclass returns, including for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onProfilePostSuccess(String message) {
        if(getActivity() != null && isAdded()) {
            toast(message);
        }
        if(getActivity() != null && NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getProfile(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    @Override
    public void onProfileGetSuccess(ResponseUser data) {
        if (data != null) {
            AppPreferenceManager.setUserId(getActivity(), data.getUId());
            AppPreferenceManager.setUserName(getActivity(), data.getUName());
            AppPreferenceManager.setUserEmail(getActivity(), data.getUEmail());
            AppPreferenceManager.setUserPhone(getActivity(), data.getPhone());
            AppPreferenceManager.setUserThumb(getActivity(), data.getUImageThumb());
            AppPreferenceManager.setUserGender(getActivity(), data.getUGender());
            AppPreferenceManager.setUserBirthday(getActivity(), data.getUDob());
            AppPreferenceManager.setUserCity(getActivity(), data.getUCity());
            AppPreferenceManager.setUserState(getActivity(), data.getUState());
            AppPreferenceManager.setUserCountry(getActivity(), data.getUCountry());
            setData();
        }
    }

    /**
     * Returns the host only when it is an OtherActivity, and null otherwise.
     */
    public OtherActivity getParentActivity() {
        if (getActivity() instanceof OtherActivity) {
            return (OtherActivity) getActivity();
        } else {
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionAllowed = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionAllowed = false;
                break;
            }
        }

        if (permissionAllowed) {
            // 1001: camera, 1002: gallery
            if (requestCode == 1001)
                pickImageFromCamera();
            else if (requestCode == 1002)
                pickImageFromGallery();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if(getActivity() != null && isAdded()) {
                toast(getResources().getString(R.string.enable_permission_for_app));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera capture
                case 1001:
                    // The camera result is read from captureMediaFile, so that Uri is cropped
                    // rather than anything in data.
                    startCropImage(captureMediaFile);
                    break;
                // Gallery pick
                case 1002:
                    if (data != null) {
                        startCropImage(data.getData());
                    }
                    break;
                // Cropped image
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropped Uri is both shown and uploaded by updateImage.
                    updateImage(CropImage.getActivityResult(data).getUri());
                    break;
                // Refresh the profile after returning from the mobile number screen
                case 611: {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.getProfile(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
                    }
                else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                }
            }
        }
    }

    /**
     * Sends the name, phone and email along with the stored user state, and sends empty strings
     * for the other profile fields. The network check comes before validation, so an offline tap
     * shows the network alert and no validation toast. For example, when number still shows the
     * add_phone placeholder, the phone argument becomes an empty string.
     */
    void saveprofile() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (validateAll()) {
                presenter.profileUpdate(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), binding.tvUser.getText().toString().trim(),
                        binding.number.getText().toString().trim().equalsIgnoreCase(getActivity().getString(R.string.add_phone)) ? "" : binding.number.getText().toString().trim(),
                        binding.emailid.getText().toString().trim(), "", "", AppPreferenceManager.getUserState(getActivity()), "", "", "", "", "");
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    private void updateImage(Uri uri) {
        // Shows the cropped image at once. The upload runs only when online; when offline, there
        // is no upload and no alert.
        binding.circleView.setImageURI(uri);
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.uploadImage(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), uri);
        }
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        binding.number.setText(AppPreferenceManager.getUserPhone(getActivity()).toCharArray().length > 0 ? AppPreferenceManager.getUserPhone(getActivity()) :  getString(R.string.add_phone));
        binding.tvUser.setText(StringUtility.capitalize(AppPreferenceManager.getUserName(getActivity())));
        binding.emailid.setText(AppPreferenceManager.getUserEmail(getActivity()));
    }
}
