/*
 * Binds the test-result screen layout to its views. The constructor has mapBindings turn the
 * inflated view tree into a 50-slot array, hands the slots to the base-class fields, links the two
 * included layouts and calls invalidateAll. invalidateAll sets bit 0x8 and asks for a rebind.
 * While that bit is set, executeBindings passes font names and divider drawables to
 * DataBindingAdapter, and every pass also runs the included header and toolbar bindings. Changes
 * in the included bindings set bits 0x1 and 0x2, and each access to mDirtyFlags after construction
 * happens inside synchronized(this).
 */
package com.syletor.databinding;

import android.view.View;
import com.syletor.R;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding  {

    /**
     * Describes the two included layouts, so mapBindings can create their bindings and place them
     * at array slots 24 and 25.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 26 to 49 for views that are reached by id rather than by
     * a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the total slot count of the bindings array and must equal the size passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The includes sit inside the view at slot 1, the collapsing toolbar. The names, slots and
        // layout ids are parallel arrays, so index 0 of each describes the header include and
        // index 1 describes the toolbar include.
        sIncludes.setIncludes(1, 
            new String[] {"item_result_header", "tool_bar_trans"},
            new int[] {24, 25},
            new int[] {R.layout.item_result_header,
                R.layout.tool_bar_trans});
        // Slots 0 to 23 appear neither in this map nor in the includes, so mapBindings fills them
        // from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTab, 26);
        sViewsWithIds.put(R.id.graphLayout, 27);
        sViewsWithIds.put(R.id.llScore, 28);
        sViewsWithIds.put(R.id.scorepicker, 29);
        sViewsWithIds.put(R.id.chartScore, 30);
        sViewsWithIds.put(R.id.chartScoreViewline, 31);
        sViewsWithIds.put(R.id.chartAccuracy, 32);
        sViewsWithIds.put(R.id.accuracypicker, 33);
        sViewsWithIds.put(R.id.chartTime, 34);
        sViewsWithIds.put(R.id.timepicker, 35);
        sViewsWithIds.put(R.id.chartTimeViewline, 36);
        sViewsWithIds.put(R.id.chartAttempted, 37);
        sViewsWithIds.put(R.id.charts, 38);
        sViewsWithIds.put(R.id.chartQuestion, 39);
        sViewsWithIds.put(R.id.compare, 40);
        sViewsWithIds.put(R.id.arrowScore, 41);
        sViewsWithIds.put(R.id.arrowAccuracy, 42);
        sViewsWithIds.put(R.id.arrowAttempt, 43);
        sViewsWithIds.put(R.id.arrowCorrect, 44);
        sViewsWithIds.put(R.id.arrowTime, 45);
        sViewsWithIds.put(R.id.chartCompare, 46);
        sViewsWithIds.put(R.id.unitTxt, 47);
        sViewsWithIds.put(R.id.btns, 48);
        sViewsWithIds.put(R.id.leaderOuter, 49);
    }
    // views
    private final android.widget.TextView mboundView14;
    /**
     * Views at slots 14, 4, 6, 8 and 9 have no public field in the base class, so they are held
     * here only so executeBindings can set their fonts.
     */
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns the filled 50-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.syletor.extra.HoloCircleSeekBar) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (com.github.mikephil.charting.charts.PieChart) bindings[32]
            , (com.github.mikephil.charting.charts.PieChart) bindings[37]
            , (com.github.mikephil.charting.charts.BarChart) bindings[46]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (com.github.mikephil.charting.charts.PieChart) bindings[30]
            , (android.view.View) bindings[31]
            , (com.github.mikephil.charting.charts.PieChart) bindings[34]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (com.syletor.databinding.ItemResultHeaderBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (com.syletor.databinding.ToolBarTransBinding) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syletor.extra.HoloCircleSeekBar) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (com.syletor.extra.HoloCircleSeekBar) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[26]
            );
        // Each bound view's tag is cleared to null once its slot has been read, so the mapping
        // markers do not stay on the views.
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
        // Links the included header binding to this one, so a rebind it requests is routed through
        // this parent.
        setContainedBinding(this.layoutHeader);
        this.listTitle.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noAttemptedCount.setTag(null);
        this.recyclerLeader.setTag(null);
        this.recyclerSubject.setTag(null);
        this.scoreValue.setTag(null);
        this.timeValue.setTag(null);
        this.totalAttempt.setTag(null);
        this.tvReattempt.setTag(null);
        this.tvSolution.setTag(null);
        // Stores this binding on the root view, which is how the library finds the existing
        // binding for that view later.
        setRootTag(root);
        // Comes last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the -1L start value and any pending 0x1 or
                // 0x2 bits with the single 0x8 bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, because their dirty state is kept apart
        // from this object's flags.
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because every other read and write of the flags also takes this
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, even when this object's own
        // flags are zero.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller learns that the variable does not belong
        // to this layout. A value of the wrong type for id 2 fails the cast.
        boolean variableSet = true;
        // 2 is the binding id of the "activity" variable
        if (2 == variableId) {
            setActivity((com.syletor.ui.activities.TestResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.syletor.ui.activities.TestResultActivity Activity) {
        // Only stores the activity; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header include and 1 is the toolbar include; any other id falls
        // through and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.syletor.databinding.ItemResultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.syletor.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.syletor.databinding.ItemResultHeaderBinding LayoutHeader, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 records the header change, but the font block tests only 0x8; the
                    // header's own pending work runs through executeBindingsOn on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.syletor.databinding.ToolBarTransBinding MToolbar, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the rest of this method runs sets a fresh bit instead of being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x8, so 0x8 & 0x8 is nonzero and the
        // fonts and dividers are applied. A later header change leaves 0x1, and 0x1 & 0x8 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
                        // Each font name is read from string resources through the view's own
                        // Resources and handed to DataBindingAdapter.setFont; font_bold and
                        // font_medium are the only two used.
                        com.syletor.binding.DataBindingAdapter.setFont(this.accuracyValue, this.accuracyValue.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.barAccuracy, this.barAccuracy.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.barAttempt, this.barAttempt.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.barCorrect, this.barCorrect.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.barScore, this.barScore.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.barTime, this.barTime.getResources().getString(R.string.font_medium));
                        com.syletor.binding.DataBindingAdapter.setFont(this.correctCount, this.correctCount.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.incorrectCount, this.incorrectCount.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.listTitle, this.listTitle.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.mboundView14, this.mboundView14.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.noAttemptedCount, this.noAttemptedCount.getResources().getString(R.string.font_bold));
                        // The leader list gets 1 and the light line drawable, and the subject list
                        // gets 0 and the white vertical drawable; AppCompatResources resolves each
                        // drawable from that list's own context.
                        com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerLeader, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerLeader.getContext(),R.drawable.divider_line_light));
                        com.syletor.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(),R.drawable.divider_vertical_white));
                        com.syletor.binding.DataBindingAdapter.setFont(this.scoreValue, this.scoreValue.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.timeValue, this.timeValue.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.totalAttempt, this.totalAttempt.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.tvReattempt, this.tvReattempt.getResources().getString(R.string.font_bold));
                        com.syletor.binding.DataBindingAdapter.setFont(this.tvSolution, this.tvSolution.getResources().getString(R.string.font_bold));
        }
        // Runs outside the 0x8 check, so the included bindings get their pending work on every
        // call of this method.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
}
