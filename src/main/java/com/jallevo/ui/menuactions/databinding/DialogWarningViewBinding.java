/*
 * Wraps an inflated warning layout whose root is a FrameLayout with no bound children, so binding
 * only checks and casts the root.
 */
package com.jallevo.ui.menuactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.menuactions.R;

public final class DialogWarningViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  private DialogWarningViewBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogWarningViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWarningViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups here. A null root raises NullPointerException, and a root of
   * another type raises ClassCastException at the cast.
   */
  public static DialogWarningViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogWarningViewBinding((FrameLayout) rootView);
  }
}
