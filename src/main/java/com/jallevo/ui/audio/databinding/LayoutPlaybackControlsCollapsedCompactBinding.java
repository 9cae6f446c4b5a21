/*
 * Binds the compact collapsed playback-controls layout to eight required child views held in final
 * fields. inflate adds the layout's views directly under parent, then bind searches beneath that
 * parent, so the parent becomes the binding's root. bind can also take a view whose subtree
 * already holds these ids. It builds the binding only when all eight are found, and otherwise
 * throws naming the first one missing.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;

public final class LayoutPlaybackControlsCollapsedCompactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space albumArtPlaceHolder;

  @NonNull
  public final ImageView errorIndicator;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final ImageButton playPauseCollapsed;

  /**
   * If the view found under this id is not a ProgressBar, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ProgressBar playbackPositionCollapsed;

  @NonNull
  public final ImageButton skipToNextCollapsed;

  @NonNull
  public final TextView subtitleCollapsed;

  @NonNull
  public final TextView titleCollapsed;

  private LayoutPlaybackControlsCollapsedCompactBinding(@NonNull View rootView,
      @NonNull Space albumArtPlaceHolder, @NonNull ImageView errorIndicator,
      @NonNull LinearLayout labelsContainer, @NonNull ImageButton playPauseCollapsed,
      @NonNull ProgressBar playbackPositionCollapsed, @NonNull ImageButton skipToNextCollapsed,
      @NonNull TextView subtitleCollapsed, @NonNull TextView titleCollapsed) {
    this.rootView = rootView;
    this.albumArtPlaceHolder = albumArtPlaceHolder;
    this.errorIndicator = errorIndicator;
    this.labelsContainer = labelsContainer;
    this.playPauseCollapsed = playPauseCollapsed;
    this.playbackPositionCollapsed = playbackPositionCollapsed;
    this.skipToNextCollapsed = skipToNextCollapsed;
    this.subtitleCollapsed = subtitleCollapsed;
    this.titleCollapsed = titleCollapsed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaybackControlsCollapsedCompactBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the parameter name, because parent is both the inflation target and the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so its
    // return value is not needed.
    inflater.inflate(R.layout.layout_playback_controls_collapsed_compact, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlaybackControlsCollapsedCompactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in field order. If both errorIndicator and titleCollapsed are absent, id holds
    // R.id.errorIndicator at the break and only that view is reported.
    missingId: {
      id = R.id.albumArtPlaceHolder;
      // findChildViewById searches rootView's subtree by id, so after inflate these views must sit
      // somewhere under parent.
      Space albumArtPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (albumArtPlaceHolder == null) {
        break missingId;
      }

      id = R.id.errorIndicator;
      ImageView errorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (errorIndicator == null) {
        break missingId;
      }

      id = R.id.labelsContainer;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.playPauseCollapsed;
      ImageButton playPauseCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (playPauseCollapsed == null) {
        break missingId;
      }

      id = R.id.playbackPositionCollapsed;
      ProgressBar playbackPositionCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (playbackPositionCollapsed == null) {
        break missingId;
      }

      id = R.id.skipToNextCollapsed;
      ImageButton skipToNextCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (skipToNextCollapsed == null) {
        break missingId;
      }

      id = R.id.subtitleCollapsed;
      TextView subtitleCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCollapsed == null) {
        break missingId;
      }

      id = R.id.titleCollapsed;
      TextView titleCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsed == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each field is non-null as annotated.
      return new LayoutPlaybackControlsCollapsedCompactBinding(rootView, albumArtPlaceHolder,
          errorIndicator, labelsContainer, playPauseCollapsed, playbackPositionCollapsed,
          skipToNextCollapsed, subtitleCollapsed, titleCollapsed);
    }
    // Builds the message from the resource name; for example, a missing playPauseCollapsed gives
    // the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
