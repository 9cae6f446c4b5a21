/*
 * Wraps the fragment_crypto_intro layout, whose LinearLayout root is itself the only bound view.
 * inflate creates the tree and bind wraps it without any id lookup, so binding this layout cannot
 * fail because of a missing child.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;

public final class FragmentCryptoIntroBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object that getRoot_2 returns.
   */
  @NonNull
  public final LinearLayout introLayout;

  private FragmentCryptoIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout introLayout) {
    this.rootView = rootView;
    this.introLayout = introLayout;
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
  public static FragmentCryptoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crypto_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoIntroBinding bind(@NonNull View rootView) {
    // With no lookups to fail, bind's only checks are this explicit null test and the LinearLayout
    // cast below. That cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the intro layout itself.
    return new FragmentCryptoIntroBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
