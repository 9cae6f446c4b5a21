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

/**
 * Menu entry for exporting. Each selection logs a "file_action" event of type "export" before the
 * base handling runs.
 */
public final class ExportMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public ExportMenuAction(mi2<? super MenuAction, z27> onMenuAction, mi2<? super SingleMenuAction, z27> onSingleMenuAction) {
      super(R.menu.menu_action_export, R.id.action_export, onMenuAction, onSingleMenuAction);
   }

   // Default-argument constructor: bit 2 of the mask leaves the single-action callback null.
   public ExportMenuAction(mi2 onMenuAction, mi2 onSingleMenuAction, int mask, ia1 marker) {
      this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
   }

   @Override
   public boolean onSelected() {
      Map map = gm3.c();
      map.put("type", "export");
      Map params = gm3.b(map);
      LoggingDecoratorsKt.event("file_action", tx5.e(), params, ab5.b(ExportMenuAction.class).b(), EventsLogger.Companion_2.getDefault());
      // The event is logged first, so it is recorded whatever this returns.
      return super.onSelected();
   }
}
