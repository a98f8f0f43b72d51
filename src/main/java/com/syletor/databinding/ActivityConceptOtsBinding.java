/*
 * Holds the views of a concept layout that combines a WebView, a ProgressBar, a RadioGroup with
 * two RadioButtons, several LinearLayout containers and an included back toolbar. It also holds a
 * ConceptOTSActivity variable set through the abstract setActivity.
 */
package com.syletor.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.syletor.ui.activities.ConceptOTSActivity;

public abstract class ActivityConceptOtsBinding extends ViewDataBinding {

    protected ConceptOTSActivity mActivity;
    public final LinearLayout libOuter;
    public final LinearLayout lyrLang;
    public final ToolBarBackBinding mToolbar;
    public final ProgressBar progressBar;
    public final RadioGroup radio;
    public final RadioButton rdEnglish;
    public final RadioButton rdHindi;
    public final LinearLayout remotePdfRoot;
    public final LinearLayout webOuter;
    public final WebView webview;

    /**
     * Each view is stored once in a public final field, so callers reach the views directly and
     * the same views are kept for the binding's whole lifetime. mToolbar is a nested binding, not
     * a view.
     */
    protected ActivityConceptOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout libOuter, LinearLayout lyrLang, ToolBarBackBinding mToolbar,
            ProgressBar progressBar, RadioGroup radio, RadioButton rdEnglish,
            RadioButton rdHindi, LinearLayout remotePdfRoot, LinearLayout webOuter,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.libOuter = libOuter;
        this.lyrLang = lyrLang;
        this.mToolbar = mToolbar;
        this.progressBar = progressBar;
        this.radio = radio;
        this.rdEnglish = rdEnglish;
        this.rdHindi = rdHindi;
        this.remotePdfRoot = remotePdfRoot;
        this.webOuter = webOuter;
        this.webview = webview;
    }

    public abstract void setActivity(ConceptOTSActivity activity);
}
