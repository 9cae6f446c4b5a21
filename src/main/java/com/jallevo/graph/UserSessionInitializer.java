/*
 * Singleton registry listener that starts the user session, through the UserManager's
 * initializeUserSession, each time a UserSessionComponent is created; every other event or
 * instance is ignored.
 */
package com.jallevo.graph;

public final class UserSessionInitializer implements ComponentRegistry.Listener {
  public static final int $stable = 0;
  public static final UserSessionInitializer INSTANCE = new UserSessionInitializer();

  private UserSessionInitializer() {
  }

  @Override
  public void invoke(ComponentRegistry registry, ComponentRegistry.Event event,
      Object instance, Class<?> componentClass) {
    if(event == ComponentRegistry.Event.CREATE && instance instanceof UserSessionComponent) {
      ((UserSessionComponent)instance).getUserManager().initializeUserSession();
    }

  }
}
