/*
 * Forwards an analytics Event to the default EventTracker when this activity is launched.
 * Companion.createIntent packs the Event as a Serializable extra under a fixed action. onCreate
 * checks that action, reads the event lazily from the extras, tracks it if present and finishes in
 * every case.
 */
package com.jallevo.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredEventActivity extends Activity {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final String ACTION = "NotificationProxyActivity.Action";
   private static final String EXTRA_EVENT = "NotificationProxyActivity.Event";
   /**
    * An unsynchronized lazy read is enough here, because the event is needed only once, from
    * onCreate on the main thread.
    */
   private final Lazy event$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0)(new Function0() {
      @Override
      public final Object invoke() {
         Bundle extras = DeferredEventActivity.this.getIntent().getExtras();
         if (extras == null) {
            // A launch without extras uses the empty bundle, so the lookup below yields null
            // rather than failing.
            extras = Bundle.EMPTY;
         }

         Intrinsics.checkNotNull(extras);
         // Android 13 (API 33) and later use the typed lookup. Older versions cast the result of
         // the untyped call.
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
               ? extras.getSerializable("NotificationProxyActivity.Event", Event.class)
               : (Event) extras.getSerializable("NotificationProxyActivity.Event");
      }
   }));

   private final Event getEvent() {
      return (Event)this.event$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Intents with another action or none are ignored, and a missing event is skipped, but the
      // activity still finishes below.
      if (Intrinsics.areEqual("NotificationProxyActivity.Action", this.getIntent().getAction())) {
         Event event = this.getEvent();
         if (event != null) {
            EventTracker.Companion.getDefault().trackEvent(event);
         }
      }

      this.finish();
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
         // The explicit class makes the intent reach this activity. The action is still set
         // because onCreate checks it before tracking.
         Intent intent = (new Intent("NotificationProxyActivity.Action")).setClass(context, DeferredEventActivity.class).putExtra("NotificationProxyActivity.Event", event);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
