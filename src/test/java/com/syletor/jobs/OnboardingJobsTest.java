/*
 * Drives the app's onboarding screens under Robolectric against a fake server held by a JUnit
 * rule, then checks three things: which activity starts next, what the server's store now holds,
 * and what AppPreferenceManager saved. Each test builds the screen it starts from, fills fields
 * and clicks, then reads the resulting Intent through next. Where the server work finishes later,
 * it waits with await; most of its lambdas return null until the condition holds. The seeded store
 * includes a user with id "1", phone 9000000001 and password secret123. The googleSignIn helper
 * fakes the sign-in activity's result, and allowAppSignature gives the package a signature for the
 * two OTP tests.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.idle;
import static com.syletor.jobs.Screens.keepGroups;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.snackbarText;
import static com.syletor.jobs.Screens.tap;
import static com.syletor.jobs.Screens.topics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.EmailActivity;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MobileNumberActivity;
import com.syletor.ui.activities.SelectExamActivity;
import com.syletor.ui.activities.SelectGroupActivity;
import com.syletor.ui.activities.TourActivity;
import com.syletor.ui.activities.VerifyActivity;
import com.syletor.ui.activities.WebViewActivity;
import com.syletor.ui.fragments.ForgotPasswordFragment;
import com.syletor.ui.fragments.LoginFragment;
import com.syletor.ui.fragments.RegisterFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/**
 * Onboarding jobs against the replacement server, from the screens the program opens them with:
 * Google sign-in with the mobile number step, login, forgot password, registration with OTP, group
 * and exam choice, and the tour's help page. (Launch routing is StartRoutingTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * Each test reaches the fake server's tables through server.store(), both to seed or clear
     * rows before a screen opens and to check what a request wrote.
     */
    @Rule
    public final ServerRule server = new ServerRule();
    /**
     * Application context, read by every preference assertion; the screens under test write to the
     * same preferences.
     */
    private Context context;

    @Before
    public void setUp() {
        // The application rather than an activity context, so one value serves every screen each
        // test builds.
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void googleSignInThenAddMobileNumber() throws Exception {
        // A Google account whose e-mail is not in the store lands on the mobile number step,
        // flagged with requiredVerification set to true.
        Intent mobile = next(googleSignIn("asha@example.com"), MobileNumberActivity.class);
        assertTrue(mobile.getBooleanExtra("requiredVerification", false));

        // The screen is built from the exact Intent the tour started, so the extras above reach it
        // unchanged.
        MobileNumberActivity screen = Robolectric.buildActivity(MobileNumberActivity.class, mobile).setup().get();
        ((EditText) screen.findViewById(R.id.etNumber)).setText("9123456780");
        screen.findViewById(R.id.btn_submit).performClick();
        // KeyFrom tells SelectGroupActivity which path led there; across these tests it is
        // "social" after Google sign-in, "login" after password login and "register" after OTP
        // registration.
        assertEquals("social", next(screen, SelectGroupActivity.class).getStringExtra("KeyFrom"));
        // The sign-in created this user in the store, and submitting the number wrote it to the
        // row's dlb_u_phone.
        JsonObject user = server.store().user("asha@example.com");
        assertEquals("9123456780", user.get("dlb_u_phone").getAsString());
        assertEquals("9123456780", AppPreferenceManager.getUserPhone(context));
        assertEquals("GOOGLE", AppPreferenceManager.getLoginType(context));
        // The saved user id must match the id the server gave the new row, not a value the app
        // made up.
        assertEquals(user.get("dlb_u_id").getAsString(), AppPreferenceManager.getUserId(context));
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(context));
    }

    @Test
    public void googleSignInOfAnAccountWithAVerifiedNumberGoesToGroupChoice() throws Exception {
        // The seeded account already has a number, so the mobile step is skipped and the route
        // goes straight to group choice.
        assertEquals("social", next(googleSignIn("student@example.com"), SelectGroupActivity.class).getStringExtra("KeyFrom"));
        assertEquals("9000000001", AppPreferenceManager.getUserPhone(context));
        // Still one row: signing in with an existing e-mail must not add a second user.
        assertEquals(1, server.store().table("users").size());
    }

    @Test
    public void mobileNumberStepRejectsInvalidAndTakenNumbers() throws Exception {
        // A fresh e-mail, so sign-in creates a user with an empty phone and routes to the number
        // step.
        Intent intent = next(googleSignIn("new@example.com"), MobileNumberActivity.class);
        MobileNumberActivity screen = Robolectric.buildActivity(MobileNumberActivity.class, intent).setup().get();
        EditText number = screen.findViewById(R.id.etNumber);
        TextInputLayout field = screen.findViewById(R.id.tilName);
        // An empty submit sets enter_field on the layout; the letters in the next input trip
        // invalid_phone_number instead.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.enter_field), String.valueOf(field.getError()));
        number.setText("12345abcde");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.invalid_phone_number), String.valueOf(field.getError()));

        // This number belongs to the seeded user, so the server refuses it.
        number.setText("9000000001");
        screen.findViewById(R.id.btn_submit).performClick();
        // The refusal appears as a dialog found by its tag, and no activity starts while the
        // dialog is up.
        DialogFragment exists = await(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ExistsNumberDialog"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        View login = exists.getDialog().findViewById(R.id.btnLogin);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        // Choosing login in the dialog moves to e-mail login with the taken number passed on as
        // "mobile".
        assertEquals("9000000001", next(screen, EmailActivity.class).getStringExtra("mobile"));
        // The taken number must not be written to the new user's row, so its phone stays an empty
        // string.
        assertEquals("", server.store().user("new@example.com").get("dlb_u_phone").getAsString());
    }

    @Test
    public void loginWithEmailAndPassword() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        // The mobile option on the tour opens EmailActivity, which here is built from the Intent
        // the tour started.
        tour.findViewById(R.id.llMobile).performClick();
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class, next(tour, EmailActivity.class)).setup().get();
        ((EditText) email.findViewById(R.id.etEmail)).setText("student@example.com");
        email.findViewById(R.id.btnSubmit).performClick();
        // Submitting a known e-mail shows LoginFragment inside the same activity, so the test
        // waits for that fragment instead of an activity change.
        LoginFragment page = await(() -> fragment(email, LoginFragment.class));
        ((EditText) page.getView().findViewById(R.id.etPassword)).setText("secret123");
        page.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("login", next(email, SelectGroupActivity.class).getStringExtra("KeyFrom"));
        assertEquals("1", AppPreferenceManager.getUserId(context));
        assertEquals("9000000001", AppPreferenceManager.getUserPhone(context));
    }

    @Test
    public void wrongPasswordOffersForgotPasswordWhichTheServerRecords() {
        // Starting with a "mobile" extra lets the submit go ahead without typing an e-mail; this
        // number belongs to the seeded user.
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class,
                new Intent(context, EmailActivity.class).putExtra("mobile", "9000000001")).setup().get();
        email.findViewById(R.id.btnSubmit).performClick();
        LoginFragment page = await(() -> fragment(email, LoginFragment.class));
        ((EditText) page.getView().findViewById(R.id.etPassword)).setText("not-mine");
        page.getView().findViewById(R.id.btnSubmit).performClick();
        // A wrong password shows a dialog instead of logging in, so the logged-in flag stays
        // false.
        DialogFragment error = await(() -> (DialogFragment) email.getSupportFragmentManager().findFragmentByTag("PasswordErrorDialog"));
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(context));
        // The dialog's btnLogin leads to ForgotPasswordFragment, which arrives with the same
        // number already filled into its field.
        error.getDialog().findViewById(R.id.btnLogin).performClick();
        ForgotPasswordFragment forgot = await(() -> fragment(email, ForgotPasswordFragment.class));
        assertEquals("9000000001", ((TextView) forgot.getView().findViewById(R.id.etEmail)).getText().toString());
        forgot.getView().findViewById(R.id.btnSubmit).performClick();
        // The reset request is written to the server later, so this waits until the resets table
        // has a first row.
        await(() -> server.store().table("resets").isEmpty() ? null : server.store().table("resets").get(0));
        assertEquals("1", server.store().table("resets").get(0).get("user_id").getAsString());
    }

    @Test
    public void registerThenVerifyTheMobileByOtp() {
        // Both OTP tests give the package a signature before VerifyActivity opens.
        allowAppSignature();
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.etEmail)).setText("ravi@example.com");
        email.findViewById(R.id.btnSubmit).performClick();
        // An e-mail not in the store opens RegisterFragment, with that e-mail copied into its
        // form.
        RegisterFragment form = await(() -> fragment(email, RegisterFragment.class));
        View page = form.getView();
        assertEquals("ravi@example.com", ((TextView) page.findViewById(R.id.etEmail)).getText().toString());
        ((EditText) page.findViewById(R.id.etName)).setText("Ravi Kumar");
        ((EditText) page.findViewById(R.id.etMobile)).setText("9876501234");
        ((EditText) page.findViewById(R.id.etPassword)).setText("ravi-pass");
        page.findViewById(R.id.btnSubmit).performClick();
        Intent verify = next(email, VerifyActivity.class);
        assertEquals("9876501234", verify.getStringExtra("mobile"));

        VerifyActivity screen = Robolectric.buildActivity(VerifyActivity.class, verify).setup().get();
        // The server records each OTP it issues against the mobile number; the test reads the
        // latest one instead of assuming a value.
        String otp = await(() -> server.store().lastOtp("9876501234"));
        // Mimics the SMS Retriever broadcast with a success status and a message holding the code,
        // then idles the looper so the receiver runs and shows its toast.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + otp + " abcdefghijk");
        context.sendBroadcast(sms);
        idle();
        assertEquals("Otp Received " + otp, ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etOtp)).setText(otp);
        screen.findViewById(R.id.cvOtpSubmit).performClick();
        assertEquals("register", next(screen, SelectGroupActivity.class).getStringExtra("KeyFrom"));
        // A correct OTP sets dlb_m_verified to "1" on the new user's row.
        assertEquals("1", server.store().user("ravi@example.com").get("dlb_m_verified").getAsString());
        assertEquals("9876501234", AppPreferenceManager.getUserPhone(context));
    }

    @Test
    public void unverifiedLoginNeedsTheRightOtpAndResendIssuesANewOne() {
        allowAppSignature();
        // Marks the seeded user's mobile as unverified, so a correct password login goes to
        // VerifyActivity instead of group choice.
        server.store().table("users").get(0).addProperty("dlb_m_verified", "0");
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class,
                new Intent(context, EmailActivity.class).putExtra("mobile", "9000000001")).setup().get();
        email.findViewById(R.id.btnSubmit).performClick();
        LoginFragment page = await(() -> fragment(email, LoginFragment.class));
        ((EditText) page.getView().findViewById(R.id.etPassword)).setText("secret123");
        page.getView().findViewById(R.id.btnSubmit).performClick();
        VerifyActivity screen = Robolectric.buildActivity(VerifyActivity.class, next(email, VerifyActivity.class)).setup().get();
        String first = await(() -> server.store().lastOtp("9000000001"));
        EditText code = screen.findViewById(R.id.etOtp);

        // A three-digit code is rejected on the screen with a snackbar before any request is sent.
        code.setText("123");
        screen.findViewById(R.id.cvOtpSubmit).performClick();
        assertEquals("Please enter received OTP", snackbarText(screen));

        // Picks a four-digit code that differs from the issued one: if the server issued "0000" it
        // sends "1111", otherwise "0000".
        code.setText(first.equals("0000") ? "1111" : "0000");
        screen.findViewById(R.id.cvOtpSubmit).performClick();
        // The wrong code is checked by the server, so this waits for its snackbar, whose text ends
        // in a space; nothing starts and the row stays unverified.
        await(() -> "Please check your OTP again ".equals(snackbarText(screen)) ? "" : null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("0", server.store().user("1").get("dlb_m_verified").getAsString());

        // Resend issues a second OTP, so the otps table holds two rows for the number, and lastOtp
        // now returns the new code.
        screen.findViewById(R.id.tvResend).performClick();
        await(() -> server.store().rows("otps", "mobile", "9000000001").size() == 2 ? "" : null);
        code.setText(server.store().lastOtp("9000000001"));
        screen.findViewById(R.id.cvOtpSubmit).performClick();
        next(screen, SelectGroupActivity.class);
        assertEquals("1", server.store().user("1").get("dlb_m_verified").getAsString());
    }

    @Test
    public void registrationRejectsADuplicateAccount() {
        EmailActivity email = Robolectric.buildActivity(EmailActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.etEmail)).setText("new@example.com");
        email.findViewById(R.id.btnSubmit).performClick();
        View page = await(() -> fragment(email, RegisterFragment.class)).getView();
        ((EditText) page.findViewById(R.id.etName)).setText("Someone Else");
        ((EditText) page.findViewById(R.id.etMobile)).setText("9000000001");
        ((EditText) page.findViewById(R.id.etPassword)).setText("other-pass");
        page.findViewById(R.id.btnSubmit).performClick();
        DialogFragment exists = await(() -> (DialogFragment) email.getSupportFragmentManager().findFragmentByTag("ExistsNumberDialog"));
        assertEquals("9000000001", exists.getArguments().getString("mobile"));
        assertNull(shadowOf(email).getNextStartedActivity());
        assertNull(server.store().user("new@example.com"));
    }

    @Test
    public void chooseGroupStoresItAndMovesThePushTopic() throws Exception {
        // Starts with group "2" saved and subscribed to its topic, so the test can see the old
        // topic dropped.
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserGroupId(context, "2");
        FirebaseMessaging.getInstance().subscribeToTopic("JRFAdda2");
        SelectGroupActivity screen = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.grouplist);
        // The group list loads from the server, so the test waits for its two rows before tapping.
        await(() -> list.getAdapter().getItemCount() == 2 ? "" : null);
        // Row 0 is group "1": choosing it saves that id, subscribes JRFAdda1 and unsubscribes
        // JRFAdda2.
        row(list, 0).performClick();
        assertEquals("1", AppPreferenceManager.getUserGroupId(context));
        Set<String> topics = topics();
        assertTrue(topics.contains("JRFAdda1"));
        assertFalse(topics.contains("JRFAdda2"));
        next(screen, HomeActivity.class);
        // The group data saved in preferences carries the seeded group's name.
        assertTrue(AppPreferenceManager.getRawGroupData(context).contains("Medical Entrance"));
    }

    @Test
    public void chooseExamInTheGroupIsSavedOnTheServer() throws Exception {
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserGroupId(context, "1");
        // Keeps a group list in preferences first, so the exam list is filled as the screen opens
        // and its count can be asserted without waiting.
        keepGroups(context);
        SelectExamActivity screen = Robolectric.buildActivity(SelectExamActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.grouplist);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(list, 1);
        // Sends a tap at a point 5 pixels right of and below the second row's top-left corner, so
        // it lands inside that row.
        tap(list, second.getLeft() + 5, second.getTop() + 5);
        assertEquals("2", AppPreferenceManager.getSelectedExam(context));
        next(screen, HomeActivity.class);
        // Choosing the exam sends it to the server together with the group: dlb_sxm_id becomes "2"
        // and dlb_grp_id stays "1".
        assertEquals("2", server.store().user("1").get("dlb_sxm_id").getAsString());
        assertEquals("1", server.store().user("1").get("dlb_grp_id").getAsString());
    }

    @Test
    public void chooseExamBeforeAnyGroupListIsKeptListsTheGroupsExams() {
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserGroupId(context, "1");
        SelectExamActivity screen = Robolectric.buildActivity(SelectExamActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.grouplist);
        // With no group list kept, the exams arrive from the server, so the count is awaited.
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void groupChoiceOpensAgainAfterTheServerListedNoGroups() {
        AppPreferenceManager.setUserLoggedIn(context, true);
        // Emptying the groups table makes the server answer with no groups.
        server.store().table("groups").clear();
        Robolectric.buildActivity(SelectGroupActivity.class).setup();
        // Waits until the first screen has saved the empty list as "[]", so the second screen
        // opens after that save.
        await(() -> AppPreferenceManager.getRawGroupData(context).equals("[]"));
        SelectGroupActivity again = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        // The screen opens again and shows an empty list.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.grouplist)).getAdapter().getItemCount());
    }

    @Test
    public void tourHelpOpensTheBundledHelpPage() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.findViewById(R.id.tvHelp).performClick();
        Intent help = next(tour, WebViewActivity.class);
        // Help points WebViewActivity at a page bundled in the app's assets, passed in the "URL"
        // extra.
        assertEquals("file:///android_asset/need_help.html", help.getStringExtra("URL"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        // The web view must actually load that same URL.
        assertEquals("file:///android_asset/need_help.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    // ---- helpers ----

    /** Taps the Google button and hands the tour the sign-in activity's result for this e-mail. */
    private static TourActivity googleSignIn(String email) throws Exception {
        // Each call builds a new tour, so a test can sign in from a clean screen.
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.findViewById(R.id.llGoogle).performClick();
        // Captures the sign-in Intent the tour started, so the result below answers that request.
        Intent signIn = shadowOf(tour).getNextStartedActivity();
        // Builds an account from JSON through GoogleSignInAccount.zab; only the e-mail changes
        // between tests.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-7\",\"email\":\"" + email + "\",\"displayName\":\"Asha Rao\","
                + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g-7\",\"grantedScopes\":[\"email\"]}");
        // Hands the tour a successful result carrying the account under googleSignInAccount, as
        // the sign-in activity would.
        shadowOf(tour).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return tour;
    }

    private static void allowAppSignature() {
        Context app = RuntimeEnvironment.getApplication();
        // Writes one fixed signature into the package info that Robolectric's package manager
        // returns for this package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f00")};
    }

}
