/*
 * View binding for the document preview item: a NestedScrollableHost root containing an error
 * layout, a progress bar and a PDF view. bind looks up the three children in a fixed order and
 * returns a binding only if all of them are found; otherwise it throws with the resource name of
 * the first missing one.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NestedScrollableHost;

public final class ItemPreviewDocumentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final PDFView pdfView;

  private ItemPreviewDocumentBinding(@NonNull NestedScrollableHost rootView,
      @NonNull ErrorLayout errorLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the inflated root itself. Attaching, when
    // requested, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is errorLayout, loading_indicator, pdfView. If errorLayout exists but
    // loading_indicator does not, id is left at loading_indicator and the break skips the pdfView
    // lookup.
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

      return new ItemPreviewDocumentBinding((NestedScrollableHost) rootView, errorLayout,
          loadingIndicator, pdfView);
    }
    // getResourceName gives the full resource name for the stored ID, which is used only to build
    // the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
