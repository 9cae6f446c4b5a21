/*
 * Binds the activity_share_download_link layout, whose root is itself a FragmentContainerView. No
 * child lookups are needed, so bind only checks for null and casts. The container field and
 * getRoot return the same view.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.R;

public final class ActivityShareDownloadLinkBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityShareDownloadLinkBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDownloadLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDownloadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the root is then added to parent only when attachToParent is
    // true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_share_download_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDownloadLinkBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with a NullPointerException named rootView
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root of any other view type throws ClassCastException
    // here.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    // The same view is passed twice, once as the root and once as container.
    return new ActivityShareDownloadLinkBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
