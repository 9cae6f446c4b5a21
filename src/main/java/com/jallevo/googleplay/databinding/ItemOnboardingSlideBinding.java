/*
 * Binds one onboarding slide, whose layout is a single ParallaxImageView root with no children to
 * look up. inflate creates the view without attaching it, adds it to parent only when asked, and
 * bind casts the root into the binding.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;
import com.jallevo.login.ParallaxImageView;

public final class ItemOnboardingSlideBinding implements ViewBinding {
  @NonNull
  private final ParallaxImageView rootView;

  private ItemOnboardingSlideBinding(@NonNull ParallaxImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ParallaxImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView. Callers that pass a
    // null parent must therefore pass false, as the one-argument overload does.
    View root = inflater.inflate(R.layout.item_onboarding_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingSlideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOnboardingSlideBinding((ParallaxImageView) rootView);
  }
}
