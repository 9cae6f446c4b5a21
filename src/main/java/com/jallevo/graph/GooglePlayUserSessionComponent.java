/*
 * User-scoped session component whose Builder overrides return types so chained setup calls stay
 * on the Google Play variant.
 */
package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;

@UserScope
public interface GooglePlayUserSessionComponent extends UserSessionComponent {
  public interface Builder extends UserSessionComponent.Builder {
    GooglePlayUserSessionComponent.Builder userSessionModule(UserSessionModule userSessionModule);

    GooglePlayUserSessionComponent build();
  }
}
