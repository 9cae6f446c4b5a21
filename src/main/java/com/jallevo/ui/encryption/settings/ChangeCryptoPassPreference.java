/*
 * A settings-list entry that, when tapped, records a "crypto_change_password" analytics event and
 * opens CryptoChangePassActivity. Every constructor installs the same click listener, which calls
 * openChangePassScreen and consumes the click. The displayed title always comes from a string
 * resource, whatever the layout XML declares.
 */
package com.jallevo.ui.encryption.settings;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.encryption.CryptoChangePassActivity;
import com.jallevo.ui.encryption.R;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class ChangeCryptoPassPreference extends Preference {
   public static final int $stable = 8;

   public ChangeCryptoPassPreference(Context context) {
      super(context);
      final ChangeCryptoPassPreference preference = this;
      // Each of the four constructors repeats this registration, so the click behaviour is the
      // same whether the preference is built in code or inflated from XML with any style.
      this.setOnPreferenceClickListener((clicked) -> _init_$lambda$0(preference, clicked));
   }

   public ChangeCryptoPassPreference(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      final ChangeCryptoPassPreference preference = this;
      this.setOnPreferenceClickListener((clicked) -> _init_$lambda$0(preference, clicked));
   }

   public ChangeCryptoPassPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      final ChangeCryptoPassPreference preference = this;
      this.setOnPreferenceClickListener((clicked) -> _init_$lambda$0(preference, clicked));
   }

   public ChangeCryptoPassPreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
      final ChangeCryptoPassPreference preference = this;
      this.setOnPreferenceClickListener((clicked) -> _init_$lambda$0(preference, clicked));
   }

   // Opens the change-password screen and reports the click as handled.
   private static final boolean _init_$lambda$0(ChangeCryptoPassPreference preference, Preference it) {
      preference.openChangePassScreen();
      // Returning true marks the click as handled, so Preference does not go on to launch any
      // fragment or intent attached to it.
      return true;
   }

   @Override
   public CharSequence getTitle() {
      // The title is looked up on every call, so a title set through XML or setTitle never reaches
      // callers of getTitle.
      CharSequence title = this.getContext().getText(R.string.title_change_crypto_pass);
      return title;
   }

   private final void openChangePassScreen() {
      // The event is recorded before the launch, so it is logged even when the activity fails to
      // start.
      LoggingDecoratorsKt.event("crypto_change_password", SetsKt.emptySet(), MapsKt.emptyMap(), "Settings",
            EventsLogger.Companion.getDefault());
      // The intent carries no extras, so the change-password screen gets no data from this
      // preference.
      Intent intent = new Intent(this.getContext(), CryptoChangePassActivity.class);
      this.getContext().startActivity(intent);
   }
}
