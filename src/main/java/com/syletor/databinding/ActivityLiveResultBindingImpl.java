/*
 * Binds the live result layout. Two static tables tell mapBindings how to fill 54 view slots, the
 * private constructor casts each slot into the base class's fields, and executeBindings applies
 * fonts and RecyclerView dividers read from resources. A long bit mask, mDirtyFlags, is read and
 * written under synchronized(this) and records pending work. Bits 0x1 and 0x2 mark changes in the
 * two included bindings, and 0x8, set by invalidateAll, is the only bit that makes this class look
 * anything up. The included header and toolbar bindings are invalidated, checked for pending work
 * and executed together with this one.
 */
package com.syletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletor.BR;
import com.syletor.R;

public class ActivityLiveResultBindingImpl extends ActivityLiveResultBinding  {

    /**
     * Describes the included layouts. Its size of 54 matches the number of slots passed to
     * mapBindings, and the slots are indexed 0 to 53.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots for views that are found by id instead of by tag. These are
     * slots 28 to 53, while slots 0 to 25 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // Views at slot 1 (cast to collapsingToolbar) contain the two included layouts, which fill
        // slots 26 and 27; the constructor casts those to layoutHeader and mToolbar. The tag
        // names, slot numbers and layout ids are matched by position, so all three arrays must
        // keep the same order.
        sIncludes.setIncludes(1, 
            new String[] {"item_result_header", "tool_bar_trans"},
            new int[] {26, 27},
            new int[] {R.layout.item_result_header,
                R.layout.tool_bar_trans});
        // view resource ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.viewTab maps to slot 28, and the constructor casts bindings[28] to View
        // and passes it as viewTab. Moving a view to another slot means changing both this entry
        // and the index in the constructor.
        sViewsWithIds.put(R.id.viewTab, 28);
        sViewsWithIds.put(R.id.charts, 29);
        sViewsWithIds.put(R.id.chartQuestion, 30);
        sViewsWithIds.put(R.id.subCharts, 31);
        sViewsWithIds.put(R.id.graphLayout, 32);
        sViewsWithIds.put(R.id.llScore, 33);
        sViewsWithIds.put(R.id.scorepicker, 34);
        sViewsWithIds.put(R.id.chartScore, 35);
        sViewsWithIds.put(R.id.chartScoreViewline, 36);
        sViewsWithIds.put(R.id.chartAccuracy, 37);
        sViewsWithIds.put(R.id.accuracypicker, 38);
        sViewsWithIds.put(R.id.chartTime, 39);
        sViewsWithIds.put(R.id.timepicker, 40);
        sViewsWithIds.put(R.id.chartTimeViewline, 41);
        sViewsWithIds.put(R.id.chartAttempted, 42);
        sViewsWithIds.put(R.id.reportAnalysisOuter, 43);
        sViewsWithIds.put(R.id.compareOuterLayout, 44);
        sViewsWithIds.put(R.id.compare, 45);
        sViewsWithIds.put(R.id.arrowScore, 46);
        sViewsWithIds.put(R.id.arrowAccuracy, 47);
        sViewsWithIds.put(R.id.arrowAttempt, 48);
        sViewsWithIds.put(R.id.arrowCorrect, 49);
        sViewsWithIds.put(R.id.arrowTime, 50);
        sViewsWithIds.put(R.id.chartCompare, 51);
        sViewsWithIds.put(R.id.unitTxt, 52);
        sViewsWithIds.put(R.id.leaderOuter, 53);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Like mboundView10 above, this field and the ones below hold TextViews from slots 8, 10, 12,
     * 13, 17 and 18. The base class has no public field for them, so they are kept here only so
     * executeBindings can set their fonts.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root's view hierarchy once, using the view tags and both static
     * tables, and fills a 54-slot array. That array is then passed to the private constructor.
     */
    public ActivityLiveResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityLiveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases that onFieldChange handles: 0 for
        // layoutHeader and 1 for mToolbar. Each following cast takes a slot in the base
        // constructor's parameter order. For example, the first argument, accuracyValue, is slot
        // 9, and collapsingToolbar is slot 1. A wrong index still compiles when the types agree.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.syletor.extra.HoloCircleSeekBar) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (com.github.mikephil.charting.charts.PieChart) bindings[42]
            , (com.github.mikephil.charting.charts.BarChart) bindings[51]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[35]
            , (android.view.View) bindings[36]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (android.view.View) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (com.syletor.databinding.ItemResultHeaderBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (com.syletor.extra.HoloCircleSeekBar) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (com.syletor.extra.HoloCircleSeekBar) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[28]
            );
        // These views were found through their tags during mapBindings. Each tag is cleared once
        // the view has been taken from the slot array.
        this.accuracyValue.setTag(null);
        this.barAccuracy.setTag(null);
        this.barAttempt.setTag(null);
        this.barCorrect.setTag(null);
        this.barScore.setTag(null);
        this.barTime.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.correctCount.setTag(null);
        this.incorrectCount.setTag(null);
        // Marks the included binding as contained by this one. This is done for both includes
        // before the first invalidateAll, which then invalidates them.
        setContainedBinding(this.layoutHeader);
        this.listTitle.setTag(null);
        setContainedBinding(this.mToolbar);
        // The unnamed TextViews are read directly from the slot array, because the base
        // constructor has no parameter for them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noAttemptedCount.setTag(null);
        this.recyclerLeader.setTag(null);
        this.recyclerSubject.setTag(null);
        this.recyclerSubjectsTopic.setTag(null);
        this.recyclerTopicDetail.setTag(null);
        this.scoreValue.setTag(null);
        this.timeValue.setTag(null);
        this.totalAttempt.setTag(null);
        this.tvTopicReportAnalysis.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Runs last because it schedules a pass that reads every field assigned above. Field
        // initializers run before this body, so the all-ones starting value of mDirtyFlags is
        // already in place and is overwritten here with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, the bit that makes executeBindings reapply
                // every font and divider.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so executeBindingsOn refreshes them
        // during the same pass.
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own flags under the same lock that writers use. The included
        // bindings are checked afterwards, outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is recognised, and the value is cast to LiveResultActivity. An object of
        // another type throws ClassCastException, while null passes through to setActivity. Any
        // other id leaves all state untouched and returns false.
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.LiveResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable com.syletor.ui.activities.LiveResultActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the included binding for that local field id. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.syletor.databinding.ItemResultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syletor.databinding.ItemResultHeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-object change (BR._all) of the header binding counts: it sets bit 0x1 and
        // returns true. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        // Applies the same rule to the toolbar binding, recorded in bit 0x2.
        if (fieldId == BR._all) {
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
        // Copies the flags and clears them under the lock. A change flagged while this pass is
        // running lands in the fresh mDirtyFlags and is picked up by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All resolved values start as null and are filled only when 0x8 is set. When 0x8 is clear
        // they stay null, but the apply block is skipped too.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccuracyValueAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBarAccuracyAndroidStringFontMedium = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBarAttemptAndroidStringFontMedium = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBarCorrectAndroidStringFontMedium = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBarScoreAndroidStringFontMedium = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBarTimeAndroidStringFontMedium = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCorrectCountAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIncorrectCountAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxListTitleAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView10AndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView12AndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView13AndroidStringFontBold = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerLeaderAndroidContentResContextThemeRecyclerLeaderAndroidR1Color = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerSubjectAndroidContentResContextThemeRecyclerSubjectAndroidRColorWhite = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerSubjectsTopicAndroidContentResContextThemeRecyclerSubjectsTopicAndroidRColorWhite = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerTopicDetailAndroidContentResContextThemeRecyclerTopicDetailAndroidR1Color = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView17AndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView18AndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView8AndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNoAttemptedCountAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxScoreValueAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTimeValueAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTotalAttemptAndroidStringFontBold = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvTopicReportAnalysisAndroidStringFontRegular = null;

        // 0xb is 0x8 | 0x2 | 0x1. Example: after a header change dirtyFlags is 0x1, so this outer
        // test passes but the inner 0x8 test fails; nothing is looked up, and only the includes
        // are executed at the end. With 0x8 set, every lookup and apply step runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if ((dirtyFlags & 0x8L) != 0) {
                        // Each font name is read from that text view's own Resources. Values and
                        // counts use font_bold, the five bar labels use font_medium, and
                        // tvTopicReportAnalysis reads font_light.
                        androidxDatabindingViewDataBindingSafeUnboxAccuracyValueAndroidStringFontBold = accuracyValue.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxBarAccuracyAndroidStringFontMedium = barAccuracy.getResources().getString(R.string.font_medium);
                        androidxDatabindingViewDataBindingSafeUnboxBarAttemptAndroidStringFontMedium = barAttempt.getResources().getString(R.string.font_medium);
                        androidxDatabindingViewDataBindingSafeUnboxBarCorrectAndroidStringFontMedium = barCorrect.getResources().getString(R.string.font_medium);
                        androidxDatabindingViewDataBindingSafeUnboxBarScoreAndroidStringFontMedium = barScore.getResources().getString(R.string.font_medium);
                        androidxDatabindingViewDataBindingSafeUnboxBarTimeAndroidStringFontMedium = barTime.getResources().getString(R.string.font_medium);
                        androidxDatabindingViewDataBindingSafeUnboxCorrectCountAndroidStringFontBold = correctCount.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxIncorrectCountAndroidStringFontBold = incorrectCount.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxListTitleAndroidStringFontBold = listTitle.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxMboundView10AndroidStringFontBold = mboundView10.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxMboundView12AndroidStringFontBold = mboundView12.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxMboundView13AndroidStringFontBold = mboundView13.getResources().getString(R.string.font_bold);
                        // Divider drawables are loaded through AppCompatResources using each
                        // list's own context, so they resolve against that context's theme.
                        androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerLeaderAndroidContentResContextThemeRecyclerLeaderAndroidR1Color = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerLeader.getContext(), R.drawable.divider_line_light);
                        androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerSubjectAndroidContentResContextThemeRecyclerSubjectAndroidRColorWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerSubject.getContext(), R.drawable.divider_vertical_white);
                        androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerSubjectsTopicAndroidContentResContextThemeRecyclerSubjectsTopicAndroidRColorWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerSubjectsTopic.getContext(), R.drawable.divider_vertical_white);
                        androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerTopicDetailAndroidContentResContextThemeRecyclerTopicDetailAndroidR1Color = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerTopicDetail.getContext(), R.drawable.divider_line_light);
                        androidxDatabindingViewDataBindingSafeUnboxMboundView17AndroidStringFontBold = mboundView17.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxMboundView18AndroidStringFontBold = mboundView18.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxMboundView8AndroidStringFontBold = mboundView8.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxNoAttemptedCountAndroidStringFontBold = noAttemptedCount.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxScoreValueAndroidStringFontBold = scoreValue.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxTimeValueAndroidStringFontBold = timeValue.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxTotalAttemptAndroidStringFontBold = totalAttempt.getResources().getString(R.string.font_bold);
                        androidxDatabindingViewDataBindingSafeUnboxTvTopicReportAnalysisAndroidStringFontRegular = tvTopicReportAnalysis.getResources().getString(R.string.font_light);
                }
        }
        // Uses the same bit as the inner lookup block. If the two tests differed, setFont and
        // setDivider could receive values that are still null.
        if ((dirtyFlags & 0x8L) != 0) {

            com.syletor.binding.DataBindingAdapter.setFont(this.accuracyValue, androidxDatabindingViewDataBindingSafeUnboxAccuracyValueAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.barAccuracy, androidxDatabindingViewDataBindingSafeUnboxBarAccuracyAndroidStringFontMedium);
            com.syletor.binding.DataBindingAdapter.setFont(this.barAttempt, androidxDatabindingViewDataBindingSafeUnboxBarAttemptAndroidStringFontMedium);
            com.syletor.binding.DataBindingAdapter.setFont(this.barCorrect, androidxDatabindingViewDataBindingSafeUnboxBarCorrectAndroidStringFontMedium);
            com.syletor.binding.DataBindingAdapter.setFont(this.barScore, androidxDatabindingViewDataBindingSafeUnboxBarScoreAndroidStringFontMedium);
            com.syletor.binding.DataBindingAdapter.setFont(this.barTime, androidxDatabindingViewDataBindingSafeUnboxBarTimeAndroidStringFontMedium);
            com.syletor.binding.DataBindingAdapter.setFont(this.correctCount, androidxDatabindingViewDataBindingSafeUnboxCorrectCountAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.incorrectCount, androidxDatabindingViewDataBindingSafeUnboxIncorrectCountAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.listTitle, androidxDatabindingViewDataBindingSafeUnboxListTitleAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxMboundView10AndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxMboundView12AndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxMboundView13AndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxMboundView17AndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView18, androidxDatabindingViewDataBindingSafeUnboxMboundView18AndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxMboundView8AndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.noAttemptedCount, androidxDatabindingViewDataBindingSafeUnboxNoAttemptedCountAndroidStringFontBold);
            // recyclerLeader and recyclerTopicDetail are passed 1 with divider_line_light, and the
            // two subject lists are passed 0 with divider_vertical_white.
            com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerLeader, 1, androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerLeaderAndroidContentResContextThemeRecyclerLeaderAndroidR1Color);
            com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerSubjectAndroidContentResContextThemeRecyclerSubjectAndroidRColorWhite);
            com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerSubjectsTopic, 0, androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerSubjectsTopicAndroidContentResContextThemeRecyclerSubjectsTopicAndroidRColorWhite);
            com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerTopicDetail, 1, androidxAppcompatContentResAppCompatResourcesGetDrawableRecyclerTopicDetailAndroidContentResContextThemeRecyclerTopicDetailAndroidR1Color);
            com.syletor.binding.DataBindingAdapter.setFont(this.scoreValue, androidxDatabindingViewDataBindingSafeUnboxScoreValueAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.timeValue, androidxDatabindingViewDataBindingSafeUnboxTimeValueAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.totalAttempt, androidxDatabindingViewDataBindingSafeUnboxTotalAttemptAndroidStringFontBold);
            com.syletor.binding.DataBindingAdapter.setFont(this.tvTopicReportAnalysis, androidxDatabindingViewDataBindingSafeUnboxTvTopicReportAnalysisAndroidStringFontRegular);
        }
        // The included bindings run their own pending work on every pass, whichever bits were set
        // here.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * before any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
