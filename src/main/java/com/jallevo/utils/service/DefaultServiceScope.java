/*
 * Wraps an existing coroutine scope together with the service it is bound to. Its coroutine
 * context comes straight from that scope. It also holds a stop-foreground mode value that callers
 * can read and replace at any time.
 */
package com.jallevo.utils.service;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

final class DefaultServiceScope<T extends BackgroundExecutionService> implements ServiceScope<T>, CoroutineScope  {

    public DefaultServiceScope(CoroutineScope coroutineScope, T service, int stopForegroundMode) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(service, "service");
        this.coroutineScope = coroutineScope;
        this.service = service;
        this.stopForegroundMode = stopForegroundMode;
    }

    private final CoroutineScope coroutineScope;

    private final T service;

    /**
     * Left non-final, unlike the other fields, because setStopForegroundMode overwrites it; it
     * starts as the constructor's value.
     */
    private int stopForegroundMode;

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineScope.getCoroutineContext();
    }

    @Override
    public T getService() {
        return service;
    }

    @Override
    public int getStopForegroundMode() {
        return stopForegroundMode;
    }

    @Override
    public void setStopForegroundMode(int arg) {
        this.stopForegroundMode = arg;
    }
}
