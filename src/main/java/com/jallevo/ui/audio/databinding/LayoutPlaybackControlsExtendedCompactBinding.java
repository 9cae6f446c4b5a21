/*
 * Binds the compact extended playback-controls layout to fifteen required child views, among them
 * a PlaybackPositionSeekBar from the playback package. inflate adds the layout's views directly
 * under parent and binds parent as the root, so getRoot returns the caller's container. bind
 * resolves each id in field order and creates the binding only when all fifteen are found. The
 * first one absent ends the search, and its resource name goes into the thrown
 * NullPointerException. The two Space fields, albumArtPlaceHolder and collapsedPlayerGuideline,
 * are looked up and required just like the visible controls.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;
import com.jallevo.ui.audio.playback.PlaybackPositionSeekBar;

public final class LayoutPlaybackControlsExtendedCompactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Shown next to albumArtPlaceHolder, which is a Space and so draws nothing itself.
   */
  @NonNull
  public final ImageView albumArtExpanded;

  @NonNull
  public final Space albumArtPlaceHolder;

  @NonNull
  public final ImageButton collapseButton;

  /**
   * Typed Space here, not Guideline as in the collapsing-toolbar binding; if the view under this
   * id has another type, bind throws ClassCastException.
   */
  @NonNull
  public final Space collapsedPlayerGuideline;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final ImageButton moreOptionsButton;

  @NonNull
  public final ImageButton playPauseExpanded;

  /**
   * A project view class, so the view found under this id must be a PlaybackPositionSeekBar or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PlaybackPositionSeekBar playbackPositionSeekBar;

  @NonNull
  public final ImageButton repeatExpanded;

  @NonNull
  public final ImageButton shuffleExpanded;

  @NonNull
  public final ImageButton skipToNextExpanded;

  @NonNull
  public final ImageButton skipToPreviousExpanded;

  @NonNull
  public final TextView subtitleExpanded;

  @NonNull
  public final TextView titleExpanded;

  @NonNull
  public final TextView totalTime;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private LayoutPlaybackControlsExtendedCompactBinding(@NonNull View rootView,
      @NonNull ImageView albumArtExpanded, @NonNull Space albumArtPlaceHolder,
      @NonNull ImageButton collapseButton, @NonNull Space collapsedPlayerGuideline,
      @NonNull TextView elapsedTime, @NonNull ImageButton moreOptionsButton,
      @NonNull ImageButton playPauseExpanded, @NonNull PlaybackPositionSeekBar playbackPositionSeekBar,
      @NonNull ImageButton repeatExpanded, @NonNull ImageButton shuffleExpanded,
      @NonNull ImageButton skipToNextExpanded, @NonNull ImageButton skipToPreviousExpanded,
      @NonNull TextView subtitleExpanded, @NonNull TextView titleExpanded,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.albumArtExpanded = albumArtExpanded;
    this.albumArtPlaceHolder = albumArtPlaceHolder;
    this.collapseButton = collapseButton;
    this.collapsedPlayerGuideline = collapsedPlayerGuideline;
    this.elapsedTime = elapsedTime;
    this.moreOptionsButton = moreOptionsButton;
    this.playPauseExpanded = playPauseExpanded;
    this.playbackPositionSeekBar = playbackPositionSeekBar;
    this.repeatExpanded = repeatExpanded;
    this.shuffleExpanded = shuffleExpanded;
    this.skipToNextExpanded = skipToNextExpanded;
    this.skipToPreviousExpanded = skipToPreviousExpanded;
    this.subtitleExpanded = subtitleExpanded;
    this.titleExpanded = titleExpanded;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlsExtendedCompactBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the parameter name, because parent is both where the views go and the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it, so its return
    // value is not needed.
    inflater.inflate(R.layout.layout_playback_controls_extended_compact, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlaybackControlsExtendedCompactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Fifteen lookups run in field order. If collapseButton and totalTime are both absent, id is
    // R.id.collapseButton at the break, so fixing one missing id can reveal the next one on a
    // later run.
    missingId: {
      id = R.id.albumArtExpanded;
      ImageView albumArtExpanded = ViewBindings.findChildViewById(rootView, id);
      if (albumArtExpanded == null) {
        break missingId;
      }

      id = R.id.albumArtPlaceHolder;
      Space albumArtPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (albumArtPlaceHolder == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      ImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapsedPlayerGuideline;
      Space collapsedPlayerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (collapsedPlayerGuideline == null) {
        break missingId;
      }

      id = R.id.elapsedTime;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.moreOptionsButton;
      ImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.playPauseExpanded;
      ImageButton playPauseExpanded = ViewBindings.findChildViewById(rootView, id);
      if (playPauseExpanded == null) {
        break missingId;
      }

      // The custom view is reported the same way: if it is absent, id already holds
      // R.id.playbackPositionSeekBar when the block is left.
      id = R.id.playbackPositionSeekBar;
      PlaybackPositionSeekBar playbackPositionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playbackPositionSeekBar == null) {
        break missingId;
      }

      id = R.id.repeatExpanded;
      ImageButton repeatExpanded = ViewBindings.findChildViewById(rootView, id);
      if (repeatExpanded == null) {
        break missingId;
      }

      id = R.id.shuffleExpanded;
      ImageButton shuffleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (shuffleExpanded == null) {
        break missingId;
      }

      id = R.id.skipToNextExpanded;
      ImageButton skipToNextExpanded = ViewBindings.findChildViewById(rootView, id);
      if (skipToNextExpanded == null) {
        break missingId;
      }

      id = R.id.skipToPreviousExpanded;
      ImageButton skipToPreviousExpanded = ViewBindings.findChildViewById(rootView, id);
      if (skipToPreviousExpanded == null) {
        break missingId;
      }

      id = R.id.subtitleExpanded;
      TextView subtitleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (subtitleExpanded == null) {
        break missingId;
      }

      id = R.id.titleExpanded;
      TextView titleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (titleExpanded == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Swapping two arguments of the
      // same type, such as skipToNextExpanded and skipToPreviousExpanded, would still compile but
      // bind the wrong buttons.
      return new LayoutPlaybackControlsExtendedCompactBinding(rootView, albumArtExpanded,
          albumArtPlaceHolder, collapseButton, collapsedPlayerGuideline, elapsedTime,
          moreOptionsButton, playPauseExpanded, playbackPositionSeekBar, repeatExpanded,
          shuffleExpanded, skipToNextExpanded, skipToPreviousExpanded, subtitleExpanded,
          titleExpanded, totalTime);
    }
    // Builds the message from the id assigned last; for example, a missing shuffleExpanded gives
    // the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
