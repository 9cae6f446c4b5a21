package com.jallevo.links;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Forwards to the owner producer. That producer must return a ViewModelStoreOwner, or the cast fails.
 */
public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$1 extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 $ownerProducer;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$1(Function0 producer) {
        super(0);
        this.$ownerProducer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
