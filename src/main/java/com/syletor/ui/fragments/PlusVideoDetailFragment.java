/*
 * Shows a paged list of videos and PDF posts for one package passed in as an OtsItem, with
 * horizontal category chips, an offer countdown, buy and free-call flows, and a Firebase sign-in
 * on start. onActivityCreated builds three presenters and reads the arguments, then init wires
 * both lists; onResume or a refresh asks DailyVideoPresenter for page 0, and onSuccess appends
 * each page to the list the adapter shares. Scrolling to the end, picking a chip or pulling to
 * refresh change page and catID before the next request. The loading flag lets only one
 * scroll-driven request run at a time. Tapping a row either plays a finished download, streams the
 * video, opens the PDF or offers the purchase, depending on whether the package is active.
 */
package com.syletor.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.databinding.ActivityPlusVideoBinding;
import com.syletor.db.Utills;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.FireBaseChat.User;
import com.syletor.ui.activities.MediaPlayActivity;
import com.syletor.ui.activities.MyCartActivity;
import com.syletor.ui.activities.PDFActivity;
import com.syletor.ui.adapter.DailyVideoAdapter;
import com.syletor.ui.adapter.VideoTopicFilterAdapter;
import com.syletor.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.syletor.ui.app.Utils.Helper;
import com.syletor.ui.app.model.OfflineData;
import com.syletor.ui.fragments.dialogs.AboutCourseFragment;
import com.syletor.ui.model.AddCouponData;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.model.CourseDetails;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.model.MyCartData;
import com.syletor.ui.model.OtsItem;
import com.syletor.ui.model.PlusVideoFilterCategory;
import com.syletor.ui.model.RemoveCouponData;
import com.syletor.ui.presenter.CartPresenter;
import com.syletor.ui.presenter.DailyVideoPresenter;
import com.syletor.ui.presenter.PrimePresenter;
import com.syletor.ui.view.ICartView;
import com.syletor.ui.view.IDailyVideoView;
import com.syletor.ui.view.IPrimeView;
import com.syletor.utils.Constants;
import com.syletor.utils.NetworkAlertUtility;
import com.syletor.utils.SystemUtility;
import com.tonyodev.fetch.Fetch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for three presenters, which call back into the success methods below, and as
 * the click listener for both the video list and the category chips.
 */
public class PlusVideoDetailFragment extends BaseFragment implements IDailyVideoView, IPrimeView, ICartView,
        DailyVideoAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, VideoTopicFilterAdapter.OnItemClickListener<PlusVideoFilterCategory> {

    private static final String TAG = PlusVideoDetailFragment.class.getSimpleName();
    ActivityPlusVideoBinding binding;
    DailyVideoPresenter presenter;
    PrimePresenter primePresenter;
    CartPresenter cartPresenter;
    /**
     * Package read from the "object" argument; its active status, timer, end date and callback
     * type decide which buttons and flows this screen offers.
     */
    OtsItem otsItem;
    // Firebase instance variables
    private FirebaseAuth mAuth;
    private DatabaseReference groupChatDbRef;
    DailyVideoAdapter adapter;
    LinearLayoutManager layoutManager;
    DailyVideo dailyVideoItem;
    FirebaseUser currentUser;
    private User user;
    private FirebaseDatabase database;
    String email;
    private StorageReference mStorageRef;

    private DatabaseReference myvideoRef;
    /**
     * Zero-based page index sent with every list request; refresh, a chip click and an empty-list
     * resume reset it to 0, and each end-of-list scroll adds one.
     */
    int page = 0;
    private boolean isLastPage = false;
    String password = "YOUR_FIREBASE_PASSWORD";
    /**
     * Starts as the package's current date and is replaced by each response's current date;
     * getTimerDiff and the video start check measure against it.
     */
    String currentDate = "";
    CountDownTimer mCountDownTimer;
    /**
     * True means a scroll may start the next page; getOnlineData clears it when a request starts
     * and onSuccess sets it again, so scroll events in between start no further request.
     */
    boolean loading = true;
    /**
     * Category id sent with each list request; it stays null until the first page builds the chips
     * or the user picks one.
     */
    String catID;
    LinearLayoutManager filterLayoutManager;
    /**
     * The same list object the video adapter was built with, so it is only cleared and appended in
     * place, never replaced while the adapter is live.
     */
    ArrayList<DailyVideo.Homedatum> listEducator;
    ArrayList<DailyVideo.Homedatum> listEducatorFilter;
    List<String> listDatesFilter;
    /**
     * Backing list of the chip adapter; it is filled from the first page only while empty, so
     * clearing it on refresh lets the next page 0 rebuild it.
     */
    List<PlusVideoFilterCategory> listCategoryFilter;
    /**
     * Set once a category is active; while it is set, an empty page keeps the list visible instead
     * of switching to the empty layout.
     */
    boolean examSelected;
    String selectedExamName;
    VideoTopicFilterAdapter plusVideoFilterAdapter;
    String screen;
    /**
     * Player choice taken from the latest response and forwarded to MediaPlayActivity.
     */
    int showCustomPlayer;
    /**
     * Sort mode: 0 shows the list top to bottom, 1 reverses the layout; it is also sent as a
     * parameter of every list request.
     */
    int type = 0;

    public PlusVideoDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hands this fragment to the layout as its binding variable so the layout's expressions
        // can reach its public members such as onClick.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_plus_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenters are bound before any request, because the first list request only starts
        // later in onResume.
        presenter = new DailyVideoPresenter();
        presenter.setView(PlusVideoDetailFragment.this);
        primePresenter = new PrimePresenter();
        primePresenter.setView(PlusVideoDetailFragment.this);
        cartPresenter = new CartPresenter();
        cartPresenter.setView(PlusVideoDetailFragment.this);
        if (getArguments() != null) {
            if (getArguments().containsKey("object")) {
                otsItem = getArguments().getParcelable("object");
                // The "object" argument is required: otsItem is dereferenced below and in init
                // without a null check.
                currentDate = otsItem.getCurrentDate();
            }

            if (getArguments().containsKey("screen")) {
                screen = getArguments().getString("screen");
            }
        }
        mAuth = FirebaseAuth.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();

        database = FirebaseDatabase.getInstance();
        myvideoRef = database.getReference("chatRooms/userProfiles");
        groupChatDbRef = database.getReference("chatRooms/groupChatRoom/");
        // Activity status 1 means the package is already active, so the buy button is hidden.
        if (otsItem.getActivstatus() == 1) {
            binding.buyNow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(screen) && screen.equalsIgnoreCase("book")) {
            binding.aboutCourse.setText("About Book");
        }

        if (!TextUtils.isEmpty(screen) && screen.equalsIgnoreCase("enotes")) {
            binding.aboutCourse.setText("About E-Notes");
        }
        // Runs last because init reads otsItem, currentDate and the views configured above.
        init();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Handles the clicks the layout routes here, dispatching on the clicked view's id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
                builder.setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(getActivity()) + "</font>"));
                builder.setCancelable(true);
                builder.setMessage("Do you want to change the order of videos ?");
                // The button names the order that a press produces: in mode 0 it reads "Oldest at
                // First" and switches to mode 1, and in mode 1 it reads "Latest at First" and
                // switches back.
                builder.setPositiveButton(type == 1 ? "Latest at First" : "Oldest at First", (dialog, which) -> {
                    dialog.dismiss();
                    if (type == 0) {
                        type = 1;
                        // Only the layout is reversed and the manager re-attached so the rows are
                        // laid out again; the loaded rows are not fetched again.
                        layoutManager.setReverseLayout(true);
                        layoutManager.setStackFromEnd(true);
                        binding.recyclerData.setLayoutManager(layoutManager);
                    } else {
                        type = 0;
                        layoutManager.setReverseLayout(false);
                        layoutManager.setStackFromEnd(false);
                        binding.recyclerData.setLayoutManager(layoutManager);
                    }
                });
                builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                final AlertDialog alertDialog = builder.create();
                // The buttons can only be styled from the show listener, since AlertDialog creates
                // them when the dialog is shown.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.bg_dialog_button);
                    }
                });
                alertDialog.show();
                break;
            case R.id.buy_now:
                buyPackages(true);
                break;
            case R.id.about_course:
                // course details
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getCourseDetails(getActivity(), otsItem.getDlbPkgId());
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // The retry action asks for the course details again without checking the
                    // connection first.
                    showSnackBarDetail(getResources().getString(R.string.no_internet_available), getResources().getString(R.string.retry), v12 -> presenter.getCourseDetails(getActivity(), otsItem.getDlbPkgId()));
                }
                break;
            case R.id.retry:
                // Asks for the next page and puts the adapter's footer row back; onSuccess removes
                // that footer again when the page arrives.
                getScrollData();
                binding.loadMore.setVisibility(View.GONE);
                adapter.addFooter();
                break;
            case R.id.call_request:
                callRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up both lists, the scroll paging, pull to refresh, the offer timer and the callback
     * mode; it must run after otsItem has been read.
     */
    private void init() {
        listDatesFilter = new ArrayList<>();
        listCategoryFilter = new ArrayList<>();
        plusVideoFilterAdapter = new VideoTopicFilterAdapter(getActivity(), listCategoryFilter, this);
        filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerCategory.setLayoutManager(filterLayoutManager);
        binding.recyclerCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategory.setAdapter(plusVideoFilterAdapter);

        listEducator = new ArrayList<>();
        listEducatorFilter = new ArrayList<>();
        // The adapter keeps a reference to listEducator, so every later change to that list needs
        // a notify call to show up.
        adapter = new DailyVideoAdapter(getActivity(), listEducator, this, 0, otsItem);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setAdapter(adapter);
        // Scroll paging for the video list: it fires only on downward scrolls, while loading is
        // true, and once the last row is on screen.
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0) {
                    if (loading) {
                        // Example: 10 rows visible from position 40 of 50 gives 10 + 40 >= 50, so
                        // the next page is requested; getOnlineData then clears loading and
                        // further scroll events wait for onSuccess.
                        if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                            getScrollData();
                        }
                    }
                }
            }
        });

        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The countdown appears only when timer display is "1", an end date exists and some time
        // is left; getTimerDiff is evaluated once for the check and once for the timer's length.
        if (!TextUtils.isEmpty(otsItem.getTimershow()) && otsItem.getTimershow().equalsIgnoreCase("1")) {
            if (!TextUtils.isEmpty(otsItem.getEndDate())) {
                if (getTimerDiff(currentDate) > 0) {
                    mCountDownTimer = new MyCountDown(getTimerDiff(currentDate), 1000, binding.txtHour,
                            binding.txtMin, binding.txtSec, binding.timerInfo, binding.txtDay);
                    mCountDownTimer.start();
                }
            }
        }

        // Callback mode swaps the buy button for the call request button.
        if (!TextUtils.isEmpty(otsItem.getCallBacktype()) && otsItem.getCallBacktype().equalsIgnoreCase("1")) {
            binding.callRequest.setVisibility(View.VISIBLE);
            binding.buyNow.setVisibility(View.GONE);
        }
    }

    /**
     * Books a free call by adding the package to the cart; on success addCartSuccess sends a
     * shipping-address request, and onAddAddressSuccess ends the spinner started here and
     * confirms.
     */
    public void callRequest() {
        // Nothing happens unless the package is in callback mode, matching the button shown by
        // init.
        if (!TextUtils.isEmpty(otsItem.getCallBacktype()) && otsItem.getCallBacktype().equalsIgnoreCase("1")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
            builder.setTitle(Html.fromHtml("<font color='#0288D1'>Call Request</font>"));
            builder.setCancelable(true);
            builder.setMessage("Request for the free call to get the complete detail of course and best offers");
            builder.setPositiveButton("Book a Free Call", (dialog, which) -> {
                dialog.dismiss();
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    primePresenter.addItemCart(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()),
                            otsItem.getDlbPkgId() + "",
                            "0",
                            false);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.setOnShowListener(dialog1 -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.bg_dialog_button);
            });
            dialog.show();
        }
    }

    /**
     * Returns the milliseconds left until the package end date, or 0 when the end date is empty,
     * already past, or a parse throws. The present time is the device clock when automatic time is
     * on, otherwise the given server date; for example an end of 10:00 against a present of 09:58
     * gives 120000.
     */
    public long getTimerDiff(String currentDate) {
        long diff = 0;
        try {
            long currentTime = 0;
            if (Utills.isTimeAutomatic(getActivity())) {
                currentTime = System.currentTimeMillis();
            } else {
                currentTime = SystemUtility.getTimeInMillis(currentDate);
            }

            if (!TextUtils.isEmpty(otsItem.getEndDate())) {
                if (SystemUtility.getTimeInMillis(otsItem.getEndDate()) >= currentTime) {
                    diff = (SystemUtility.getTimeInMillis(otsItem.getEndDate())) - currentTime;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * The timer is cancelled here so no tick writes into views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Signs in to Firebase with the user's stored email every time the fragment starts. On success
     * it writes a profile under chatRooms/userProfiles/<uid> when the account has no display name;
     * on failure it shows a toast and registers the account.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAuth = FirebaseAuth.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();

        database = FirebaseDatabase.getInstance();
        myvideoRef = database.getReference("chatRooms/userProfiles");
        groupChatDbRef = database.getReference("chatRooms/groupChatRoom/");
        email = AppPreferenceManager.getUserEmail(getActivity());
        currentUser = mAuth.getCurrentUser();
        // Both branches issue the same sign-in, so an existing Firebase session does not skip it.
        if (currentUser != null) {
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e(TAG, "signInWithEmail:success");
                            FirebaseUser currentUser = mAuth.getCurrentUser();
                            if (TextUtils.isEmpty(currentUser.getDisplayName()))
                            /* login in first time to firebase-specified uid with id,name,emailid,isAvailable in data base Under chatRooms/userProfiles folder */ {
                                User user = new User(AppPreferenceManager.getUserName(getActivity()), "",
                                        email, AppPreferenceManager.getUserCity(getActivity()), AppPreferenceManager.getUserGender(getActivity()), true);
                                myvideoRef.child(currentUser.getUid()).setValue(user);
                            }

                            FirebaseUser curr_user = mAuth.getCurrentUser();

                        } else {
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            // A detached fragment has no activity for the toast, so the failure
                            // path stops here.
                            if (getActivity() == null)
                                return;
                            Toast.makeText(getActivity(), "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            // If sign in fails, register user to firebase
                            firebaseregister();
                        }
                    });
        } else {
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e(TAG, "signInWithEmail:success");
                            FirebaseUser currentUser = mAuth.getCurrentUser();
                            if (TextUtils.isEmpty(currentUser.getDisplayName()))
                            /* login in first time to firebase-specified uid with id,name,emailid,isAvailable in data base Under chatRooms/userProfiles folder */ {
                                User user = new User(AppPreferenceManager.getUserName(getActivity()), "", email, AppPreferenceManager.getUserCity(getActivity()), AppPreferenceManager.getUserGender(getActivity()), true);
                                myvideoRef.child(currentUser.getUid()).setValue(user);
                            }
                        } else {
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            if (getActivity() == null)
                                return;
                            Toast.makeText(getActivity(), "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            // If sign in fails, register user to firebase
                            firebaseregister();
                        }
                    });
        }


    }

    /**
     * Creates the Firebase account for the stored email, then stores the uid and profile thumbnail
     * in the User, writes it under userProfiles/<uid> and keeps the uid in preferences.
     */
    public void firebaseregister() {
        user = new User(AppPreferenceManager.getUserName(getActivity()), "", email, AppPreferenceManager.getUserCity(getActivity()), AppPreferenceManager.getUserGender(getActivity()), true);
        mAuth.createUserWithEmailAndPassword(user.getEmailId(), password)
                .addOnCompleteListener(getActivity(), task -> {
                    if (task.isSuccessful()) {
                        Log.e(TAG, "createUserWithEmail:success");
                        FirebaseUser curr_user = mAuth.getCurrentUser();
                        user.setId(curr_user.getUid());
                        user.setUserProfileImageUrl(AppPreferenceManager.getUserThumb(getActivity()));
                        myvideoRef.child(curr_user.getUid()).setValue(user);
                        AppPreferenceManager.setFireBaseUserId(getActivity(), curr_user.getUid());
                    } else {
                        Log.w(TAG, "createUserWithEmail:failure", task.getException());
                        Toast.makeText(getActivity(), "Authentication failed.",
                                Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Handles one page from getPlusVideos: it ends the refresh spinner, allows scroll paging again
     * and appends any rows.
     */
    @Override
    public void onSuccess(DailyVideo item) {
        dailyVideoItem = item;
        binding.swipeRefreshLayout.setRefreshing(false);
        // Reopening the gate here is what lets the next end-of-list scroll request another page.
        loading = true;
        if (item.getStatus() == 1) {
            if (item.getHomedata().size() > 0) {
                listEducatorFilter.addAll(item.getHomedata());
                // Chips are built only from page 0 and only while the chip list is empty, so later
                // pages and repeated responses do not add duplicates.
                if (page == 0 && item.getNameString().length() > 0 && listCategoryFilter.size() == 0) {
                    // The name and id strings are parallel comma lists matched by index; for
                    // example names "A,B" with ids "3,7" give chips (3, A) and (7, B). The id list
                    // needs at least as many entries as the name list.
                    String[] nameString = item.getNameString().split(",");
                    String[] catString = item.getCatString().split(",");
                    // A single category leaves nothing to choose, so the chip row is hidden.
                    if (nameString.length <= 1) {
                        binding.recyclerCategory.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < nameString.length; i++) {
                        PlusVideoFilterCategory filterData = new PlusVideoFilterCategory();
                        filterData.setId(String.valueOf(catString[i]));
                        filterData.setName(String.valueOf(nameString[i]));
                        filterData.setSlug(String.valueOf(nameString[i]));
                        listCategoryFilter.add(filterData);
                    }
                    // The first chip becomes the active category, and its id goes out with the
                    // next requests.
                    examSelected = true;
                    selectedExamName = listCategoryFilter.get(0).getName();
                    catID = listCategoryFilter.get(0).getId();
                    if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0 && listCategoryFilter.size() > 0) {
                        if (plusVideoFilterAdapter != null) {
                            plusVideoFilterAdapter.setSelectedItem(listCategoryFilter.get(0));
                            plusVideoFilterAdapter.notifyDataSetChanged();
                        }
                    }
                }

                listEducator.addAll(item.getHomedata());
                adapter.notifyDataSetChanged();
            } else {
                // The empty layout, with the promotion image when a URL came back, replaces the
                // list only for an empty first page with no category active.
                if (!examSelected && page == 0) {
                    binding.fab.setVisibility(View.GONE);
                    binding.recyclerData.setVisibility(View.GONE);
                    binding.recyclerCategory.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(item.getUrl())) {
                        binding.emptyData.promotionImage.setVisibility(View.VISIBLE);
                        binding.emptyData.title.setVisibility(View.GONE);
                        binding.emptyData.description.setVisibility(View.GONE);
                        DataBindingAdapter.setDiscussImage(binding.emptyData.promotionImage, item.getUrl());
                    }
                }
            }
        }

        // A page of 100 rows or fewer hides the load-more row.
        if (item.getHomedata().size() == 0 || item.getHomedata().size() <= 100) {
            binding.loadMore.setVisibility(View.GONE);
        } else {
            if (page > 0) {
                if (item.getHomedata().size() == 0) {
                    toast(getString(R.string.no_more_data));
                }
            }
        }
        // The server's current date replaces the local one for later start-time checks.
        currentDate = item.getCurrentdate();
        this.showCustomPlayer = item.getCustomPlayer();
        adapter.removeFooter();
    }

    /**
     * Opens AboutCourseFragment with the course details, the promotion URL of the last list
     * response and the package's class schedule.
     */
    @Override
    public void onCourseSuccess(CourseDetails courseDetails) {
        Intent intent = new Intent(getContext(), AboutCourseFragment.class);
        intent.putExtra("Screen", "About_course");
        intent.putExtra("model", courseDetails);
        intent.putExtra("promotionUrl", dailyVideoItem.getUrl());
        intent.putExtra("course_details", otsItem.getClass_schedule());
        startActivity(intent);
    }

    /**
     * Presenters that ask for a context get the host activity.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Row clicks: the two PDF buttons open URLs built from the row, and any other view of the row
     * opens its content. The post type text must be numeric, since it is parsed to an int for the
     * CommunityItem.
     */
    @Override
    public void onEducatorClick(View view, final int position, final DailyVideo.Homedatum item) {
        final CommunityItem communityItem = new CommunityItem();
        communityItem.setId(item.getId());
        communityItem.setTitle(item.getTitle());
        communityItem.setPost_pdf_url(item.getPostPdfUrl());
        communityItem.setPostedDate(item.getPostedDate());
        communityItem.setPost_url(item.getPostUrl());
        communityItem.setPst_type(Integer.parseInt(item.getPstType()));
        communityItem.setComment_Private(item.getComment_is_private());
        switch (view.getId()) {
            case R.id.uploadPdf:
                // uploaded notes page
                SystemUtility.openWeb(requireActivity(), Constants.PDF_UPLOAD_BASE_URL + item.getId());
                break;
            case R.id.viewPdf:
                // PDF through the online document viewer
                SystemUtility.openURL(requireActivity(), "http://docs.google.com/viewer?url=" + item.getPostPdfUrl());
                break;
            default:
                // For a package that is not active, only posts of type "1" open; any other type
                // shows the buy dialog.
                if (otsItem.getActivstatus() == 0) {
                    if (item.getPstType().equalsIgnoreCase("1")) {
                        // A play time above 1000 ms means the class has not started by
                        // currentDate, so only its start date is shown.
                        long playTime = item.getVideoPlayCountTime(currentDate);
                        if (playTime > 1000) {
                            toast("This class will start on : " + SystemUtility.getFormattedDateForSpeedTest(item.getPostedDate()));
                        } else {
                            if (!TextUtils.isEmpty(communityItem.getPost_url())) {
                                // fetched is true only when an offline record exists and its
                                // request info is not loaded yet; the info is then read from the
                                // Fetch download instance by download id.
                                OfflineData data = eMedicozDownloadManager.getOfflineDataIds(item.getAwsUrlToken(), "Feeds", getActivity(), item.getId());
                                boolean fetched = data != null && data.getRequestInfo() == null;
                                if (fetched) {
                                    data.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(data.getDownloadid()));
                                }
                                    // Fetch.STATUS_DONE: the video is already downloaded, play the local file
                                    if (fetched && data.getRequestInfo() != null && data.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                                        // A finished download plays from the app's files directory
                                        // plus the record's link instead of streaming.
                                        Helper.GoToLiveVideoActivityDemo(getActivity(),
                                                getActivity().getFilesDir() + "/" + data.getLink(),
                                                item.getAwsUrlToken(),
                                                item.getTitle(),
                                                communityItem);
                                        Log.e("TAG", "onClick: " + getActivity().getFilesDir() + "/" + data.getLink());
                                        Log.e("TAG", "onClick: " + "/" + data.getLink());
                                } else {
                                    // Otherwise the video streams in MediaPlayActivity with the
                                    // row index, live flag and player choice.
                                    Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                                    intent.putExtra("object", communityItem);
                                    intent.putExtra("index", position);
                                    intent.putExtra("live_status", item.getClass_is_live());
                                    intent.putExtra("showCustomPlayer", showCustomPlayer);
                                    intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                    startActivity(intent);
                                }
                            } else if (!TextUtils.isEmpty(communityItem.getPost_pdf_url())) {
                                Intent intent = new Intent(getActivity(), PDFActivity.class);
                                intent.putExtra("selectedFileName", !TextUtils.isEmpty(communityItem.getPost_pdf_url()) ? communityItem.getPost_pdf_url() : "");
                                intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                startActivity(intent);
                            } else {
                                toast(getString(R.string.pdf_not_available));
                            }
                        }
                    } else {
                        buyPackages(true);
                    }
                } else {
                    // An active package skips the type check: every post opens once its start time
                    // has passed, through the same download, stream or PDF steps.
                    long playTime = item.getVideoPlayCountTime(currentDate);
                    if (playTime > 1000) {
                        toast("This class will start on : " + SystemUtility.getFormattedDateForSpeedTest(item.getPostedDate()));
                    } else {
                        if (!TextUtils.isEmpty(communityItem.getPost_url())) {
                            OfflineData data = eMedicozDownloadManager.getOfflineDataIds(item.getAwsUrlToken(), "Feeds", getActivity(), item.getId());
                            boolean fetched = data != null && data.getRequestInfo() == null;
                            if (fetched) {
                                data.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(data.getDownloadid()));
                            }
                                // Fetch.STATUS_DONE: the video is already downloaded, play the local file
                                if (fetched && data.getRequestInfo() != null && data.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                                    Helper.GoToLiveVideoActivityDemo(getActivity(),
                                            getActivity().getFilesDir() + "/" + data.getLink(),
                                            item.getAwsUrlToken(),
                                            item.getTitle(),
                                            communityItem);
                            } else {
                                Intent intent = new Intent(getActivity(), MediaPlayActivity.class);
                                intent.putExtra("object", communityItem);
                                intent.putExtra("index", position);
                                intent.putExtra("live_status", item.getClass_is_live());
                                intent.putExtra("showCustomPlayer", showCustomPlayer);
                                intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                startActivity(intent);
                            }
                        } else if (!TextUtils.isEmpty(communityItem.getPost_pdf_url())) {
                            Intent intent = new Intent(getActivity(), PDFActivity.class);
                            intent.putExtra("selectedFileName", !TextUtils.isEmpty(communityItem.getPost_pdf_url()) ? communityItem.getPost_pdf_url() : "");
                            intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                            startActivity(intent);
                        } else {
                            toast(getString(R.string.pdf_not_available));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows a long white-text snackbar on the coordinator layout; the action button is added only
     * when a listener is given.
     */
    public void showSnackBarDetail(String msg, String action, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar
                .make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(action, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * In a pager, becoming visible after the fragment is already resumed runs the resume logic, so
     * the list loads when the tab is first shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden pager pages do not load anything.
        if (!getUserVisibleHint()) {
            return;
        }
        // Loads only when the list is empty, so returning to a filled screen keeps the rows and
        // the current page.
        if (listEducator == null || listEducator.size() == 0) {
            loading = false;
            page = 0;
            getOnlineData(page, type);
        }
    }


    /**
     * Starts a list request for the given page with the package id, active status, sort mode and
     * catID, showing the footer while it runs. Offline it removes the footer and shows a snackbar,
     * which needs an attached activity for its resources.
     */
    private void getOnlineData(final int page, int type) {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (adapter != null) {
                adapter.addFooter();
            }
            presenter.getPlusVideos(getActivity(), page, otsItem.getDlbPkgId(), otsItem.getActivstatus(), type, catID);
        } else {
            if (adapter != null) {
                adapter.removeFooter();
            }
            if (getActivity() != null)
                showSnackBarDetail(getResources().getString(R.string.no_internet_available), null, null);
        }
    }

    /**
     * The page number goes up before the request, so the following onSuccess belongs to the new
     * page.
     */
    private void getScrollData() {
        page = page + 1;
        getOnlineData(page, type);
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (!loading) {
                if (!isLastPage) {
                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                        if (pastVisibleItem >= 0) {
                            if (totalItemCount >= 50) {
                                loadMoreItems();
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Pull to refresh: it empties all lists in place so the adapters keep their references, clears
     * the category selection and asks for page 0.
     */
    @Override
    public void onRefresh() {
        if (listEducator != null) {
            listEducator.clear();
            listEducatorFilter.clear();
            listDatesFilter.clear();
            listCategoryFilter.clear();
        } else {
            listEducator = new ArrayList<>();
            listEducatorFilter = new ArrayList<>();
            listDatesFilter = new ArrayList<>();
            listCategoryFilter = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        // With the selection and chip list cleared, page 0 rebuilds the chips; catID keeps its
        // last value, so that request still carries the previous category.
        examSelected = false;
        selectedExamName = "";
        loading = false;
        page = 0;
        getOnlineData(page, type);

    }

    private void loadMoreItems() {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPlusVideos(getActivity(), page, otsItem.getDlbPkgId(), otsItem.getActivstatus(), type, catID);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarDetail(getResources().getString(R.string.no_internet_available), getResources().getString(R.string.retry), v -> onRefresh());
        }
    }


    /**
     * Switches category: it clears the rows, goes back to page 0, highlights only the tapped chip
     * and loads again; the cleared rows are redrawn when that page arrives.
     */
    @Override
    public void onItemClickFilter(View view, int position, PlusVideoFilterCategory item) {
        examSelected = true;
        selectedExamName = item.getName();
        catID = item.getId();
        listEducator.clear();
        page = 0;
        if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0 && listCategoryFilter.size() > 0) {
            if (plusVideoFilterAdapter != null) {
                plusVideoFilterAdapter.removeAllSelected();
                plusVideoFilterAdapter.setSelectedItem(item);
                plusVideoFilterAdapter.notifyDataSetChanged();
            }
        }
        getOnlineData(page, type);
    }

    /**
     * Counts down to the offer end, showing days, hours, minutes and seconds in the given views,
     * and hides the whole timer row when time runs out.
     */
    public class MyCountDown extends CountDownTimer {
        TextView tvHours, tvMins, tvSec, tvDay;
        LinearLayout timerOuter;

        /**
         * The constructor makes every field and the row visible; onTick then hides the hours and
         * minutes that are zero.
         */
        public MyCountDown(long startTime, long interval, TextView tvHours, TextView tvMins, TextView tvSec, LinearLayout timerOuter, TextView tvDay) {
            super(startTime, interval);
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
            this.tvDay = tvDay;
            this.timerOuter = timerOuter;
            tvDay.setVisibility(View.VISIBLE);
            this.tvHours.setVisibility(View.VISIBLE);
            this.tvMins.setVisibility(View.VISIBLE);
            this.tvSec.setVisibility(View.VISIBLE);
            this.timerOuter.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            timerOuter.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole days, hours within the day, minutes within the
            // hour and seconds within the minute; for example 90,061,000 ms gives 1, 1, 1 and 1.
            long days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            // Under one day the day text reads "00 day ", otherwise a two-digit count followed by
            // "days ".
            if (days > 0) {
                tvDay.setText(String.format("%02d", days) + " days ");
            } else {
                tvDay.setText("00 day ");
            }
            tvHours.setVisibility(View.GONE);
            if (hours == 0) {
                tvHours.setVisibility(View.GONE);
            } else {
                tvHours.setVisibility(View.VISIBLE);
                tvHours.setText(Html.fromHtml("<b>" + String.format("%02d", hours) + "</b>:"));
            }

            // Minutes are hidden only when both hours and minutes are zero, so "00:" still shows
            // minutes while hours remain.
            if (hours == 0 && minutes == 0) {
                tvMins.setVisibility(View.GONE);
            } else {
                tvMins.setVisibility(View.VISIBLE);
                tvMins.setText(Html.fromHtml("<b>" + String.format("%02d", minutes) + "</b>:"));
            }
            tvSec.setText(Html.fromHtml("<b>" + String.format("%02d", seconds) + "</b>"));
        }
    }

    /**
     * Passes the package's exam, price and title fields, the fixed screen "ots" and no new cart to
     * showBuyAlert.
     */
    public void buyPackages(boolean isCallCounsellorAlert) {
        showBuyAlert(getActivity(), isCallCounsellorAlert, otsItem.getDlbXmId(),
                otsItem.getDlbXmName(), otsItem.getDlbXmSlug(), otsItem.getDlbXmImage(), otsItem.getDlbCntId(), "ots",
                false, otsItem.getDlbPkgId(), otsItem.getDlbPkgPrice(), otsItem.getDlbPkgOfferprice(), otsItem.getDlbPkgMembership(), otsItem.getDlb_pen_price(), otsItem.getDlbPkgTitle(), otsItem);
    }

    /**
     * Opens MyCartActivity with the package details, after a counsellor confirmation dialog when
     * isCallCounsellorAlert is true and directly otherwise. The screen parameter goes out as
     * "from_screen", while the fragment's own screen field goes out as "screen".
     */
    public void showBuyAlert(Context context, boolean isCallCounsellorAlert, String dlb_xm_id,
                             String groupName, String dlb_xm_slug, String imagePath,
                             String dlb_cnt_id, String screen, boolean newCart,
                             String dlbPkgId, String dlbPkgPrice, String dlbPkgOfferprice, String dlbPkgMembership, String dlb_pen_price, String dlbPkgTitle,
                             OtsItem otsItem) {
        if (isCallCounsellorAlert) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
            builder.setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(context) + "</font>"));
            builder.setCancelable(true);
            builder.setMessage(context.getResources().getString(R.string.counsellor_alert_message));
            builder.setPositiveButton(context.getResources().getString(R.string.buy_now_label), (dialog, which) -> {
                dialog.dismiss();
                // Only the dialog path adds "has_new", and only the direct path below adds
                // "pendriveTitle", which carries the pen price.
                Intent intent = new Intent(context, MyCartActivity.class);
                intent.putExtra("dlb_xm_image", imagePath);
                intent.putExtra("packages", "packages");
                intent.putExtra("dlb_xm_id", dlb_xm_id);
                intent.putExtra("dlb_xm_slug", dlb_xm_slug);
                intent.putExtra("group_name", groupName);
                intent.putExtra("dlb_cnt_id", dlb_cnt_id);
                intent.putExtra("from_screen", screen);
                intent.putExtra("has_new", newCart);
                intent.putExtra("dlbPkgId", dlbPkgId);
                intent.putExtra("dlbPkgPrice", dlbPkgPrice);
                intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
                intent.putExtra("dlbPkgMembership", dlbPkgMembership);
                intent.putExtra("dlb_pen_price", dlb_pen_price);
                intent.putExtra("dlbPkgTitle", dlbPkgTitle);
                intent.putExtra("comobPkg", otsItem);
                intent.putExtra("screen", this.screen);
                intent.putExtra("currentDate", currentDate);
                context.startActivity(intent);
            });
            final AlertDialog alertDialog = builder.create();
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.bg_dialog_button);
                }
            });
            alertDialog.show();
        } else {
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.putExtra("dlb_xm_image", imagePath);
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", dlb_xm_id);
            intent.putExtra("dlb_xm_slug", dlb_xm_slug);
            intent.putExtra("group_name", groupName);
            intent.putExtra("dlb_cnt_id", dlb_cnt_id);
            intent.putExtra("from_screen", screen);
            intent.putExtra("dlbPkgId", dlbPkgId);
            intent.putExtra("dlbPkgPrice", dlbPkgPrice);
            intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
            intent.putExtra("dlbPkgMembership", dlbPkgMembership);
            intent.putExtra("dlb_pen_price", dlb_pen_price);
            intent.putExtra("pendriveTitle", dlb_pen_price);
            intent.putExtra("dlbPkgTitle", dlbPkgTitle);
            intent.putExtra("comobPkg", otsItem);
            intent.putExtra("screen", this.screen);
            intent.putExtra("currentDate", currentDate);
            context.startActivity(intent);
        }
    }


    /**
     * Second step of the free-call request started in callRequest: once the package is in the
     * cart, an empty shipping address is sent.
     */
    @Override
    public void addCartSuccess(String cart_id, String messsage) {
        cartPresenter.addShippingAddress(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), "", false);
    }

    @Override
    public void onAddAddressSuccess(String message) {
        // Last step of the free-call request: it ends the spinner and tells the user that a call
        // will come to the stored phone number.
        binding.swipeRefreshLayout.setRefreshing(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        builder.setTitle(Html.fromHtml("<font color='#0288D1'>Need our Help </font>"));
        builder.setCancelable(true);
        builder.setMessage("Our expert will connect with you soon by best offers on " + AppPreferenceManager.getUserPhone(getActivity()));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.got_it), (dialog, which) -> dialog.dismiss());
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(R.drawable.bg_dialog_button);
        });
        dialog.show();
    }

    /**
     * The remaining cart callbacks belong to ICartView and need no handling on this screen.
     */
    @Override
    public void onCartSuccess(MyCartData mycart) {

    }

    @Override
    public void onAddCouponSuccess(AddCouponData item) {

    }

    @Override
    public void onRemoveCouponSuccess(RemoveCouponData item) {

    }

    @Override
    public void onRemoveItemSuccess(String msg) {

    }
}
