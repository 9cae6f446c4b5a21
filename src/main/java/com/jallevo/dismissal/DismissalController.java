/*
 * Declares two operations keyed by a dismiss id: observing its DismissMode as a flow, and setting
 * it. A Companion invoke factory builds a DefaultDismissalController from a DismissalStore and a
 * CoroutineScope.
 */
package com.jallevo.dismissal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

public interface DismissalController {
  public Flow<DismissMode> dismissMode(String dismissId);

  public void dismiss(String dismissId, DismissMode dismissMode);

  public final class Companion {
    static final Companion $$INSTANCE = new Companion();

    private Companion() { }

    @NotNull
    public final DismissalController invoke(@NotNull DismissalStore store, @NotNull CoroutineScope scope) {
      // A null store or scope fails here, before any controller is created.
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(scope, "scope");
      return (DismissalController)(new DefaultDismissalController(store, scope));
    }
  }

  public static final DismissalController.Companion Companion = DismissalController.Companion.$$INSTANCE;
}
