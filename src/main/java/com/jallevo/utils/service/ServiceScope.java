package com.jallevo.utils.service;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope bound to a background execution service.
 */

public interface ServiceScope<T extends BackgroundExecutionService> extends CoroutineScope {

    /**
     * The service this scope belongs to.
     */
    T getService();

    @Override
    CoroutineContext getCoroutineContext();

    /**
     * Mode stored per scope; it can be changed through the setter while the scope is in use.
     */
    int getStopForegroundMode();

    void setStopForegroundMode(int arg);
}
