/*
 * Binds the layout_crypto_lock_screen views, whose top view must be a ConstraintLayout, and nests
 * a LayoutCryptoLockScreenStatusBinding for the status container. inflate creates the layout
 * unattached, optionally adds it to a parent, and then bind resolves the children. The bottom and
 * top screens and the unlocking progress bar are required. Both guidelines and the status
 * container may be absent, and those fields then stay null.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;

public final class LayoutCryptoLockScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomScreen;

  public final Guideline horizontalCenter;

  /**
   * Built from the statusContainer view by the nested bind, or null when that view is absent.
   */
  public final LayoutCryptoLockScreenStatusBinding statusContainer;

  public final FrameLayout topScreen;

  public final ProgressBar unlockingProgressbar;

  public final Guideline verticalCenter;

  private LayoutCryptoLockScreenBinding(ConstraintLayout rootView,
      ConstraintLayout bottomScreen, Guideline horizontalCenter,
      LayoutCryptoLockScreenStatusBinding statusContainer, FrameLayout topScreen,
      ProgressBar unlockingProgressbar, Guideline verticalCenter) {
    this.rootView = rootView;
    this.bottomScreen = bottomScreen;
    this.horizontalCenter = horizontalCenter;
    this.statusContainer = statusContainer;
    this.topScreen = topScreen;
    this.unlockingProgressbar = unlockingProgressbar;
    this.verticalCenter = verticalCenter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCryptoLockScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCryptoLockScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent; inflating unattached keeps the returned root as
    // the layout's own view, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_crypto_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCryptoLockScreenBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_screen;
      ConstraintLayout bottomScreen = rootView.findViewById(id);
      if (bottomScreen == null) {
        break missingId;
      }

      id = R.id.horizontalCenter;
      Guideline horizontalCenter = rootView.findViewById(id);

      // Unlike the required views, a missing status container only yields a null field; when it is
      // present, the nested bind throws its own NullPointerException if shield_image or status is
      // missing inside it.
      id = R.id.statusContainer;
      View statusContainer = rootView.findViewById(id);
      LayoutCryptoLockScreenStatusBinding statusContainerBinding;
      if (statusContainer != null) {
        statusContainerBinding = LayoutCryptoLockScreenStatusBinding.bind(statusContainer);
      } else {
        statusContainerBinding = null;
      }

      id = R.id.top_screen;
      FrameLayout topScreen = rootView.findViewById(id);
      if (topScreen == null) {
        break missingId;
      }

      id = R.id.unlocking_progressbar;
      ProgressBar unlockingProgressbar = rootView.findViewById(id);
      if (unlockingProgressbar == null) {
        break missingId;
      }

      id = R.id.verticalCenter;
      Guideline verticalCenter = rootView.findViewById(id);

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutCryptoLockScreenBinding((ConstraintLayout) rootView, bottomScreen,
          horizontalCenter, statusContainerBinding, topScreen, unlockingProgressbar,
          verticalCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
