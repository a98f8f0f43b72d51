/*
 * Shows one fixed YouTube embed in a full-screen, screenshot-blocked WebView and strips parts of
 * the player page by injecting JavaScript. onCreate sets window flags, inflates the layout and
 * calls initializePlayerView, which runs initializeWebView to fill the class-name set, apply
 * settings, attach MyChrome, load the URL and show a non-cancelable wait dialog. The class-name
 * set is shared state read by hideSomeSectionOfBlog, which runs again on resume, when loading
 * reaches 100 and when MyChrome enters or leaves full-screen video. MyChrome dismisses the dialog
 * once loading finishes, and the lifecycle methods pause, resume and finally destroy the WebView.
 */
package com.syletor.ui.activities

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil

import com.syletor.R
import com.syletor.databinding.ActivityVideoTestingBinding

/**
 * Holds the WebView, its data binding and the wait dialog; myWebView is bound in onCreate and must
 * not be touched after releasePlayer destroys it.
 */
class VideoTestingActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoTestingBinding
    lateinit var alertDialog: AlertDialog
    lateinit var myWebView: WebView
    /**
     * Class names fed to the page scripts; an ArraySet ignores repeats, so calling initialList
     * more than once still leaves ten entries.
     */
    private lateinit var classes: ArraySet<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // requestWindowFeature has to run before any content is set, which is why this block
        // precedes setContentView; if a call throws, the remaining flag calls in the block are
        // skipped and the exception is only printed.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = DataBindingUtil.setContentView(
            this@VideoTestingActivity,
            R.layout.activity_video_testing
        )

        // The set must exist before initializePlayerView, because initialList adds to it and
        // reading an unset lateinit property throws.
        classes = ArraySet()
        myWebView = binding.myWebViewNew
        initializePlayerView()

    }

    private fun initializePlayerView() {
        initializeWebView(myWebView)
        // This runs after initializeWebView, so BlockLongClick is set again here after the
        // flags change.
        myWebView.setLongClickable(false)
        myWebView.setClickable(false)
        myWebView.setOnLongClickListener(BlockLongClick)
    }

    /**
     * Returning true marks the long press as consumed, so the WebView's default long-press
     * handling does not run.
     */
    object BlockLongClick : OnLongClickListener {
        override fun onLongClick(view: View?): Boolean {
            return true
        }
    }

    /**
     * The class list is filled before hideSomeSectionOfBlog reads it; the same scripts are
     * injected again from MyChrome once loading reaches 100 and the embed page is present.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initializeWebView(myWebViewNew: WebView) {
        initialList()
        hideSomeSectionOfBlog(myWebViewNew)
        myWebViewNew.settings.javaScriptEnabled = true
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the view.
        myWebViewNew.settings.useWideViewPort = true
        myWebViewNew.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        myWebViewNew.settings.loadWithOverviewMode = true
        myWebViewNew.webChromeClient = MyChrome()
        // Requests go out with a desktop Firefox user agent instead of the WebView default.
        myWebViewNew.settings.userAgentString =
            "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:50.0) Gecko/20100101 Firefox/50.0"
        myWebViewNew.settings.displayZoomControls = true
        myWebViewNew.settings.allowContentAccess = false

        myWebViewNew.setOnLongClickListener(BlockLongClick)

        // autoplay=1 asks the embed to start playing and disablekb=1 turns off the player's
        // keyboard controls.
        val videotestingUrl = "https://www.youtube.com/embed/mXRtt5J0i_U?autoplay=1&disablekb=1"
        myWebViewNew.loadUrl("$videotestingUrl")

        // The dialog is shown only when none exists yet or the current one is hidden;
        // prohibitionDialog builds a fresh dialog and replaces alertDialog on every call.
        if (!::alertDialog.isInitialized || !alertDialog.isShowing)
            prohibitionDialog().show()
    }

    /**
     * Each string goes to getElementsByClassName, where space-separated names match only elements
     * carrying all of them, e.g. 'ytp-button ytp-endscreen-next' needs both classes.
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

    /**
     * For every name the first match is hidden and then all matches are removed; the context menu
     * is shrunk, and one second later the settings and fullscreen buttons are set to display
     * inline. A javascript: URL runs inside the page, so a script error there, such as indexing
     * [0] on an empty match list, stays in the page and is not caught by this try.
     */
    fun hideSomeSectionOfBlog(webPlayer: WebView?) {
        if (webPlayer != null) {
            try {
                for (classname in classes) {
                    hideElementByClassName(webPlayer, classname)
                    removeElementByClassName(webPlayer, classname)
                }
                hideContextMenu(webPlayer)
                // Posted to the main looper, so the two scripts run one second later on the UI
                // thread, where WebView calls are made.
                Handler(Looper.getMainLooper()).postDelayed({
                    webPlayer.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()")
                    webPlayer.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()")
                }, 1000)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Only the first match ([0]) is hidden here; removeElementByClassName then deletes every
     * match.
     */
    private fun hideElementByClassName(webplayer: WebView, classname: String) {
        webplayer.loadUrl("javascript:(function() { var elements = document.getElementsByClassName('$classname')[0].style.display='none'; })()")
    }

    /**
     * getElementsByClassName returns a live collection, so removing elements[0] shrinks it; with
     * three matches the loop removes three times and stops at length 0.
     */
    private fun removeElementByClassName(webplayer: WebView, classname: String) {
        webplayer.loadUrl("javascript:(function() { " +
                " var elements = document.getElementsByClassName('$classname'); " +
                "while(elements.length > 0)elements[0].parentNode.removeChild(elements[0]); " +
                " })()")
    }

    /**
     * Appends a style element to head that forces .ytp-contextmenu to width 0 with !important,
     * which beats the page's non-important rules; the styleSheet branch covers DOMs exposing
     * cssText, others get a text node.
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
     * Handles the page's full-screen video requests by moving the supplied view onto the window's
     * decor view, and mirrors load progress into the progress bar and wait dialog. mCustomView,
     * the callback and the two saved values carry state from onShowCustomView to onHideCustomView.
     */
    inner class MyChrome : WebChromeClient() {
        private val chromeClient = this
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        private var mOriginalSystemUiVisibility = 0
        private var originalOrientation = 0
        override fun onReceivedTitle(view: WebView?, title: String) {}
        /**
         * While a full-screen view is attached the launcher icon is returned as the poster;
         * otherwise null leaves the WebView's default.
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
         * Reverses onShowCustomView: detaches the view, restores the saved system UI flags and
         * orientation, tells the page it left full screen, then re-injects the scripts. It expects
         * a prior onShowCustomView, since the stored callback is read with !!.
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

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Progress runs 0 to 100: at 85 the bar stays visible, at 100 it is set GONE and drops
            // out of the layout.
            binding.progressBarWeb.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            if (newProgress == 100) {
                // The isInitialized check avoids reading the lateinit dialog before
                // prohibitionDialog has assigned it.
                if (::alertDialog.isInitialized) alertDialog.dismiss()
                hideSomeSectionOfBlog(myWebView)
            }
        }

        override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // A request that arrives while a view is already attached is treated as leaving full
            // screen.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            mCustomView!!.isLongClickable = true

            // Saved before the flags and orientation change below, so onHideCustomView can put
            // them back.
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            originalOrientation = requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            // The cast assumes the WebView passes a FrameLayout; any other view type throws
            // ClassCastException here.
            val frameLayout = paramView as FrameLayout
            val count = frameLayout.childCount
            for (i in 0 until count) {
                val child = frameLayout.getChildAt(i)
                child?.apply {
                    this.isLongClickable = true
                    // Each child consumes long presses through consumeLongClick, which always
                    // returns true.
                    this.setOnLongClickListener(::consumeLongClick)
                }
            }
            (window.decorView as FrameLayout).addView(
                mCustomView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // These flags hide the status and navigation bars and lay content out beneath them;
            // landscape then stays forced until onHideCustomView restores the saved orientation.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            hideSomeSectionOfBlog(myWebView)
        }

        fun consumeLongClick(view: View?): Boolean {
            return true
        }

        /**
         * Returning true reports each console message as handled, so the WebView does not pass it
         * to its default logging.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            "${consoleMessage.message()}"
            "${consoleMessage.sourceId()}"
            "${consoleMessage.lineNumber()}"
            return true
        }

    }


    /**
     * Builds a non-cancelable "Please Wait..." dialog without showing it and stores it in
     * alertDialog, replacing any earlier one; back presses and outside touches cannot close it,
     * and in this class it is closed by the dismiss in onProgressChanged.
     */
    fun prohibitionDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this@VideoTestingActivity)
        builder.setCancelable(false)
        builder.setMessage("Please Wait...").setCancelable(false)
        alertDialog = builder.create()
        return alertDialog
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The WebView is released after super.onDestroy; once destroy() has run, myWebView must not be
     * used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun releasePlayer() {
        // Loading is stopped before the WebView is destroyed.
        myWebView.stopLoading()
        myWebView.loadUrl("")
        myWebView.destroy()
    }

    /**
     * myWebView is re-read from the binding, which holds the same view set in onCreate; then the
     * scripts are re-injected and the timers paused in onPause are resumed.
     */
    override fun onResume() {
        super.onResume()
        myWebView = binding.myWebViewNew
        myWebView.onResume()
        hideSomeSectionOfBlog(myWebView)
        myWebView.resumeTimers()

    }

    /**
     * pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the process,
     * not only this one, so onResume has to call resumeTimers.
     */
    override fun onPause() {
        super.onPause()
        myWebView.onPause()
        myWebView.stopLoading()
        myWebView.pauseTimers()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

}
