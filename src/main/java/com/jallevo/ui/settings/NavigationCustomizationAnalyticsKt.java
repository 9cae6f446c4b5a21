package com.jallevo.ui.settings;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import unnamed.eng;
import unnamed.po7;
import unnamed.pw8;
import unnamed.sig;
import unnamed.zce;
import unnamed.zf6;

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
    * The event is logged before block runs, so the move is recorded even if block then fails.
    */
   public static final void logNavigationEntryMoved(String route, String sectionAbove, boolean movedUp, zf6<eng> block) {
      po7.h(route, "route");
      po7.h(block, "block");
      // A null sectionAbove is sent as an empty string, so the attribute is always present.
      Map attributes = pw8.k(sig.a("section_id", route), sig.a("section_above", sectionAbove == null ? "" : sectionAbove), sig.a("direction", movedUp ? "up" : "down"));
      LoggingDecoratorsKt.event("navigation_entry_moved", zce.d(), attributes, null, EventsLogger.Companion.getDefault());
      block.invoke();
   }

   public static final void logNavigationEntryToggled(String route, boolean enabled, zf6<eng> block) {
      po7.h(route, "route");
      po7.h(block, "block");
      // Unlike a move, the toggle event carries an empty attribute map and passes the route as a
      // separate argument.
      LoggingDecoratorsKt.event(enabled ? "navigation_entry_enabled" : "navigation_entry_disabled", zce.d(), pw8.h(), route, EventsLogger.Companion.getDefault());
      block.invoke();
   }
}
