/*
 * Static helpers that return instance.userSessionComponentBuilder(), typed either as
 * GooglePlayUserSessionComponent.Builder or as UserSessionComponent.Builder.
 */
package com.jallevo.graph;

public final class GooglePlayApplicationComponent_CC {
  public static GooglePlayUserSessionComponent.Builder $default$userSessionComponentBuilder(GooglePlayApplicationComponent instance) {
    return instance.userSessionComponentBuilder();
  }

  public static UserSessionComponent.Builder $default$userSessionComponentBuilder_2(GooglePlayApplicationComponent instance) {
    return instance.userSessionComponentBuilder();
  }
}
