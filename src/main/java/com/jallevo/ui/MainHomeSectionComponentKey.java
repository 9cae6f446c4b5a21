/*
 * Singleton ComponentKey whose id and customizable flag both come from a key built by
 * ComponentKeyKt from "home_screen_main" and false. Both getters simply read from that key.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class MainHomeSectionComponentKey implements ComponentKey {
  public static final MainHomeSectionComponentKey INSTANCE = new MainHomeSectionComponentKey();
  public static final int $stable = 0;

  private final ComponentKey delegate = ComponentKeyKt.ComponentKey("home_screen_main", false);

  private MainHomeSectionComponentKey() {
  }

  @Override
  public String getId() {
    return delegate.getId();
  }

  @Override
  public boolean getCustomizable() {
    return delegate.getCustomizable();
  }
}
