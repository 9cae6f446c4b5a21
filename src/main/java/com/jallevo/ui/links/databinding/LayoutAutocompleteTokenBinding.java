/*
 * Wraps a layout whose root is itself a single TextView, so the binding's name field and its root
 * are the same view object.
 */
package com.jallevo.ui.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.ui.links.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutAutocompleteTokenBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView name;

  public static LayoutAutocompleteTokenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAutocompleteTokenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_autocomplete_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  private LayoutAutocompleteTokenBinding(TextView rootView, TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  public static LayoutAutocompleteTokenBinding bind(View rootView) {
    // There is no child lookup here: a null root is rejected with the message rootView, and a root
    // that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView name = (TextView) rootView;

    return new LayoutAutocompleteTokenBinding((TextView) rootView, name);
  }
}
