/*
 * Holds typed references to the five views of an account-info layout rooted in a FrameLayout:
 * three text views, an image view and a ConstraintLayout. bind looks them up in a fixed order and
 * builds the binding only when all are found. The inflate overloads create the view tree and then
 * delegate to bind, so every instance has every field non-null.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.R;

public final class LayoutPreferenceAccountInfoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountCompanyName;

  @NonNull
  public final TextView accountLocation;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout spaceContainer;

  private LayoutPreferenceAccountInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountCompanyName, @NonNull TextView accountLocation,
      @NonNull TextView accountName, @NonNull ImageView avatar,
      @NonNull ConstraintLayout spaceContainer) {
    this.rootView = rootView;
    this.accountCompanyName = accountCompanyName;
    this.accountLocation = accountLocation;
    this.accountName = accountName;
    this.avatar = avatar;
    this.spaceContainer = spaceContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferenceAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, and the first one absent stops the search. id is
    // reassigned before each lookup so the error names exactly that view: a layout lacking avatar
    // fails with the avatar id even if space_container is also absent.
    missingId: {
      id = R.id.accountCompanyName;
      TextView accountCompanyName = rootView.findViewById(id);
      if (accountCompanyName == null) {
        break missingId;
      }

      id = R.id.accountLocation;
      TextView accountLocation = rootView.findViewById(id);
      if (accountLocation == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.space_container;
      ConstraintLayout spaceContainer = rootView.findViewById(id);
      if (spaceContainer == null) {
        break missingId;
      }

      return new LayoutPreferenceAccountInfoBinding((FrameLayout) rootView, accountCompanyName,
          accountLocation, accountName, avatar, spaceContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPreferenceAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferenceAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attachment is left to the next step.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_preference_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
