/*
 * Shows a checkout screen for one test-series package taken from the launching intent, with an
 * optional priced pen-drive add-on that requires a shipping address, and moves the buyer from cart
 * to payment. Taps go to the cart, prime and payment presenters, and their callbacks chain the
 * next request: add-to-cart leads either to applying a coupon or to posting the shipping address,
 * depending on the shared cartStatus flag. Once the address is saved, a Razorpay order is created
 * on a worker thread and checkout is opened from a handler. The checkout result is then recorded
 * through the payment presenter. The payable amount lives in totalAmount, which price changes and
 * server totals rewrite and which the pay button and every payment request read.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.databinding.ActivityCartDetailBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.adapter.MyCartAdapter;
import com.syletor.ui.model.AddCouponData;
import com.syletor.ui.model.Checksum;
import com.syletor.ui.model.MyCartData;
import com.syletor.ui.model.MyCartItem;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.RemoveCouponData;
import com.syletor.ui.presenter.CartPresenter;
import com.syletor.ui.presenter.PaymentPresenter;
import com.syletor.ui.presenter.PrimePresenter;
import com.syletor.ui.view.ICartView;
import com.syletor.ui.view.IPaymentView;
import com.syletor.ui.view.IPrimeView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.StringUtility;
import com.syletor.utils.SystemUtility;
import com.syletor.utils.extra.RequestGenerator;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the view for all three presenters, as the row-click listener for the cart list and as
 * the Razorpay result listener, so every callback lands on this one instance and shares its
 * fields.
 */
public class MyCartActivity extends BaseActivity implements ICartView, IPaymentView
        , IPrimeView, MyCartAdapter.OnItemClickListener<MyCartItem>,PaymentResultListener,ExternalWalletListener {
    CartPresenter presenter;
    MyCartAdapter adapter;
    List<MyCartItem> listCart;
    ActivityCartDetailBinding binding;
    PaymentPresenter paytmpresenter;
    PrimePresenter primePresenter;
    /**
     * Package strings copied from the intent; the pen-drive toggle parses dlbPkgPrice,
     * dlbPkgOfferprice and dlb_pen_price with Integer.parseInt, so they must hold whole numbers
     * whenever it runs.
     */
    String dlbPkgMembership = "";
    String dlbPkgOfferprice = "";
    String dlbPkgPrice = "";
    String dlb_pen_price = "";
    String dlbPkgTitle = "";
    String selectedMedia;
    String fromScreen = "";
    String group_name = "";
    /**
     * Receipt for the Razorpay order and order id for the Paytm request; generated in
     * onAddAddressSuccess and cut to at most 20 characters.
     */
    String orderId;
    /**
     * Payable amount in rupees as text, for example "499"; starts as the offer price and is
     * overwritten by pen-drive sums and by the totals returned after cart and coupon calls.
     */
    String totalAmount;
    String dlbPkgId;
    String screen;
    OtsItem mOtscomobPkgObject;
    /**
     * Chooses what addCartSuccess does next: true means a coupon is being applied, false means the
     * flow continues to the shipping address and payment.
     */
    boolean cartStatus;
    String transactionId;
    /**
     * JSON text of the last address sent to the server; addPaymentInfoServer passes it along, or
     * an empty string if it was never set.
     */
    String shippingAddress;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        // The binding is created before anything else reads views, and setActivity lets the
        // layout's click bindings reach onClick below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart_detail);
        binding.setActivity(this);
        // Warms up the Razorpay checkout so that startRazorPayment can open it with less delay
        // later.
        Checkout.preload(getApplicationContext());
        if (getIntent() != null) {
            if (getIntent().hasExtra("comobPkg")) {
                mOtscomobPkgObject = getIntent().getParcelableExtra("comobPkg");
            }
            if (getIntent().hasExtra("selectedMedia")) {
                selectedMedia = getIntent().getStringExtra("selectedMedia");
            }
            if (getIntent().hasExtra("dlbPkgId")) {
                // These keys act only as switches: their values are read from mOtscomobPkgObject,
                // so the comobPkg extra must be present whenever any of them is.
                dlbPkgId = mOtscomobPkgObject.getDlbPkgId();
            }
            if (getIntent().hasExtra("dlbPkgPrice")) {
                dlbPkgPrice = mOtscomobPkgObject.getDlbPkgPrice();
            }
            if (getIntent().hasExtra("dlbPkgOfferprice")) {
                dlbPkgOfferprice = mOtscomobPkgObject.getDlbPkgOfferprice();
                // The offer price is the starting payable amount, before any pen-drive charge or
                // coupon.
                totalAmount = dlbPkgOfferprice;
            }

            if (getIntent().hasExtra("dlbPkgMembership")) {
                dlbPkgMembership = mOtscomobPkgObject.getDlbPkgMembership();
            }

            if (getIntent().hasExtra("dlb_pen_price")) {
                // Unlike most package values, the pen-drive price and the screen markers are read
                // straight from string extras.
                dlb_pen_price = getIntent().getStringExtra("dlb_pen_price");
            }

            if (getIntent().hasExtra("dlbPkgTitle")) {
                dlbPkgTitle = mOtscomobPkgObject.getDlbPkgTitle();
            }

            if (getIntent().hasExtra("from_screen")) {
                fromScreen = getIntent().getStringExtra("from_screen");
            }

            if (getIntent().hasExtra("group_name")) {
                group_name = mOtscomobPkgObject.getDlbXmName();
            }

            if (getIntent().hasExtra("screen")) {
                screen = getIntent().getStringExtra("screen");
            }
        }

        configureToolBar(binding.mToolbar.toolbar);
        // setData reads every field filled above, so it has to run after the extras are parsed.
        setData();
    }

    void setData() {
        // Launched with screen "book" (any case), the feature section is hidden.
        if(!TextUtils.isEmpty(screen) && screen.equalsIgnoreCase("book")){
            binding.featureLayour.setVisibility(View.GONE);
        }
        binding.contactText.setText(Html.fromHtml("For any query, Call/WhatsApp:<b> 55555-01234</b>"));
        // Prefills the contact and address form from saved preferences so a returning buyer only
        // confirms it.
        binding.address.etName.setText(AppPreferenceManager.getUserName(getApplicationContext()));
        binding.address.etEmail.setText(AppPreferenceManager.getUserEmail(getApplicationContext()));
        binding.address.etMobile.setText(AppPreferenceManager.getUserPhone(getApplicationContext()));

        binding.address.etCity.setText(AppPreferenceManager.getUserCity(getApplicationContext()));
        binding.address.etState.setText(AppPreferenceManager.getUserState(getApplicationContext()));
        binding.address.etPincode.setText(AppPreferenceManager.getPrefUserPincode(getApplicationContext()));
        binding.address.etHn.setText(AppPreferenceManager.getPrefUserHno(getApplicationContext()));
        binding.address.etSn.setText(AppPreferenceManager.getPrefUserStreet(getApplicationContext()));
        binding.address.etLandmark.setText(AppPreferenceManager.getPrefUserLandmark(getApplicationContext()));

        // Each presenter reports back through this activity's view interfaces, so they are created
        // here before any button can trigger a request.
        presenter = new CartPresenter();
        presenter.setView(this);
        paytmpresenter = new PaymentPresenter();
        paytmpresenter.setView(this);

        primePresenter = new PrimePresenter();
        primePresenter.setView(this);

        listCart = new ArrayList<>();
        // The adapter holds the same listCart instance, so the list is only ever cleared and
        // refilled, never replaced, followed by notifyDataSetChanged.
        adapter = new MyCartAdapter(getApplicationContext(), listCart, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);

        binding.mToolbar.llSideIcons.setVisibility(View.GONE);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        // Next validates the address, locks the fields and shows the pay button; only after this
        // step can a pen-drive order be paid.
        binding.address.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateAddress()) {
                    EnableEdTxt(false);
                    binding.address.etAddress.setVisibility(View.VISIBLE);
                    binding.address.btnNext.setVisibility(View.GONE);

                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                            + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(totalAmount));

                    // Only the address parts are saved back to preferences; name, email and mobile
                    // are sent with the order but not stored here.
                    AppPreferenceManager.setUserPinCode(MyCartActivity.this, binding.address.etPincode.getText().toString());
                    AppPreferenceManager.setUserHno(MyCartActivity.this, binding.address.etHn.getText().toString());
                    AppPreferenceManager.setPrefUserStreet(MyCartActivity.this, binding.address.etSn.getText().toString());
                    AppPreferenceManager.setPrefUserLandmark(MyCartActivity.this, binding.address.etLandmark.getText().toString());
                    AppPreferenceManager.setUserCity(MyCartActivity.this, binding.address.etCity.getText().toString());
                    AppPreferenceManager.setUserState(MyCartActivity.this, binding.address.etState.getText().toString());
                }
            }
        });

        binding.couponInfo.setVisibility(View.GONE);
        binding.couponMsgOuter.setVisibility(View.GONE);
        // The checkbox just shows or hides the coupon entry; setChecked calls elsewhere fire this
        // same listener.
        binding.cbCoupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.couponInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.couponInfo.setVisibility(View.GONE);
                }
            }
        });

        // Hide the pen drive option when it has no price
        if (dlb_pen_price.trim().length() == 0 || Integer.parseInt(dlb_pen_price) <= 0){
            // The || short-circuits, so Integer.parseInt only ever sees a non-blank price; a price
            // of "0" hides the option as well.
            binding.cartviewLyaout.cbLayout.setVisibility(View.GONE);
        }
        binding.cartviewLyaout.note.setVisibility(View.GONE);
        binding.cartviewLyaout.note.setText("Notes:- If you will purchase the " + AppPreferenceManager.getSelectedExamName(this) + " group online test series in " + getString(R.string.rupee) +
                Integer.parseInt(dlbPkgOfferprice) + " , Then all " + AppPreferenceManager.getSelectedExamName(this) + " exams Test series will be actived for " +
                dlbPkgMembership + " " + getString(R.string.days) + ".");

        // Adds the strike-through flag to the existing paint flags so the list price shows as
        // crossed out next to the offer price.
        binding.cartviewLyaout.price.setPaintFlags(binding.cartviewLyaout.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.cartviewLyaout.title.setText(dlbPkgTitle);
        binding.cartviewLyaout.price.setText(getString(R.string.rupee) + dlbPkgPrice);
        binding.cartviewLyaout.offerprice.setText(getString(R.string.rupee) + dlbPkgOfferprice);
        binding.cartviewLyaout.membership.setText(!TextUtils.isEmpty(dlbPkgMembership) ? dlbPkgMembership : "");

        // Pen type "1" means the package ships a pen drive, so the address form opens at once and
        // the pay button stays hidden until Next passes validation.
        if (!TextUtils.isEmpty(mOtscomobPkgObject.getDlb_pen_type()) && mOtscomobPkgObject.getDlb_pen_type().equalsIgnoreCase("1")) {
            binding.address.layoutAddress.setVisibility(View.VISIBLE);
            binding.address.btnNext.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.bottom.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }

        // Label reads like "<pen_availble>: (<rupee>150 <delivery>)" with the pen-drive price
        // inserted.
        binding.cartviewLyaout.cbPendrive.setText(getString(R.string.pen_availble) + ": (" + getString(R.string.rupee)
                + dlb_pen_price + " " + getString(R.string.delivery) + ")");
        Drawable addressIcon = SystemUtility.DrawableChange(getApplicationContext(), R.drawable.ic_location, R.color.colorPrimary);
        binding.address.etAddress.setCompoundDrawablesWithIntrinsicBounds(addressIcon, null, null, null);
        // Tapping the address summary unlocks the fields and hides the pay button again, so the
        // address must pass Next once more before paying.
        binding.address.etAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnableEdTxt(true);
                binding.address.etAddress.setVisibility(View.GONE);
                binding.bottom.setVisibility(View.GONE);
                binding.address.btnNext.setVisibility(View.VISIBLE);
                binding.btnSubmit.setVisibility(View.GONE);
            }
        });
        // Toggling the pen drive changes what must be added to the cart, so it also changes the
        // total and which form is shown.
        binding.cartviewLyaout.cbPendrive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isPenDrive) {
                // Resets the coupon path so the next Pay tap adds the item again with the new
                // pen-drive flag before posting the address.
                cartStatus = false;
                if (isPenDrive) {
                    binding.address.layoutAddress.setVisibility(View.VISIBLE);
                    binding.address.btnNext.setVisibility(View.VISIBLE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.bottom.setVisibility(View.GONE);
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                    // Adds the pen-drive price to both figures; with price 999, offer 499 and pen
                    // 150, the struck price shows 1149, the offer 649 and totalAmount becomes
                    // "649".
                    binding.cartviewLyaout.price.setText(getString(R.string.rupee) + String.valueOf(Integer.parseInt(dlbPkgPrice) + Integer.parseInt(dlb_pen_price)));
                    binding.cartviewLyaout.offerprice.setText(getString(R.string.rupee) + String.valueOf(Integer.parseInt(dlbPkgOfferprice) + Integer.parseInt(dlb_pen_price)));
                    totalAmount = String.valueOf(Integer.parseInt(dlbPkgOfferprice) + Integer.parseInt(dlb_pen_price));
                    binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                            + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(totalAmount));


                } else {
                    binding.address.layoutAddress.setVisibility(View.GONE);
                    binding.address.etAddress.setVisibility(View.GONE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    binding.bottom.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);

                    binding.cartviewLyaout.price.setText(getString(R.string.rupee) + dlbPkgPrice);
                    binding.cartviewLyaout.offerprice.setText(getString(R.string.rupee) + Integer.parseInt(dlbPkgOfferprice));
                    // Unchecked, the total falls back to the plain offer price, for example "499".
                    totalAmount =   String.valueOf(Integer.parseInt(dlbPkgOfferprice));
                    binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                            + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(totalAmount));
                }

                // For pen type "1" the address form stays visible even when the box is unchecked.
                if(mOtscomobPkgObject.getDlb_pen_type().equalsIgnoreCase("1")){
                    binding.address.layoutAddress.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sets the initial Pay label from totalAmount, which at this point is the offer price when
        // that extra was given.
        binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(totalAmount));
    }

    /**
     * onClick listener for button click
     * @param view R.id.btnSubmit, R.id.btnApply, R.id.cancel,
     *             R.id.whatsapp, R.id.email
     */
    public void onClick(View view) {
        // Closes the soft keyboard first so it does not cover any alert or checkout that the tap
        // opens.
        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {
            case R.id.btnSubmit:
                 // cartStatus is true after Apply has already re-added the item, so Pay skips the
                 // cart call and posts the address directly.
                 if(cartStatus) {
                     if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                         try {
                             // Address goes out as {"address":{fname, email, phone, zipcode, hn,
                             // sn, lm, city, state, country}} with each value trimmed.
                             JSONObject addressParams = new JSONObject();
                             JSONObject address = new JSONObject();
                             address.put("fname", binding.address.etName.getText().toString().trim());
                             address.put("email", binding.address.etEmail.getText().toString().trim());
                             address.put("phone", binding.address.etMobile.getText().toString().trim());
                             address.put("zipcode", binding.address.etPincode.getText().toString().trim());
                             address.put("hn", binding.address.etHn.getText().toString().trim());
                             address.put("sn", binding.address.etSn.getText().toString().trim());
                             address.put("lm", binding.address.etLandmark.getText().toString().trim());
                             address.put("city", binding.address.etCity.getText().toString().trim());
                             address.put("state", binding.address.etState.getText().toString().trim());
                             address.put("country", binding.address.etCountry.getText().toString().trim());
                             addressParams.put("address", address);
                             // Kept so that addPaymentInfoServer can send the same address with
                             // the payment record.
                             shippingAddress = addressParams.toString();
                             presenter.addShippingAddress(MyCartActivity.this, Constants.ACCESS_TOKEN,
                                     AppPreferenceManager.getUserId(getApplicationContext()), shippingAddress, true);

                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                     } else {
                         NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                     }
                 }else{
                         // Without a pending coupon, Pay first adds the item with pen flag "1" or
                         // "0"; addCartSuccess then finds cartStatus false and posts the address.
                         if (NetworkAlertUtility.isConnectingToInternet(this)) {
                             primePresenter.addItemCart(MyCartActivity.this, Constants.ACCESS_TOKEN
                                     , AppPreferenceManager.getUserId(this), ""+dlbPkgId, binding.cartviewLyaout.cbPendrive.isChecked() ? "1" : "0", /*isPlan */true);
                         } else {
                             NetworkAlertUtility.showNetworkFailureAlert(this);
                         }
                     cartStatus = false;
                 }
                break;
            case R.id.whatsapp:
                SystemUtility.openWhatsApp(MyCartActivity.this);
                break;
            case R.id.email:
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps; subject and
                // body are URI-encoded so spaces and the newline survive.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppPreferenceManager.getUserEmail(this)});
                emailIntent.setData(Uri.parse("mailto:support@mail.example" +
                        "?cc=" + "" +
                        "&subject=" + Uri.encode("App Support Email") +
                        "&body=" + Uri.encode("write your query :- \n ")));
                startActivityForResult(Intent.createChooser(emailIntent, "Choose an Email client :"), 100);
                break;
            case R.id.cancel:
                // Cancel asks the server to drop the coupon; onRemoveCouponSuccess then resets the
                // coupon views and the total.
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    presenter.removeCoupon(MyCartActivity.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(getApplicationContext()));
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
                break;
            case R.id.btnApply:
                // Apply first adds the item again so the coupon is checked against the current
                // cart, and sets cartStatus true so addCartSuccess applies the coupon instead of
                // paying.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    primePresenter.addItemCart(MyCartActivity.this, Constants.ACCESS_TOKEN
                            , AppPreferenceManager.getUserId(this), ""+dlbPkgId, binding.cartviewLyaout.cbPendrive.isChecked() ? "1" : "0", /*isPlan */true);
                    cartStatus = true;
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
        }
    }

    /**
     * Within this class it runs only from the retry button and after an item is removed; offline,
     * it swaps the content for the network-error layout.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            presenter.getCartData(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.address.layoutAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, setting or clearing each error
     * so all problems show at once. Street, landmark and country are not checked.
     */
    public boolean validateAddress() {
        boolean isValid = true;

        if (!StringUtility.validateEditText(binding.address.etName)) {
            setFieldError(binding.address.tilName, getString(R.string.invalid_name));
            isValid = false;
        } else {
            setFieldError(binding.address.tilName, null);
        }

        if (!StringUtility.validateEditText(binding.address.etEmail)) {
            setFieldError(binding.address.tilEmail, getString(R.string.invalid_email));
            isValid = false;
        } else if (!StringUtility.validateEmail(binding.address.etEmail.getText().toString())) {
            setFieldError(binding.address.tilEmail, getString(R.string.invalid_email_data));
            isValid = false;
        } else {
            setFieldError(binding.address.tilEmail, null);
        }

        if (!StringUtility.validateEditText(binding.address.etMobile)) {
            setFieldError(binding.address.tilMobile, getString(R.string.invalid_mobile));
            isValid = false;
        } else if (!StringUtility.isValidPhoneNumber(binding.address.etMobile.getText().toString())) {
            setFieldError(binding.address.tilMobile, getString(R.string.invalid_mobile_data));
            isValid = false;
        } else {
            setFieldError(binding.address.tilMobile, null);
        }

        if (!StringUtility.validateEditText(binding.address.etPincode)) {
            setFieldError(binding.address.tilPincode, getString(R.string.invalid_pincode));
            isValid = false;
        } else if (!StringUtility.isValidPinCode(binding.address.etPincode.getText().toString())) {
            setFieldError(binding.address.tilPincode, getString(R.string.invalid_pincode_data));
            isValid = false;
        } else {
            setFieldError(binding.address.tilPincode, null);
        }

        if (!StringUtility.validateEditText(binding.address.etHn)) {
            setFieldError(binding.address.tilHn, getString(R.string.invalid_hn));
            isValid = false;
        } else {
            setFieldError(binding.address.tilHn, null);
        }

        if (!StringUtility.validateEditText(binding.address.etCity)) {
            setFieldError(binding.address.tilCity, getString(R.string.invalid_city));
            isValid = false;
        } else {
            setFieldError(binding.address.tilCity, null);
        }

        if (!StringUtility.validateEditText(binding.address.etState)) {
            setFieldError(binding.address.tilState, getString(R.string.invalid_state));
            isValid = false;
        } else {
            setFieldError(binding.address.tilState, null);
        }
        return isValid;
    }

    @Override
    public void onCartSuccess(MyCartData mData) {
        if (listCart == null) {
            listCart = new ArrayList<>();
        }
        // Clearing before addAll keeps repeated refreshes from duplicating rows.
        listCart.clear();
        if (mData.getCarts() != null && mData.getCarts().size() > 0) {
            binding.cartviewLyaout.dataOuter.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.address.layoutAddress.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listCart.addAll(mData.getCarts());
            adapter.notifyDataSetChanged();
            totalAmount = mData.getTotalPay();
            binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                    + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(mData.getTotalPay()));

            // A cart reporting couponApply "1" shows the coupon message, and setChecked(true) also
            // opens the coupon entry through its listener.
            if (!TextUtils.isEmpty(mData.getCouponApply()) && mData.getCouponApply().equals("1")) {
                binding.coupon.setText("");
                binding.couponMsgOuter.setVisibility(View.VISIBLE);
                binding.couponInfo.setVisibility(View.VISIBLE);
                binding.cbCoupon.setChecked(true);
            }
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.address.layoutAddress.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.emptyData.description.setText(getResources().getString(R.string.add_cart_empty));
        }
    }

    @Override
    public void onAddCouponSuccess(AddCouponData mData) {
        // The server's discounted total replaces totalAmount, so both the Pay label and the later
        // order amount use it.
        binding.coupon.setText("");
        binding.couponMsgOuter.setVisibility(View.VISIBLE);
        binding.couponInfo.setVisibility(View.VISIBLE);
        totalAmount = mData.getTotalPrice();
        binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(mData.getTotalPrice()));
    }

    @Override
    public void onRemoveCouponSuccess(RemoveCouponData mData) {
        binding.coupon.setText("");
        binding.couponInfo.setVisibility(View.GONE);
        binding.couponMsgOuter.setVisibility(View.GONE);
        binding.cbCoupon.setChecked(false);
        totalAmount = mData.getTotalPrice();
        binding.btnSubmit.setText(getResources().getString(R.string.pay_now)
                + " " + getResources().getString(R.string.rupee) + SystemUtility.getCurrencyFormattedPrice(mData.getTotalPrice()));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to the app's analytics each time it comes to the foreground.
        JrfAddaApp.getInstance().trackScreenView("MyCart Screen");
    }

    @Override
    public void onRemoveItemSuccess(String message) {
        getData();
    }

    @Override
    public void addCartSuccess(String dlbPkgId, String dlbCartId) {
        if(cartStatus){
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                // A blank coupon field gives a toast and sends no request, although the item has
                // already been added to the cart.
                if (!TextUtils.isEmpty(binding.coupon.getText().toString().trim())) {
                    presenter.applyCoupon(MyCartActivity.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(getApplicationContext())
                            , binding.coupon.getText().toString().trim());
                } else {
                    toast(this, getResources().getString(R.string.coupon_error));
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        } else {
            // Builds the same address JSON as the Pay button; onAddAddressSuccess then starts the
            // payment.
            if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                try {
                    JSONObject addressParams = new JSONObject();
                    JSONObject address = new JSONObject();
                    address.put("fname", binding.address.etName.getText().toString().trim());
                    address.put("email", binding.address.etEmail.getText().toString().trim());
                    address.put("phone", binding.address.etMobile.getText().toString().trim());
                    address.put("zipcode", binding.address.etPincode.getText().toString().trim());
                    address.put("hn", binding.address.etHn.getText().toString().trim());
                    address.put("sn", binding.address.etSn.getText().toString().trim());
                    address.put("lm", binding.address.etLandmark.getText().toString().trim());
                    address.put("city", binding.address.etCity.getText().toString().trim());
                    address.put("state", binding.address.etState.getText().toString().trim());
                    address.put("country", binding.address.etCountry.getText().toString().trim());
                    addressParams.put("address", address);
                    shippingAddress = addressParams.toString();
                    presenter.addShippingAddress(MyCartActivity.this, Constants.ACCESS_TOKEN,
                            AppPreferenceManager.getUserId(getApplicationContext()), shippingAddress, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
            }
        }
    }

    @Override
    public void onAddAddressSuccess(String message) {
        // A fresh receipt id per payment attempt; an id of 26 characters keeps only its first 20.
        orderId = RequestGenerator.getNewRequestId(getApplicationContext());
        if(orderId.length() > 20){
            orderId = orderId.substring(0,20);
        }
        startRazorPayment();
    }

    /**
     * Locks or unlocks all ten address inputs together, including country, which validateAddress
     * does not check.
     */
    void EnableEdTxt(boolean b) {
        binding.address.etName.setEnabled(b);
        binding.address.etEmail.setEnabled(b);
        binding.address.etMobile.setEnabled(b);
        binding.address.etPincode.setEnabled(b);
        binding.address.etHn.setEnabled(b);
        binding.address.etSn.setEnabled(b);
        binding.address.etLandmark.setEnabled(b);
        binding.address.etCity.setEnabled(b);
        binding.address.etState.setEnabled(b);
        binding.address.etCountry.setEnabled(b);
    }

    @Override
    public void onItemClick(View view, int position, MyCartItem item) {
        switch (view.getId()) {
            case R.id.btnRemove:
                if (listCart.size() > position) {
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        // The row leaves listCart before the server call without notifying the
                        // adapter; the screen catches up when onRemoveItemSuccess calls getData.
                        listCart.remove(position);
                        presenter.removeCartItem(MyCartActivity.this, Constants.ACCESS_TOKEN
                                , AppPreferenceManager.getUserId(getApplicationContext())
                                , item.getDlbPkgId());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                }
                break;
        }
    }
    public void startRazorPayment() {
        // A one-element array lets both the worker Runnable and the handler share the created
        // order, since anonymous classes can only capture final locals.
        final Order[] orderHolder = {null};
        Checkout checkout = new Checkout();
        // The same key id and secret from preferences create the server-side order and the key id
        // also goes to the checkout widget.
        final String KeyId = AppPreferenceManager.getKeyID(MyCartActivity.this);
        final String KeySecret = AppPreferenceManager.getKeySecret(MyCartActivity.this);

        try {
            // Order creation is a network call, so it runs on a separate thread; the result is
            // passed back through the handler below.
            Thread workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RazorpayClient razorpay = new RazorpayClient(KeyId, KeySecret);
                        JSONObject options = new JSONObject();
                        // Appending "00" turns whole rupees into paise: "499" becomes "49900".
                        options.put("amount", totalAmount + "00");
                        options.put("currency", "INR");
                        options.put("receipt", orderId);
                        options.put("payment_capture", true);

                        // Create the order on the worker thread, then hand it to the UI thread
                        orderHolder[0] = razorpay.Orders.create(options);
                         // Posts the order's text to the handler so checkout is opened off the
                         // worker thread.
                         threadMsg(orderHolder[0]);
                    } catch (Throwable t) {
                        // Any failure, including from order creation, is only logged, so no
                        // message is sent and checkout does not open.
                        Log.i("Animation", "Thread  exception " + t);
                    }
                }

                @SuppressLint("HandlerLeak")
                private final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // The message carries the order's toString text; only its presence is
                        // checked, and the order id itself is read from orderHolder.
                        String msgData = msg.getData().getString("message");

                        if(msgData != null){
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", dlbPkgTitle);
                                options.put("description", "Online Course Purchase");
                                options.put("currency", "INR");
                                options.put("amount", totalAmount + "00");//amount is passed in paise, so append 00.
                                options.put("payment_capture", 1);
                                options.put("order_id",orderHolder[0].get("id"));// Order id created on the worker thread.
                                // Prefill the buyer's details
                                JSONObject prefill = new JSONObject();
                                prefill.put("email", AppPreferenceManager.getUserEmail(getApplicationContext()));
                                prefill.put("contact", AppPreferenceManager.getUserPhone(getApplicationContext()));
                                options.put("prefill", prefill);

                                // Additional params sent with the payment
                                JSONObject notes = new JSONObject();
                                // Notes travel with the payment and identify the exam, package,
                                // user and app for matching on the server.
                                notes.put("examId", mOtscomobPkgObject.getDlbXmId());
                                notes.put("packageId", mOtscomobPkgObject.getDlbPkgId());
                                notes.put("userId", AppPreferenceManager.getUserId(getApplicationContext()));

                                notes.put("groupId", AppPreferenceManager.getUserId(getApplicationContext()));
                                notes.put("appType", getString(R.string.app_name));
                                options.put("notes", notes);

                                checkout.setImage(R.mipmap.logo);
                                checkout.setKeyID(KeyId);

                                // Opens checkout over this activity; because the activity
                                // implements PaymentResultListener, the result arrives in
                                // onPaymentSuccess or onPaymentError.
                                checkout.open((Activity) getContext(), options);


                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        else {
                            // Reached only when a message arrives without order text.
                            toast(MyCartActivity.this,"Not Got Response From Server.");
                        }
                    }
                };

                // Sends the order on as text; the check only proceeds for a non-null order.
                private void threadMsg(Order msg) {
                    if (!msg.equals(null) && !msg.equals("")) {
                        Message msgObj = handler.obtainMessage();
                        Bundle b = new Bundle();
                        b.putString("message", msg.toString());
                        msgObj.setData(b);
                        handler.sendMessage(msgObj);
                    }
                }
            });

            // The thread is started and startRazorPayment returns at once; the catch below only
            // covers setting the thread up, not the network work.
            workerThread.start();

        } catch (Exception e) {
            toast(MyCartActivity.this, "Error in payment: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Requests a Paytm checksum for the current orderId and totalAmount; runs the call on the UI
     * thread so it can be started from a checkout callback.
     */
    public void startPaytmPayment() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    paytmpresenter.getChecksum(MyCartActivity.this, orderId,
                            "YOUR_PAYTM_MID", AppPreferenceManager.getUserId(MyCartActivity.this),
                            "WAP", "Retail120", "DLBINWAP", totalAmount,
                            AppPreferenceManager.getUserEmail(getApplicationContext()),
                            AppPreferenceManager.getUserPhone(getApplicationContext()),
                            "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPaymentSuccess(String transactionId) {
        try {
            this.transactionId = transactionId;
            addPaymentInfoServer("success");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        // A failed payment has no transaction id, so the receipt orderId is sent in its place with
        // status "failure".
        addPaymentInfoServer("failure");
    }

    /**
     * Called when an external wallet is selected in the checkout
     * @param walletName
     * @param paymentData
     */
    @Override
    public void onExternalWalletSelected(String walletName, PaymentData paymentData) {
        // Only the "paytm" wallet is handled; it hands off to the Paytm checksum request, and any
        // other wallet choice does nothing here.
        if (walletName.equals("paytm")) {
            String paymentId = paymentData.getPaymentId();
            String signature = paymentData.getSignature();
            String orderId = paymentData.getOrderId();

            startPaytmPayment();
        }
    }
    @Override
    public void onChecksumSuccess(Checksum mData) {
        // Collects the Paytm transaction fields with the returned checksum hash; they repeat the
        // values passed to getChecksum, so a change on one side needs the same change on the
        // other.
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("MID", "YOUR_PAYTM_MID");
        mapParam.put("ORDER_ID", orderId);
        mapParam.put("CUST_ID", AppPreferenceManager.getUserId(this));
        mapParam.put("INDUSTRY_TYPE_ID", "Retail120");
        mapParam.put("CHANNEL_ID", "WAP");
        mapParam.put("WEBSITE", "DLBINWAP");
        mapParam.put("TXN_AMOUNT", totalAmount);
        mapParam.put("EMAIL", AppPreferenceManager.getUserEmail(getApplicationContext()));
        mapParam.put("MOBILE_NO", AppPreferenceManager.getUserPhone(getApplicationContext()));
        mapParam.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
        mapParam.put("CHECKSUMHASH", mData.getCHECKSUMHASH());

         // Shows a waiting indicator while the Paytm step goes on.
         enableLoadingBar(this, true, getString(R.string.wait));
    }

    @Override
    public void onPaySuccess(String data) {
        toast(MyCartActivity.this, data);
        Intent intent = new Intent(MyCartActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MyPackage", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPayFailure(String message) {
        // Shows the server's failure message and stays on the cart so the buyer can try again.
        toast(MyCartActivity.this, message);
    }

    /**
     * Records a payment attempt with the stored address, transaction id and receipt id; when
     * offline, nothing is recorded and a network alert is shown instead.
     */
    private void addPaymentInfoServer(String status) {
        if (NetworkAlertUtility.isConnectingToInternet(MyCartActivity.this)) {
            if (status.equals("failure")) {
                paytmpresenter.savePaymentInfo(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(MyCartActivity.this), shippingAddress == null ? "" : shippingAddress
                        , orderId, orderId, status);
            } else {
                paytmpresenter.savePaymentInfo(MyCartActivity.this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(MyCartActivity.this), shippingAddress == null ? "" : shippingAddress
                        , transactionId, orderId, status);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(MyCartActivity.this);
        }
    }

}
