/*
 * A stateless singleton zero-argument function that builds a Handler bound to the main thread's
 * looper; handing INSTANCE to a Kotlin lazy delegate defers creating that Handler until first use.
 */
package com.jallevo.statusbar;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainThreadHandlerInitializer
extends Lambda<Handler>
implements Function0<Handler> {
    public static final MainThreadHandlerInitializer INSTANCE;

    static {
        MainThreadHandlerInitializer mainThreadHandlerInitializer;
        INSTANCE = mainThreadHandlerInitializer = new MainThreadHandlerInitializer();
    }

    public MainThreadHandlerInitializer() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        // Every call makes a new Handler; the lazy delegate is what keeps a single one per owner.
        return new Handler(Looper.getMainLooper());
    }
}
