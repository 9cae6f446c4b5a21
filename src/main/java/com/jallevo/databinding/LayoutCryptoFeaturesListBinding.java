/*
 * Binds the layout_crypto_features_list views into a caller-supplied parent, which becomes the
 * root returned by getRoot. bind requires the learn-more TextView and throws a
 * NullPointerException naming its resource when it is absent, while the LinearLayout is looked up
 * but not checked.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

import java.util.Objects;

public final class LayoutCryptoFeaturesListBinding implements ViewBinding {
  private final View rootView;

  public final TextView learnMoreButton;

  public final LinearLayout linearLayout;

  private LayoutCryptoFeaturesListBinding(View rootView, TextView learnMoreButton,
      LinearLayout linearLayout) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.linearLayout = linearLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCryptoFeaturesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null because the layout's views are added straight into it and it is then
    // bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_crypto_features_list, parent);
    return bind(parent);
  }

  public static LayoutCryptoFeaturesListBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.learn_more_button;
      TextView learnMoreButton = rootView.findViewById(id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // There is no null check here, so linearLayout is null when the layout has no
      // R.id.linearLayout, and callers must allow for that.
      LinearLayout linearLayout = rootView.findViewById(id);

      return new LayoutCryptoFeaturesListBinding(rootView, learnMoreButton, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
