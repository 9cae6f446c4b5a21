/*
 * Binds a payment screen layout whose root is a LinearLayout holding one FragmentContainerView.
 * bind finds the container by id and casts the root. It throws NullPointerException for a missing
 * container and ClassCastException for a root of another type. inflate creates the tree and
 * delegates to bind.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.jallevo.R;

public final class PaymentActivityLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout subclass meant to host fragments.
   */
  @NonNull
  public final FragmentContainerView contentFrame;

  private PaymentActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      FragmentContainerView contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      return new PaymentActivityLayoutBinding((LinearLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PaymentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
