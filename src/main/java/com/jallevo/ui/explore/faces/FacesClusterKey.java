/*
 * Singleton component key for the faces cluster component, passing its id and customizable flag
 * through to a key built by ComponentKeyKt.ComponentKey.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class FacesClusterKey implements ComponentKey {
  public static final int $stable = 0;

  public static final FacesClusterKey INSTANCE = new FacesClusterKey();

  private FacesClusterKey() {
  }

  @Override
  public String getId() {
    return delegate.getId();
  }

  @Override
  public boolean getCustomizable() {
    return delegate.getCustomizable();
  }

  /**
   * This is an instance field, so it is set while INSTANCE is constructed and before any getter
   * can read it.
   */
  private final ComponentKey delegate = ComponentKeyKt.ComponentKey("faces_component_key", true);
}
