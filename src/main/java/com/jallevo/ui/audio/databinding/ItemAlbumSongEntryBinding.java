/*
 * Binds the item_album_song_entry layout, a ConstraintLayout root holding a required TextView
 * audioTitle and ImageView options. bind finds both by id, title first, and builds the binding or
 * throws a NullPointerException naming the first absent one. The inflate methods inflate the
 * layout and then call bind.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.ui.audio.R;

public final class ItemAlbumSongEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ImageView options;

  private ItemAlbumSongEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTitle, @NonNull ImageView options) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.options = options;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSongEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attaching is done with addView afterwards, so true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static ItemAlbumSongEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_song_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSongEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // If both views are missing, the break comes at audioTitle and the message names only that id.
    missingId: {
      id = R.id.audioTitle;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.options;
      // Assignment casts the result to ImageView, so a view with this id but of another class
      // throws ClassCastException.
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new ItemAlbumSongEntryBinding((ConstraintLayout) rootView, audioTitle, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
