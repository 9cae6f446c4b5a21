/*
 * Binds a recycler loading row consisting of a ProgressBar under a root of any View type. bind
 * finds the bar by id or throws a NullPointerException naming it. inflate builds the tree from the
 * layout resource and attaches it to a parent only when attachToParent is true.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;

public final class LinkChartRecyclerLoadingItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  private LinkChartRecyclerLoadingItemBinding(@NonNull View rootView,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkChartRecyclerLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // No cast here: rootView is kept as a plain View, so bind accepts any root type that
      // contains the bar.
      return new LinkChartRecyclerLoadingItemBinding(rootView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LinkChartRecyclerLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkChartRecyclerLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.link_chart_recycler_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
