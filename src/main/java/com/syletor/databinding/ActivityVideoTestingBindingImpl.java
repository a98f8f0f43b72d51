/*
 * Resolves the testing layout's four views from the inflated root. mapBindings fills slot 0 with
 * the root LinearLayout, which is kept privately as mboundView0, and fills slots 1 to 3 by id.
 * With no variables or observed fields, the single dirty bit set by invalidateAll is only cleared
 * by executeBindings, and setVariable stores nothing.
 */
package com.syletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syletor.R;

public class ActivityVideoTestingBindingImpl extends ActivityVideoTestingBinding {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.youtubePlayerViewNew, 1);
      sViewsWithIds.put(R.id.myWebViewNew, 2);
      sViewsWithIds.put(R.id.progressBarWeb, 3);
   }

   public ActivityVideoTestingBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
   }

   private ActivityVideoTestingBindingImpl(DataBindingComponent component, View view, Object[] views) {
      // A field count of 0 registers no observable fields, which matches onFieldChange returning
      // false.
      super(component, view, 0, (WebView)views[2], (ProgressBar)views[3], (YouTubePlayerView)views[1]);
      this.mboundView0 = (LinearLayout)views[0];
      this.mboundView0.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only dirty flag; hasPendingBindings reports it until the next pass clears
         // it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   protected void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
