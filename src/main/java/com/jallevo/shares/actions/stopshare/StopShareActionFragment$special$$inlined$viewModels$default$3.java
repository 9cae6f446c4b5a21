/*
 * Function that supplies CreationExtras for the shared view model. It reads the owner from the
 * same lazy as the store and factory functions, and the fragment passes it a null producer.
 */
package com.jallevo.shares.actions.stopshare;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Picks creation extras in this order: the producer's result when a producer is given and returns
 * non-null, then the owner's default extras when the owner offers them, and finally CreationExtras.Empty.INSTANCE.
 */
public final class StopShareActionFragment$special$$inlined$viewModels$default$3 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Lazy $ownerDelegate;

    public StopShareActionFragment$special$$inlined$viewModels$default$3(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 extrasProducer = this.$extrasProducer;
        // The assignment in the condition runs only when a producer exists. A producer that
        // returns null falls through to the owner branch, just like a missing producer. The
        // fragment passes null, so it always takes the owner branch.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerDelegate.getValue();
            // An owner that is a ViewModelStoreOwner but not a HasDefaultViewModelProviderFactory
            // gives null here, and the empty extras are used.
            HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (ownerWithDefaults != null) {
                extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
            } else {
                extras = CreationExtras.Empty.INSTANCE;
            }
        }
        return extras;
    }
}
