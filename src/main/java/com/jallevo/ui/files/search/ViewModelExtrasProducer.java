/*
 * Supplies CreationExtras for the view model lazy. It tries, in order, an optional producer, the
 * owner's default extras, and finally the empty extras. The owner comes from a shared lazy, so it
 * is looked up on the first call and reused after that.
 */
package com.jallevo.ui.files.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    @Override
    public final CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        // The strip fragment passes null here, so in that case the owner's extras are used.
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerDelegate.getValue());
        // An owner without default-factory support falls through to CreationExtras.Empty.
        HasDefaultViewModelProviderFactory it = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (it != null) {
            return it.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }

    public ViewModelExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }
}
