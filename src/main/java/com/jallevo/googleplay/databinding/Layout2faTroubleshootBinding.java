/*
 * Binds the views of a troubleshooting screen whose root is a LinearLayout holding a toolbar, a
 * subtitle, a scroll container and four TroubleshootRowView rows. Callers either inflate the
 * layout through one of the inflate methods or pass an already inflated root to bind. Both paths
 * end in bind, which looks up each required view by id under the root and builds a holder of final
 * references. If any of the seven views is absent, bind throws instead of returning a partly
 * filled binding, so every public field is non-null once an instance exists.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jallevo.login.twofactorauth.TroubleshootRowView;
import com.jallevo.pcloud.R;

public final class Layout2faTroubleshootBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout when it builds the binding, so a root of any other
   * type fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TroubleshootRowView paragraphCantReceiveCode1;

  @NonNull
  public final TroubleshootRowView paragraphCantReceiveCode2;

  @NonNull
  public final TroubleshootRowView paragraphCantReceiveCode3;

  @NonNull
  public final TroubleshootRowView paragraphCantReceiveCode4;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this private constructor, and only after it has found every argument.
   */
  private Layout2faTroubleshootBinding(@NonNull LinearLayout rootView,
      @NonNull TroubleshootRowView paragraphCantReceiveCode1,
      @NonNull TroubleshootRowView paragraphCantReceiveCode2,
      @NonNull TroubleshootRowView paragraphCantReceiveCode3,
      @NonNull TroubleshootRowView paragraphCantReceiveCode4,
      @NonNull NestedScrollView scrollContent, @NonNull TextView subTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paragraphCantReceiveCode1 = paragraphCantReceiveCode1;
    this.paragraphCantReceiveCode2 = paragraphCantReceiveCode2;
    this.paragraphCantReceiveCode3 = paragraphCantReceiveCode3;
    this.paragraphCantReceiveCode4 = paragraphCantReceiveCode4;
    this.scrollContent = scrollContent;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view that was passed to bind, which is the view a caller adds to a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root gets no layout params from a parent and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static Layout2faTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout2faTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout params. Attaching happens
    // separately below, which lets bind receive the layout's own root rather than the parent.
    View root = inflater.inflate(com.jallevo.googleplay.R.layout.layout_2fa_troubleshoot, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout2faTroubleshootBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If the third row is missing, the search stops there and the
      // fourth row, scroll container, subtitle and toolbar are never looked up.
      id = R.id.paragraph_cant_receive_code_1;
      TroubleshootRowView paragraphCantReceiveCode1 = rootView.findViewById(id);
      if (paragraphCantReceiveCode1 == null) {
        break missingId;
      }

      id = R.id.paragraph_cant_receive_code_2;
      TroubleshootRowView paragraphCantReceiveCode2 = rootView.findViewById(id);
      if (paragraphCantReceiveCode2 == null) {
        break missingId;
      }

      id = R.id.paragraph_cant_receive_code_3;
      TroubleshootRowView paragraphCantReceiveCode3 = rootView.findViewById(id);
      if (paragraphCantReceiveCode3 == null) {
        break missingId;
      }

      id = R.id.paragraph_cant_receive_code_4;
      TroubleshootRowView paragraphCantReceiveCode4 = rootView.findViewById(id);
      if (paragraphCantReceiveCode4 == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new Layout2faTroubleshootBinding((LinearLayout) rootView,
          paragraphCantReceiveCode1, paragraphCantReceiveCode2, paragraphCantReceiveCode3,
          paragraphCantReceiveCode4, scrollContent, subTitle, toolbar);
    }
    // id still holds the value from the lookup that failed, so the message names that view;
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
