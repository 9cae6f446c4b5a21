/*
 * A menu action for the delete item. It binds the delete menu resource and action id to the given
 * callbacks. When selected, it logs a file_action event of type delete and then runs the base
 * selection handling.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class DeleteMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   // Default-argument constructor: bit 1 of the mask leaves out the secondary callback.
   public DeleteMenuAction(Function1 callback, Function1 secondaryCallback, int mask, DefaultConstructorMarker marker) {
      // A mask of 2 replaces the passed secondary callback with null; a mask of 0 forwards it
      // unchanged.
      this(callback, (mask & 2) != 0 ? null : secondaryCallback);
   }

   public DeleteMenuAction(Function1<? super MenuAction, Unit> callback, Function1<? super SingleMenuAction, Unit> secondaryCallback) {
      super(R.menu.menu_action_delete, R.id.action_delete, callback, secondaryCallback);
   }

   @Override
   public boolean onSelected() {
      Map analyticParams = MapsKt.createMapBuilder();
      analyticParams.put("type", "delete");
      Map params = MapsKt.build(analyticParams);
      // The event is logged before super.onSelected(), so it is recorded whatever the base handler
      // returns. It carries the class's simple name and uses the default logger.
      LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), params, Reflection.getOrCreateKotlinClass(DeleteMenuAction.class).getSimpleName(),
            EventsLogger.Companion.getDefault());
      return super.onSelected();
   }
}
