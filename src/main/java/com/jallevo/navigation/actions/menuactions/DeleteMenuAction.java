package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import unnamed.ab5;
import unnamed.gm3;
import unnamed.ia1;
import unnamed.mi2;
import unnamed.tx5;
import unnamed.z27;

public final class DeleteMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   // Default-argument constructor: bit 1 of the mask leaves out the secondary callback.
   public DeleteMenuAction(mi2 callback, mi2 secondaryCallback, int mask, ia1 marker) {
      // For example, a mask of 2 passes null even when a secondary callback was supplied. A mask
      // of 0 keeps the callback that was given.
      this(callback, (mask & 2) != 0 ? null : secondaryCallback);
   }

   public DeleteMenuAction(mi2<? super MenuAction, z27> callback, mi2<? super SingleMenuAction, z27> secondaryCallback) {
      super(R.menu.menu_action_delete, R.id.action_delete, callback, secondaryCallback);
   }

   @Override
   public boolean onSelected() {
      // The "delete" event is logged when the action is selected, before super.onSelected runs. It
      // is therefore recorded whatever the base handler returns, and that result is returned
      // unchanged.
      Map analyticParams = gm3.c();
      analyticParams.put("type", "delete");
      Map params = gm3.b(analyticParams);
      LoggingDecoratorsKt.event("file_action", tx5.e(), params, ab5.b(DeleteMenuAction.class).b(),
            EventsLogger.Companion_2.getDefault());
      return super.onSelected();
   }
}
