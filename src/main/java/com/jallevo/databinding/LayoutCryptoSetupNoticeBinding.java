/*
 * Wraps the root of layout_crypto_setup_notice with no child views: inflate attaches the layout to
 * a caller-supplied parent and binds that parent as the root.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

import java.util.Objects;

public final class LayoutCryptoSetupNoticeBinding implements ViewBinding {
  private final View rootView;

  private LayoutCryptoSetupNoticeBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCryptoSetupNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_crypto_setup_notice, parent);
    return bind(parent);
  }

  public static LayoutCryptoSetupNoticeBinding bind(View rootView) {
    // Only a null root is rejected, as there are no children to look up; through inflate this
    // cannot trigger because parent was already checked there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCryptoSetupNoticeBinding(rootView);
  }
}
