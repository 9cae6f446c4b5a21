/*
 * Binds a register layout's content LinearLayout after the layout's views are inflated straight
 * into a caller-supplied parent. inflate adds the views to the parent and binds on the parent, so
 * the parent becomes the root. bind throws NullPointerException naming the id if no view with it
 * is found.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jallevo.tasks.R;

import java.util.Objects;

public final class LayoutRegisterContentBinding implements ViewBinding {
  /**
   * This is the view given to bind; after inflate it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  private LayoutRegisterContentBinding(@NonNull View rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The root argument is non-null, so the views are attached to parent.
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_register_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRegisterContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // This id comes from com.jallevo.tasks.R. Only its integer value has to match the id in the
      // layout.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The lookup searches the root's whole subtree, so the first matching view found there is
      // bound as content.
      return new LayoutRegisterContentBinding(rootView, content);
    }
    // Only reached when no view under the root has the content id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
