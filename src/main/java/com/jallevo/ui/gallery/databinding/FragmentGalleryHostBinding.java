/*
 * Binds the gallery host layout, a FrameLayout root holding a fragment container for the bottom
 * menu and a ComposeView, and exposes both children as fields. inflate creates the views and hands
 * them to bind, which looks up each child by ID and throws if either is absent.
 */
package com.jallevo.ui.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.ui.gallery.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGalleryHostBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentContainerView bottomMenu;

  public final ComposeView composeContent;

  private FragmentGalleryHostBinding(FrameLayout rootView,
      FragmentContainerView bottomMenu, ComposeView composeContent) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.composeContent = composeContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGalleryHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGalleryHostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs. The view is then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGalleryHostBinding bind(View rootView) {
    int id;
    // Breaking out of this block leaves id holding the first child that was not found, and the
    // exception names that ID.
    missingId: {
      id = R.id.bottomMenu;
      FragmentContainerView bottomMenu = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.compose_content;
      ComposeView composeContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGalleryHostBinding((FrameLayout) rootView, bottomMenu, composeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
