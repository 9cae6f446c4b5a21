/*
 * Binds the favourites host layout, a FrameLayout root holding a fragment container and a Compose
 * view. inflate creates the root detached, attaches it only on request, and passes it to bind.
 * bind resolves both children or throws naming the first missing id.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFavouritesHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView bottomMenu;

  @NonNull
  public final ComposeView composeContent;

  private FragmentFavouritesHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView bottomMenu, @NonNull ComposeView composeContent) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.composeContent = composeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even with a parent, so the view returned here, not the parent, is
    // the root given to bind; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourites_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesHostBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id holds the last id tried, so the throw after this block names the view that was missing.
    missingId: {
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.compose_content;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; otherwise a ClassCastException is
      // thrown here.
      return new FragmentFavouritesHostBinding((FrameLayout) rootView, bottomMenu, composeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
