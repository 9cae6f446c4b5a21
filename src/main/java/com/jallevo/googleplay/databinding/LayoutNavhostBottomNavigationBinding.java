/*
 * Holds typed references to the views of the layout_navhost_bottom_navigation resource, whose root
 * is a DrawerLayout. bind looks up five required children by id in turn and stops at the first one
 * missing, throwing an error that names it. The root itself is stored twice, as rootView and as
 * drawerLayout. inflate creates the tree and then calls bind.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallevo.googleplay.R;

public final class LayoutNavhostBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView contentFrame;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final FrameLayout navigationBarScrim;

  @NonNull
  public final FragmentContainerView overQuotaContainer;

  private LayoutNavhostBottomNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FragmentContainerView contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull BottomNavigationView navigationBar,
      @NonNull FrameLayout navigationBarScrim, @NonNull FragmentContainerView overQuotaContainer) {
    this.rootView = rootView;
    this.content = content;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navigationBar = navigationBar;
    this.navigationBarScrim = navigationBarScrim;
    this.overQuotaContainer = overQuotaContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavhostBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavhostBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the DrawerLayout itself. When attachToParent
    // is true it is added through addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.layout_navhost_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavhostBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the id being searched, so the
    // message below names exactly the first view not found.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Cast instead of looked up. The cast runs only after content and content_frame were found,
      // so a root that is not a DrawerLayout throws ClassCastException before the remaining
      // lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationBar;
      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBarScrim;
      FrameLayout navigationBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarScrim == null) {
        break missingId;
      }

      // Resource ids such as content_frame and over_quota_container use snake case while the
      // fields use camel case; any error message uses the resource name.
      id = R.id.over_quota_container;
      FragmentContainerView overQuotaContainer = ViewBindings.findChildViewById(rootView, id);
      if (overQuotaContainer == null) {
        break missingId;
      }

      return new LayoutNavhostBottomNavigationBinding((DrawerLayout) rootView, content,
          contentFrame, drawerLayout, navigationBar, navigationBarScrim, overQuotaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
