/*
 * Binds four child views of a registration layout that is inflated directly into a caller-supplied
 * parent, which becomes the root. inflate requires a non-null parent, attaches the layout's views
 * to it and hands the parent to bind. bind looks up each child by id in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out with that id still set, and the
 * code after the block turns it into an error.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.tasks.R;

public final class LayoutThirdpartyRegisterContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ViewStub contentInput;

  @NonNull
  public final FragmentContainerView serviceLocationPicker;

  @NonNull
  public final FragmentContainerView termsOfUse;

  private LayoutThirdpartyRegisterContentBinding(@NonNull View rootView,
      @NonNull LinearLayout content, @NonNull ViewStub contentInput,
      @NonNull FragmentContainerView serviceLocationPicker,
      @NonNull FragmentContainerView termsOfUse) {
    this.rootView = rootView;
    this.content = content;
    this.contentInput = contentInput;
    this.serviceLocationPicker = serviceLocationPicker;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.jallevo.googleplay.R.layout.layout_thirdparty_register_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutThirdpartyRegisterContentBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a break always reports the first missing view.
    // For example, if content is found but contentInput is not, the message names only the
    // contentInput id.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.jallevo.pcloud.R.id.contentInput;
      ViewStub contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = com.jallevo.googleplay.R.id.serviceLocationPicker;
      FragmentContainerView serviceLocationPicker = rootView.findViewById(id);
      if (serviceLocationPicker == null) {
        break missingId;
      }

      id = com.jallevo.googleplay.R.id.termsOfUse;
      FragmentContainerView termsOfUse = rootView.findViewById(id);
      if (termsOfUse == null) {
        break missingId;
      }

      return new LayoutThirdpartyRegisterContentBinding(rootView, content, contentInput,
          serviceLocationPicker, termsOfUse);
    }
    // getResourceName yields the full package:type/entry form of the id. The exception text
    // therefore reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
