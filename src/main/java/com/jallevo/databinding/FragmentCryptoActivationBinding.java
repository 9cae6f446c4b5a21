/*
 * Holds the required views of the fragment_crypto_activation layout: a progress bar, a status
 * text, an image and a warning text under a LinearLayout root. Callers inflate through the inflate
 * methods or wrap an existing tree with bind. bind checks the four ids in field order and builds
 * the binding only after every lookup succeeds, so all public fields are non-null on any returned
 * instance.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;

public final class FragmentCryptoActivationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activationProgressbar;

  @NonNull
  public final TextView activationStatus;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView warningMessage;

  private FragmentCryptoActivationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activationProgressbar, @NonNull TextView activationStatus,
      @NonNull ImageView imageView2, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.activationProgressbar = activationProgressbar;
    this.activationStatus = activationStatus;
    this.imageView2 = imageView2;
    this.warningMessage = warningMessage;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crypto_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoActivationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and goes straight to the error,
    // with id telling which lookup failed.
    missingId: {
      id = R.id.activation_progressbar;
      ProgressBar activationProgressbar = (ProgressBar) rootView.findViewById(id);
      if (activationProgressbar == null) {
        break missingId;
      }

      id = R.id.activation_status;
      TextView activationStatus = (TextView) rootView.findViewById(id);
      if (activationStatus == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = (TextView) rootView.findViewById(id);
      if (warningMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new FragmentCryptoActivationBinding((LinearLayout) rootView, activationProgressbar,
          activationStatus, imageView2, warningMessage);
    }
    // If only warning_message is missing, the first three checks pass and the message names the
    // warning_message id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
