/*
 * Binds the activity_drawer_frame_with_toolbar layout, a DrawerLayout root whose children include
 * content and drawer frames, a main_content LinearLayout and an over-quota container. inflate
 * produces the tree and passes it to bind. bind checks four child ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find. The drawerLayout field is the same
 * object that getRoot returns.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDrawerFrameWithToolbarBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final FrameLayout drawerFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Unlike ActivityDrawerFrameBinding, this binding also exposes the main_content container.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout overQuotaContainer;

  private ActivityDrawerFrameWithToolbarBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView contentFrame, @NonNull FrameLayout drawerFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout mainContent,
      @NonNull FrameLayout overQuotaContainer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerFrame = drawerFrame;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.overQuotaContainer = overQuotaContainer;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerFrameWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerFrameWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_drawer_frame_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerFrameWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break from any step tells the error
    // path exactly which view was absent.
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_frame;
      FrameLayout drawerFrame = ViewBindings.findChildViewById(rootView, id);
      if (drawerFrame == null) {
        break missingId;
      }

      // The drawer is the root view, cast rather than looked up. A root of another type throws
      // ClassCastException instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order: content_frame, drawer_frame, main_content,
      // over_quota_container. Only the first absent id is reported, even when several are missing.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.over_quota_container;
      FrameLayout overQuotaContainer = ViewBindings.findChildViewById(rootView, id);
      if (overQuotaContainer == null) {
        break missingId;
      }

      return new ActivityDrawerFrameWithToolbarBinding((DrawerLayout) rootView, contentFrame,
          drawerFrame, drawerLayout, mainContent, overQuotaContainer);
    }
    // For example, with both main_content and over_quota_container absent, the break happens at
    // main_content, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
