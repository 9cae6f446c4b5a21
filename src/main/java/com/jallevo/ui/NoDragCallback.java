/*
 * Drag callback for AppBarLayout.Behavior that always refuses a drag, so the app bar cannot be
 * dragged directly. One stateless INSTANCE is shared.
 */
package com.jallevo.ui;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NoDragCallback extends AppBarLayout.Behavior.DragCallback {
  public static final NoDragCallback INSTANCE = new NoDragCallback();

  public static final int $stable;

  private NoDragCallback() {
  }

  @Override
  public boolean canDrag(AppBarLayout appBarLayout) {
    Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
    return false;
  }

  static {
    $stable = 8;
  }
}
