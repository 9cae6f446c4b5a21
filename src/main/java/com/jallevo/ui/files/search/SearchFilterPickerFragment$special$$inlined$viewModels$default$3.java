/*
 * Provides the CreationExtras handed to the view-model factory when the view model is first
 * created. The same owner lazy is shared with the store and factory lambdas, so store, extras and
 * factory all come from one owner: the parent fragment or the activity.
 */
package com.jallevo.ui.files.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Uses extras from the producer when it returns non-null, then the owner's default extras if the
 * owner provides them, then CreationExtras.Empty. The fragment passes a null producer, so the owner decides.
 */
public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$3 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Lazy $ownerDelegate;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$3(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.$extrasProducer;
        // The fragment constructs this with a null producer, so this branch is skipped there.
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The owner read through the shared lazy is the same one whose store holds the view model.
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerDelegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so CreationExtras.Empty is used.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
