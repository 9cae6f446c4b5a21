/*
 * Supplies the ViewModelStoreOwner by invoking the owner producer passed in. The fragment wraps
 * this in a lazy, so the producer runs on the first read and its result is reused after that.
 */
package com.jallevo.ui.files.search;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SearchFilterPickerFragment$special$$inlined$viewModels$default$1 extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 $ownerProducer;

    public SearchFilterPickerFragment$special$$inlined$viewModels$default$1(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
