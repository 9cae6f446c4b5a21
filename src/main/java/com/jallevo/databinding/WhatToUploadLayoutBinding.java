/*
 * Binds the upload-choice layout, exposing two radio groups, five radio buttons and OK and Cancel
 * buttons inside a NestedScrollView root. inflate builds the tree without attaching it, optionally
 * adds it to parent, and hands the root to bind. bind looks up all nine child views in a fixed
 * order and either returns a fully populated binding or throws, naming the first ID it could not
 * find.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;

import com.jallevo.R;

public final class WhatToUploadLayoutBinding {
  private final NestedScrollView rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnOk;

  public final AppCompatRadioButton justPhotos;

  public final AppCompatRadioButton justVideos;

  public final AppCompatRadioButton photosAndVideos;

  public final RadioGroup radioGroupFileType;

  public final RadioGroup radioGroupUploadMode;

  public final AppCompatRadioButton uploadAll;

  public final AppCompatRadioButton uploadNew;

  private WhatToUploadLayoutBinding(NestedScrollView rootView, AppCompatButton btnCancel,
      AppCompatButton btnOk, AppCompatRadioButton justPhotos, AppCompatRadioButton justVideos,
      AppCompatRadioButton photosAndVideos, RadioGroup radioGroupFileType,
      RadioGroup radioGroupUploadMode, AppCompatRadioButton uploadAll,
      AppCompatRadioButton uploadNew) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.justPhotos = justPhotos;
    this.justVideos = justVideos;
    this.photosAndVideos = photosAndVideos;
    this.radioGroupFileType = radioGroupFileType;
    this.radioGroupUploadMode = radioGroupUploadMode;
    this.uploadAll = uploadAll;
    this.uploadNew = uploadNew;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is never
   * attached.
   */
  public static WhatToUploadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhatToUploadLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false leaves attachment to the addView call below; attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.what_to_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhatToUploadLayoutBinding bind(View rootView) {
    int id;
    // The labelled block lets every failed lookup exit to one error path, and each step first
    // stores its ID in id so that path knows which view was missing.
    missingId: {
      // Example: if the layout lacks upload_all, the first seven lookups succeed, id becomes
      // R.id.upload_all, the break skips the constructor, and the message names that resource.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.just_photos;
      AppCompatRadioButton justPhotos = rootView.findViewById(id);
      if (justPhotos == null) {
        break missingId;
      }

      id = R.id.just_videos;
      AppCompatRadioButton justVideos = rootView.findViewById(id);
      if (justVideos == null) {
        break missingId;
      }

      id = R.id.photos_and_videos;
      AppCompatRadioButton photosAndVideos = rootView.findViewById(id);
      if (photosAndVideos == null) {
        break missingId;
      }

      id = R.id.radioGroupFileType;
      RadioGroup radioGroupFileType = rootView.findViewById(id);
      if (radioGroupFileType == null) {
        break missingId;
      }

      id = R.id.radioGroupUploadMode;
      RadioGroup radioGroupUploadMode = rootView.findViewById(id);
      if (radioGroupUploadMode == null) {
        break missingId;
      }

      id = R.id.upload_all;
      AppCompatRadioButton uploadAll = rootView.findViewById(id);
      if (uploadAll == null) {
        break missingId;
      }

      id = R.id.upload_new;
      AppCompatRadioButton uploadNew = rootView.findViewById(id);
      if (uploadNew == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws ClassCastException.
      return new WhatToUploadLayoutBinding((NestedScrollView) rootView, btnCancel, btnOk, justPhotos, justVideos, photosAndVideos, radioGroupFileType, radioGroupUploadMode, uploadAll, uploadNew);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // itself throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
