/*
 * Supplies the CreationExtras used when the view model is created. It looks up the owner through
 * the same lazy delegate as the store and factory suppliers, so all three resolve one owner.
 */
package com.jallevo.links;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedLinkActionsFragment$special$$inlined$viewModels$default$3 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Lazy $ownerDelegate;

    public SharedLinkActionsFragment$special$$inlined$viewModels$default$3(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerDelegate = ownerDelegate;
    }

    /**
     * A non-null result from the extras producer takes precedence. Otherwise the owner's default
     * extras are used if it is a HasDefaultViewModelProviderFactory, else CreationExtras.Empty.INSTANCE. SharedLinkActionsFragment passes a null
     * producer, so the owner decides.
     */
    @Override
    public final CreationExtras invoke() {
        CreationExtras ds;
        Lazy ownerDelegate;
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // The producer runs at most once per call. A producer that returns null falls through
        // exactly as if there were no producer.
        if (producer != null && (ds = (CreationExtras) producer.invoke()) != null) {
            return ds;
        }
        ownerDelegate = this.$ownerDelegate;
        // Owners that do not implement HasDefaultViewModelProviderFactory end with empty extras
        // rather than an error.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (ownerWithDefaults != null) {
            extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
