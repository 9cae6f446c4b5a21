/*
 * Declares the menu action that opens an entry's details. It binds the details menu resource and
 * item id to the shared SingleMenuAction behaviour. On selection it logs a file_action event with
 * type details, then returns the superclass result.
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

public final class DetailsMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public DetailsMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
      // Passes the menu resource to inflate and the item id that identifies this action. Both
      // callbacks go to the superclass unchanged.
      super(R.menu.menu_action_entry_details, R.id.action_entry_details, onMenuAction, onSingleMenuAction);
   }

   // Default-argument constructor: bit 2 of the mask leaves the single-action callback null.
   public DetailsMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
      // For example, a mask of 2 yields a null single-action callback even when one was passed in.
      this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
   }

   @Override
   public boolean onSelected() {
      Map map = MapsKt.createMapBuilder();
      map.put("type", "details");
      Map params = MapsKt.build(map);
      // Every action in this package that logs uses the event name file_action, so only the type
      // parameter tells them apart.
      LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), params, Reflection.getOrCreateKotlinClass(DetailsMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
      // The event is logged before the superclass handler runs, so it is recorded whatever that
      // handler returns.
      return super.onSelected();
   }
}
