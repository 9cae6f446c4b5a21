/*
 * Holds typed references to the PDF preview layout, whose root is a NestedScrollableHost, and to
 * its error view, progress bar and PDFView. The inflate overloads create the tree and pass its
 * root to bind, which fills the fields once every child is found.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPreviewPdfiumPdfDocumentBinding implements ViewBinding {
  private final NestedScrollableHost rootView;

  public final ErrorLayout errorLayout;

  public final ProgressBar loadingIndicator;

  public final PDFView pdfView;

  public static ItemPreviewPdfiumPdfDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPreviewPdfiumPdfDocumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout's root for bind. The
    // parent, if given, only shapes layout params. addView below attaches the root when asked, and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_preview_pdfium_pdf_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  private ItemPreviewPdfiumPdfDocumentBinding(NestedScrollableHost rootView,
      ErrorLayout errorLayout, ProgressBar loadingIndicator, PDFView pdfView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.pdfView = pdfView;
  }

  /**
   * Lookups run errorLayout, loading_indicator, pdfView, and the first null ends the labeled block
   * so the message names that ID. The cast to NestedScrollableHost comes only after all three are
   * found. A wrong root type therefore shows up as ClassCastException, not as the missing-view
   * error.
   */
  public static ItemPreviewPdfiumPdfDocumentBinding bind(View rootView) {
    // 'id' holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ItemPreviewPdfiumPdfDocumentBinding((NestedScrollableHost) rootView, errorLayout,
          loadingIndicator, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
