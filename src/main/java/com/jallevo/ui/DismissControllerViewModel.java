/*
 * View model that forwards dismiss and dismissMode unchanged to a DismissalController qualified
 * with @Suggestions, so that controller can be reached through the view-model store.
 */
package com.jallevo.ui;

import com.jallevo.dismissal.DismissMode;
import com.jallevo.dismissal.DismissalController;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class DismissControllerViewModel extends ViewModel implements DismissalController {
   private final DismissalController controller;
   public static final int $stable;

   public DismissControllerViewModel(@Suggestions DismissalController controller) {
      super();
      Intrinsics.checkNotNullParameter(controller, "controller");
      this.controller = controller;
   }

   @Override
   public void dismiss(String key, DismissMode mode) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(mode, "mode");
      this.controller.dismiss(key, mode);
   }

   @Override
   public Flow<DismissMode> dismissMode(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.controller.dismissMode(key);
   }

   static {
      $stable = 8;
   }
}
