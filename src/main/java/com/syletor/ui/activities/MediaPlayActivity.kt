/*
 * Plays the video of a community post passed in the intent, in one of two ways. It can ask the
 * presenter to extract a stream and play it in an ExoPlayer held by PlayerImp. Otherwise it shows
 * a YouTube embed in a WebView and hides parts of that player's page with injected JavaScript.
 * Beside the video it runs a Firebase Realtime Database group chat keyed by the post id: onStart
 * loads the user's profile, registers the room and the user's membership, and sets myRef, which
 * the show-chat and send actions need. onCreate must read the "object" extra before setView runs.
 * The lifecycle methods release the native player, pause or destroy the WebView, and detach
 * database listeners.
 */
package com.syletor.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.DebugTextViewHelper
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.syletor.R
import com.syletor.databinding.ActivityWebPlayerBinding
import com.syletor.ui.FireBaseChat.GroupChatRoom
import com.syletor.ui.FireBaseChat.GroupOnlineUsers
import com.syletor.ui.FireBaseChat.Messages
import com.syletor.ui.FireBaseChat.User
import com.syletor.ui.FireBaseChat.adapter.MessageAdapter
import com.syletor.ui.drmplayer.IPlayer
import com.syletor.ui.drmplayer.IPlayerUI
import com.syletor.ui.drmplayer.PlaybackControlView
import com.syletor.ui.drmplayer.PlayerImp
import com.syletor.ui.drmplayer.youtubeExtractor.DownloadDialog
import com.syletor.ui.drmplayer.youtubeExtractor.ListHelper
import com.syletor.ui.model.AttemptResponse
import com.syletor.ui.model.CommentData
import com.syletor.ui.model.CommunityData
import com.syletor.ui.model.CommunityDetailData
import com.syletor.ui.model.CommunityItem
import com.syletor.ui.model.ConfigData
import com.syletor.ui.model.LikeData
import com.syletor.ui.presenter.DiscussPresenter
import com.syletor.ui.view.IDiscussView
import com.syletor.ui.webplayer.initializeWebView
import com.syletor.ui.webplayer.scheduleHideContent
import com.syletor.utils.SystemUtility
import com.syletor.video.StoreageUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.schabi.newpipe.extractor.stream.StreamInfo

/**
 * The activity is its own listener for player events, controller visibility, key and touch events,
 * presenter callbacks and chat adapter callbacks; many of these interface methods have empty
 * bodies, and only the ones with code change what the screen does.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class MediaPlayActivity : BaseActivity(), MessageAdapter.MessageInterface, IDiscussView, IPlayerUI,
    View.OnKeyListener, View.OnTouchListener, Player.EventListener,
    SimpleExoPlayer.VideoListener, PlaybackControlView.VisibilityListener {
    /**
     * Set only when the intent carries the "object" extra; setView, onStart and onResume all read
     * it, so a missing extra makes the first read throw UninitializedPropertyAccessException.
     */
    lateinit var communityItem: CommunityItem
    lateinit var binding: ActivityWebPlayerBinding
    var path : String? = null
    var fileName : String? = null
    /**
     * Copied from post_url in setView; initializeWebView builds the embed URL from the video id
     * extracted out of it.
     */
    var Url = ""
    /**
     * Used as the title of toolbar1 in DRMPlayer.
     */
    var VideoName = ""
    private var mElementsHidden = false
    /**
     * Written to and read from the saved instance state under SEEK_POSITION_KEY.
     */
    private var mSeekPosition = 0
    private var SEEK_POSITION_KEY = "SEEK_POSITION_KEY"
    /**
     * The "Please Wait..." dialog built by prohibitionDialog; MyChrome dismisses it once page
     * progress reaches 100.
     */
    lateinit var alertDialog: AlertDialog

    lateinit var presenter: DiscussPresenter
    /**
     * Stream URL from extraction or from the quality picker; onResume passes it back to
     * onExtractSuccess to rebuild a released player.
     */
    var extractUrl: String?=null
    var videoId: String?=null
    var post_id: String?=null
    var liveStatus: String?=null
    var index = -1
    /**
     * A value of 1 sends setView down the extraction path on API levels above 23; any other value
     * uses the WebView embed.
     */
    var showCustomPlayer = 0;
    private var debugViewHelper: DebugTextViewHelper? = null

    /**
     * Created with this activity as its UI, so the onCreatePlayer callback can bind the new
     * exoPlayer to playerView.
     */
    private var player: IPlayer = PlayerImp(this)
    /**
     * Portrait height of the video area, computed in setVideoAreaSize and restored when the device
     * returns to portrait.
     */
    private var cachedHeight = 0

    /**
     * Initially 0, not INDEX_UNSET, so the first initPlayer call still seeks, to window 0 at
     * position 0.
     */
    private var resumeWindow = 0
    /**
     * Filled by updateResumePosition just before a release and used to seek the next player, so a
     * rebuilt player or a new quality continues at the same time.
     */
    private var resumePosition:Long = 0
    /**
     * Extraction result kept for the download dialog and the quality picker; it stays null when
     * the WebView path is used.
     */
    var result:StreamInfo?=null
    var drmPlayOrNot:Boolean = false
private var playCount = 0;
    lateinit var myWebView: WebView

    /**
     * Order matters here: communityItem must be set before extractYoutubeVideoId and setView read
     * it, and the Firebase fields must be set before onStart, which uses mAuth and
     * firebaseDatabase.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppTheme()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_player)
        if(intent != null){
            if(intent.hasExtra("object")){
                communityItem = intent.getParcelableExtra<CommunityItem>("object")!!;
                binding.item = communityItem;
            }
            if(intent.hasExtra("index")){
                index = intent.getIntExtra("index",-1)
            }
            if(intent.hasExtra("showCustomPlayer")){
                showCustomPlayer = intent.getIntExtra("showCustomPlayer",0)
            }
            if(intent.hasExtra("post_id")){
                post_id = intent.getStringExtra("post_id")
            }
            if(intent.hasExtra("live_status")){
                liveStatus = intent.getStringExtra("live_status")
            }

        }
        // Starts empty; initialList fills it each time initializeWebView runs, and because it is a
        // set, repeated fills do not add duplicates.
        classes = ArraySet()
        myWebView = binding.myWebViewNew
        // Video id pulled out of the post URL by SystemUtility.
        videoId = SystemUtility.extractYoutubeVideoId(communityItem.post_url)
        presenter = DiscussPresenter()
        presenter.setView(this)
        player.onCreate()
        DRMPlayer();
        setView()
             mAuth = FirebaseAuth.getInstance();
             // Profile passed by the caller, possibly null; the profile listener registered in
             // onStart replaces it with the stored profile.
             user = intent.getSerializableExtra("UserId") as User?;
            firebaseDatabase = FirebaseDatabase.getInstance();
            // groupChatDbRef points at the root of all rooms; myvideoRef starts at the profiles
            // root and is pointed at one user's node in onStart.
            groupChatDbRef = firebaseDatabase.getReference("chatRooms/groupChatRoom/");
            myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles");
            mStorageRef = FirebaseStorage.getInstance().reference



    }

    /**
     * Sizes the video area, routes key events and controller visibility to this activity, sets
     * normal speed, releases any player left from before and sets up toolbar1 with a back action.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun DRMPlayer() {
        setVideoAreaSize();
        binding.root.setOnKeyListener(this)
        binding.playerView.setControllerVisibilityListener(this)
        binding.playerView.requestFocus();
        try {
            player.setSpeed(1.0f);
        }catch (e:Exception)
        {
            e.printStackTrace();
        }

        // releasePlayer does something only when a player exists and a debug helper was started,
        // which happens in onExtractSuccess or after a quality change.
        releasePlayer();

        binding.toolbar1.setTitle( VideoName );
        binding.toolbar1.setNavigationIcon( R.drawable.back )
        binding.toolbar1.setNavigationOnClickListener(object : View.OnClickListener {
            @TargetApi(Build.VERSION_CODES.O)
            override fun onClick(view: View?) {
                onBackPressed();
            }
        })
    }

    /**
     * Class names of embedded-player page elements that hideSomeSectionOfBlog hides and removes;
     * null until onCreate creates the set.
     */
    private var classes: ArraySet<String>? = null

    /**
     * Entries holding several space-separated names are passed to getElementsByClassName, which
     * matches only elements carrying all of those classes.
     */
    private fun initialList() {
        classes!!.add("ytp-chrome-top-buttons")
        classes!!.add("ytp-title")

        classes!!.add("showinfo=0")
        classes!!.add("ytp-youtube-button ytp-button yt-uix-sessionlink")
        classes!!.add("ytp-button ytp-endscreen-next")
        classes!!.add("ytp-button ytp-endscreen-previous")
        classes!!.add("ytp-show-cards-title")
        classes!!.add("ytp-endscreen-content")
        classes!!.add("ytp-chrome-top")
        classes!!.add("ytp-pause-overlay")

    }


    /**
     * Posted to the root view so its width is measured before use; the height keeps a 720:405
     * ratio, e.g. a width of 1080 gives 1080 * 405 / 720 = 607.5, truncated to 607.
     */
    private fun setVideoAreaSize() {
        binding.root.post {
            val widthPixels = binding.root.width
            val heightPixels = (widthPixels * 405 / 720f).toInt()
            this.cachedHeight = heightPixels
            val params= binding.root.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = cachedHeight;
            binding.root.layoutParams = params;
            binding.playerView.requestFocus();
        }

    }


    /**
     * Landscape makes the root view square, with height equal to its current width (a width of
     * 2340 gives height 2340), and hides the bottom layout; portrait restores cachedHeight and
     * shows the bottom layout again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            val widthPixels = binding.root.width
            val params = binding.root.layoutParams
            val heightPixels = widthPixels
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = heightPixels;

            binding.root.layoutParams = params;

            binding.bottomLayout.visibility = View.GONE;
        } else {

            val params= binding.root.layoutParams

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = cachedHeight;
            binding.root.layoutParams = params;
            binding.bottomLayout.visibility = View.VISIBLE;

        }


    }


    /**
     * The top toolbar title is the poster's user name, or the app name when that is null, followed
     * by the mobile_no string.
     */
    private fun setView() {

        binding.mToolbar.title.visibility = View.VISIBLE;
        binding.mToolbar.title.text = ((if(communityItem != null && communityItem.userName != null) communityItem.userName else resources.getString(R.string.app_name)).toString() +
                resources.getString(R.string.mobile_no));

        binding.mToolbar.back.visibility = View.VISIBLE
        binding.mToolbar.overflow.visibility = View.GONE;
        binding.mToolbar.back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed();
            }
        })

        Url = communityItem.post_url;
        // A non-empty post URL with a live status other than "1" may use the native player; live
        // posts and posts without a URL always go to the WebView.
        if(!TextUtils.isEmpty(Url)  && !(liveStatus!!.equals("1",true))){

            binding.mToolbar.toolbar.visibility = View.GONE;
            binding.myWebViewNew.visibility = View.GONE;

            // On API levels above 23 the presenter extracts the stream and answers through
            // onExtractSuccess; otherwise the WebView is used, and initYoutubeView shows it again,
            // undoing the hiding just above.
            if(showCustomPlayer == 1) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    presenter.onExtractHelper(applicationContext, Url)

                }else{
                    initYoutubeView()
                }
            }else{
                initYoutubeView()
            }

        }else{

            binding.exoplayerLayout.visibility = View.GONE;
            binding.myWebViewNew.visibility = View.VISIBLE;

                initYoutubeView()


        }

    }

    /**
     * Switches the screen to the WebView, enables the show-chat button and loads the embed.
     */
    fun initYoutubeView(){

            binding.exoplayerLayout.visibility = View.GONE;
            binding.myWebViewNew.visibility = View.VISIBLE;

            binding.showchat.visibility = View.VISIBLE;
            binding.showchat.isEnabled = true;


        initializePlayerView()
    }

    /**
     * Tries the vnd.youtube scheme with the extracted id first; if no activity handles it,
     * ActivityNotFoundException is caught and the post URL is opened as a plain web link.
     */
    fun watchYoutubeVideo(id: String) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + SystemUtility.extractYoutubeVideoId(id)))
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(id))
        try {
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }
    }


    /**
     * initialList must run before hideSomeSectionOfBlog, which iterates classes; at this point the
     * scripts act on the page loaded before the embed, so the hiding is applied again later from
     * onResume and the custom-view callbacks.
     */
    fun initializeWebView(webView: WebView) {
        initialList()
        hideSomeSectionOfBlog(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true;
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        webView.settings.loadWithOverviewMode = true;
        webView.webChromeClient = MyChrome()
        webView.settings.userAgentString = "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        webView.settings.setDisplayZoomControls(true)
        webView.settings.allowContentAccess = false;
        // With the activity as its argument, this call resolves to the imported top-level
        // initializeWebView rather than this method, which takes a WebView; the client it returns
        // is installed here.
        webView.setWebViewClient(initializeWebView(this))
        // Returns true for every long press, so the WebView's own long-press handling never runs.
        webView.setOnLongClickListener(WebPlayerExternalSynthetic)
        val url = "https://www.youtube.com/embed/" + SystemUtility.extractYoutubeVideoId(Url) + "?autoplay=1&disablekb=1"

        webView.loadUrl(url)

        // Shows the wait dialog only if none was made yet or the last one is closed, so repeated
        // loads do not stack dialogs.
        if (!::alertDialog.isInitialized || !alertDialog.isShowing) {
            prohibitionDialog().show()
        }

    }

    /**
     * Dispatches taps by view id; ids not listed are ignored.
     */
    @SuppressLint("NonConstantResourceId")
    fun onClick(view: View){
        when(view.getId()){
            R.id.next -> {
                commentOnVideo()
            }

            R.id.show_chat -> {

                // The show-chat button's text selects its mode: when it reads download_video it
                // opens the download dialog for the extracted stream, otherwise it shows the chat.
                if (binding.showchat.getText().toString().equals(getString(R.string.download_video)))
                {
                    openDownloadDialog(this, result);
                } else {

                    // The query stays null while myRef is unset, i.e. before the profile listener
                    // in onStart has fired; then no listener is attached, but the chat panel is
                    // still shown.
                    var query: Query? = null
                    if (myRef != null) {
                        query = myRef?.limitToLast(30)
                    }

                    // A listener left from an earlier tap is detached before this one is attached.
                    detachChatListener()
                    chatQuery = query
                    chatListener = query?.addValueEventListener(object : ValueEventListener {
                        // Each update rebuilds the list from the snapshot of the last 30 messages;
                        // after every message added, a new adapter is set and the list scrolls to
                        // its last item, and an empty snapshot leaves the list empty with the old
                        // adapter in place.
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            messagesArrayList.clear()
                            for (messageSnapshot in dataSnapshot.children) {
                                messageSnapshot.getValue(Messages::class.java)?.let { messagesArrayList.add(it) }
                                binding.fragmentChatsRecyclerView.setLayoutManager(LinearLayoutManager(context))
                                binding.fragmentChatsRecyclerView.setHasFixedSize(true);

                                // An empty profile id is filled with the signed-in uid so the
                                // adapter gets the same id that sent messages carry.
                                if (TextUtils.isEmpty(user!!.id)) {
                                    user!!.id = mAuth.getUid()
                                }
                                messageAdapter = MessageAdapter(
                                    user,
                                    groupId,
                                    messagesArrayList,
                                    this@MediaPlayActivity,
                                    context,
                                    object : MessageAdapter.MessageInterface {

                                    }
                                )

                                binding.fragmentChatsRecyclerView.setAdapter(messageAdapter)
                                messageAdapter.notifyDataSetChanged()
                                binding.fragmentChatsRecyclerView.scrollToPosition(messagesArrayList.size - 1)
                            }
                        }

                        override fun onCancelled(databaseError: DatabaseError) {

                        }
                    })

                    binding.chatlinearLayout.visibility = View.VISIBLE;
                    binding.fragmentChatsRecyclerView.visibility = View.VISIBLE;
                    binding.showchat.visibility = View.GONE;
                    binding.hideChat.visibility = View.VISIBLE;
                }
            }

            // Detaching stops database updates while the chat panel is closed; show_chat attaches
            // a new listener.
            R.id.hide_chat -> {
                detachChatListener()
                binding.chatlinearLayout.visibility = View.GONE;
                binding.fragmentChatsRecyclerView.visibility = View.GONE;
                binding.showchat.visibility = View.VISIBLE;
                binding.hideChat.visibility = View.GONE;
            }

            R.id.video_url -> {
                watchYoutubeVideo(communityItem.post_url)
            }

            R.id.download_pdf -> {

                var intent:Intent = Intent(
                    this@MediaPlayActivity,
                    PDFActivity::class.java
                );

                // PDFActivity gets the post's PDF URL under selectedFileName, or an empty value
                // when the post has none.
                intent.putExtra("selectedFileName",if(!TextUtils.isEmpty(communityItem.post_pdf_url)) communityItem.post_pdf_url else "");
                startActivity(intent);
            }

            R.id.btn_quality -> {
                // Needs a finished extraction; result is null on the WebView path.
                selectVideoQuality(result!!)
            }

            R.id.commentOnVideo -> {
                commentOnVideo();
            }

            R.id.postPrivate -> {
                // A comment_Private of "1", matched ignoring case, marks post comments as seen
                // only by the learner and the educator.
                if (!TextUtils.isEmpty(communityItem.comment_Private) && communityItem.comment_Private.equals("1", true)) {
                    AlertDialog.Builder(this)
                        .setMessage("This Post Comment only visible to you and your Educator").show()
                } else {
                    AlertDialog.Builder(this)
                        .setMessage("This Post Comment  visible to Every Learners").show()
                }
            }

            else ->{

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers an empty grantResults array, which is treated as a
        // denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Request code 1001 continues with the camera picker and 1002 with the gallery picker;
            // a granted result with any other code does nothing.
            if (requestCode == 1001) {
                pickImageFromCamera()
            } else if (requestCode == 1002) {
                pickImageFromGallery()
            }
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.permission_not_granted))
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 reloads the WebView embed.
        if (resultCode === RESULT_OK) {
            if (requestCode === 1) {
                initYoutubeView();
            }
        }
    }

    /**
     * Called when PlayerImp creates its player; binds that exoPlayer to playerView with this
     * activity as listener.
     */
    override fun onCreatePlayer() {
        var trackSelector = DefaultTrackSelector();

        binding.playerView.setPlayer(player.exoPlayer,this);
    }

    /**
     * Saves the resume point before the real release, so the next initPlayer can seek back;
     * exceptions during release are printed and swallowed.
     */
    private fun releasePlayer() {
        if (player.hasPlayer()) {
            try {
                if(debugViewHelper != null){
                    updateResumePosition();
                    player.realReleasePlayer();
                    debugViewHelper!!.stop();
                    debugViewHelper = null;
                }
            }catch (e:Exception){
                e.printStackTrace();
            }

        }
    }


    /**
     * A seekable window stores its current position, clamped to at least 0; a window that cannot
     * be seeked stores TIME_UNSET.
     */
    private fun updateResumePosition() {
        resumeWindow = player.exoPlayer.currentWindowIndex;
        resumePosition = if (player.exoPlayer.isCurrentWindowSeekable) kotlin.math.max(
            0L,
            player.exoPlayer.currentPosition
        ) else C.TIME_UNSET;
    }

    /**
     * After clearing, onExtractSuccess and the quality picker skip the seek because resumeWindow
     * equals INDEX_UNSET.
     */
    private fun clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    /**
     * API level 23 and below releases the player from onPause and onBackPressed; releaseAfter23
     * covers higher levels from onStop.
     */
    private fun releasePre23() {
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            try {
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    /**
     * Releases the player on API levels above 23, drops the profile listener, points myvideoRef
     * back at the profiles root and marks the current user offline there.
     */
    override fun onStop() {
        super.onStop()
            releaseAfter23();
        profileListener?.let { myvideoRef.removeEventListener(it) }
        profileListener = null
         myvideoRef =
            firebaseDatabase.getReference("chatRooms/userProfiles/")
        user?.let { myvideoRef.child(it.id).child("online").setValue(false) };
    }

    /**
     * With a signed-in user, listens to that user's profile; each profile change re-registers the
     * group room and membership and sets myRef and groupDbRef. Without a user, myRef stays null,
     * so chat display and sending do nothing.
     */
    override fun onStart() {
        super.onStart()
            currentUser = mAuth.getCurrentUser()
        if (currentUser != null) {

            myvideoRef = firebaseDatabase.getReference("chatRooms/userProfiles/" + currentUser!!.uid)
            profileListener = myvideoRef.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    user = dataSnapshot.getValue(User::class.java)
                    if (user != null) {
                        Log.e(
                            "MessageFragment",
                            "Value is: $user"
                        )
                    }

                    // For a post with id 42 and title Algebra this gives room name 42_Algebra and
                    // group id group_42, whose messages live under chatRooms/messages/group_42.
                    val grpName: String =
                        communityItem.id.toString() + "_" + communityItem.title
                    val groupChatRoom = GroupChatRoom()
                    val groupId: String = "group_" + communityItem.id
                    this@MediaPlayActivity.groupId = "group_" + communityItem.id
                    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss")
                    val createdOn = sdf.format(Date())
                    groupChatRoom.groupId = groupId
                    groupChatRoom.groupName = grpName
                    groupChatRoom.createdByName =
                        user!!.firstName + " " + user!!.lastName
                    groupChatRoom.createdById = user!!.id
                    groupChatRoom.createdOn = createdOn

                    // updateChildren writes only the room's own fields, keeping its members; on every
                    // profile change createdBy and createdOn still follow the latest reader of the post.
                    groupChatDbRef.child(groupId).updateChildren(mapOf("groupId" to groupChatRoom.groupId,
                        "groupName" to groupChatRoom.groupName, "createdByName" to groupChatRoom.createdByName,
                        "createdById" to groupChatRoom.createdById, "createdOn" to groupChatRoom.createdOn))
                    // Membership entry for this user, stored under membersListWithOnlineStatus
                    // with online set to false.
                    val groupOnlineUsers = GroupOnlineUsers(
                        user!!.id,
                        user!!.firstName + " " + user!!.lastName,
                        "",
                        false
                    )
                    // An empty profile id is filled with the auth uid both in the database node
                    // and in memory.
                    if (TextUtils.isEmpty(user?.id)) {
                        myvideoRef.child("id").setValue(mAuth.getUid())
                        user?.id = mAuth.getUid()
                    }
                    groupChatDbRef.child(groupId).child("membersListWithOnlineStatus")
                        .child(user!!.id).setValue(groupOnlineUsers)

                    // Setting myRef is what lets show_chat query messages and commentOnVideo send
                    // them.
                    myRef =
                        firebaseDatabase.getReference("chatRooms/messages/" + groupId)
                    groupDbRef =
                        firebaseDatabase.getReference("chatRooms/groupChatRoom/" + groupId + "/membersListWithOnlineStatus")


                }

                override fun onCancelled(error: DatabaseError) {
                    Log.w(
                        "MessageFragment",
                        "Failed to read value.",
                        error.toException()
                    )
                }
            })
        }
    }

    private fun releaseAfter23() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }



    /**
     * Shared long-click listener that consumes every long press by returning true from
     * consumeLongClick.
     */
    object WebPlayerExternalSynthetic:View.OnLongClickListener{
        override fun onLongClick(view: View?): Boolean {
            return consumeLongClick(view)
        }

    }

    /**
     * Posted with a delay by hideSomeSectionOfBlog so the settings and fullscreen buttons are
     * shown again after the hiding scripts have run.
     */
    class WebPlayerExternal(val webView: WebView):Runnable{

        override fun run() {
            reshowPlayerButtons(webView)
        }

    }


    companion object {

        /**
         * Sets display to inline on the first element with each button class; if the page has no
         * such element the script fails inside the page and nothing reaches the app.
         */
        fun reshowPlayerButtons(webView: WebView){
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
            webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
        }

        fun consumeLongClick(view: View?): Boolean {

            return true
        }
    }

    /**
     * Called with the extraction result and again from onResume. An empty URL, or any exception
     * while building the player, falls back to the WebView. On success it starts ExoPlayer at the
     * saved resume point, shows the resolution button and dims and disables the show-chat button.
     */
    @SuppressLint("SetTextI18n")
    override fun onExtractSuccess(url: String?, result: StreamInfo?) {

        if (!TextUtils.isEmpty(url)) {
                try {
                    extractUrl = url;
                    this.result = result;


                    val uri = Uri.parse(extractUrl);
                    player.initPlayer(uri);

                    if (resumeWindow != C.INDEX_UNSET) {
                        player.exoPlayer.seekTo(resumeWindow, resumePosition);
                    }

                    debugViewHelper = DebugTextViewHelper(player.exoPlayer, binding.debugTextView);
                    debugViewHelper!!.start();

                    // playWhenReady is false, so the video stays paused until the user starts it.
                    runOnUiThread {
                        binding.playerView.player.playWhenReady = false;
                    }

                    binding.changeResolution.visibility = View.VISIBLE;
                    binding.showchat.isEnabled = false;
                    binding.showchat.isClickable = false;
                    binding.showchat.setAlpha(0.3f);
                }catch (e:Exception){
                    e.printStackTrace()
                    initYoutubeView();
                }


        }else{
            initYoutubeView();
        }


    }


    /**
     * Hides only the first matching element; the class name is pasted between single quotes in the
     * script, so it must not itself contain a single quote.
     */
    private fun hideElementByClassName(webView: WebView, className: String?) {
        webView.loadUrl("javascript:(function() { var elements = document.getElementsByClassName('" + className + "')[0].style.display='none'; })()")
    }

    /**
     * getElementsByClassName returns a live collection that shrinks as elements are removed, so
     * removing index 0 until the length is 0 deletes every match.
     */
    private fun removeElementByClassName(webView: WebView, className: String?) {
        webView.loadUrl("javascript:(function() {  var elements = document.getElementsByClassName('" + className + "'); while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]);  })()")
    }

    /**
     * Adds a style rule to the page head that gives the player's context menu zero width.
     */
    private fun hideContextMenu(webView: WebView) {
        webView.loadUrl("javascript:(function() { var css = document.createElement('style');  css.type = 'text/css'; var styles = '.ytp-contextmenu { width: 0px !important}';if (css.styleSheet) css.styleSheet.cssText = styles; else css.appendChild(document.createTextNode(styles));document.getElementsByTagName('head')[0].appendChild(css); })()")
    }

    // Hides and removes the listed YouTube player elements, then re-shows the settings and fullscreen buttons
    fun hideSomeSectionOfBlog(webView: WebView?) {
        // The delayed re-show is posted on the main looper, and any exception during injection is
        // caught and dropped.
        val handler = Handler(Looper.getMainLooper())
        try {
            if (webView != null) {
                val iterator: Iterator<String> = classes!!.iterator()
                while (iterator.hasNext()) {
                    val className = iterator.next()
                    hideElementByClassName(webView, className)
                    removeElementByClassName(webView, className)
                }
                hideContextMenu(webView)
                handler.postDelayed(WebPlayerExternal(webView), 1000);
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Loads the embed into myWebView, then turns off its click and long-click handling.
     */
    private fun initializePlayerView() {
        initializeWebView(myWebView);
        // The long-click blocker set in initializeWebView is set again after the flags change.
        myWebView.setLongClickable(false);
        myWebView.setClickable(false);
        myWebView.setOnLongClickListener(WebPlayerExternalSynthetic);
    }

    /**
     * The two-argument call resolves to the imported top-level scheduleHideContent, whose returned
     * Runnable is posted to run after 3000 ms.
     */
    fun scheduleHideContent(webView: WebView) {
        Handler(Looper.getMainLooper()).postDelayed(scheduleHideContent(this, webView), 3000)
    }

    override fun checkNewUpdate(
        serverVersionCode: Int,
        releaseCode: Int,
        otaStatusLevel: Int,
        message: String?,
        data: ConfigData?,
        title: String?,
        authorized: Int,
        currentUserPlanId: Int?
    ) {

    }

    /**
     * The activity itself serves as the Context for the presenter, the chat adapter and the
     * dialogs built here.
     */
    override fun getContext(): Context {
            return this
    }

    override fun onListSuccess(data: CommunityData) {

    }

    override fun onDetailSuccess(data: CommunityDetailData) {



    }

    override fun onCommentSuccess(data: CommentData) {

    }

    override fun onCommentLikeSuccess(data: LikeData, position: Int) {

    }

    override fun onReplyPostSuccess(message: String?) {

    }

    override fun onLikeSuccess(data: LikeData, post_id: Int) {
    }

    override fun onBookmarkSuccess(bookmark: String?, post_id: Int) {

    }

    override fun onAttemptSuccess(
        response: AttemptResponse,
        questionSize: Int,
        attemptStatus: String?
    ) {

    }

    override fun onReportSuccess(message: String?) {

    }

    override fun onCommentPostSuccess(data: CommentData) {

    }

    override fun enableLoadingBar(context: Context?, enabled: Boolean, message: String?) {

    }

    /**
     * Back, escape and menu return false so the activity still handles them; every other key on
     * the root view is consumed.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_MENU) {
            return false
        }
        return true
    }

    /**
     * A press toggles the controls and a release performs a click; the touch is always consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility()
        } else if (event.action == MotionEvent.ACTION_UP) {
            v!!.performClick()
        }
        return true
    }

    /**
     * Hiding slides toolbar1 up and the root view down by their own heights over 400 ms; the flag
     * changes only when the toolbar animation ends, so a tap during the animation still sees the
     * old state.
     */
    private fun toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls()
        } else {
            binding.toolbar1.animate().translationY(- binding.toolbar1.getHeight().toFloat()).setDuration(400).setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    mElementsHidden = true
                }
            })
                .start()


            binding.root.animate().translationY(binding.root.getHeight().toFloat()).setDuration(400)
                .start()
        }
    }

    /**
     * Makes controlsRoot visible and slides toolbar1 and the root view back to their resting place
     * over 400 ms.
     */
    private fun showControls() {
        binding.controlsRoot.visibility = View.VISIBLE
        binding.toolbar1.animate().translationY(0f).setDuration(400).setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    mElementsHidden = false
                }
            })
                .start()


            binding.root.animate().translationY(0f).setDuration(400).start()

    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {


    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }


    /**
     * The controls come back when playback ends, and the progress bar is shown only while
     * buffering.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState === Player.STATE_ENDED) {
                        showControls()
        }

        updateButtonVisibilities()

        val isloading = playbackState === Player.STATE_BUFFERING

        runOnUiThread { binding.progressBar.visibility = if (isloading) View.VISIBLE else View.GONE }

    }

    override fun updateButtonVisibilities() {
        player.hasPlayer()
    }

    /**
     * Decoder start failures get a specific message: no decoder name with a DecoderQueryException
     * cause gives error_querying_decoders, a required secure decoder gives
     * error_no_secure_decoder, and a named decoder gives error_instantiating_decoder. Source and
     * unexpected errors show the exception's message, other types a generic toast. Afterwards the
     * resume point is cleared and the screen falls back to the WebView.
     */
    override fun onPlayerError(e: ExoPlaybackException) {
        var errorString: String? = null
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            val cause = e.rendererException
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                val decoderInitializationException = cause
                errorString = if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                        getString(R.string.error_querying_decoders)
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        getString(R.string.error_no_secure_decoder)
                    } else {
                        getString(R.string.error_no_decoder)
                    }
                } else {
                    getString(R.string.error_instantiating_decoder)
                }
            }
        }else if(e.type == ExoPlaybackException.TYPE_SOURCE)
        {
            showToast(e.sourceException.localizedMessage)
        }else if(e.type == ExoPlaybackException.TYPE_UNEXPECTED)
        {
           showToast(e.unexpectedException.localizedMessage)
        }else
        {
            showToast("device is not support the video")
        }
        e.printStackTrace();

        if (errorString != null) {
            showToast(errorString)
        }
        player.onError()

        updateButtonVisibilities()
        showControls()
        clearResumePosition()
        initYoutubeView();
    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onSeekProcessed() {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {

    }

    override fun onVisibilityChange(visibility: Int) {
        // The controls and the toolbar follow the visibility of the player's control view.
        runOnUiThread {
            binding.controlsRoot.visibility = visibility;
            binding.toolbar1.visibility = visibility;
        }
    }


    /**
     * Uses the application context and the long duration.
     */
    fun showToast(message: String?){
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }


    /**
     * Releases the player on API levels 23 and below and pauses the WebView; pauseTimers pauses
     * timers for every WebView in the process, and onResume resumes them.
     */
    override fun onPause() {
        super.onPause()
        releasePre23()
        myWebView.onPause()
        myWebView.stopLoading()
        myWebView.pauseTimers()
    }

    /**
     * Stops chat updates and destroys the WebView; after this the WebView must not be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePre23()
        detachChatListener()
        webPlayerreleasePlayer();
    }

    private fun webPlayerreleasePlayer() {
        myWebView.stopLoading()
        myWebView.loadUrl("")
        myWebView.destroy()

    }



    /**
     * Re-applies the page hiding, resumes the WebView, updates the PDF button and, when needed,
     * rebuilds the native player from the last extracted URL.
     */
    override fun onResume() {
        super.onResume()

        myWebView = binding.myWebViewNew;
        hideSomeSectionOfBlog(myWebView)
        myWebView.resumeTimers()
        myWebView.onResume()

        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "//jrfpdf/";
        // The file name is the last path segment of the PDF URL, e.g. a URL ending in
        // /notes/unit1.pdf gives unit1.pdf.
        fileName = communityItem.post_pdf_url.substring(communityItem.post_pdf_url.lastIndexOf('/') + 1)

        var path = StoreageUtils.path(this)
        var file = File(path + "/" + Environment.DIRECTORY_DOWNLOADS + "/jrfpdf/" + fileName)
        var files = File("${this.path}$fileName")

        // When the PDF is already present under the app storage path in Download/jrfpdf, the
        // button switches to the read label and icon.
        if (file.exists()){
            binding.downloadPdf.text = getString(R.string.read_pdf)
            binding.downloadPdf.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_read_pdf, 0);

        }

        binding.bottomLayout.visibility = View.VISIBLE;

        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.visibility = View.GONE;
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.visibility = View.VISIBLE;
        }


        // Rebuilds on API levels 23 and below, where onPause released the player, or whenever no
        // player exists, but only if an earlier extraction left a URL.
        if ((Util.SDK_INT <= Build.VERSION_CODES.M || !player.hasPlayer())) {
            if (!TextUtils.isEmpty(extractUrl)) {
              onExtractSuccess(extractUrl,result);
            }
        }


    }

    /**
     * Builds a non-cancelable wait dialog and stores it in alertDialog, replacing any earlier one,
     * so later dismissals act on the newest.
     */
    fun prohibitionDialog(): AlertDialog {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setMessage("Please Wait...")
            .setCancelable(false)
        alertDialog = dialogBuilder.create()
        return alertDialog
    }

    /**
     * Opens a full-width bottom sheet with a transparent background for typing a chat message.
     */
    fun commentOnVideo() {
        val dialog = BottomSheetDialog(this)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.bottom_dialog_comment)
        val sendview = dialog.findViewById<AppCompatImageView>(R.id.sendview)
        val sendmessage = dialog.findViewById<AppCompatEditText>(R.id.message)

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER_HORIZONTAL
        dialog.window!!.attributes = params
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        sendview!!.setOnClickListener { view ->
            SystemUtility.hideVirtualKeyboard(this)

            // Sending does nothing when the text is empty or myRef has not been set by onStart
            // yet.
            if (!sendmessage!!.text!!.toString().isEmpty() && myRef != null) {

                // push().key is a unique, time-ordered key; the message is stored under it so its
                // id matches its node.
                val key = myRef!!.push().key
                val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                val currentDateandTime = sdf.format(Date())
                // The message carries its key, the text, the sender id and full name, a 24-hour
                // timestamp, the type textMessage and a true flag.
                val messageTemp = Messages(
                    key,
                    sendmessage.getText().toString(),
                    user!!.id,
                    user!!.firstName + " " + user!!.lastName,
                    currentDateandTime,
                    "textMessage",
                    true
                )
                myRef!!.child(key!!).setValue(messageTemp)
                sendmessage.setText("")
                sendmessage.clearFocus()
                dialog.behavior.state = BottomSheetBehavior.STATE_HIDDEN
                dialog.dismiss()

            }
        }

        dialog.show()

        dialog.setOnCancelListener { dialog -> dialog.dismiss() }
    }

    /**
     * Sorts the video streams with ListHelper, preselects the first one and shows the download
     * dialog; a null info throws inside the try and is only printed, so no dialog appears.
     */
    fun openDownloadDialog(context: Context?, info: StreamInfo?) {
        try {
            val streamsList1 = ListHelper.getSortedStreamVideosList(
                context,
                info!!.videoStreams,
                null,
                false
            )
            val downloadDialog = DownloadDialog.newInstance(info)
            downloadDialog.setVideoStreams(streamsList1)
            downloadDialog.setAudioStreams(info.audioStreams)
            downloadDialog.setSelectedVideoStream(0)
            downloadDialog.setSubtitleStreams(info.subtitles)
            downloadDialog.show(supportFragmentManager, "downloadDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * items and extractUrlTemp are parallel arrays, so the tapped index picks both the label and
     * its URL; e.g. streams 360p and 720p give two entries, and choosing index 1 plays the 720p
     * URL.
     */
    fun selectVideoQuality(info: StreamInfo){
        val items = arrayOfNulls<String>(info.videoStreams.size)
        val extractUrlTemp = arrayOfNulls<String>(info.videoStreams.size)
        var i = 0
        while (i < info.videoStreams.size) {
            items[i] = info.videoStreams[i].getResolution()
            extractUrlTemp[i] = info.videoStreams[i].getUrl()
            i++
        }
        val builder:android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context);
        builder.setTitle("Select Play Video Quality.");
        builder.setItems(items) { dialog, item ->
            releasePre23();
            // Releasing first saves the current position, so the new quality starts where the old
            // one stopped.
            releasePlayer();
            extractUrl = extractUrlTemp[item];
            val uri = Uri.parse(extractUrl);
            player.initPlayer(uri);
            if (resumeWindow != C.INDEX_UNSET) {
                player.exoPlayer.seekTo(resumeWindow, resumePosition);
            }
            debugViewHelper = DebugTextViewHelper(player.exoPlayer, binding.debugTextView);
            debugViewHelper!!.start();

            runOnUiThread {
                binding.playerView.player.playWhenReady = false
            }
        }
        val alert:android.app.AlertDialog = builder.create();
        alert.show();

    }

    /**
     * Leaving needs confirmation; Quit releases the player on API levels 23 and below and then
     * finishes the activity.
     */
    override fun onBackPressed() {
        val builder:android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context);
            builder.setTitle("Class Exit ?");
        builder.setMessage("Keep Leaning , Keep continue\nAre you sure , you want to exit from class ?");
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialogInterface, i -> dialogInterface.dismiss(); }
        builder.setPositiveButton(
           getString(R.string.Quit)
        ) { dialogInterface, i ->
            dialogInterface.dismiss();
            releasePre23();
            super.onBackPressed()
            finish(); }
        val alert: android.app.AlertDialog = builder.create();
        alert.show();


    }
    /**
     * The hardware back key goes through the same exit dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
          if (keyCode == KeyEvent.KEYCODE_BACK)
          {
              onBackPressed();
              return true;
          }
        return super.onKeyDown(keyCode, event);
    }

    var messagesArrayList = ArrayList<Messages>()
    private var user: User? = null
    private lateinit var groupDbRef: DatabaseReference
    private var myRef: DatabaseReference? = null
    /**
     * The query and its listener are kept as a pair so detachChatListener removes exactly the
     * listener that was attached.
     */
    private var chatQuery: Query? = null
    private var chatListener: ValueEventListener? = null
    /**
     * Registered in onStart and removed in onStop, so each start adds one listener.
     */
    private var profileListener: ValueEventListener? = null

    /**
     * Calling this with nothing attached does nothing, so it can run from both hide_chat and
     * onDestroy.
     */
    private fun detachChatListener() {
        chatListener?.let { chatQuery?.removeEventListener(it) }
        chatQuery = null
        chatListener = null
    }
    private lateinit var groupChatDbRef: DatabaseReference
    private lateinit var myvideoRef: DatabaseReference
    private lateinit var messageAdapter: MessageAdapter
    /**
     * Set inside the onStart profile listener; reading it before that listener has fired throws.
     */
    private lateinit var groupId: String
    private lateinit var mAuth: FirebaseAuth
    private lateinit var firebaseDatabase: FirebaseDatabase
    private lateinit var mStorageRef: StorageReference
    var currentUser: FirebaseUser? = null

    /**
     * Handles HTML fullscreen video from the WebView by placing the video's view over the whole
     * window and restoring the window afterwards.
     */
    inner class MyChrome : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalSystemUiVisibility = 0
        private var originalOrientation = 0
        private val chromeClient: MyChrome
        /**
         * Returns the ic_video image as the poster only while a fullscreen view is showing.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(
                applicationContext.resources, R.drawable.ic_video
            )
        }

        override fun onReceivedTitle(view: WebView, title: String) {



        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val message = consoleMessage.message()
            val sourceID =
                consoleMessage.sourceId()
            val line = consoleMessage.lineNumber()
            // Returning true marks every page console message as handled.
            return true
        }


        /**
         * Removes the fullscreen view, restores the saved UI flags and orientation, tells the
         * WebView the view is gone and re-applies the page hiding; it expects onShowCustomView to
         * have stored a callback first.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = originalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
            hideSomeSectionOfBlog(myWebView)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // initializeWebView creates the dialog in the same main-thread call that starts the
            // load, so it exists when progress reaches 100.
            if (newProgress == 100) {
                alertDialog.dismiss()
            } else {

            }
        }

        /**
         * A second request while a view is already shown closes it instead. Otherwise it saves the
         * UI flags and orientation, makes every child consume long presses, covers the window,
         * switches to immersive fullscreen and landscape, and re-applies the page hiding.
         */
        override fun onShowCustomView(
            view: View,
            callback: CustomViewCallback
        ) {
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            mCustomView!!.isLongClickable = true
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            mCustomViewCallback = callback
            val frameLayout = view as FrameLayout
            for (i in 0 until frameLayout.childCount) {
                val child = frameLayout.getChildAt(i)
                if (child != null) {
                    child.isLongClickable = true
                    child.setOnLongClickListener{ view ->
                        consumeLongClick(view)
                    }
                }
            }
            (window.decorView as FrameLayout).addView(
                mCustomView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideSomeSectionOfBlog(myWebView)
        }

        fun consumeLongClick(view: View?): Boolean {
            return true
        }


        /**
         * chromeClient simply refers back to this instance.
         */
        init {
            chromeClient = this
        }
    }
}
