/*
 * Declares the action that invites people to a folder. It binds its menu resource to the
 * mi_share_folder item id. On selection it logs a file_action event with type create_share before
 * deferring to SingleMenuAction.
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

public final class InviteToFolderMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public InviteToFolderMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
      // This class has only the two-callback constructor, with no default-argument variant, so
      // callers always supply both arguments.
      super(R.menu.menu_action_invite_to_folder, R.id.mi_share_folder, onMenuAction, onSingleMenuAction);
   }

   @Override
   public boolean onSelected() {
      Map map = MapsKt.createMapBuilder();
      map.put("type", "create_share");
      Map params = MapsKt.build(map);
      // The type value create_share differs from the menu item id name. Analytics queries must use
      // the type string, not the id.
      LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), params, Reflection.getOrCreateKotlinClass(InviteToFolderMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
      return super.onSelected();
   }
}
