/*
 * Adds callbacks that run only for the matching event kind and return the same event, so onCreate
 * and onRemove can be chained on one event. onCreate passes the created resource to its action,
 * and onRemove calls its action with no argument.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResourceProviderChangeKt {


    @NotNull
    public static final <R> ResourceProviderChange<R> onCreate(
            @NotNull ResourceProviderChange<R> createEvent,
            @NotNull Function1<? super R, Unit> action) {
        Intrinsics.checkNotNullParameter(createEvent, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Checking isCreation first keeps valueOrThrow from being reached for a Removed event,
        // where it throws.
        if (createEvent.isCreation()) {
            action.invoke(createEvent.valueOrThrow());
        }

        return createEvent;
    }

    @NotNull
    public static final <R> ResourceProviderChange<R> onRemove(
            @NotNull ResourceProviderChange<R> removeEvent,
            @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(removeEvent, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        if (removeEvent.isRemoval()) {
            action.invoke();
        }
        return removeEvent;
    }
}
