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

public final class CreateFolderMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public CreateFolderMenuAction(mi2<? super MenuAction, z27> callback) {
      super(R.menu.action_create_folder, R.id.action_new_folder, callback, null, 8, null);
   }

   @Override
   public boolean onSelected() {
      // Each selection logs a "file_action" event with type "create_folder" before delegating to
      // the base handler. The base handler's result is returned unchanged.
      Map analyticParams = gm3.c();
      analyticParams.put("type", "create_folder");
      Map params = gm3.b(analyticParams);
      LoggingDecoratorsKt.event("file_action", tx5.e(), params, ab5.b(CreateFolderMenuAction.class).b(),
            EventsLogger.Companion_2.getDefault());
      return super.onSelected();
   }
}
