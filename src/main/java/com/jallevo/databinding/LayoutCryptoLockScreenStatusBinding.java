/*
 * Binds the layout_crypto_lock_screen_status views, the shield_image ImageView and the status
 * TextView under a ConstraintLayout root. inflate makes the layout unattached and may add it to a
 * parent. bind can also be called directly on an existing view, such as a container nested in
 * another layout, and fails with a NullPointerException when either child is missing.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

public final class LayoutCryptoLockScreenStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView shieldImage;

  public final TextView status;

  private LayoutCryptoLockScreenStatusBinding(ConstraintLayout rootView, ImageView shieldImage,
      TextView status) {
    this.rootView = rootView;
    this.shieldImage = shieldImage;
    this.status = status;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCryptoLockScreenStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCryptoLockScreenStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // unattached inflation.
    View root = inflater.inflate(R.layout.layout_crypto_lock_screen_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCryptoLockScreenStatusBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shield_image;
      ImageView shieldImage = rootView.findViewById(id);
      if (shieldImage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException, and this holds
      // for nested views passed to bind as well.
      return new LayoutCryptoLockScreenStatusBinding((ConstraintLayout) rootView, shieldImage,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
