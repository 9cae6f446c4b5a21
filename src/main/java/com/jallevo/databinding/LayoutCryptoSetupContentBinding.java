/*
 * Binds layout_crypto_setup_content into a caller-supplied parent, which becomes the root returned
 * by getRoot, and exposes its Guideline.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

import java.util.Objects;

public final class LayoutCryptoSetupContentBinding implements ViewBinding {
  private final View rootView;

  public final Guideline guideline;

  private LayoutCryptoSetupContentBinding(View rootView, Guideline guideline) {
    this.rootView = rootView;
    this.guideline = guideline;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCryptoSetupContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is checked first because the views are attached to it and it is then bound as the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_crypto_setup_content, parent);
    return bind(parent);
  }

  public static LayoutCryptoSetupContentBinding bind(View rootView) {
    // The guideline is optional and may be null.
    Guideline guideline = rootView.findViewById(R.id.guideline);

    // No child is required, so bind never throws for a missing view and always returns a binding.
    return new LayoutCryptoSetupContentBinding(rootView, guideline);
  }
}
