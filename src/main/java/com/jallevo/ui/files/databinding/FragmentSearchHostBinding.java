/*
 * Binds the fragment_search_host layout, a FrameLayout root holding a fragment container and a
 * ComposeView. inflate hands the inflated root to bind, which checks both children before the
 * private constructor stores them.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.files.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchHostBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; another root class throws
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final FragmentContainerView bottomMenu;

  public final ComposeView composeContent;

  public static FragmentSearchHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Not attaching here keeps the return value equal to the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_search_host, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentSearchHostBinding(FrameLayout rootView, FragmentContainerView bottomMenu,
      ComposeView composeContent) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.composeContent = composeContent;
  }

  public static FragmentSearchHostBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // bottomMenu is checked before compose_content, so if both are missing the message reports
      // bottomMenu.
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      // The resource ID uses an underscore while the field is composeContent.
      id = R.id.compose_content;
      ComposeView composeContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }
      // Reached only when both lookups returned non-null views.
      return new FragmentSearchHostBinding((FrameLayout) rootView, bottomMenu, composeContent);
    }
    // Turns the ID left in id by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
