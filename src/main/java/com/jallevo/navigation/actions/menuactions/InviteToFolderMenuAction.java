package com.jallevo.navigation.actions.menuactions;

import com.jallevo.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import unnamed.ab5;
import unnamed.gm3;
import unnamed.mi2;
import unnamed.tx5;
import unnamed.z27;

/**
 * Menu entry for inviting to a folder. It logs a "file_action" event of type "create_share". It
 * has no default-argument constructor, so both callbacks must be passed.
 */
public final class InviteToFolderMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public InviteToFolderMenuAction(mi2<? super MenuAction, z27> onMenuAction, mi2<? super SingleMenuAction, z27> onSingleMenuAction) {
      super(R.menu.menu_action_invite_to_folder, R.id.mi_share_folder, onMenuAction, onSingleMenuAction);
   }

   @Override
   public boolean onSelected() {
      Map map = gm3.c();
      map.put("type", "create_share");
      Map params = gm3.b(map);
      LoggingDecoratorsKt.event("file_action", tx5.e(), params, ab5.b(InviteToFolderMenuAction.class).b(), EventsLogger.Companion_2.getDefault());
      return super.onSelected();
   }
}
