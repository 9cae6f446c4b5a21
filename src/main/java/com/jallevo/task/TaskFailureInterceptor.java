/*
 * Maps a task failure to Data and combines several such mappers into one. Companion.of removes
 * duplicate interceptors. With none left it returns the Empty interceptor, which always answers
 * Data.Empty. Otherwise it returns a composite that asks every interceptor in turn and merges
 * their non-empty results.
 */
package com.jallevo.task;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface TaskFailureInterceptor {
    Companion COMPANION = Companion.INSTANCE;

    Data invoke(Throwable error);

    public static final class Companion {
        static final TaskFailureInterceptor.Companion INSTANCE = new TaskFailureInterceptor.Companion();

        private Companion() {
        }

        public final TaskFailureInterceptor of(Iterable<? extends TaskFailureInterceptor> interceptors) {
            Intrinsics.checkNotNullParameter(interceptors, "interceptors");

            // toSet keeps first-seen order and drops repeats. The copy fixes the interceptor list
            // at this call, so later changes to the argument are not seen.
            Set interceptorsSet = CollectionsKt.toSet((Iterable<? extends Object>) interceptors);
            if(interceptorsSet.isEmpty()) {
                return Empty.INSTANCE;
            } else {
                return new TaskFailureInterceptor() {
                    @Override
                    public Data invoke(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        // Merges the non-empty results of all interceptors.
                        Data data = Data.Empty.INSTANCE;
                        // Interceptors run in the set's order. Every one runs even after an
                        // earlier one has returned data, but an exception from one propagates and
                        // the rest are skipped.
                        for (TaskFailureInterceptor interceptor : (Iterable<TaskFailureInterceptor>) interceptorsSet) {
                            Data result = interceptor.invoke(throwable);
                            if (Data.Companion.isNotEmpty(result)) {
                                data = data.mutate().addAll(result);
                            }
                        }

                        return data;
                    }
                };
            }
        }

        public static final class Empty implements TaskFailureInterceptor {
            public static final TaskFailureInterceptor.Companion.Empty INSTANCE = new TaskFailureInterceptor.Companion.Empty();

            private Empty() {
            }

            @Override
            public Data.Empty invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                return Data.Empty.INSTANCE;
            }
        }
    }
}
