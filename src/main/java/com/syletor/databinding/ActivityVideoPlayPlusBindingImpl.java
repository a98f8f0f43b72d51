/*
 * Binds a CommunityItem to the video screen. setItem stores the item, observes it as local field 0
 * and marks dirty bit 1, then requestRebind schedules executeBindings. That pass snapshots and
 * clears the dirty bits under the lock, derives from the item the comment label's text and color,
 * the title and the PDF and watch-layout visibilities, and then executes the three included
 * bindings. Bits 2, 4 and 8 come from change notices on the network, empty-data and toolbar
 * bindings, and bit 32 comes from invalidateAll; bit 32 alone triggers the font setup.
 */
package com.syletor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syletor.R;
import com.syletor.binding.DataBindingAdapter;
import com.syletor.ui.activities.VideoPlayFreeActivity;
import com.syletor.ui.drmplayer.SimpleExoPlayerView;
import com.syletor.ui.model.CommunityItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class ActivityVideoPlayPlusBindingImpl extends ActivityVideoPlayPlusBinding {
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags = -1L;
   /**
    * View in slot 4 with no id; it is set only with its bold font, during a full pass.
    */
   private final TextView mboundView4;

   static {
      // Slot 1 (mainLayout) includes the network layout at slot 8 and the empty-data layout at
      // slot 9; slot 2 (nestedchild) includes the back toolbar at slot 10.
      sIncludes = new IncludedLayouts(35);
      sIncludes.setIncludes(1, new String[]{"layout_network", "layout_empty_data"}, new int[]{8, 9}, new int[]{R.layout.layout_network, R.layout.layout_empty_data});
      sIncludes.setIncludes(2, new String[]{"tool_bar_back"}, new int[]{10}, new int[]{R.layout.tool_bar_back});
      // Id-mapped views take slots 11 to 34; slots 3 to 7 are bound views that are found by tag
      // instead of by id.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.dataOuter, 11);
      sViewsWithIds.put(R.id.nestedlayout, 12);
      sViewsWithIds.put(R.id.youtubePlayerView, 13);
      sViewsWithIds.put(R.id.myWebViewNew, 14);
      sViewsWithIds.put(R.id.exoplayerLayout, 15);
      sViewsWithIds.put(R.id.root, 16);
      sViewsWithIds.put(R.id.playerView, 17);
      sViewsWithIds.put(R.id.toolbar1, 18);
      sViewsWithIds.put(R.id.progress_bar, 19);
      sViewsWithIds.put(R.id.debugTextView, 20);
      sViewsWithIds.put(R.id.controlsRoot, 21);
      sViewsWithIds.put(R.id.retryButton, 22);
      sViewsWithIds.put(R.id.bottomLayout, 23);
      sViewsWithIds.put(R.id.watchYoutube, 24);
      sViewsWithIds.put(R.id.settingLayout, 25);
      sViewsWithIds.put(R.id.commentInst, 26);
      sViewsWithIds.put(R.id.changeResolution, 27);
      sViewsWithIds.put(R.id.showchat, 28);
      sViewsWithIds.put(R.id.hideChat, 29);
      sViewsWithIds.put(R.id.showchatMessage, 30);
      sViewsWithIds.put(R.id.fragmentChatsRecyclerView, 31);
      sViewsWithIds.put(R.id.chatlinearLayout, 32);
      sViewsWithIds.put(R.id.fragmentChatsMessageEditText, 33);
      sViewsWithIds.put(R.id.fragmentChatsSendButton, 34);
   }

   public ActivityVideoPlayPlusBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 35, sIncludes, sViewsWithIds));
   }

   private ActivityVideoPlayPlusBindingImpl(DataBindingComponent component, View view, Object[] views) {
      // A localFieldCount of 4 reserves observer slots for item (0), network (1), emptyData (2)
      // and mToolbar (3), which are the ids that onFieldChange dispatches on.
      super(component, view, 4, (LinearLayout)views[23], (AppCompatImageView)views[27], (RelativeLayout)views[32], (AppCompatImageView)views[26], (TextView)views[6], (LinearLayout)views[21], (CoordinatorLayout)views[0], (RelativeLayout)views[11], (TextView)views[20], (TextView)views[7], (LayoutEmptyDataBinding)views[9], (RelativeLayout)views[15], (AppCompatTextView)views[33], (RecyclerView)views[31], (AppCompatImageButton)views[34], (TextView)views[29], (ToolBarBackBinding)views[10], (RelativeLayout)views[1], (WebView)views[14], (LinearLayout)views[2], (RelativeLayout)views[12], (LayoutNetworkBinding)views[8], (SimpleExoPlayerView)views[17], (ProgressBar)views[19], (Button)views[22], (FrameLayout)views[16], (LinearLayout)views[25], (TextView)views[28], (TextView)views[30], (TextView)views[5], (Toolbar)views[18], (LinearLayout)views[24], (LinearLayout)views[3], (YouTubePlayerView)views[13]);
      this.commnetType.setTag(null);
      this.cordinatorLayout.setTag(null);
      this.downloadPdf.setTag(null);
      this.setContainedBinding(this.emptyData);
      this.setContainedBinding(this.mToolbar);
      this.mainLayout.setTag(null);
      this.mboundView4 = (TextView)views[4];
      this.mboundView4.setTag(null);
      this.nestedchild.setTag(null);
      this.setContainedBinding(this.network);
      this.title.setTag(null);
      this.watchYoutubeLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized (this) {
         // Bit 32 (0x20) forces every branch of executeBindings, including the font setup. The
         // included bindings are invalidated separately, because their state lives in their own
         // flags.
         this.mDirtyFlags = 32L;
      }

      this.network.invalidateAll();
      this.emptyData.invalidateAll();
      this.mToolbar.invalidateAll();
      this.requestRebind();
   }

   /**
    * Reports pending work when this binding's flags are non-zero or any included binding has
    * pending work. The checks run in the order network, emptyData, mToolbar and stop at the first
    * true.
    */
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.network.hasPendingBindings()) {
         return true;
      }

      if (this.emptyData.hasPendingBindings()) {
         return true;
      }

      if (this.mToolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Stores the activity without setting a dirty bit or requesting a rebind.
    */
   public void setActivity(VideoPlayFreeActivity activity) {
      this.mActivity = activity;
   }

   protected void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
      // fresh bits and schedules another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CommunityItem item = this.mItem;
      String commentTypeText = null;
      int commentTypeColor = 0;
      String titleText = null;
      int downloadPdfVisibility = 0;
      int watchYoutubeVisibility = 0;

      // Mask 0x21 matches the item bit (1) or the full-pass bit (32). A null item leaves every
      // string null, so the post counts as public and both URL-driven views are hidden.
      if ((dirtyFlags & 0x21L) != 0L) {
         String pdfUrl = null;
         String commentPrivate = null;
         String postUrl = null;
         if (item != null) {
            pdfUrl = item.getPost_pdf_url();
            titleText = item.getTitle();
            commentPrivate = item.getComment_Private();
            postUrl = item.getPost_url();
         }

         boolean hasPdf = !TextUtils.isEmpty(pdfUrl);
         boolean hasPostUrl = !TextUtils.isEmpty(postUrl);
         // a comment_Private value of "1" marks the post as private
         boolean isPrivate = commentPrivate != null && commentPrivate.equalsIgnoreCase("1");

         // Example: a comment_Private of "1" gives the private_comment string in red, while null,
         // "0" or any other value gives public_comment in green.
         if (isPrivate) {
            dirtyFlags = dirtyFlags | 0x200L | 2048L;
         } else {
            dirtyFlags = dirtyFlags | 0x100L | 1024L;
         }

         commentTypeText = this.commnetType.getResources().getString(isPrivate ? R.string.private_comment : R.string.public_comment);
         commentTypeColor = getColorFromResource(this.commnetType, isPrivate ? R.color.red : R.color.green);

         dirtyFlags |= hasPdf ? 8192L : 4096L;
         dirtyFlags |= hasPostUrl ? 128L : 64L;

         // A missing URL hides the view and frees its space.
         downloadPdfVisibility = hasPdf ? View.VISIBLE : View.GONE;
         watchYoutubeVisibility = hasPostUrl ? View.VISIBLE : View.GONE;
      }

      // Example: an item with an empty PDF URL and a non-empty post URL hides downloadPdf (GONE)
      // and shows watchYoutubeLayout; the title is set even when it is null.
      if ((dirtyFlags & 0x21L) != 0L) {
         TextViewBindingAdapter.setText(this.commnetType, commentTypeText);
         this.commnetType.setTextColor(commentTypeColor);
         this.downloadPdf.setVisibility(downloadPdfVisibility);
         TextViewBindingAdapter.setText(this.title, titleText);
         this.watchYoutubeLayout.setVisibility(watchYoutubeVisibility);
      }

      // Fonts depend on no variable, so they are applied only on a full pass (bit 32), such as the
      // first pass after construction.
      if ((dirtyFlags & 0x20L) != 0L) {
         DataBindingAdapter.setFont(this.commnetType, this.commnetType.getResources().getString(R.string.font_light));
         DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_bold));
      }

      // The included bindings run after this binding's own views have been updated.
      executeBindingsOn(this.network);
      executeBindingsOn(this.emptyData);
      executeBindingsOn(this.mToolbar);
   }

   /**
    * Routes an observer callback by local field id: 0 is item, 1 is network, 2 is emptyData and 3
    * is mToolbar. Any other id returns false and marks nothing dirty.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               } else {
                  return this.onChangeMToolbar((ToolBarBackBinding)object, fieldId);
               }
            } else {
               return this.onChangeEmptyData((LayoutEmptyDataBinding)object, fieldId);
            }
         } else {
            return this.onChangeNetwork((LayoutNetworkBinding)object, fieldId);
         }
      } else {
         return this.onChangeItem((CommunityItem)object, fieldId);
      }
   }

   /**
    * Only fieldId 0 sets this field's dirty bit and returns true, which makes the framework
    * request a rebind; other property ids are ignored.
    */
   private boolean onChangeItem(CommunityItem item, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule as onChangeItem, setting bit 2 for the network binding.
    */
   private boolean onChangeNetwork(LayoutNetworkBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule, setting bit 4 for the empty-data binding.
    */
   private boolean onChangeEmptyData(LayoutEmptyDataBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule, setting bit 8 for the toolbar binding.
    */
   private boolean onChangeMToolbar(ToolBarBackBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Variable id 29 sets the item and id 2 sets the activity; any other id returns false to report
    * that this binding does not declare it.
    */
   public boolean setVariable(int variableId, Object variable) {
      if (29 == variableId) {
         this.setItem((CommunityItem)variable);
      } else {
         if (2 != variableId) {
            return false;
         }

         this.setActivity((VideoPlayFreeActivity)variable);
      }

      return true;
   }

   /**
    * Registers the item as observed field 0 before storing it, so a replaced item stops notifying
    * this binding. It then marks bit 1 and notifies property 29 before requesting the rebind.
    */
   public void setItem(CommunityItem item) {
      this.updateRegistration(0, item);
      this.mItem = item;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(29);
      super.requestRebind();
   }
}
