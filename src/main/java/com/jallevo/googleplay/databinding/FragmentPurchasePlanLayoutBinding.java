/*
 * Holds typed references to the views of the fragment_purchase_plan_layout resource. inflate
 * builds the view tree, and bind finds fifteen children by id. Fourteen of them are required and
 * checked in order, and the first one missing is reported through a NullPointerException that
 * names it. The divider guideline may be absent and is then stored as null, so code using it must
 * check. The root view is kept as a ConstraintLayout and returned by getRoot.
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

public final class FragmentPurchasePlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton annualSubscriptionBtn;

  @NonNull
  public final RecyclerView bulletsContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Null whenever the inflated layout has no view with the divider id; bind guarantees that every
   * other view field is non-null.
   */
  @Nullable
  public final Guideline divider;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final View goPremiumGradient;

  @NonNull
  public final ImageView goPremiumImage;

  @NonNull
  public final TextView goPremiumSubtitle;

  @NonNull
  public final TextView goPremiumTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton monthlySubscriptionBtn;

  @NonNull
  public final MaterialButton otherPlansButton;

  private FragmentPurchasePlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton annualSubscriptionBtn, @NonNull RecyclerView bulletsContainer,
      @NonNull ConstraintLayout buttonsContainer, @NonNull ImageButton close,
      @NonNull Group contentGroup, @NonNull TextView disclaimerText, @Nullable Guideline divider,
      @NonNull ErrorLayout errorLayout, @NonNull View goPremiumGradient,
      @NonNull ImageView goPremiumImage, @NonNull TextView goPremiumSubtitle,
      @NonNull TextView goPremiumTitle, @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialButton monthlySubscriptionBtn, @NonNull MaterialButton otherPlansButton) {
    this.rootView = rootView;
    this.annualSubscriptionBtn = annualSubscriptionBtn;
    this.bulletsContainer = bulletsContainer;
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.contentGroup = contentGroup;
    this.disclaimerText = disclaimerText;
    this.divider = divider;
    this.errorLayout = errorLayout;
    this.goPremiumGradient = goPremiumGradient;
    this.goPremiumImage = goPremiumImage;
    this.goPremiumSubtitle = goPremiumSubtitle;
    this.goPremiumTitle = goPremiumTitle;
    this.loadingIndicator = loadingIndicator;
    this.monthlySubscriptionBtn = monthlySubscriptionBtn;
    this.otherPlansButton = otherPlansButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent.
    // Parent only supplies layout parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_purchase_plan_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasePlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the error path, with id set to
    // the id just searched. The lookups run in field order, so when several views are missing only
    // the first is reported.
    missingId: {
      id = R.id.annualSubscriptionBtn;
      MaterialButton annualSubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (annualSubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      RecyclerView bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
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

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // Optional: the divider guideline is not present in every layout variant.
      Guideline divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // id is not set for the divider lookup and no break follows it, so a missing divider never
      // reaches the error path. This step assigns id again before the next required check.
      id = R.id.errorLayout;
      ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.goPremiumGradient;
      View goPremiumGradient = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumGradient == null) {
        break missingId;
      }

      id = R.id.goPremiumImage;
      ImageView goPremiumImage = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumImage == null) {
        break missingId;
      }

      id = R.id.goPremiumSubtitle;
      TextView goPremiumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumSubtitle == null) {
        break missingId;
      }

      id = R.id.goPremiumTitle;
      TextView goPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumTitle == null) {
        break missingId;
      }

      // The resource id is named loading_indicator while the field is loadingIndicator; an error
      // here reports the resource name.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.monthlySubscriptionBtn;
      MaterialButton monthlySubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlySubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.otherPlansButton;
      MaterialButton otherPlansButton = ViewBindings.findChildViewById(rootView, id);
      if (otherPlansButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup, so a layout whose root has another
      // type throws ClassCastException here after all children were found.
      return new FragmentPurchasePlanLayoutBinding((ConstraintLayout) rootView,
          annualSubscriptionBtn, bulletsContainer, buttonsContainer, close, contentGroup,
          disclaimerText, divider, errorLayout, goPremiumGradient, goPremiumImage, goPremiumSubtitle,
          goPremiumTitle, loadingIndicator, monthlySubscriptionBtn, otherPlansButton);
    }
    // Reached only through a break. getResourceName converts id, the last one searched, into its
    // full resource name for the message; for example, it names otherPlansButton if that was the
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
