/*
 * Binds the fragment_selection_menu layout, a FrameLayout root holding one required
 * FloatingSelectionActionBarView. inflate builds the tree and calls bind, which looks up
 * bottomMenu and either wraps it with the root or throws a NullPointerException naming its id.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;
import com.jallevo.widget.FloatingSelectionActionBarView;

public final class FragmentSelectionMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingSelectionActionBarView bottomMenu;

  private FragmentSelectionMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingSelectionActionBarView bottomMenu) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentSelectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selection_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // With a single lookup, id can only hold R.id.bottomMenu when the block breaks, so any
    // missing-view message names bottomMenu.
    missingId: {
      id = R.id.bottomMenu;
      FloatingSelectionActionBarView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type passes the lookup and
      // then throws ClassCastException.
      return new FragmentSelectionMenuBinding((FrameLayout) rootView, bottomMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
