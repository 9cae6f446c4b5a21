/*
 * Forwards tracking events and logged errors to Firebase Crashlytics as breadcrumb lines, user
 * identity and recorded exceptions. The Crashlytics instance comes from a provider that is
 * resolved once, on first use, through a lazy delegate. A step counter guarded by the instance
 * lock numbers each breadcrumb. It restarts at zero when a session-start event carrying a user id
 * arrives.
 */
package com.jallevo.tracking;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dagger.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link EventSubscriber} implementation that reports events and logged errors
 * to Firebase Crashlytics.
 */
public final class CrashlyticsEventSubscriber implements EventSubscriber {
    public static final int $stable = 8;

    private final Lazy<FirebaseCrashlytics> crashlyticsProvider;
    /**
     * Calls crashlyticsProvider.get() the first time getCrashlytics runs, then keeps the result.
     */
    private final kotlin.Lazy crashlytics$delegate;
    /**
     * Last breadcrumb number written; read and changed only under synchronized(this).
     */
    private long step;

    public CrashlyticsEventSubscriber() {
        // Mask 1 marks the provider as defaulted, so the three-argument constructor substitutes a
        // provider backed by FirebaseCrashlytics.getInstance().
        this(null, 1, null);
    }

    public CrashlyticsEventSubscriber(Lazy<FirebaseCrashlytics> crashlyticsProvider) {
        Intrinsics.checkNotNullParameter(crashlyticsProvider, "crashlyticsProvider");
        this.crashlyticsProvider = crashlyticsProvider;
        this.crashlytics$delegate = LazyKt.lazy((() -> crashlytics_delegate$lambda$0(this)));
    }

    public CrashlyticsEventSubscriber(Lazy crashlyticsProvider, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(((i & 1) != 0) ? (() -> _init_$lambda$0()) : (crashlyticsProvider));
    }

    private static final FirebaseCrashlytics _init_$lambda$0() {
        return FirebaseCrashlytics.getInstance();
    }

    private static final FirebaseCrashlytics crashlytics_delegate$lambda$0(CrashlyticsEventSubscriber $this) {
        return $this.crashlyticsProvider.get();
    }

    private final FirebaseCrashlytics getCrashlytics() {
        Object value = this.crashlytics$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FirebaseCrashlytics) value;
    }

    private final void logStep(String message) {
        FirebaseCrashlytics crashlytics = this.getCrashlytics();
        Long stepNumber;
        synchronized (this) {
            // The increment and the read happen together under the lock, so concurrent callers
            // never get the same number.
            stepNumber = (this.step += 1L);
        }
        // Zero-pads to three digits: the seventh call gives "Step 007: Event(...)." and numbers
        // above 999 simply grow wider.
        String step = String.format("Step %03d: %s.", Arrays.copyOf(new Object[]{stepNumber, message}, 2));
        Intrinsics.checkNotNullExpressionValue(step, "format(...)");
        crashlytics.log(step);
    }

    @Override
    public void onErrorLogged(Throwable error, String message, Object ownerEventsSource) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The context line is logged before recordException, so it is already in the log when the
        // exception is recorded.
        this.getCrashlytics().log("I/FirebaseCrashlytics: " + ownerEventsSource + " - " + message + '.');
        this.getCrashlytics().recordException(error);
    }

    @Override
    public void onEventLogged(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A session start counts only when it carries user_uid; it then resets numbering and sets
        // identity instead of writing a breadcrumb, and a missing location_id is stored as the
        // text "null" by String.valueOf.
        if (Intrinsics.areEqual(event.getName(), "account_session_start") && event.getAttributes().containsKey("user_uid")) {
            synchronized (this) {
                this.step = 0L;
                Unit unit = Unit.INSTANCE;
            }
            this.getCrashlytics().setCustomKey("location_id", String.valueOf(event.getAttributes().get("location_id")));
            this.getCrashlytics().setUserId(String.valueOf(event.getAttributes().get("user_uid")));
            return;
        }
        // Screen views log their screen name plus all attributes; every other event logs its name,
        // attributes and target.
        if (Intrinsics.areEqual(event.getName(), "screen_view")) {
            Object screenName = event.getAttributes().get("screen_name");
            Map parameters = event.getAttributes();
            this.logStep("Screen(" + screenName + "), parameters=" + parameters);
        }
        else {
            String name = event.getName();
            Map parameters = event.getAttributes();
            Object target = event.getTarget();
            this.logStep("Event(" + name + ", parameters=" + parameters + ", target=" + target + ')');
        }
    }
}
