/*
 * Binds the fragment_preview_slides layout, a CoordinatorLayout holding an app bar with a toolbar
 * and action menu, a ViewPager2 for slides, a page counter, a loading indicator, an error layout
 * and a bottom bar with an edit button. inflate always ends in bind, and bind checks ten children
 * in a fixed order before the private constructor stores them. A holder of this binding can
 * therefore use every public field without a null check.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.CustomizableActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallevo.ui.files.R;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewSlidesBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout; bind casts the passed root to that class when all lookups succeed,
   * so a root of another class throws ClassCastException only after the child checks pass.
   */
  private final CoordinatorLayout rootView;

  /**
   * Its class comes from the androidx.appcompat.widget package; the cast in bind fails if the
   * layout declares a different view class under this ID.
   */
  public final CustomizableActionMenuView actionsMenu;

  public final InsetsAppBarLayout appBar;

  public final FrameLayout bottomAppBar;

  public final FloatingActionButton editFab;

  public final FrameLayout editFabContainer;

  public final ErrorLayout errorLayout;

  public final ProgressBar loadingIndicator;

  public final TextView pageCounter;

  public final ViewPager2 slideContainer;

  public final MaterialToolbar toolbar;

  public static FragmentPreviewSlidesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewSlidesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects; attaching to the parent happens on the next line only when requested.
    View root = inflater.inflate(R.layout.fragment_preview_slides, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentPreviewSlidesBinding(CoordinatorLayout rootView,
      CustomizableActionMenuView actionsMenu, InsetsAppBarLayout appBar, FrameLayout bottomAppBar,
      FloatingActionButton editFab, FrameLayout editFabContainer, ErrorLayout errorLayout,
      ProgressBar loadingIndicator, TextView pageCounter, ViewPager2 slideContainer,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionsMenu = actionsMenu;
    this.appBar = appBar;
    this.bottomAppBar = bottomAppBar;
    this.editFab = editFab;
    this.editFabContainer = editFabContainer;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.pageCounter = pageCounter;
    this.slideContainer = slideContainer;
    this.toolbar = toolbar;
  }

  public static FragmentPreviewSlidesBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.actionsMenu;
      // Each cast assumes the view found under that ID has the declared class; a mismatch throws
      // ClassCastException rather than the missing-view error.
      CustomizableActionMenuView actionsMenu = (CustomizableActionMenuView) ViewBindings.findChildViewById(rootView, id);
      if (actionsMenu == null) {
        break missingId;
      }
      id = R.id.appBar;
      InsetsAppBarLayout appBar = (InsetsAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.bottomAppBar;
      FrameLayout bottomAppBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }
      id = R.id.editFab;
      FloatingActionButton editFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (editFab == null) {
        break missingId;
      }
      id = R.id.editFabContainer;
      FrameLayout editFabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editFabContainer == null) {
        break missingId;
      }
      id = R.id.errorLayout;
      ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Resource IDs loading_indicator and page_counter are spelled with underscores, while their
      // fields use camel case; renaming either ID in the layout must be matched here.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      id = R.id.page_counter;
      TextView pageCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageCounter == null) {
        break missingId;
      }
      id = R.id.slideContainer;
      ViewPager2 slideContainer = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (slideContainer == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all ten lookups returned non-null views, so no field of the new binding is
      // null.
      return new FragmentPreviewSlidesBinding((CoordinatorLayout) rootView, actionsMenu, appBar,
          bottomAppBar, editFab, editFabContainer, errorLayout, loadingIndicator, pageCounter,
          slideContainer, toolbar);
    }
    // For example, if actionsMenu and appBar are found but bottomAppBar is absent, lookups stop
    // there and the message names R.id.bottomAppBar, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
