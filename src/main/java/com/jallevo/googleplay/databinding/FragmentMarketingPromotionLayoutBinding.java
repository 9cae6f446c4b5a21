/*
 * View binding for the marketing promotion layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each child by id and fails fast with the
 * resource name of the first required view it cannot find. The returned object exposes those views
 * as final fields; only the divider may be null.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallevo.googleplay.R;
import com.jallevo.widget.ErrorLayout;

public final class FragmentMarketingPromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final RecyclerView bulletsContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Not checked in bind, so this is null when the layout has no view with this id.
   */
  @Nullable
  public final Guideline divider;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final TextView promotionSubtitle;

  @NonNull
  public final TextView promotionTitle;

  private FragmentMarketingPromotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull RecyclerView bulletsContainer,
      @NonNull ConstraintLayout buttonsContainer, @NonNull ImageButton close,
      @NonNull Group contentGroup, @NonNull MaterialButton ctaButton,
      @NonNull TextView disclaimerText, @Nullable Guideline divider,
      @NonNull ErrorLayout errorLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull ImageView promotionImage, @NonNull TextView promotionSubtitle,
      @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.background = background;
    this.bulletsContainer = bulletsContainer;
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.contentGroup = contentGroup;
    this.ctaButton = ctaButton;
    this.disclaimerText = disclaimerText;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.promotionImage = promotionImage;
    this.promotionSubtitle = promotionSubtitle;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as background, since bind uses the root for both.
    return rootView;
  }

  @NonNull
  public static FragmentMarketingPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated detached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_marketing_promotion_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPromotionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root itself is the background view, so no lookup or null check is needed and a root of
      // another type throws ClassCastException.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.bulletsContainer;
      RecyclerView bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        // Leaves the labeled block with id still naming the view just looked up, which the code
        // after the block turns into the error message.
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // Looked up without touching id, so a missing divider never reaches the error path.
      Guideline divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.promotionImage;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.promotionSubtitle;
      TextView promotionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionSubtitle == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new FragmentMarketingPromotionLayoutBinding((ConstraintLayout) rootView, background,
          bulletsContainer, buttonsContainer, close, contentGroup, ctaButton, disclaimerText,
          divider, errorLayout, loadingIndicator, promotionImage, promotionSubtitle,
          promotionTitle);
    }
    // Resolves the id to its full resource name, for example a missing close button gives a name
    // ending in id/close in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
