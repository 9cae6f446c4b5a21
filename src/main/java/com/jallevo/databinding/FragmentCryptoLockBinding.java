/*
 * Binds the fragment_crypto_lock layout: a CryptoLockPanelView and a Toolbar found by id, plus the
 * LinearLayout root, which also serves as navigationHolder. The inflate methods end in bind, which
 * looks up lockView first and toolbar second and throws naming the first one it cannot find.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jallevo.R;
import com.jallevo.crypto.ui.CryptoLockPanelView;

public final class FragmentCryptoLockBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CryptoLockPanelView lockView;

  /**
   * Never a separate child view: bind stores the root here, so this field is the same object
   * getRoot_2 returns.
   */
  @NonNull
  public final LinearLayout navigationHolder;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCryptoLockBinding(@NonNull LinearLayout rootView,
      @NonNull CryptoLockPanelView lockView, @NonNull LinearLayout navigationHolder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lockView = lockView;
    this.navigationHolder = navigationHolder;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCryptoLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crypto_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCryptoLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If lockView is missing, the toolbar is never looked up and the error names lockView.
      id = R.id.lockView;
      CryptoLockPanelView lockView = (CryptoLockPanelView) rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      // The root view doubles as the navigation holder.
      LinearLayout navigationHolder = (LinearLayout) rootView;

      // id is reassigned only here, after the navigation-holder step that needs no lookup, so a
      // toolbar failure is reported under the toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and through navigationHolder. A root that is not a
      // LinearLayout would already have thrown ClassCastException at the earlier cast.
      return new FragmentCryptoLockBinding((LinearLayout) rootView, lockView, navigationHolder,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
