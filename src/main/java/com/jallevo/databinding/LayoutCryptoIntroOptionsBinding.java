/*
 * Binds the layout_crypto_intro_options views (two constraint Groups, three MaterialButtons and
 * two TextViews) into a caller-supplied parent that serves as the root. inflate adds the layout's
 * views to the parent, and bind then resolves all seven children beneath it in a fixed order. The
 * first one not found stops the lookup and raises a NullPointerException that names it, so a
 * binding is only ever built with every field non-null.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.R;

import java.util.Objects;

public final class LayoutCryptoIntroOptionsBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton buyButton;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references, not to a single widget.
   */
  public final Group buyButtonGroup;

  public final TextView cryptoPriceText;

  public final Group freeTrailGroup;

  public final MaterialButton freeTrialButton;

  public final MaterialButton setupCryptoButton;

  public final TextView tvCryptoTrialDuration;

  private LayoutCryptoIntroOptionsBinding(View rootView, MaterialButton buyButton,
      Group buyButtonGroup, TextView cryptoPriceText, Group freeTrailGroup,
      MaterialButton freeTrialButton, MaterialButton setupCryptoButton,
      TextView tvCryptoTrialDuration) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyButtonGroup = buyButtonGroup;
    this.cryptoPriceText = cryptoPriceText;
    this.freeTrailGroup = freeTrailGroup;
    this.freeTrialButton = freeTrialButton;
    this.setupCryptoButton = setupCryptoButton;
    this.tvCryptoTrialDuration = tvCryptoTrialDuration;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutCryptoIntroOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null: it receives the inflated views and is bound as the root, so getRoot
    // returns it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_crypto_intro_options, parent);
    return bind(parent);
  }

  public static LayoutCryptoIntroOptionsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the id that was
      // not found; a missing free_trial_button leaves id at R.id.free_trial_button, and
      // getResourceName turns it into the exception text.
      id = R.id.buy_button;
      MaterialButton buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_button_group;
      Group buyButtonGroup = rootView.findViewById(id);
      if (buyButtonGroup == null) {
        break missingId;
      }

      id = R.id.crypto_price_text;
      TextView cryptoPriceText = rootView.findViewById(id);
      if (cryptoPriceText == null) {
        break missingId;
      }

      id = R.id.free_trail_group;
      Group freeTrailGroup = rootView.findViewById(id);
      if (freeTrailGroup == null) {
        break missingId;
      }

      id = R.id.free_trial_button;
      MaterialButton freeTrialButton = rootView.findViewById(id);
      if (freeTrialButton == null) {
        break missingId;
      }

      id = R.id.setup_crypto_button;
      MaterialButton setupCryptoButton = rootView.findViewById(id);
      if (setupCryptoButton == null) {
        break missingId;
      }

      id = R.id.tv_crypto_trial_duration;
      TextView tvCryptoTrialDuration = rootView.findViewById(id);
      if (tvCryptoTrialDuration == null) {
        break missingId;
      }

      return new LayoutCryptoIntroOptionsBinding(rootView, buyButton, buyButtonGroup,
          cryptoPriceText, freeTrailGroup, freeTrialButton, setupCryptoButton,
          tvCryptoTrialDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
