/*
 * Zero-argument function that returns what the wrapped owner producer returns, cast to
 * ViewModelStoreOwner. The fragment wraps it in a lazy.
 */
package com.jallevo.shares.actions.stopshare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StopShareActionFragment$special$$inlined$viewModels$default$1 extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 $ownerProducer;

    public StopShareActionFragment$special$$inlined$viewModels$default$1(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner fails the cast with ClassCastException.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
