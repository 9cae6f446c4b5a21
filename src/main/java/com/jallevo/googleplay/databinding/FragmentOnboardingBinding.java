/*
 * Binds the fragment_onboarding layout, keeping its root as a plain View so any root type fits.
 * inflate creates the tree and attaches it if asked, then bind looks up the buttons FrameLayout
 * and the slides view and wraps slides in a LayoutOnboardingContentBinding.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jallevo.googleplay.R;

public final class FragmentOnboardingBinding {
  /**
   * Typed as View rather than a layout class, so bind does no cast and cannot fail on the root's
   * type.
   */
  private final View rootView;

  public final FrameLayout buttons;

  public final LayoutOnboardingContentBinding slides;

  private FragmentOnboardingBinding(View rootView, FrameLayout buttons,
      LayoutOnboardingContentBinding slides) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.slides = slides;
  }

  public View getRoot() {
    return rootView;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingBinding bind(View rootView) {
    // Neither view is required here; a missing one is left null.
    FrameLayout buttons = rootView.findViewById(R.id.buttons);
    View slides = rootView.findViewById(R.id.slides);
    // Only a non-null view is wrapped, so LayoutOnboardingContentBinding.bind is never given null.
    // When the slides view is absent, the field is null and callers must check it.
    LayoutOnboardingContentBinding slidesBinding = slides == null ? null : LayoutOnboardingContentBinding.bind(slides);

    return new FragmentOnboardingBinding(rootView, buttons, slidesBinding);
  }
}
