/*
 * Binds an action button and a text view from a card layout inflated directly into a
 * caller-supplied parent, which the binding keeps as its root. inflate rejects a null parent
 * before inflating. bind then looks up action and textInput in that order and throws, naming the
 * first one it cannot find.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.jallevo.pcloud.R;

public final class LayoutTroubleshootCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final TextView textInput;

  private LayoutTroubleshootCardBinding(@NonNull View rootView, @NonNull MaterialButton action,
      @NonNull TextView textInput) {
    this.rootView = rootView;
    this.action = action;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTroubleshootCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_troubleshoot_card, parent);
    // bind receives the parent, not a view from the inflated layout. Its lookups therefore search
    // everything under the parent, including views that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutTroubleshootCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextView textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      return new LayoutTroubleshootCardBinding(rootView, action, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
