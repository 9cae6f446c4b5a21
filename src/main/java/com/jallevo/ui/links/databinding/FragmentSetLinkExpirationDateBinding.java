/*
 * Holds references to the views of the fragment_set_link_expiration_date layout: a toolbar, date
 * and time input layouts, an explanatory text, a button, a progress bar and a fragment container,
 * all under a LinearLayout root. inflate creates the tree and passes its root to bind. bind reuses
 * the root as contentFrame, looks up the seven other views in a fixed order, and throws for the
 * first one it cannot find. All fields are final and non-null once construction succeeds.
 */
package com.jallevo.ui.links.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressLint({"NonConstantResourceId", "UnknownNullness"})
public final class FragmentSetLinkExpirationDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final MaterialButton disableExpirationDateButton;

  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FragmentContainerView premiumFeature;

  @NonNull
  public final TextInputLayout timeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSetLinkExpirationDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull TextInputLayout dateLayout,
      @NonNull MaterialButton disableExpirationDateButton, @NonNull TextView expirationDateText,
      @NonNull ProgressBar loadingIndicator, @NonNull FragmentContainerView premiumFeature,
      @NonNull TextInputLayout timeLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.dateLayout = dateLayout;
    this.disableExpirationDateButton = disableExpirationDateButton;
    this.expirationDateText = expirationDateText;
    this.loadingIndicator = loadingIndicator;
    this.premiumFeature = premiumFeature;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLinkExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLinkExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root; if attachToParent is true,
    // parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.fragment_set_link_expiration_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLinkExpirationDateBinding bind(@NonNull View rootView) {
    int id;
    // Exits early on the first null lookup. Order is dateLayout, disableExpirationDateButton,
    // expirationDateText, loadingIndicator, premiumFeature, timeLayout, toolbar. If timeLayout is
    // missing, the first five succeed and the error names timeLayout, even when toolbar is missing
    // too.
    missingId: {
      // The root itself becomes contentFrame, so it is never looked up or reported missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout contentFrame = (LinearLayout) rootView;

      id = R.id.dateLayout;
      // The generic lookup also checks type at assignment: a view with this id that is not a
      // TextInputLayout throws ClassCastException rather than the missing-view exception.
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.disableExpirationDateButton;
      MaterialButton disableExpirationDateButton = ViewBindings.findChildViewById(rootView, id);
      if (disableExpirationDateButton == null) {
        break missingId;
      }

      id = R.id.expirationDateText;
      TextView expirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateText == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.premiumFeature;
      FragmentContainerView premiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeature == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      TextInputLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is passed twice, as rootView
      // and as contentFrame.
      return new FragmentSetLinkExpirationDateBinding((LinearLayout) rootView, contentFrame,
          dateLayout, disableExpirationDateButton, expirationDateText, loadingIndicator,
          premiumFeature, timeLayout, toolbar);
    }
    // Turns the id of the failed lookup into its resource name, so the NullPointerException
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
