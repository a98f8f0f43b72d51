/*
 * Holds direct references to the seven views of the PDF screen so callers reach them without
 * findViewById. The generated subclass supplies each one from the inflated layout in its
 * constructor, and the final fields never change after that.
 */
package com.syletor.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of the PDF screen: the viewer, the download progress and the back, download, delete and
 * bookmark buttons.
 */
public abstract class ActivityPdfViewerBinding extends ViewDataBinding {
  public final CardView cvDelete;

  public final CardView cvDownload;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivBookmark;

  public final PDFView pdfView;

  public final TextView progressTxt;

  public final SeekBar seek;

  /**
   * The local field count goes to ViewDataBinding, which sizes its array of field observers from
   * it. The subclass passes 0 because this layout observes nothing.
   */
  protected ActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDelete, CardView cvDownload, AppCompatImageView ivBack,
      AppCompatImageView ivBookmark, PDFView pdfView, TextView progressTxt, SeekBar seek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDelete = cvDelete;
    this.cvDownload = cvDownload;
    this.ivBack = ivBack;
    this.ivBookmark = ivBookmark;
    this.pdfView = pdfView;
    this.progressTxt = progressTxt;
    this.seek = seek;
  }
}
