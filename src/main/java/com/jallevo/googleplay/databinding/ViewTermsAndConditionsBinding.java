/*
 * Binds a SuperSwitchCompat and a TextView from a layout inflated straight into a caller-supplied
 * parent, which the binding keeps as its root. inflate throws for a null parent, adds the layout's
 * views to that parent and then calls bind on it.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.tasks.R;
import com.jallevo.widget.SuperSwitchCompat;

public final class ViewTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SuperSwitchCompat checkbox;

  @NonNull
  public final TextView text;

  private ViewTermsAndConditionsBinding(@NonNull View rootView,
      @NonNull SuperSwitchCompat checkbox, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.view_terms_and_conditions, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      // Assigning the result of findViewById to a SuperSwitchCompat casts whatever view carries
      // this id. A view of another type therefore fails here with a ClassCastException rather than
      // a missing-view error.
      SuperSwitchCompat checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewTermsAndConditionsBinding(rootView, checkbox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a missing child. It is separate from the one thrown for a
    // null parent in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
