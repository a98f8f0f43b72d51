/*
 * Walks checkout through real screens under Robolectric: helpers open the package page, follow
 * each started intent into the cart, fill fields and click buttons, and the tests then read the
 * server's tables (cart, orders, purchases, cart_coupons, addresses) to see what the screens sent.
 * ServerRule is a per-test @Rule, so each test starts on fresh tables. signedInUser signs in and
 * picks test-series group 1 before each test, and the rows checked carry user_id 1. Results of
 * server calls are waited for with await rather than assumed.
 */
package com.syletor.jobs;

import static com.syletor.jobs.Screens.await;
import static com.syletor.jobs.Screens.fragment;
import static com.syletor.jobs.Screens.next;
import static com.syletor.jobs.Screens.row;
import static com.syletor.jobs.Screens.signInWithContact;
import static com.syletor.jobs.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.syletor.R;
import com.syletor.customviews.bottomnavigation.AHBottomNavigation;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.activities.HomeActivity;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.OtherActivity;
import com.syletor.ui.activities.VideoPlusDetailActivity;
import com.syletor.ui.fragments.PlusOtsExamFragment;
import com.syletor.ui.fragments.PlusVideoDetailFragment;
import com.syletor.ui.adapter.PlusOtsAdapter;
import com.syletor.ui.fragments.PlusVideoFragment;
import com.syletor.ui.model.GroupExam;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Buying a package: from a test series or a course into MyCartActivity, a coupon applied and removed,
 * the pen drive with its shipping address, and the payment, which the Razorpay stand-in leaves unpaid;
 * only the paid-path test reports a payment id itself. Everything runs against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private Context app;

    @Before
    public void signedInUser() {
        app = signInWithContact();
        AppPreferenceManager.setSelectedGroupForTestSeries(app, "1");
    }

    @Test
    public void aTestSeriesGoesToTheCartAndItsPaymentEndsUnpaid() {
        MyCartActivity cart = cartForTestSeries("2");
        // Before any coupon the button shows the package price of 999.
        assertEquals("Pay Now ₹999", text(cart, R.id.btnSubmit));

        cart.findViewById(R.id.btnSubmit).performClick();
        // The payment ends with this toast; the cart row stays, one order is recorded as failed
        // for 999, nothing is bought and no screen is opened.
        await(() -> "Payment failed, your cart is kept".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().rows("cart", "user_id", "1", "pkg_id", "2").size());
        JsonObject order = server.store().table("orders").get(0);
        assertEquals("failure", order.get("status").getAsString());
        assertEquals("999", order.get("amount").getAsString());
        assertTrue(server.store().table("purchases").isEmpty());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void aCourseWithThePenDriveShipsToTheAddressGiven() {
        MyCartActivity cart = cartForCourse();
        // The course costs 1299; ticking the pen drive adds 500, giving 1799, and hides the pay
        // button until the address passes.
        assertEquals("₹1299", text(cart, R.id.offerprice));
        cart.findViewById(R.id.cb_pendrive).performClick();
        assertEquals("₹1799", text(cart, R.id.offerprice));
        assertFalse(cart.findViewById(R.id.btnSubmit).isShown());

        fillAddress(cart);
        cart.findViewById(R.id.btnNext).performClick();
        // After btnNext the pay button shows the total with a thousands separator, ₹1,799, while
        // the price line shows ₹1799.
        assertEquals("Pay Now ₹1,799", text(cart, R.id.btnSubmit));
        // The typed pincode is saved to preferences once the address is accepted.
        assertEquals("411001", AppPreferenceManager.getPrefUserPincode(app));
        cart.findViewById(R.id.btnSubmit).performClick();
        await(() -> !server.store().table("orders").isEmpty());

        // The cart row for package 4 records the pen drive as 1, and the address row holds the
        // fields as a JSON string, so it is checked by substring.
        assertEquals("1", server.store().rows("cart", "user_id", "1", "pkg_id", "4").get(0).get("pendrive").getAsString());
        String address = server.store().rows("addresses", "user_id", "1").get(0).get("address").getAsString();
        assertTrue(address, address.contains("\"zipcode\":\"411001\"") && address.contains("\"city\":\"Pune\""));
        assertEquals("1799", server.store().table("orders").get(0).get("amount").getAsString());
        // The order records 1799 but, as in the unpaid test, no purchase.
        assertTrue(server.store().table("purchases").isEmpty());
    }

    @Test
    public void aCouponTakesItsTotalFromTheServerAndIsRemoved() {
        MyCartActivity cart = cartForTestSeries("2");
        assertTrue(cart.findViewById(R.id.cbCoupon).isShown());
        ((CheckBox) cart.findViewById(R.id.cbCoupon)).performClick();
        // The checkbox reveals the apply button; WELCOME10 takes 999 down to 899, and a coupon row
        // is stored on the server.
        assertTrue(cart.findViewById(R.id.btnApply).isShown());
        applyCoupon(cart, "WELCOME10");
        assertEquals("Pay Now ₹899", text(cart, R.id.btnSubmit));
        assertTrue(cart.findViewById(R.id.couponMsgOuter).isShown());
        assertEquals(1, server.store().rows("cart_coupons", "user_id", "1", "code", "WELCOME10").size());

        // Cancel must clear both the server's coupon row and the message, so the wait covers both.
        cart.findViewById(R.id.cancel).performClick();
        await(() -> server.store().table("cart_coupons").isEmpty() && !cart.findViewById(R.id.couponMsgOuter).isShown());
        assertEquals("Pay Now ₹999", text(cart, R.id.btnSubmit));
        // Removing the coupon also unticks the checkbox and restores 999.
        assertFalse(((CheckBox) cart.findViewById(R.id.cbCoupon)).isChecked());
    }

    @Test
    public void anInvalidOrMissingCouponLeavesTheTotal() {
        MyCartActivity cart = cartForTestSeries("2");
        ((CheckBox) cart.findViewById(R.id.cbCoupon)).performClick();
        // Applying with an empty code shows the coupon_error toast.
        cart.findViewById(R.id.btnApply).performClick();
        await(() -> app.getString(R.string.coupon_error).equals(ShadowToast.getTextOfLatestToast()));

        applyCoupon(cart, "NOSUCHCODE");
        // An unknown code gets its message in the info dialog and leaves both the total and the
        // coupons table unchanged.
        assertEquals("This coupon code is not valid", infoDialog().getText().toString());
        assertEquals("Pay Now ₹999", text(cart, R.id.btnSubmit));
        assertTrue(server.store().table("cart_coupons").isEmpty());
    }

    @Test
    public void eachAddressFieldIsChecked() {
        MyCartActivity cart = cartForCourse();
        cart.findViewById(R.id.cb_pendrive).performClick();
        // These three are cleared so that all seven fields are empty; each then gets its own
        // invalid_* error and the pay button stays hidden.
        for (int id : new int[]{R.id.etName, R.id.etEmail, R.id.etMobile})
            ((EditText) cart.findViewById(id)).setText("");
        cart.findViewById(R.id.btnNext).performClick();
        assertEquals(app.getString(R.string.invalid_name), error(cart, R.id.tilName));
        assertEquals(app.getString(R.string.invalid_email), error(cart, R.id.tilEmail));
        assertEquals(app.getString(R.string.invalid_mobile), error(cart, R.id.tilMobile));
        assertEquals(app.getString(R.string.invalid_pincode), error(cart, R.id.tilPincode));
        assertEquals(app.getString(R.string.invalid_hn), error(cart, R.id.tilHn));
        assertEquals(app.getString(R.string.invalid_city), error(cart, R.id.tilCity));
        assertEquals(app.getString(R.string.invalid_state), error(cart, R.id.tilState));
        assertFalse(cart.findViewById(R.id.btnSubmit).isShown());

        fillAddress(cart);
        ((EditText) cart.findViewById(R.id.etName)).setText("Test Student");
        ((EditText) cart.findViewById(R.id.etEmail)).setText("student@");
        ((EditText) cart.findViewById(R.id.etMobile)).setText("90000");
        ((EditText) cart.findViewById(R.id.etPincode)).setText("4110");
        cart.findViewById(R.id.btnNext).performClick();
        // Filled but malformed values, such as an email with nothing after @, a five-digit mobile
        // and a four-digit pincode, get the *_data errors instead, and the now valid name has its
        // error cleared.
        assertEquals(app.getString(R.string.invalid_email_data), error(cart, R.id.tilEmail));
        assertEquals(app.getString(R.string.invalid_mobile_data), error(cart, R.id.tilMobile));
        assertEquals(app.getString(R.string.invalid_pincode_data), error(cart, R.id.tilPincode));
        assertNull(error(cart, R.id.tilName));
        assertFalse(cart.findViewById(R.id.btnSubmit).isShown());

        ((EditText) cart.findViewById(R.id.etEmail)).setText("student@example.com");
        ((EditText) cart.findViewById(R.id.etMobile)).setText("9000000001");
        ((EditText) cart.findViewById(R.id.etPincode)).setText("411001");
        cart.findViewById(R.id.btnNext).performClick();
        // With every field valid the pay button appears and the city field is disabled.
        assertTrue(cart.findViewById(R.id.btnSubmit).isShown());
        assertFalse(cart.findViewById(R.id.etCity).isEnabled());
    }

    @Test
    public void aPaidCheckoutShowsThePackageInMyPackages() {
        MyCartActivity cart = cartForTestSeries("2");
        cart.findViewById(R.id.btnSubmit).performClick();
        await(() -> !server.store().table("orders").isEmpty());

        // Test code alone stands for a checkout that was paid: it reports a payment id to the screen.
        cart.onPaymentSuccess("pay_local_1");
        // After success the cart starts HomeActivity with MyPackage true.
        Intent home = next(cart);
        assertTrue(home.getBooleanExtra("MyPackage", false));
        List<JsonObject> orders = server.store().rows("orders", "status", "success");
        // The successful order carries the payment id as txnid, the package moves to purchases and
        // the cart is emptied.
        assertEquals("pay_local_1", orders.get(0).get("txnid").getAsString());
        assertEquals(1, server.store().rows("purchases", "user_id", "1", "pkg_id", "2").size());
        assertTrue(server.store().table("cart").isEmpty());

        // Built with that intent, HomeActivity starts OtherActivity with Screen my_package, where
        // the bought package is the only row.
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent mine = next(homeScreen);
        assertEquals("my_package", mine.getStringExtra("Screen"));
        OtherActivity packages = Robolectric.buildActivity(OtherActivity.class, mine).setup().get();
        RecyclerView list = packages.findViewById(R.id.recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(list, 0), "JEE Advanced Test Series"));
    }

    // ---- helpers ----

    /** The cart as the test-series page of an exam opens it from its toolbar card. */
    private MyCartActivity cartForTestSeries(String examId) {
        // The page gets only the exam id in its item extra.
        GroupExam exam = new GroupExam();
        exam.setDlbXmId(examId);
        OtherActivity page = Robolectric.buildActivity(OtherActivity.class, new Intent(app, OtherActivity.class)
                .putExtra("Screen", "PLUS_OTS").putExtra("item", exam)).setup().get();
        View card = fragment(page, PlusOtsExamFragment.class).getView().findViewById(R.id.toolbarCard);
        // The card is clicked only once it is visible.
        await(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        return openCart(page);
    }

    /** The cart as the first course of tab 2 opens it from a locked class. */
    private MyCartActivity cartForCourse() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        RecyclerView courses = fragment(home, PlusVideoFragment.class).getView().findViewById(R.id.recyclerOnlineTest);
        await(() -> courses.getAdapter() instanceof PlusOtsAdapter && courses.getAdapter().getItemCount() > 1);
        // The first course is the first row of the nested rvVideoList inside the first outer row.
        row((RecyclerView) row(courses, 0).findViewById(R.id.rvVideoList), 0).performClick();
        VideoPlusDetailActivity course = Robolectric.buildActivity(VideoPlusDetailActivity.class, next(home)).setup().get();
        RecyclerView classes = fragment(course, PlusVideoDetailFragment.class).getView().findViewById(R.id.recyclerData);
        await(() -> classes.getAdapter().getItemCount() > 2);
        // Row 2 of the class list opens a dialog whose positive button leads to the cart.
        row(classes, 2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return openCart(course);
    }

    private static MyCartActivity openCart(Activity from) {
        Intent open = next(from);
        // Fails unless the screen's latest started activity is MyCartActivity.
        assertEquals(MyCartActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MyCartActivity.class, open).setup().get();
    }

    private void applyCoupon(MyCartActivity cart, String code) {
        ((EditText) cart.findViewById(R.id.coupon)).setText(code);
        String before = text(cart, R.id.btnSubmit);
        cart.findViewById(R.id.btnApply).performClick();
        // The wait ends on a changed total for a valid code or on any dialog for a rejected one;
        // an empty code meets neither, so that test waits on the toast instead.
        await(() -> !text(cart, R.id.btnSubmit).equals(before) || infoDialog() != null);
    }

    /** The message of the info dialog that BaseActivity.onError shows, if one is the latest dialog. */
    private static TextView infoDialog() {
        // Null when no dialog was shown or the latest one has no txt_message view.
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.txt_message);
    }

    private static void fillAddress(Activity a) {
        // Name, email and mobile are not set here; they keep what the screen holds. Fields are
        // found by id name through getIdentifier.
        String[][] fields = {{"etPincode", "411001"}, {"etHn", "12"}, {"etSn", "MG Road"}, {"etCity", "Pune"},
                {"etState", "Maharashtra"}, {"etCountry", "India"}};
        for (String[] f : fields)
            ((EditText) a.findViewById(a.getResources().getIdentifier(f[0], "id", a.getPackageName()))).setText(f[1]);
    }

    private static String error(Activity a, int id) {
        CharSequence e = ((TextInputLayout) a.findViewById(id)).getError();
        // Null when the layout shows no error, which the tests check with assertNull.
        return e == null ? null : e.toString();
    }

    private static boolean shows(View v, String text) {
        // Depth-first search for a TextView containing the text anywhere under v.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

}
