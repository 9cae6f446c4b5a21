/*
 * Forwards selected analytics events to the Facebook App Events logger and switches Facebook's
 * automatic data collection on and off with the session. onEventLogged is the single entry point
 * and picks a handler by event name. Every handler that logs uses a logger created lazily, on
 * first use, from the injected Provider. Attributes are converted to a string-valued Bundle, with
 * one key renamed and booleans mapped, before sending. Events whose names are not listed in the
 * switch are dropped.
 */
package com.jallevo.tracking;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.Iterator;
import java.util.Map;

import com.facebook.FacebookSdk;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.appevents.AppEventsLogger;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.Lazy;

public final class FacebookEventsSubscriber implements EventSubscriber {
    public static final int $stable = 8;
    private final Lazy facebookTrackerLazy;

    public FacebookEventsSubscriber(Context context) {
        // This constructor builds the logger from the given Context, but only when an event first
        // needs it.
        this(() -> AppEventsLogger.Companion.newLogger(context));
    }

    public FacebookEventsSubscriber(final Provider<AppEventsLogger> loggerProvider) {
        Intrinsics.checkNotNullParameter(loggerProvider, "loggerProvider");
        // Wrapping the provider in lazy defers logger creation until an event is actually logged.
        // After that, the provider is not called again.
        this.facebookTrackerLazy = LazyKt.lazy(new Function0<AppEventsLogger>() {
            @Override
            public final AppEventsLogger invoke() {
                return loggerProvider.get();
            }
        });
    }

    private final AppEventsLogger getFacebookTracker() {
        Object value = this.facebookTrackerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (AppEventsLogger) value;
    }

    private final void logGenericEvent(Event event) {
        AppEventsLogger facebookTracker = getFacebookTracker();
        String name = event.getName();
        // The target is put in after the attributes, so it overwrites any attribute that is also
        // named "origin".
        Bundle facebookBundle = toFacebookBundle(event.getAttributes());
        Object target = event.getTarget();
        if (target != null) {
            facebookBundle.putString("origin", target.toString());
        }
        Unit unit = Unit.INSTANCE;
        facebookTracker.logEvent(name, facebookBundle);
    }

    private final void logPurchase(Event event) {
        Currency currency;
        BigDecimal price;
        // Currency.getInstance throws IllegalArgumentException for a string that is not a known
        // ISO 4217 currency code.
        Object currencyCode = event.getAttributes().get("currency_code");
        if (currencyCode != null) {
            currency = Currency.getInstance(currencyCode.toString());
        } else {
            currency = null;
        }
        Object priceMicros = event.getAttributes().get("price_microunits");
        if (priceMicros != null) {
            // Price is reported in micro-units
            BigDecimal micros = new BigDecimal(((Number) priceMicros).longValue());
            BigDecimal divisor = BigDecimal.valueOf(1000000L);
            Intrinsics.checkNotNullExpressionValue(divisor, "valueOf(...)");
            // The division keeps six decimal places: for example, 4990000 micro-units gives
            // 4.990000. A long divided by one million is exact at scale six, so HALF_EVEN never
            // actually has to round.
            price = micros.divide(divisor, 6, RoundingMode.HALF_EVEN);
            Intrinsics.checkNotNullExpressionValue(price, "divide(...)");
        } else {
            price = null;
        }
        // The full attribute map, including currency_code and price_microunits, is also sent as
        // parameters. A missing price or currency is passed as null.
        getFacebookTracker().logPurchase(price, currency, toFacebookBundle(event.getAttributes()));
    }

    private final void logPushTokenUpdate(Event event) {
        String token;
        Object tokenValue = event.getAttributes().get("token");
        if (tokenValue != null) {
            // A token that is not a String is treated as absent, so nothing is registered or
            // logged.
            if (!(tokenValue instanceof String)) {
                tokenValue = null;
            }
            token = (String) tokenValue;
        } else {
            token = null;
        }
        if (token != null) {
            // The token is registered with the SDK before the token-obtained event is logged.
            AppEventsLogger.Companion.setPushNotificationsRegistrationId(token);
            getFacebookTracker().logEvent("fb_mobile_obtain_push_token");
        }
    }

    private final String mapAttributeKey(String key) {
        // Only "method" is renamed, to the registration-method parameter; all other keys pass
        // through unchanged.
        return Intrinsics.areEqual(key, "method") ? "fb_registration_method" : key;
    }

    // Boolean values are sent as "1" / "0"
    private final void mapAttributeValue(Bundle bundle, String key, Object value) {
        String mappedValue;
        // Both Boolean and string forms count, so Boolean.TRUE and "true" both become "1".
        // Anything else goes through toString(), so "TRUE" stays "TRUE" because the comparison is
        // case-sensitive.
        if (!Intrinsics.areEqual(value, Boolean.TRUE) && !Intrinsics.areEqual(value, "true")) {
            if (!Intrinsics.areEqual(value, Boolean.FALSE) && !Intrinsics.areEqual(value, "false")) {
                mappedValue = value.toString();
            } else {
                mappedValue = "0";
            }
        } else {
            mappedValue = "1";
        }
        bundle.putString(mapAttributeKey(key), mappedValue);
    }

    private final Bundle toFacebookBundle(Map<String, ? extends Object> map) {
        Bundle bundle = new Bundle();
        Iterator<? extends Map.Entry<String, ? extends Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ? extends Object> entry = iterator.next();
            mapAttributeValue(bundle, entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    private final void toggleEventCollection(boolean enabled) {
        // Advertiser ID collection and automatic event logging are always switched together.
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled);
        FacebookSdk.setAutoLogAppEventsEnabled(enabled);
    }

    @Override
    public void onEventLogged(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Four names break out of the switch and reach logGenericEvent; every other case returns,
        // so names not listed are never sent.
        switch (event.getName()) {
            case "auto_upload_enabled":
            case "account_login":
            case "account_register":
            case "autoupload_use_mobile_data":
                break;
            case "account_session_end":
                // Session end turns automatic collection off and session start turns it back on,
                // and neither is logged as an event itself.
                toggleEventCollection(false);
                return;
            case "device_push_token_update":
                logPushTokenUpdate(event);
                return;
            case "purchase_success":
                logPurchase(event);
                return;
            case "account_session_start":
                toggleEventCollection(true);
                return;
            default:
                return;
        }
        logGenericEvent(event);
    }
}
