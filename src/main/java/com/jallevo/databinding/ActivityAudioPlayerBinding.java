/*
 * Holds typed references to the views of the activity_audio_player layout, whose root is a
 * DrawerLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * drawerLayout field and getRoot both return the same root view.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAudioPlayerBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FragmentContainerView audioNavigation;

  @NonNull
  public final FrameLayout drawerFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityAudioPlayerBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView audioNavigation, @NonNull FrameLayout drawerFrame,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.audioNavigation = audioNavigation;
    this.drawerFrame = drawerFrame;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // absent when the error message is built.
    missingId: {
      id = R.id.audioNavigation;
      FragmentContainerView audioNavigation = ViewBindings.findChildViewById(rootView, id);
      if (audioNavigation == null) {
        break missingId;
      }

      id = R.id.drawer_frame;
      FrameLayout drawerFrame = ViewBindings.findChildViewById(rootView, id);
      if (drawerFrame == null) {
        break missingId;
      }

      // The root view itself is the drawer, so a root of another type fails this cast with
      // ClassCastException instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityAudioPlayerBinding((DrawerLayout) rootView, audioNavigation, drawerFrame,
          drawerLayout);
    }
    // For example, if drawer_frame is absent, id still holds R.id.drawer_frame and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
