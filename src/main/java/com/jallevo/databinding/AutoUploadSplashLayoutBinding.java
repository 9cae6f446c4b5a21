/*
 * Binds the portrait splash layout, whose RelativeLayout root may or may not contain the activate
 * button, skip button, splash image and splash text. Unlike bindings that require their views,
 * bind does no presence checks: each field is whatever findViewById returned, possibly null.
 * Callers must therefore test each field before using it.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;

public final class AutoUploadSplashLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so activateBtn and skipBtn give no Button methods without a cast.
   */
  @Nullable
  public final View activateBtn;

  @Nullable
  public final View skipBtn;

  @Nullable
  public final ImageView splashImage;

  @Nullable
  public final TextView splashText;

  private AutoUploadSplashLayoutBinding(@NonNull RelativeLayout rootView,
      @Nullable View activateBtn, @Nullable View skipBtn, @Nullable ImageView splashImage,
      @Nullable TextView splashText) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.skipBtn = skipBtn;
    this.splashImage = splashImage;
    this.splashText = splashText;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AutoUploadSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoUploadSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_upload_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoUploadSplashLayoutBinding bind(@NonNull View rootView) {
    // These views are optional in this layout, so no lookup is required to succeed.
    View activateBtn = rootView.findViewById(R.id.activate_btn);
    View skipBtn = rootView.findViewById(R.id.skip_btn);
    // Casting null succeeds, so an absent image or text gives a null field. A view of another
    // class under this id throws ClassCastException.
    ImageView splashImage = (ImageView) rootView.findViewById(R.id.splash_image);
    TextView splashText = (TextView) rootView.findViewById(R.id.splash_text);

    // The root cast is the only point where a missing-view failure cannot occur but bind can still
    // fail: a root that is not a RelativeLayout throws ClassCastException.
    return new AutoUploadSplashLayoutBinding((RelativeLayout) rootView, activateBtn, skipBtn,
        splashImage, splashText);
  }
}
