/*
 * Supplies the CreationExtras used when the search-filter view model is created. An explicit
 * extras producer wins if it is non-null and returns non-null extras. Otherwise the lazily
 * resolved owner's default extras are used if the owner implements
 * HasDefaultViewModelProviderFactory. If neither applies, the result is the empty extras.
 */
package com.jallevo.navigation.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;

    final Lazy ownerDelegate;

    public ViewModelExtrasProducer(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @NonNull
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // The assignment inside the condition runs only when a producer exists; a null producer or
        // null result falls through to the owner.
        if (!(producer == null || (extras = (CreationExtras) producer.invoke()) == null)) {
            return extras;
        }
        // Reading the shared lazy resolves the owner here, if it has not been resolved already.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory ownerWithDefaults = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ownerWithDefaults = (HasDefaultViewModelProviderFactory) owner;
        }
        if (ownerWithDefaults != null) {
            extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
