/*
 * Binds a Feed item to the home detail screen. The constructor looks up the inflated layout's
 * views once and keeps them as fields. On each rebind the code reads the Feed to set texts,
 * visibilities, the attempted icon and its tint. Setters and change callbacks only record bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the view groups tied to the bits it saw. Fonts, the
 * admin-only row and the list divider are applied only on a full refresh, and the included toolbar
 * binding is rebound at the end of every pass.
 */
package com.syletor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syletor.binding.DataBindingAdapter;
import com.syletor.preferences.AppPreferenceManager;
import com.syletor.R;

/**
 * The constructor does all view lookup once, and every later UI update flows through
 * executeBindings, driven by the dirty bits.
 */
public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 46 binding slots; slot 2 hosts the included tool_bar_back layout, whose
        // binding is placed in slot 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(2, 
            new String[] {"tool_bar_back"},
            new int[] {24},
            new int[] {com.syletor.R.layout.tool_bar_back});
        // Views reached only by id are given fixed slots 25 to 45 through this map, so mapBindings
        // can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syletor.R.id.toast_layout, 25);
        sViewsWithIds.put(com.syletor.R.id.view1, 26);
        sViewsWithIds.put(com.syletor.R.id.bg, 27);
        sViewsWithIds.put(com.syletor.R.id.progress_overlay, 28);
        sViewsWithIds.put(com.syletor.R.id.exoPlayer, 29);
        sViewsWithIds.put(com.syletor.R.id.progressBar, 30);
        sViewsWithIds.put(com.syletor.R.id.parentAdLayout, 31);
        sViewsWithIds.put(com.syletor.R.id.imgBackRecyclerPlus1, 32);
        sViewsWithIds.put(com.syletor.R.id.backgroundImage, 33);
        sViewsWithIds.put(com.syletor.R.id.adBannerRecyclerPlus1, 34);
        sViewsWithIds.put(com.syletor.R.id.nestedScrollView, 35);
        sViewsWithIds.put(com.syletor.R.id.lay_pro_bar, 36);
        sViewsWithIds.put(com.syletor.R.id.txtprogess, 37);
        sViewsWithIds.put(com.syletor.R.id.imgLocked, 38);
        sViewsWithIds.put(com.syletor.R.id.llPdf, 39);
        sViewsWithIds.put(com.syletor.R.id.ivPdfIcon, 40);
        sViewsWithIds.put(com.syletor.R.id.download_btn, 41);
        sViewsWithIds.put(com.syletor.R.id.imgLikeButton, 42);
        sViewsWithIds.put(com.syletor.R.id.testName, 43);
        sViewsWithIds.put(com.syletor.R.id.testLanguage, 44);
        sViewsWithIds.put(com.syletor.R.id.analysisTestName, 45);
    }
    /**
     * Views kept privately under their slot number; each is filled from the matching slot of the
     * bindings array in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Public entry point: mapBindings walks the root once and fills a 46-element array by slot,
     * which the private constructor then consumes.
     */
    public ActivityHomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 for the Feed item and 1 for the included
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.syletor.extra.customCardView.AppCardView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.VideoView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (xyz.hanks.library.bang.SmallBangView) bindings[41]
            , (com.syletor.databinding.ToolBarBackBinding) bindings[24]
            , (com.syletor.ui.drmplayer.SimpleExoPlayerView) bindings[29]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Button) bindings[34]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[26]
            );
        // Clearing the tags removes the binding markers the layout put on these views, so they are
        // not left behind as view tags.
        this.appBarLayout.setTag(null);
        this.btnPdf.setTag(null);
        this.btnResult.setTag(null);
        this.btnStart.setTag(null);
        this.btnSubmit.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.dividerouter.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mToolbar);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerPlus.setTag(null);
        this.testInfo.setTag(null);
        this.topicDes.setTag(null);
        this.topicName.setTag(null);
        // Attaches this binding to the root view so it can later be found from it.
        setRootTag(root);
        // Starts with a full refresh so that the first executeBindings pass fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((com.syletor.db.model.Feed) variable);
        }
        else if (2 == variableId) {
            setActivity((com.syletor.ui.activities.HomeDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.syletor.db.model.Feed Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.syletor.ui.activities.HomeDetailActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.syletor.db.model.Feed) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole Feed changed and sets 0x1 for a full item refresh. Field 48 sets
     * only 0x8, which reruns just the attempted-state part (icon, tint, start and result buttons)
     * and leaves the texts untouched. Other field ids are ignored.
     */
    private boolean onChangeItem(com.syletor.db.model.Feed Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 when the toolbar binding reports a whole change. None of executeBindings' masks
     * include 0x2; the toolbar's views are refreshed through executeBindingsOn at the end of each
     * pass.
     */
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by another thread during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syletor.db.model.Feed Item = mItem;
        String quizDisplayText;
        String categoryName;
        int videoContainerVisibility;
        int pdfVisibility;
        boolean hasTestDuration;
        boolean hasTestMarks;
        String appName;
        int startVisibility;
        Drawable attemptIcon;
        int resultVisibility;
        int noVideoVisibility;
        String topicName;
        String testDuration;
        String testMarks;
        int topicVisibility;
        int attemptTint;
        int testVisibility;

        // 0x19 covers item (0x1), field 48 (0x8) and full refresh (0x10), and any of them
        // recomputes the attempted state. The inner 0x11 test limits the item text and visibility
        // reads to an item change or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                String videoId;
                String capsuleId;
                String teacherName;
                String testId;
                // A null item leaves every field null, which the isEmpty checks below treat as
                // empty.
                if (Item != null) {
                    videoId = Item.getVideoId();
                    capsuleId = Item.getCapsuleId();
                    topicName = Item.getTopicName();
                    testDuration = Item.getTestDuration();
                    testMarks = Item.getTestMarks();
                    teacherName = Item.getTeacherName();
                    testId = Item.getTestId();
                    quizDisplayText = Item.getQuizDisplayText(getRoot().getContext());
                    categoryName = Item.getCategoryName();
                } else {
                    quizDisplayText = null;
                    categoryName = null;
                    videoId = null;
                    capsuleId = null;
                    topicName = null;
                    testDuration = null;
                    testMarks = null;
                    teacherName = null;
                    testId = null;
                }
                // TextUtils.isEmpty is true for both null and "". For example, a null videoId
                // gives noVideoVisibility VISIBLE and videoContainerVisibility GONE, so the app
                // bar and divider show and the video container hides.
                boolean emptyVideoId = TextUtils.isEmpty(videoId);
                boolean emptyCapsuleId = TextUtils.isEmpty(capsuleId);
                boolean emptyTopicName = TextUtils.isEmpty(topicName);
                boolean emptyTestDuration = TextUtils.isEmpty(testDuration);
                boolean emptyTestMarks = TextUtils.isEmpty(testMarks);
                boolean emptyTeacherName = TextUtils.isEmpty(teacherName);
                boolean emptyTestId = TextUtils.isEmpty(testId);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (emptyVideoId) {
                        dirtyFlags |= 0x1000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= emptyCapsuleId ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= emptyTopicName ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= emptyTestId ? 0x40000L : 0x20000L;
                }
                noVideoVisibility = emptyVideoId ? View.VISIBLE : View.GONE;
                videoContainerVisibility = emptyVideoId ? View.GONE : View.VISIBLE;
                pdfVisibility = emptyCapsuleId ? View.GONE : View.VISIBLE;
                topicVisibility = emptyTopicName ? View.GONE : View.VISIBLE;
                hasTestDuration = !emptyTestDuration;
                hasTestMarks = !emptyTestMarks;
                boolean hasTeacherName = !emptyTeacherName;
                testVisibility = emptyTestId ? View.GONE : View.VISIBLE;
                // 0x4000 and 0x10000 select which duration and marks texts get built below
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasTestDuration) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hasTestMarks) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasTeacherName ? 0x40L : 0x20L;
                }
                // The app name is a fixed resource but is loaded inside this branch, so it is
                // written only on an item change or a full refresh.
                appName = this.mboundView8.getResources().getString(R.string.app_name);
            } else {
                // Reached only for a lone field 48 change. These defaults never reach the views,
                // because the 0x11 write block below is skipped.
                quizDisplayText = null;
                categoryName = null;
                appName = null;
                topicName = null;
                testDuration = null;
                testMarks = null;
                videoContainerVisibility = 0;
                pdfVisibility = 0;
                noVideoVisibility = 0;
                testVisibility = 0;
                topicVisibility = 0;
                hasTestDuration = false;
                hasTestMarks = false;
            }
            // Read on every 0x19 pass, including a lone field 48 change; a null item counts as 0,
            // not attempted.
            int testIsAttempted;
            if (Item != null) {
                testIsAttempted = Item.getTestIsAttempted();
            } else {
                testIsAttempted = 0;
            }
            // Only 1 and 0 are special. With 1 the start button hides and the result button shows;
            // with 0 start shows and result hides. Any other value, say 2, is neither, so both
            // buttons are visible with the not-attempted icon and tint.
            boolean attempted = testIsAttempted == 1;
            boolean notAttempted = testIsAttempted == 0;
            if ((dirtyFlags & 0x19L) != 0) {
                if (attempted) {
                    dirtyFlags |= 0x100L | 0x10000000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x80L | 0x8000000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= notAttempted ? 0x100000L : 0x80000L;
            }
            // Attempted tests get R.color.poor and ic_attempted; all others get R.color.execllent
            // and ic_not_attempted.
            attemptTint = getColorFromResource(mboundView12, attempted ? R.color.poor : R.color.execllent);
            startVisibility = attempted ? View.GONE : View.VISIBLE;
            attemptIcon = AppCompatResources.getDrawable(mboundView12.getContext(), attempted ? R.drawable.ic_attempted : R.drawable.ic_not_attempted);
            resultVisibility = notAttempted ? View.GONE : View.VISIBLE;
        } else {
            quizDisplayText = null;
            categoryName = null;
            appName = null;
            attemptIcon = null;
            topicName = null;
            testDuration = null;
            testMarks = null;
            attemptTint = 0;
            videoContainerVisibility = 0;
            pdfVisibility = 0;
            resultVisibility = 0;
            noVideoVisibility = 0;
            startVisibility = 0;
            hasTestDuration = false;
            hasTestMarks = false;
            testVisibility = 0;
            topicVisibility = 0;
        }
        // The stored admin flag is queried from preferences only on a full refresh;
        // equalsIgnoreCase("1") is the same admin test used for mboundView21 below.
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1") ? 0x400L : 0x200L;
        }
        String durationText;
        // Worked example: testDuration "45" gives "45 " followed by the mins_suffix string. The
        // bit is set only when the duration is non-empty, so a null duration never reaches the
        // concatenation.
        if ((dirtyFlags & 0x4000L) != 0) {
            durationText = testDuration + " " + this.mboundView15.getResources().getString(R.string.mins_suffix);
        } else {
            durationText = null;
        }
        String marksText;
        if ((dirtyFlags & 0x10000L) != 0) {
            marksText = testMarks + " " + this.mboundView17.getResources().getString(R.string.marks_suffix);
        } else {
            marksText = null;
        }
        // A missing marks or duration value shows the literal "0" instead of empty text.
        String marksDisplay;
        String durationDisplay;
        if ((dirtyFlags & 0x11L) != 0) {
            marksDisplay = hasTestMarks ? marksText : "0";
            durationDisplay = hasTestDuration ? durationText : "0";
        } else {
            durationDisplay = null;
            marksDisplay = null;
        }
        // Item-driven texts and visibilities. topicName shows categoryName, while topicDes shows
        // the Feed's topic name and hides when that is empty.
        if ((dirtyFlags & 0x11L) != 0) {
                this.appBarLayout.setVisibility(noVideoVisibility);
                this.btnPdf.setVisibility(pdfVisibility);
                this.btnSubmit.setVisibility(testVisibility);
                this.dividerouter.setVisibility(noVideoVisibility);
                this.mboundView11.setVisibility(testVisibility);
                TextViewBindingAdapter.setText(this.mboundView15, durationDisplay);
                TextViewBindingAdapter.setText(this.mboundView17, marksDisplay);
                this.mboundView4.setVisibility(videoContainerVisibility);
                TextViewBindingAdapter.setText(this.mboundView8, appName);
                TextViewBindingAdapter.setText(this.testInfo, quizDisplayText);
                TextViewBindingAdapter.setText(this.topicDes, topicName);
                this.topicDes.setVisibility(topicVisibility);
                TextViewBindingAdapter.setText(this.topicName, categoryName);
        }
        // Attempted-state views. The views in slots 14 to 17 hide together with the start button
        // once the test is attempted.
        if ((dirtyFlags & 0x19L) != 0) {
                this.btnResult.setVisibility(resultVisibility);
                this.btnStart.setVisibility(startVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView12, attemptIcon);
                this.mboundView14.setVisibility(startVisibility);
                this.mboundView15.setVisibility(startVisibility);
                this.mboundView16.setVisibility(startVisibility);
                this.mboundView17.setVisibility(startVisibility);
            // setImageTintList exists only from API 21, so on older devices the icon stays
            // untinted.
            if(getBuildSdkInt()>= 21) {
                this.mboundView12.setImageTintList(Converters.convertColorToColorStateList(attemptTint));
            }
        }
        // Fonts, the admin-only row and the list divider depend on no item data, so they are set
        // once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                DataBindingAdapter.setFont(this.btnResult, this.btnResult.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.btnStart, this.btnStart.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.mboundView15, this.mboundView15.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.mboundView17, this.mboundView17.getResources().getString(R.string.font_medium));
                this.mboundView21.setVisibility(AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                DataBindingAdapter.setFont(this.mboundView22, this.mboundView22.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_bold));
                DataBindingAdapter.setDivider(this.recyclerPlus, 0, AppCompatResources.getDrawable(this.recyclerPlus.getContext(), R.drawable.divider_vertical_plus));
                DataBindingAdapter.setFont(this.testInfo, this.testInfo.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.topicDes, this.topicDes.getResources().getString(R.string.font_medium));
                DataBindingAdapter.setFont(this.topicName, this.topicName.getResources().getString(R.string.font_bold));
        }
        // Runs the included toolbar's own pending bindings in the same pass.
        executeBindingsOn(mToolbar);
    }
    /**
     * Accessed only under synchronized(this). It starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x10 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
