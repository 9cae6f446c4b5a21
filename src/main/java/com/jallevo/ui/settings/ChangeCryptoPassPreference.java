/*
 * A settings entry that, when clicked, logs the crypto_change_password event and then opens
 * CryptoChangePassActivity. Each of the four constructors calls the matching super constructor and
 * installs the same click listener, so the entry behaves the same however it is created. getTitle
 * ignores any title set elsewhere and always returns the title_change_crypto_pass string.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.encryption.CryptoChangePassActivity;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeCryptoPassPreference extends Preference {
   public static final int $stable = 0;

   @Override
   public CharSequence getTitle() {
      CharSequence title = this.getContext().getText(R.string.title_change_crypto_pass);
      // Throws if getText returned null, so callers never get a null title.
      Intrinsics.checkNotNullExpressionValue(title, "getText(...)");
      return title;
   }

   public ChangeCryptoPassPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      // Returning true marks the click as handled, so the Preference does not go on to launch any
      // Intent attached to it.
      this.setOnPreferenceClickListener(it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         ChangeCryptoPassPreference.this.openChangePassScreen();
         return true;
      });
   }

   public ChangeCryptoPassPreference(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setOnPreferenceClickListener(it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         ChangeCryptoPassPreference.this.openChangePassScreen();
         return true;
      });
   }

   public ChangeCryptoPassPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setOnPreferenceClickListener(it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         ChangeCryptoPassPreference.this.openChangePassScreen();
         return true;
      });
   }

   public ChangeCryptoPassPreference(Context context) {
      super(context);
      this.setOnPreferenceClickListener(it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         ChangeCryptoPassPreference.this.openChangePassScreen();
         return true;
      });
   }

   /**
    * Logs first, passing an empty set, an empty map and the Settings label to the default
    * EventsLogger, then starts the activity from the preference's own context.
    */
   private final void openChangePassScreen() {
      LoggingDecoratorsKt.event("crypto_change_password", SetsKt.emptySet(), MapsKt.emptyMap(), "Settings", EventsLogger.Companion.getDefault());
      Intent intent = new Intent(this.getContext(), CryptoChangePassActivity.class);
      this.getContext().startActivity(intent);
   }
}
