/*
 * Holds references to the views of the fragment_set_link_download_access layout: a toolbar, a
 * progress bar and two DetailsRowView rows under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind takes contentFrame from the root itself, looks up the other four
 * by id, and throws for the first one that is absent.
 */
package com.jallevo.ui.links.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.links.R;
import com.jallevo.widget.DetailsRowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "UnknownNullness"})
public final class FragmentSetLinkDownloadAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final DetailsRowView rowPreviewAndDownload;

  @NonNull
  public final DetailsRowView rowPreviewOnly;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSetLinkDownloadAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull ProgressBar loadingIndicator,
      @NonNull DetailsRowView rowPreviewAndDownload, @NonNull DetailsRowView rowPreviewOnly,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.loadingIndicator = loadingIndicator;
    this.rowPreviewAndDownload = rowPreviewAndDownload;
    this.rowPreviewOnly = rowPreviewOnly;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLinkDownloadAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLinkDownloadAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; attaching happens
    // afterwards, and only if requested.
    View root = inflater.inflate(R.layout.fragment_set_link_download_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLinkDownloadAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root itself serves as contentFrame, so it can never be reported
      // missing. A root that is not a LinearLayout fails this cast with ClassCastException, before
      // id is first assigned.
      LinearLayout contentFrame = (LinearLayout) rootView;

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Both rows are required; because the preview-and-download row is checked first, it is the
      // one reported when both are absent.
      id = R.id.row_preview_and_download;
      DetailsRowView rowPreviewAndDownload = ViewBindings.findChildViewById(rootView, id);
      if (rowPreviewAndDownload == null) {
        break missingId;
      }

      id = R.id.row_preview_only;
      DetailsRowView rowPreviewOnly = ViewBindings.findChildViewById(rootView, id);
      if (rowPreviewOnly == null) {
        break missingId;
      }

      // The toolbar is checked last, so an error naming it means the three earlier lookups all
      // succeeded.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSetLinkDownloadAccessBinding((LinearLayout) rootView, contentFrame,
          loadingIndicator, rowPreviewAndDownload, rowPreviewOnly, toolbar);
    }
    // id is definitely assigned here, because every break comes after at least one assignment; the
    // message carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
