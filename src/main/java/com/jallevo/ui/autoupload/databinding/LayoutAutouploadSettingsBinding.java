/*
 * Binds the auto-upload settings layout: a CoordinatorLayout holding a fragment container named
 * content and a Compose view named suggestions. inflate produces the root and passes it to bind.
 * bind looks up both children and throws with the missing id if either one is absent.
 */
package com.jallevo.ui.autoupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.autoupload.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAutouploadSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final ComposeView suggestions;

  private LayoutAutouploadSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView content, @NonNull ComposeView suggestions) {
    this.rootView = rootView;
    this.content = content;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutouploadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutouploadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_autoupload_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutouploadSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names whichever of the
    // two views was missing first.
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.suggestions;
      ComposeView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws even when both children were
      // found.
      return new LayoutAutouploadSettingsBinding((CoordinatorLayout) rootView, content,
          suggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
