/*
 * A menu action for creating a folder, bound to its menu resource and action id with a single
 * callback. Selecting it logs a file_action event of type create_folder, then defers to the base
 * handling.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class CreateFolderMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public CreateFolderMenuAction(Function1<? super MenuAction, Unit> callback) {
      // No secondary callback is taken: null goes in its place, together with mask 8, to the
      // superclass's default-argument constructor.
      super(R.menu.action_create_folder, R.id.action_new_folder, callback, null, 8, null);
   }

   @Override
   public boolean onSelected() {
      Map analyticParams = MapsKt.createMapBuilder();
      analyticParams.put("type", "create_folder");
      Map params = MapsKt.build(analyticParams);
      // The event is logged first, so it is recorded even when the base onSelected() returns
      // false.
      LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), params, Reflection.getOrCreateKotlinClass(CreateFolderMenuAction.class).getSimpleName(),
            EventsLogger.Companion.getDefault());
      return super.onSelected();
   }
}
