package com.jallevo.base.selection;

import com.jallevo.utils.LifecyclesKt;

import unnamed.eg;
import unnamed.mw3;
import unnamed.p04;

public final class SelectableItemsHolderControllerKt {
    /**
     * Ties the listener to lifecycleOwner through whileActive. The first block adds the listener
     * and the second removes the same instance, so the selection does not keep it past the owner.
     */
    public static final void addOnSelectionChangedListener(Selection<?> $this$addOnSelectionChangedListener, eg lifecycleOwner, final Selection.OnSelectionChangedListener listener) {
        p04.e($this$addOnSelectionChangedListener, "$this$addOnSelectionChangedListener");
        p04.e(lifecycleOwner, "lifecycleOwner");
        p04.e(listener, "listener");
        LifecyclesKt.whileActive(lifecycleOwner, () -> {
                    $this$addOnSelectionChangedListener.addOnSelectionChangedListener(listener);
                    return mw3.a;
                },
                () -> {
                    $this$addOnSelectionChangedListener.removeOnSelectionChangedListener(listener);
                    return mw3.a;
                });
    }

    /**
     * Same add and remove pairing as above, for selection state changes.
     */
    public static final void addOnSelectionStateChangedListener(Selection<?> $this$addOnSelectionStateChangedListener, eg lifecycleOwner, final Selection.OnSelectionStateChangedListener listener) {
        p04.e($this$addOnSelectionStateChangedListener, "$this$addOnSelectionStateChangedListener");
        p04.e(lifecycleOwner, "lifecycleOwner");
        p04.e(listener, "listener");
        LifecyclesKt.whileActive(lifecycleOwner, () -> {
                    $this$addOnSelectionStateChangedListener.addOnSelectionStateChangedListener(listener);
                    return mw3.a;
                },
                () -> {
                    $this$addOnSelectionStateChangedListener.removeOnSelectionStateChangedListener(listener);
                    return mw3.a;
                });
    }
}
