/*
 * Binds the settings screen layout, a CoordinatorLayout holding one FragmentContainerView with id
 * content, to typed fields. inflate creates the tree from R.layout.fragment_settings, and bind
 * looks up content, throwing a NullPointerException naming the id when it is absent.
 */
package com.jallevo.ui.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.settings.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FragmentContainerView content;

  private FragmentSettingsBinding(CoordinatorLayout rootView,
      FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, content);
    }
    // Reached only through the break, with id still set to R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
