/*
 * Static helper returning instance.userSessionComponentBuilder() for a MainApplicationComponent.
 */
package com.jallevo.graph;

public final class MainApplicationComponent_CC {
  public static UserSessionComponent.Builder $default$userSessionComponentBuilder(MainApplicationComponent instance) {
    return instance.userSessionComponentBuilder();
  }
}
