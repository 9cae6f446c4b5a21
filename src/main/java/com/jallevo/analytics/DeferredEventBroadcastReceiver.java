/*
 * Broadcast receiver that tracks an analytics Event delivered in an intent built by
 * Companion.createIntent. onReceive acts only on the fixed action. It pulls the Serializable event
 * from the extras and passes it to the default EventTracker, and any other intent is ignored.
 */
package com.jallevo.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredEventBroadcastReceiver extends BroadcastReceiver {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final String ACTION = "DeferredEventBroadcastReceiver.Action";
   private static final String EXTRA_EVENT = "DeferredEventBroadcastReceiver.Event";

   @Override
   public void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      if (Intrinsics.areEqual(intent.getAction(), ACTION)) {
         Bundle extras = intent.getExtras();
         // Missing extras, or no event under the key, give null and nothing is tracked. From API
         // 33 the typed getSerializable is used; earlier versions cast the untyped result.
         Event event = extras != null
               ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                     ? extras.getSerializable(EXTRA_EVENT, Event.class)
                     : (Event) extras.getSerializable(EXTRA_EVENT)
               : null;
         if (event != null) {
            EventTracker.Companion.getDefault().trackEvent(event);
         }
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final Intent createIntent(Context context, Event event) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(event, "event");
         // The explicit class targets this receiver directly. The action is still set because
         // onReceive checks it.
         Intent intent = (new Intent(ACTION)).setClass(context, DeferredEventBroadcastReceiver.class).putExtra(EXTRA_EVENT, event);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
