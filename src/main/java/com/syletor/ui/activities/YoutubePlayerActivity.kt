/*
 * Plays the YouTube video whose address arrives in the intent's url extra, in a WebView sized to a
 * 16:9 area, and hides parts of the player page with injected JavaScript. onCreate inflates the
 * layout, reads the extra and hands the WebView to initializeWebView, which fills the class-name
 * set, applies settings, attaches MyChrome and YoutubePlayerWebView, loads the embed and shows a
 * wait dialog that MyChrome dismisses at full progress. The nullable binding is shared by every
 * method and is cleared in onDestroy only after the WebView has been released. MyChrome moves
 * full-screen video onto the decor view and restores the window when it ends.
 */
package com.syletor.ui.activities

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil

import com.syletor.R
import com.syletor.databinding.ActivityYoutubePlayerBinding
import com.syletor.ui.app.webplayer.YoutubePlayerWebView
import com.syletor.ui.app.webplayer.scheduleHideContentCourse
import com.syletor.utils.SystemUtility

/**
 * binding stays non-null from onCreate until the end of onDestroy; every access uses !!, so any
 * use after onDestroy throws.
 */
open class YoutubePlayerActivity : BaseActivity() {
    var binding: ActivityYoutubePlayerBinding? = null
    lateinit var alertDialog: AlertDialog
    /**
     * Set from the intent's url extra; it keeps its default when there is no intent and becomes
     * null when the extra is absent.
     */
    var Url: String? = ""

    /**
     * Last height computed by setVideoAreaSize.
     */
    private var cachedHeight = 0
    private lateinit var classes: ArraySet<String>

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@YoutubePlayerActivity,
            R.layout.activity_youtube_player
        )

        if (intent != null) {
            Url = intent.getStringExtra("url")
        }

        // Created before initializeWebView, whose initialList call adds to it.
        classes = ArraySet()
        initializeWebView(binding!!.myWebViewNew)

        // Runs after initializeWebView and leaves the WebView neither clickable nor
        // long-clickable.
        binding!!.myWebViewNew.setLongClickable(false)
        binding!!.myWebViewNew.setClickable(false)
        binding!!.myWebViewNew.setOnLongClickListener { true }


    }

    /**
     * Sizing is posted to run after layout, then the scripts are re-injected and the process-wide
     * timers paused in onPause are resumed.
     */
    override fun onResume() {
        super.onResume()
        setVideoAreaSize()
        hideSomeSectionOfBlog(binding!!.myWebViewNew)
        binding!!.myWebViewNew.resumeTimers()
        binding!!.myWebViewNew.onResume()
    }

    /**
     * The WebView is paused before super.onPause; pauseTimers affects every WebView in the
     * process.
     */
    override fun onPause() {
        binding!!.myWebViewNew.onPause()
        binding!!.myWebViewNew.pauseTimers()
        super.onPause()
    }

    /**
     * Fills the class list first so hideSomeSectionOfBlog has names, then sets JavaScript, wide
     * viewport with overview layout, a desktop Firefox user agent and both clients. The embed path
     * takes whatever SystemUtility.extractYoutubeVideoId returns for Url; autoplay=1 starts
     * playback and disablekb=1 turns off keyboard controls.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initializeWebView(myWebViewNew: WebView) {
        initialList()
        hideSomeSectionOfBlog(myWebViewNew)
        myWebViewNew.settings.javaScriptEnabled = true
        myWebViewNew.settings.useWideViewPort = true
        myWebViewNew.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        myWebViewNew.settings.loadWithOverviewMode = true
        myWebViewNew.webChromeClient = MyChrome()
        myWebViewNew.settings.userAgentString =
            "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        myWebViewNew.settings.displayZoomControls = true
        myWebViewNew.settings.allowContentAccess = false
        myWebViewNew.webViewClient = YoutubePlayerWebView(this)
        // Swallow long clicks on the player
        myWebViewNew.setOnLongClickListener { true }
        val finalVideoUrl =
            "https://www.youtube.com/embed/${SystemUtility.extractYoutubeVideoId(Url)}?autoplay=1&disablekb=1"
        myWebViewNew.loadUrl("$finalVideoUrl")


        // Each prohibitionDialog call builds a new dialog and reassigns alertDialog, so the
        // isShowing check sees a fresh unshown dialog and the second one is shown, which
        // alertDialog then holds for onProgressChanged to dismiss.
        if (!prohibitionDialog().isShowing)
            prohibitionDialog().show()
    }

    /**
     * For each class name the first match is hidden and then all matches are removed; the context
     * menu is shrunk to zero width, and one second later the settings and fullscreen buttons are
     * set to display inline. The scripts run inside the page, so an error there, for example [0]
     * on no matches, is not caught by this try.
     */
    fun hideSomeSectionOfBlog(webPlayer: WebView?) {
        if (webPlayer != null) {
            try {
                for (classname in classes) {
                    hideElementByClassName(webPlayer, classname)
                    removeElementByClassName(webPlayer, classname)
                }
                hideContextMenu(webPlayer)
                Handler(Looper.getMainLooper()).postDelayed({
                    webPlayer.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                    webPlayer.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                }, 1000)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * postDelayed needs a Runnable, so scheduleHideContentCourse is called right away to build it,
     * and the runnable it returns runs 3000 ms later on the main thread.
     */
    fun scheduleHideContent(webView: WebView) {
        Handler(Looper.getMainLooper()).postDelayed(
            scheduleHideContentCourse(this@YoutubePlayerActivity,webView),
            3000
        )
    }

    /**
     * ArraySet drops repeats, so the set holds these ten names however often this runs.
     */
    private fun initialList() {
        classes.add("ytp-chrome-top-buttons")
        classes.add("ytp-title")
        classes.add("showinfo=0")
        classes.add("ytp-youtube-button ytp-button yt-uix-sessionlink")
        classes.add("ytp-button ytp-endscreen-next")
        classes.add("ytp-button ytp-endscreen-previous")
        classes.add("ytp-show-cards-title")
        classes.add("ytp-endscreen-content")
        classes.add("ytp-chrome-top")
        classes.add("ytp-pause-overlay")
    }


    private fun hideElementByClassName(webplayer: WebView, classname: String) {
        webplayer.loadUrl("javascript:(function() { var elements = document.getElementsByClassName('$classname')[0].style.display='none'; })()")
    }

    /**
     * The collection is live: each removal of elements[0] shortens it, so two matches mean two
     * passes before length reaches 0.
     */
    private fun removeElementByClassName(webplayer: WebView, classname: String) {
        webplayer.loadUrl("javascript:(function() { " +
                " var elements = document.getElementsByClassName('$classname'); " +
                "while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]); " +
                " })()")
    }

    /**
     * A style element appended to head sets .ytp-contextmenu to width 0 with !important; the
     * styleSheet branch handles DOMs that take cssText, others get a text node.
     */
    private fun hideContextMenu(webplayer: WebView) {
        webplayer.loadUrl("javascript:(function() { " +
                "var css = document.createElement('style'); " +
                " css.type = 'text/css'; " +
                "var styles = '.ytp-contextmenu { width: 0px !important}';" +
                "if (css.styleSheet) css.styleSheet.cssText = styles; " +
                "else css.appendChild(document.createTextNode(styles));" +
                "document.getElementsByTagName('head')[0].appendChild(css); " +
                "})()")
    }

    /**
     * Returns a new non-cancelable wait dialog without showing it, after storing it in alertDialog
     * in place of any earlier one.
     */
    fun prohibitionDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this@YoutubePlayerActivity)
        builder.setCancelable(false)
        builder.setMessage("Please Wait...").setCancelable(false)
        alertDialog = builder.create()
        return alertDialog
    }

    /**
     * webPlayerreleasePlayer reads binding with !!, so it must run before binding is set to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        webPlayerreleasePlayer()
        binding = null
    }

    private fun webPlayerreleasePlayer() {
        binding!!.myWebViewNew.stopLoading()
        binding!!.myWebViewNew.loadUrl("")
        binding!!.myWebViewNew.destroy()
    }

    /**
     * Posting defers the work until the view has been laid out and has a width. Height is width ×
     * 405 / 720, i.e. 16:9: a 1080 px wide view gives 607.5, truncated to 607 px.
     */
    private fun setVideoAreaSize() {
        binding!!.myWebViewNew.post(object : Runnable {
            override fun run() {
                val width = binding!!.myWebViewNew.width
                cachedHeight = (width * 405f / 720f).toInt()
                val videoLayoutParams = binding!!.myWebViewNew.layoutParams
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                videoLayoutParams.height = cachedHeight
                binding!!.myWebViewNew.layoutParams = videoLayoutParams
                binding!!.myWebViewNew.requestFocus()
            }
        })
    }

    /**
     * Keeps the state needed to leave full-screen video: the attached view, its callback, and the
     * saved system UI flags and orientation.
     */
    inner class MyChrome : WebChromeClient() {
        private val chromeClient = this
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalSystemUiVisibility = 0
        private var originalOrientation = 0
        override fun onReceivedTitle(view: WebView?, title: String) {}
        /**
         * The launcher icon serves as poster only while a full-screen view is attached; otherwise
         * null is returned.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView != null) {
                BitmapFactory.decodeResource(
                    applicationContext.resources, R.drawable.ic_launcher
                )
            } else {
                null
            }
        }

        /**
         * Undoes onShowCustomView and then re-injects the scripts; it relies on a prior
         * onShowCustomView, since the callback is read with !!.
         */
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = originalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
            hideSomeSectionOfBlog(binding!!.myWebViewNew)
        }

        /**
         * At full progress the dialog stored by initializeWebView is dismissed; alertDialog is
         * lateinit, so this expects prohibitionDialog to have run first.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                alertDialog.dismiss()
            } else {
            }
        }

       override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // If a view is already attached, the request ends full screen instead of stacking a
            // second view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            // Stash the current state
            mCustomView = paramView
            mCustomView!!.isLongClickable = true

            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            // Stash the custom view callback
            mCustomViewCallback = paramCustomViewCallback
            // Assumes the supplied view is a FrameLayout; any other type makes the cast throw.
            val frameLayout = paramView as FrameLayout
            val count = frameLayout.childCount
            for (i in 0 until count) {
                val child = frameLayout.getChildAt(i)
                if (child != null) {
                    child.isLongClickable = true
                    // Long presses on each child are consumed, since consumeLongClick always returns
                    // true.
                    child.setOnLongClickListener(View.OnLongClickListener { consumeLongClick(it) })
                }
            }
            // Add the custom view to the view hierarchy
            (window.decorView as FrameLayout).addView(
                mCustomView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            // Go immersive and force landscape
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
            // Landscape stays forced until onHideCustomView puts back originalOrientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideSomeSectionOfBlog(binding!!.myWebViewNew)
        }

        fun consumeLongClick(view: View?): Boolean {
            return true
        }

        /**
         * Returning true marks every console message as handled, so the WebView does not log it
         * itself.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            "${consoleMessage.message()}"
            "${consoleMessage.sourceId()}"
            "${consoleMessage.lineNumber()}"
            return true
        }
    }


}
