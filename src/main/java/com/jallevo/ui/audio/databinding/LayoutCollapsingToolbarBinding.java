/*
 * Binds the views of the collapsing-toolbar layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves every child id and calls the private constructor, and it can also be given a
 * tree inflated elsewhere. The root must be a MotionLayout; getRoot and the motionLayout field
 * both refer to that same object. Two children may be absent and are then left null; the others
 * are required, and bind throws if any of them is missing.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallevo.ui.audio.R;

public final class LayoutCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @Nullable
  public final Guideline dividerGuideline;

  /**
   * Same object as rootView, obtained in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FloatingActionButton playFab;

  /**
   * Null when the inflated layout has no view with this id, just like dividerGuideline, so callers
   * must check it before use.
   */
  @Nullable
  public final View statusbarScrim;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Guideline topInsetsGuideline;

  private LayoutCollapsingToolbarBinding(@NonNull MotionLayout rootView,
      @NonNull FragmentContainerView container, @Nullable Guideline dividerGuideline,
      @NonNull MotionLayout motionLayout, @NonNull FloatingActionButton playFab,
      @Nullable View statusbarScrim, @NonNull ImageView thumb, @NonNull View titleLayout,
      @NonNull MaterialToolbar toolbar, @NonNull View toolbarBackground,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle,
      @NonNull Guideline topInsetsGuideline) {
    this.rootView = rootView;
    this.container = container;
    this.dividerGuideline = dividerGuideline;
    this.motionLayout = motionLayout;
    this.playFab = playFab;
    this.statusbarScrim = statusbarScrim;
    this.thumb = thumb;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.topInsetsGuideline = topInsetsGuideline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and inflate returns the new
    // root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_collapsing_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each required lookup sets id before it searches, so on a break id names the view that was
    // missing. Lookups run in field order: if both thumb and toolbar are absent, the error names
    // thumb.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout configurations.
      Guideline dividerGuideline = ViewBindings.findChildViewById(rootView, R.id.dividerGuideline);

      // rootView must be a MotionLayout, or this cast throws ClassCastException. The cast comes
      // after the container check, so a missing container is reported first.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.playFab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout configurations.
      View statusbarScrim = ViewBindings.findChildViewById(rootView, R.id.statusbarScrim);

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topInsetsGuideline;
      Guideline topInsetsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topInsetsGuideline == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as motionLayout.
      return new LayoutCollapsingToolbarBinding((MotionLayout) rootView, container,
          dividerGuideline, motionLayout, playFab, statusbarScrim, thumb, titleLayout, toolbar,
          toolbarBackground, toolbarSubtitle, toolbarTitle, topInsetsGuideline);
    }
    // Turns the id into its resource name for the message; for example, a missing toolbar gives
    // the prefix followed by the full resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
