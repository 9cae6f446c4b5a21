/*
 * Supplies the app's concurrency objects for dependency injection: an executor for IO work, a
 * coroutine dispatcher built over an injected IO executor, an executor for computation work, and a
 * Handler from ComputationLooper. The three static methods forward to the Companion, which calls
 * Executors and ExecutorsKt. The Handler method is an instance method, so anything calling it
 * needs a ConcurrencyModule object. The @IOBound and @Computation qualifiers tell the two
 * ExecutorService results apart.
 */
package com.jallevo.graph.graph;

import android.os.Handler;

import com.jallevo.ComputationLooper;
import com.jallevo.graph.qualifier.Computation;
import com.jallevo.graph.qualifier.IOBound;
import com.jallevo.utils.Executors;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ConcurrencyModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @IOBound
    public static final ExecutorService provideIOExecutorService$pcloud_googleplay_pCloudRelease() {
        return Companion.provideIOExecutorService$pcloud_googleplay_pCloudRelease();
    }

    @IOBound
    public static final ExecutorCoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(@IOBound ExecutorService executorService) {
        return Companion.provideIODispatcher$pcloud_googleplay_pCloudRelease(executorService);
    }

    @Computation
    public static final ExecutorService provideComputationExecutorService$pcloud_googleplay_pCloudRelease() {
        return Companion.provideComputationExecutorService$pcloud_googleplay_pCloudRelease();
    }

    @Computation
    public final Handler provideBackgroundHandler$pcloud_googleplay_pCloudRelease() {
        // Reads the Handler straight from ComputationLooper instead of going through the Companion
        // like the executor methods do.
        return ComputationLooper.computationHandler();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @IOBound
        public final ExecutorService provideIOExecutorService$pcloud_googleplay_pCloudRelease() {
            return Executors.io();
        }

        @IOBound
        public final ExecutorCoroutineDispatcher provideIODispatcher$pcloud_googleplay_pCloudRelease(@IOBound ExecutorService executorService) {
            // ExecutorsKt.from wraps the given executor as a dispatcher and starts no threads of
            // its own, so dispatched coroutines share that executor with every other task
            // submitted to it.
            return ExecutorsKt.from(executorService);
        }

        @Computation
        public final ExecutorService provideComputationExecutorService$pcloud_googleplay_pCloudRelease() {
            return Executors.computation();
        }
    }
}
