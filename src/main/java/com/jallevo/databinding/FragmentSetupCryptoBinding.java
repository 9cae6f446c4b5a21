/*
 * Wraps a layout that exposes only its LinearLayout root, with no child fields and no lookups.
 * Both inflate overloads pass the inflated root to bind, which checks it and casts it.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

public final class FragmentSetupCryptoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSetupCryptoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupCryptoBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would produce a binding whose
    // getRoot returns null; there is no findViewById call here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSetupCryptoBinding((LinearLayout) rootView);
  }
}
