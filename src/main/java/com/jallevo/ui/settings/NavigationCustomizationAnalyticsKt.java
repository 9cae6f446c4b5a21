/*
 * Records navigation customization analytics events on the default EventsLogger and then runs the
 * caller's block. The event is always logged before the action it describes runs. Moves send the
 * section id, the section above and the direction as attributes. Toggles choose the event name
 * from the new state and pass the route as a separate argument, with no attributes.
 */
package com.jallevo.ui.settings;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class NavigationCustomizationAnalyticsKt {
   public static final String EventNavigationEntryDisabled = "navigation_entry_disabled";
   public static final String EventNavigationEntryEnabled = "navigation_entry_enabled";
   public static final String EventNavigationEntryMoved = "navigation_entry_moved";
   private static final String AttributeSectionId = "section_id";
   private static final String AttributeSectionAbove = "section_above";
   private static final String AttributeDirection = "direction";
   private static final String DirectionUp = "up";
   private static final String DirectionDown = "down";

   /**
    * Example: moving route files up with a null sectionAbove logs navigation_entry_moved with
    * {section_id=files, section_above="", direction=up}, because null becomes an empty string. If
    * event throws, block is never invoked.
    */
   public static final void logNavigationEntryMoved(String route, String sectionAbove, boolean movedUp, Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(route, "route");
      Intrinsics.checkNotNullParameter(block, "block");
      Map attributes = MapsKt.mapOf(TuplesKt.to("section_id", route), TuplesKt.to("section_above", sectionAbove == null ? "" : sectionAbove), TuplesKt.to("direction", movedUp ? "up" : "down"));
      LoggingDecoratorsKt.event("navigation_entry_moved", SetsKt.emptySet(), attributes, null, EventsLogger.Companion.getDefault());
      block.invoke();
   }

   public static final void logNavigationEntryToggled(String route, boolean enabled, Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(route, "route");
      Intrinsics.checkNotNullParameter(block, "block");
      // enabled=true logs navigation_entry_enabled and false logs navigation_entry_disabled. The
      // route goes in the fourth argument, not in the attribute map.
      LoggingDecoratorsKt.event(enabled ? "navigation_entry_enabled" : "navigation_entry_disabled", SetsKt.emptySet(), MapsKt.emptyMap(), route, EventsLogger.Companion.getDefault());
      block.invoke();
   }
}
