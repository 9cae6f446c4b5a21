/*
 * Declares the download menu action. It binds the download menu resource and item id to
 * SingleMenuAction, and offers a shorter constructor with no single-action callback. On selection
 * it logs a file_action event with type download and then defers to the superclass.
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

public final class DownloadMenuAction extends SingleMenuAction {
   public static final int $stable = 0;

   public DownloadMenuAction(Function1<? super MenuAction, Unit> onMenuAction) {
      // Goes through the default-argument constructor with mask 2, so the single-action callback
      // passed on is null. The null marker argument is never read there.
      this(onMenuAction, null, 2, null);
   }

   public DownloadMenuAction(Function1<? super MenuAction, Unit> onMenuAction, Function1<? super SingleMenuAction, Unit> onSingleMenuAction) {
      // The resource and item id are fixed here, so each instance always maps to the same menu
      // item.
      super(R.menu.menu_action_download, R.id.action_download, onMenuAction, onSingleMenuAction);
   }

   // Default-argument constructor: bit 2 of the mask leaves the single-action callback null.
   public DownloadMenuAction(Function1 onMenuAction, Function1 onSingleMenuAction, int mask, DefaultConstructorMarker marker) {
      this(onMenuAction, (mask & 2) != 0 ? null : onSingleMenuAction);
   }

   @Override
   public boolean onSelected() {
      Map map = MapsKt.createMapBuilder();
      map.put("type", "download");
      Map params = MapsKt.build(map);
      // Params hold a single entry, type set to download, which tells this event apart from the
      // other file actions.
      LoggingDecoratorsKt.event("file_action", SetsKt.emptySet(), params, Reflection.getOrCreateKotlinClass(DownloadMenuAction.class).getSimpleName(), EventsLogger.Companion.getDefault());
      // Selection returns whatever SingleMenuAction.onSelected returns, and the logging call does
      // not change that result.
      return super.onSelected();
   }
}
