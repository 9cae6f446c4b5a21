/*
 * Click handler for the auto-upload suggestion card. It logs a card-click event and an
 * auto_upload_enabled event with event_value true, then runs the caller's enable callback.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.MainHomeSectionScope;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.SetsKt;
import kotlin.Unit;

final class AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$onClick$1$1 extends Lambda implements Function0 {
   final MainHomeSectionScope $scope;
   final Function0<Unit> $onEnableAutoUploadClick;

   public AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$onClick$1$1(MainHomeSectionScope scope, Function0<Unit> onEnableAutoUploadClick) {
      super(0);
      this.$scope = scope;
      this.$onEnableAutoUploadClick = onEnableAutoUploadClick;
   }

   @Override
   public Object invoke() {
      this.invokeClick();
      return Unit.INSTANCE;
   }

   /**
    * The events are logged before the callback runs, so both are recorded even if the callback
    * then throws.
    */
   public final void invokeClick() {
      Function0<Unit> onEnableAutoUploadClick = this.$onEnableAutoUploadClick;
      Set<String> allTags = SetsKt.emptySet();
      Map extras = MapsKt.emptyMap();
      EventsLogger.Companion companion = EventsLogger.Companion;
      // Logs the card click tagged with the suggestion id enable_auto_upload, with no tags or
      // extras.
      LoggingDecoratorsKt.event("home_suggestion_card_click", allTags, extras, "enable_auto_upload", companion.getDefault());
      // Builds a read-only extras map holding the single entry event_value to true.
      Map enabledExtras = MapsKt.createMapBuilder();
      enabledExtras.put("event_value", Boolean.TRUE);
      Map builtExtras = MapsKt.build(enabledExtras);
      LoggingDecoratorsKt.event("auto_upload_enabled", SetsKt.emptySet(), builtExtras, "home_screen_suggestion", companion.getDefault());
      onEnableAutoUploadClick.invoke();
   }
}
