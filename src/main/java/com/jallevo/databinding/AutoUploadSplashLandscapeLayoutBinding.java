/*
 * Binds the landscape splash content (two buttons, a Space and an image), which inflate merges
 * straight into a caller's container. Because inflate binds the parent itself, getRoot returns
 * that container, and bind can also be called on any view whose tree already holds these four ids.
 * bind throws on the first id it cannot find, in the order activate_btn, center, skip_btn,
 * splash_image.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.jallevo.R;

import java.util.Objects;

public final class AutoUploadSplashLandscapeLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button activateBtn;

  @NonNull
  public final Space center;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final ImageView splashImage;

  private AutoUploadSplashLandscapeLayoutBinding(@NonNull View rootView,
      @NonNull Button activateBtn, @NonNull Space center, @NonNull Button skipBtn,
      @NonNull ImageView splashImage) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.center = center;
    this.skipBtn = skipBtn;
    this.splashImage = splashImage;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoUploadSplashLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory; a null value throws NullPointerException with the message parent before
    // any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.auto_upload_splash_landscape_layout, parent);
    // Binding parent instead of the inflate result works because the inflated views now sit under
    // parent. No cast is applied, so any View type can serve as root.
    return bind(parent);
  }

  @NonNull
  public static AutoUploadSplashLandscapeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activate_btn;
      Button activateBtn = (Button) rootView.findViewById(id);
      if (activateBtn == null) {
        break missingId;
      }

      id = R.id.center;
      Space center = (Space) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = (Button) rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.splash_image;
      ImageView splashImage = (ImageView) rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      return new AutoUploadSplashLandscapeLayoutBinding(rootView, activateBtn, center, skipBtn,
          splashImage);
    }
    // Reports the resource name of the id held when the block was left. For example, if
    // activate_btn and center were found but skip_btn was not, the message names skip_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
