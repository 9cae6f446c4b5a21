/*
 * ResourceProvider that accepts change callbacks. invokeOnChange takes an action that receives the
 * provider, a key and a ResourceProviderChange, and it returns a DisposableHandle.
 */
package com.jallevo.account;

import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("KotlinInternal")
public interface ObservableResourceProvider<T, R> extends ResourceProvider<T, R> {
    Companion Companion = new ObservableResourceProvider.Companion();

    DisposableHandle invokeOnChange(Function3<? super ObservableResourceProvider<T, R>, ? super T, ? super ResourceProviderChange<R>, Unit> action);

    public static final class Companion {
        private Companion() {
        }
    }
}
