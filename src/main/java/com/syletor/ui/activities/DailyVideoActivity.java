/*
 * Shows a paged feed of daily videos and also keeps the user signed in to Firebase for the chat
 * feature. onCreate sets up the list and asks DailyVideoPresenter for page 0. The scroll listener
 * calls loadMoreItems near the end of the list, and onSuccess appends each page, using isLoading
 * and isLastPage to decide whether more pages may be requested. onStart either marks the current
 * Firebase user online and listens to that user's profile node, or signs in with the stored email,
 * registering through firebaseregister when sign-in fails; onStop detaches the profile listener.
 * Tapping a video converts it to a CommunityItem and opens DiscussDetailActivity.
 */
package com.syletor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.syletor.R;
import com.syletor.databinding.ActivityDailyVideoBinding;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.ui.FireBaseChat.User;
import com.syletor.ui.adapter.DailyVideoAdapter;
import com.syletor.ui.model.CommunityItem;
import com.syletor.ui.model.CourseDetails;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.presenter.DailyVideoPresenter;
import com.syletor.ui.view.IDailyVideoView;
import com.syletor.utils.NetworkAlertUtility;

import java.util.ArrayList;

public class DailyVideoActivity extends BaseActivity implements IDailyVideoView, DailyVideoAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    ActivityDailyVideoBinding binding;

    DailyVideoPresenter presenter;

    LinearLayoutManager dataLayoutManager;


    DailyVideoAdapter adapter;

    ArrayList<DailyVideo.Homedatum> listEducator;

    /**
     * Zero-based page index sent to the presenter; loadMoreItems raises it and onRefresh resets
     * it.
     */
    int page = 0;


    /**
     * Set once a response leaves fewer than 50 items in the list; it blocks scroll loading until
     * onRefresh clears it.
     */
    private boolean isLastPage = false;

    /**
     * Set by loadMoreItems and cleared by onSuccess, so scroll events do not start a second
     * request while one is pending.
     */
    private boolean isLoading = false;

   //for making chat

    private FirebaseAuth mAuth;
    private FirebaseDatabase database;
    /**
     * myvideoRef starts at the profiles root and is moved to the current user's own node in
     * onStart.
     */
    private DatabaseReference myvideoRef, groupChatDbRef;
    /**
     * Kept so that onStop can detach the same listener that onStart attached.
     */
    private ValueEventListener videoListener;
    private StorageReference mStorageRef;
    FirebaseUser currentUser;
    String email;
    /**
     * Password used both for sign-in in onStart and for account creation in firebaseregister.
     */
    String password = "YOUR_FIREBASE_PASSWORD";
    private static final String TAG = "DailyVideoActivity";
    StorageReference storageReference;

    //------------------


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated before anything else here touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_video);

        presenter = new DailyVideoPresenter();
        presenter.setView(this);
        //for making chat
           // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();

        database = FirebaseDatabase.getInstance();
        // Root of all user profiles; firebaseregister writes a new profile under it by uid.
        myvideoRef = database.getReference("chatRooms/userProfiles");
        groupChatDbRef = database.getReference("chatRooms/groupChatRoom/");

        //--------------------------
        binding.mToolbar.back.setOnClickListener(v -> finish());
        binding.mToolbar.title.setText(" Video");

        listEducator = new ArrayList<>();
        // The list and adapter are built before the first request, so onSuccess always has
        // listEducator to fill.
        adapter = new DailyVideoAdapter(getApplicationContext(), listEducator, this::onEducatorClick,0);
        dataLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        // The listener field is declared further down, but instance initializers run before
        // onCreate, so it is already set here.
        binding.recyclerData.addOnScrollListener(recyclerViewOnScrollListener);

        // First request, for page 0; onSuccess clears the list on page 0.
        presenter.getDailyVideo(this,page);

    }
    /**
     * onStart attaches a new listener on each start, so removing it here keeps listeners from
     * piling up across start and stop cycles.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videoListener != null) {
            myvideoRef.removeEventListener(videoListener);
            videoListener = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // If already signed in to Firebase, mark the user online and read the profile; otherwise sign in.

        email = AppPreferenceManager.getUserEmail(this);
        // Assigns and tests in one step, so currentUser holds the signed-in user for the rest of
        // this branch.
        if ((currentUser = mAuth.getCurrentUser()) != null) {

            myvideoRef = database.getReference("chatRooms/userProfiles/");
            // Writes online = true under the user's uid before the reference is moved to that
            // uid's own node.
            myvideoRef.child(currentUser.getUid()).child("online").setValue(true);
            myvideoRef = database.getReference("chatRooms/userProfiles/" + currentUser.getUid());

            storageReference = mStorageRef.child("chatRooms/userProfiles/" + currentUser.getUid() + ".jpg");
            // Read from the database
            videoListener = myvideoRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // This method is called once with the initial value and again
                    // whenever data at this location is updated.

                    user = dataSnapshot.getValue(User.class);
                    Log.d(TAG, "Value is: " + user.toString());

                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                    Log.w(TAG, "Failed to read value.", error.toException());
                }
            });

        } else {

            // A successful sign-in here only logs; the profile listener is attached on a later
            // onStart, when getCurrentUser is no longer null.
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // Sign in success, log the signed-in user's information
                            Log.d(TAG, "signInWithEmail:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            Log.d(TAG, "Display Name = " + user.getDisplayName() + "\n Email Id = " + user.getEmail());

                        } else {
                            // If sign in fails, display a message to the user and register instead.
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            Toast.makeText(DailyVideoActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            firebaseregister();
                        }

                    });
        }
    }
    /**
     * Holds either the profile last read by the listener or the new profile built by
     * firebaseregister.
     */
    private User user;
    public void firebaseregister() {

        // The new profile is built from the values stored in AppPreferenceManager, with the online
        // flag set to true.
        user = new User(AppPreferenceManager.getUserName(this), "", email, AppPreferenceManager.getUserCity(this), AppPreferenceManager.getUserGender(this), true);

        mAuth.createUserWithEmailAndPassword(user.getEmailId(), password)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) { // Registration success, store the user's profile
                        Log.d(TAG, "createUserWithEmail:success");
                        FirebaseUser firebaseUser = mAuth.getCurrentUser();
                        user.setId(firebaseUser.getUid());
                        user.setUserProfileImageUrl(AppPreferenceManager.getUserThumb(DailyVideoActivity.this));
                        // In this path myvideoRef still points at the profiles root, because
                        // onStart only moves it when a user is already signed in, so the profile
                        // lands under that root at the new uid.
                        myvideoRef.child(firebaseUser.getUid()).setValue(user);
                        // The uid is also stored locally in AppPreferenceManager.
                        AppPreferenceManager.setFireBaseUserId(DailyVideoActivity.this, firebaseUser.getUid());

                    } else {// If registration fails, display a message to the user.
                        Log.w(TAG, "createUserWithEmail:failure", task.getException());
                        Toast.makeText(DailyVideoActivity.this, "Authentication failed.",
                                Toast.LENGTH_SHORT).show();
                    }

                });
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = dataLayoutManager.getChildCount();
            int totalItemCount = dataLayoutManager.getItemCount();
            int firstVisibleItemPosition = dataLayoutManager.findFirstVisibleItemPosition();

            // Loads only when no request is pending, more pages may exist, the last item is
            // visible, the first position is valid (RecyclerView returns -1 when there is none)
            // and at least 50 items are loaded; for example, 8 visible from position 42 of 50
            // gives 50 ≥ 50, so the next page is requested.
            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= 50) {
                    loadMoreItems();
                }
            }
        }
    };

    /**
     * Every response clears isLoading, even an empty or failed one, so scrolling can trigger a
     * request again.
     */
    @Override
    public void onSuccess(DailyVideo model) {
        isLoading = false;
        if (listEducator!=null && page == 0){
            listEducator.clear();
        }

        // An empty page only shows a snackbar; the checks after it still run.
        if (model.getHomedata().size() == 0){
           snackBar(binding.dataOuter,"No more video feed available!");
        }

        if (model.getStatus()==1  && model.getHomedata().size()>0){
            listEducator.addAll(model.getHomedata());
            adapter.removeFooter();
            adapter.notifyDataSetChanged();
        }

        // Example: if the list holds 30 items after this response, isLastPage becomes true and no
        // footer is added.
        if (listEducator.size() >= 50) {
            adapter.addFooter();
        } else {
            isLastPage = true;
        }
    }



    @Override
    public void onCourseSuccess(CourseDetails model) {
    }

    /**
     * getPstType must hold a decimal integer, because Integer.parseInt throws
     * NumberFormatException otherwise and nothing here catches it.
     */
    @Override
    public void onEducatorClick(View view, int position, DailyVideo.Homedatum homedatum) {

        CommunityItem communityItem = new CommunityItem();
        communityItem.setId(homedatum.getId());
        communityItem.setTitle(homedatum.getTitle());
        communityItem.setPost_pdf_url(homedatum.getPostPdfUrl());
        communityItem.setPostedDate(homedatum.getPostedDate());
        communityItem.setPost_url(homedatum.getPostUrl());
        communityItem.setPst_type(Integer.parseInt(homedatum.getPstType()));
        Intent intent = new Intent(this, DiscussDetailActivity.class);
        intent.putExtra("object", communityItem);
        intent.putExtra("index", position);
        intent.putExtra("fromScreen", DailyVideoActivity.class.getSimpleName());
        startActivity(intent);

    }


    public void showSnackBarDetail(String message, String action, View.OnClickListener listener) {
        final Snackbar mSnackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View parentView = mSnackbar.getView();
        TextView textView = parentView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            mSnackbar.setAction(action, listener);
            mSnackbar.setActionTextColor(Color.YELLOW);
        }
        mSnackbar.show();
    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
        // Resets paging so the next response counts as page 0 and clears the list before filling
        // it.
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;
        isLastPage = false;
            if (listEducator != null ){
                listEducator.clear();
            }

            if (listEducator == null){
                listEducator = new ArrayList<>();
            }
           // The footer shows progress while page 0 loads; onSuccess removes it when that page
           // brings items.
           if (adapter!=null){
                adapter.addFooter();
                adapter.notifyDataSetChanged();
           }
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.getDailyVideo(this,page);
            }else {
                binding.swipeRefreshLayout.setRefreshing(false);
                showSnackBarDetail(getResources().getString(R.string.warning_check_internet_connection), getResources().getString(R.string.retry_btn_txt), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                });
            }
    }

    /**
     * isLoading is set before the request so that further scroll events cannot queue duplicates.
     */
    private void loadMoreItems() {
        isLoading = true;
        // The page is raised before the request, so onSuccess sees the new index and appends
        // instead of clearing.
        page+=1;
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getDailyVideo(this,page);
        }else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // The retry action calls onRefresh, which starts again from page 0 rather than
            // retrying only this page.
            showSnackBarDetail(getResources().getString(R.string.warning_check_internet_connection), getResources().getString(R.string.retry_btn_txt), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

}
