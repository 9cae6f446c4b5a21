package com.jallevo.ui.suggestions;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.MainHomeSectionScope;

import java.util.Map;
import java.util.Set;

import unnamed.gm3;
import unnamed.hm3;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tx5;
import unnamed.z27;

final class AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$onClick$1$1 extends m93 implements ki2 {
   final MainHomeSectionScope $scope;
   final ki2<z27> $onEnableAutoUploadClick;

   public AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$onClick$1$1(MainHomeSectionScope scope, ki2<z27> onEnableAutoUploadClick) {
      super(0);
      this.$scope = scope;
      this.$onEnableAutoUploadClick = onEnableAutoUploadClick;
   }

   @Override
   public Object invoke() {
      this.invokeClick();
      return z27.a;
   }

   /**
    * Logs two events before running the callback: a card click tagged "enable_auto_upload" and
    * "auto_upload_enabled" with event_value true from "home_screen_suggestion".
    */
   public final void invokeClick() {
      ki2<z27> onEnableAutoUploadClick = this.$onEnableAutoUploadClick;
      Set<String> allTags = tx5.e();
      Map extras = hm3.i();
      EventsLogger.Companion companion = EventsLogger.Companion_2;
      LoggingDecoratorsKt.event("home_suggestion_card_click", allTags, extras, "enable_auto_upload", companion.getDefault());
      Map enabledExtras = gm3.c();
      enabledExtras.put("event_value", Boolean.TRUE);
      Map builtExtras = gm3.b(enabledExtras);
      LoggingDecoratorsKt.event("auto_upload_enabled", tx5.e(), builtExtras, "home_screen_suggestion", companion.getDefault());
      // Runs last, so both events are logged even if enabling then fails or throws.
      onEnableAutoUploadClick.invoke();
   }
}
