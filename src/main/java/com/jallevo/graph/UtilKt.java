/*
 * Finds a provider object of a given type among Android contexts, checking the given context and
 * then its application context, with a throwing variant for callers that require one.
 */
package com.jallevo.graph;

import android.app.Application;
import android.content.Context;

public final class UtilKt {
  public static final <T> T findProviderOrNull(Context context, Class<T> type) {
    // Walk up to the application context until a matching provider is found.
    Context current = context;
    while (!type.isAssignableFrom(current.getClass())) {
      current = current.getApplicationContext();
      // The walk ends at the Application; the final check below then decides between a cast and
      // null.
      if(current instanceof Application) {
        break;
      }
    }

    return type.isAssignableFrom(current.getClass())?type.cast(current):null;
  }

  public static final <T> T findProvider(Context context, Class<T> type) {
    T provider = findProviderOrNull(context, type);
    if (provider == null) {
      throw new IllegalStateException("Cannot find an installed `" + type.getName() + "`.");
    }
    return provider;
  }

  /**
   * With Object.class every context matches, so this returns the given context itself.
   */
  public static final <T> T findProvider(Context context) {
    return (T) findProvider(context, Object.class);
  }

  public static final <T> T findProviderOrNull(Context context) {
    return (T) findProviderOrNull(context, Object.class);
  }
}
