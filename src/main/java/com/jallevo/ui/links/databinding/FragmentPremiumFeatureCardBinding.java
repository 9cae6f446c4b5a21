/*
 * Holds references to an image, a text view and an upgrade button inside the
 * fragment_premium_feature_card layout, whose root is a MaterialCardView. Inflation hands the root
 * to bind, which resolves the three children in order and throws for the first one it cannot find.
 */
package com.jallevo.ui.links.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "UnknownNullness"})
public final class FragmentPremiumFeatureCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialButton upgradeButton;

  private FragmentPremiumFeatureCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView image, @NonNull TextView text, @NonNull MaterialButton upgradeButton) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent: no layout parameters are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_feature_card, parent, false);
    if (attachToParent) {
      // Attaches only after inflating unattached. A null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumFeatureCardBinding bind(@NonNull View rootView) {
    int id;
    // image, then text, then upgrade_button: the first null among these ends the search, and id
    // still holds that view's id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      MaterialButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new FragmentPremiumFeatureCardBinding((MaterialCardView) rootView, image, text,
          upgradeButton);
    }
    // Builds the error text from the id left over from the failed lookup, for example the resource
    // name of R.id.upgrade_button when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
