/*
 * Binds an onboarding layout whose FrameLayout root holds a ViewPager2 and a PageIndicatorView.
 * The inflate methods create the layout, optionally attach it to a parent, and pass its own root
 * to bind. bind finds both views or throws NullPointerException naming the missing one, and then
 * casts the root to FrameLayout.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallevo.pcloud.R;
import com.rd.PageIndicatorView;

public final class LayoutOnboardingContentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to FrameLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutOnboardingContentBinding(@NonNull FrameLayout rootView,
      @NonNull PageIndicatorView pageIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.layout_onboarding_content, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The indicator is looked up first, so when both views are missing the error names the
      // indicator.
      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutOnboardingContentBinding((FrameLayout) rootView, pageIndicator, viewPager);
    }
    // id still holds the value from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
