/*
 * Holds typed references to the views of the fragment_audio_navigation layout, which has a
 * FrameLayout root and nine required descendants. Callers either inflate the layout through one of
 * the two inflate methods, which end in bind, or call bind on a view tree they already have. bind
 * looks up each id in a fixed order, and the private constructor stores the results in public
 * final fields, so a built instance never holds a null field. The first id that cannot be found
 * stops construction with a NullPointerException naming that id's resource, and no partial binding
 * is returned.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;
import com.jallevo.ui.audio.playback.AudioSectionMotionLayout;
import com.jallevo.widget.MaterialMotionLayout;

public final class FragmentAudioNavigationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as audioFrame, because bind passes the root
   * view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout audioFrame;

  @NonNull
  public final ConstraintLayout collapsedPlaybackControls;

  @NonNull
  public final MaterialMotionLayout extendedPlaybackControls;

  @NonNull
  public final AudioSectionMotionLayout motionLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final View playerControlsContainer;

  @NonNull
  public final FragmentContainerView playingNowContainer;

  @NonNull
  public final Guideline topInsetsGuideline;

  @NonNull
  public final FrameLayout upNextHeader;

  @NonNull
  public final View verticalDivider;

  private FragmentAudioNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioFrame, @NonNull ConstraintLayout collapsedPlaybackControls,
      @NonNull MaterialMotionLayout extendedPlaybackControls,
      @NonNull AudioSectionMotionLayout motionLayout,
      @NonNull FragmentContainerView navHostFragmentContainer,
      @NonNull View playerControlsContainer, @NonNull FragmentContainerView playingNowContainer,
      @NonNull Guideline topInsetsGuideline, @NonNull FrameLayout upNextHeader,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.audioFrame = audioFrame;
    this.collapsedPlaybackControls = collapsedPlaybackControls;
    this.extendedPlaybackControls = extendedPlaybackControls;
    this.motionLayout = motionLayout;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playingNowContainer = playingNowContainer;
    this.topInsetsGuideline = topInsetsGuideline;
    this.upNextHeader = upNextHeader;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAudioNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards by hand, so the
   * parent only supplies layout params unless attaching is asked for. Passing true with a null
   * parent reaches parent.addView on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentAudioNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAudioNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw, with
    // id still set to the view that was not found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout audioFrame = (FrameLayout) rootView;

      // id is set before each lookup rather than after, because the throw after the block reads
      // it. For example, if both motionLayout and upNextHeader are absent, the break happens at
      // motionLayout and the message names only that id.
      id = R.id.collapsedPlaybackControls;
      // findChildViewById searches the root's children and their descendants, and its result is
      // cast to the declared type on assignment, so a view with the right id but another class
      // throws ClassCastException here.
      ConstraintLayout collapsedPlaybackControls = ViewBindings.findChildViewById(rootView, id);
      if (collapsedPlaybackControls == null) {
        break missingId;
      }

      id = R.id.extendedPlaybackControls;
      MaterialMotionLayout extendedPlaybackControls = ViewBindings.findChildViewById(rootView, id);
      if (extendedPlaybackControls == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      AudioSectionMotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.playerControlsContainer;
      View playerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsContainer == null) {
        break missingId;
      }

      id = R.id.playingNowContainer;
      FragmentContainerView playingNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (playingNowContainer == null) {
        break missingId;
      }

      id = R.id.topInsetsGuideline;
      Guideline topInsetsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topInsetsGuideline == null) {
        break missingId;
      }

      id = R.id.upNextHeader;
      FrameLayout upNextHeader = ViewBindings.findChildViewById(rootView, id);
      if (upNextHeader == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentAudioNavigationBinding((FrameLayout) rootView, audioFrame,
          collapsedPlaybackControls, extendedPlaybackControls, motionLayout,
          navHostFragmentContainer, playerControlsContainer, playingNowContainer,
          topInsetsGuideline, upNextHeader, verticalDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
