/*
 * Gives typed access to the views of the fragment_audio_navigation layout. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind; bind can also be called directly on an already inflated view. bind looks up each
 * required child by id and throws, naming the first one not found, so a constructed binding holds
 * no null view. The root must be an AudioSectionMotionLayout and is stored twice: as the value of
 * getRoot and as the motionLayout field.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.audio.playback.AudioSectionMotionLayout;
import com.jallevo.googleplay.R;
import com.jallevo.widget.MaterialMotionLayout;

public final class FragmentAudioNavigationBinding implements ViewBinding {
  @NonNull
  private final AudioSectionMotionLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigation;

  @NonNull
  public final ConstraintLayout collapsedPlaybackControls;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final MaterialMotionLayout extendedPlaybackControls;

  /**
   * Not found by id: bind fills it with the root view itself, so it is never a child of the root.
   */
  @NonNull
  public final AudioSectionMotionLayout motionLayout;

  @NonNull
  public final FragmentContainerView playingNowContainer;

  @NonNull
  public final FrameLayout upNextHeader;

  @NonNull
  public final View verticalDivider;

  private FragmentAudioNavigationBinding(@NonNull AudioSectionMotionLayout rootView,
      @NonNull FrameLayout bottomNavigation,
      @NonNull ConstraintLayout collapsedPlaybackControls,
      @NonNull FragmentContainerView contentFrame,
      @NonNull MaterialMotionLayout extendedPlaybackControls,
      @NonNull AudioSectionMotionLayout motionLayout,
      @NonNull FragmentContainerView playingNowContainer,
      @NonNull FrameLayout upNextHeader, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.collapsedPlaybackControls = collapsedPlaybackControls;
    this.contentFrame = contentFrame;
    this.extendedPlaybackControls = extendedPlaybackControls;
    this.motionLayout = motionLayout;
    this.playingNowContainer = playingNowContainer;
    this.upNextHeader = upNextHeader;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public AudioSectionMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view, and the view is attached explicitly below. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_audio_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so the lookup order decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.bottomNavigation;
      FrameLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.collapsedPlaybackControls;
      ConstraintLayout collapsedPlaybackControls = rootView.findViewById(id);
      if (collapsedPlaybackControls == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FragmentContainerView contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.extendedPlaybackControls;
      MaterialMotionLayout extendedPlaybackControls = rootView.findViewById(id);
      if (extendedPlaybackControls == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here, but only after the first four lookups have succeeded.
      AudioSectionMotionLayout motionLayout = (AudioSectionMotionLayout) rootView;

      id = R.id.playingNowContainer;
      FragmentContainerView playingNowContainer = rootView.findViewById(id);
      if (playingNowContainer == null) {
        break missingId;
      }

      id = R.id.upNextHeader;
      FrameLayout upNextHeader = rootView.findViewById(id);
      if (upNextHeader == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new FragmentAudioNavigationBinding((AudioSectionMotionLayout) rootView, bottomNavigation,
          collapsedPlaybackControls, contentFrame, extendedPlaybackControls, motionLayout,
          playingNowContainer, upNextHeader, verticalDivider);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
