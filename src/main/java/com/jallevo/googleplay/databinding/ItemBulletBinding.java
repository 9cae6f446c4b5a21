/*
 * Binds the item_bullet layout, whose root is itself the single TextView exposed as bullet.
 */
package com.jallevo.googleplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.googleplay.R;

public final class ItemBulletBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bullet;

  private ItemBulletBinding(@NonNull TextView rootView, @NonNull TextView bullet) {
    this.rootView = rootView;
    this.bullet = bullet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the TextView itself. Attaching, when
    // requested, goes through parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so bullet and getRoot return the same TextView; a
    // root of any other type throws ClassCastException.
    TextView bullet = (TextView) rootView;

    return new ItemBulletBinding((TextView) rootView, bullet);
  }
}
