/*
 * Ties selection listeners to a LifecycleOwner. Each function passes LifecyclesKt.whileActive one
 * block that registers the listener on the given Selection and another that unregisters that same
 * listener instance, so callers do not pair the add and remove calls themselves. The two functions
 * differ only in the listener type and the Selection methods they call.
 */
package com.jallevo.base.selection;

import com.jallevo.ui.selection.Selection;
import com.jallevo.utils.LifecyclesKt;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemsHolderControllerKt {
    /**
     * The first parameter is the Selection acted on, written in receiver style. All three
     * arguments are checked for null before anything is registered.
     */
    public static final void addOnSelectionChangedListener(Selection<?> $this$addOnSelectionChangedListener, LifecycleOwner lifecycleOwner, final Selection.OnSelectionChangedListener listener) {
        Intrinsics.checkNotNullParameter($this$addOnSelectionChangedListener, "$this$addOnSelectionChangedListener");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Both lambdas capture the same listener reference, so removal targets exactly the
        // instance that was added. Each block returns Unit.INSTANCE because it is typed as
        // returning Unit.
        LifecyclesKt.whileActive(lifecycleOwner, () -> {
                    $this$addOnSelectionChangedListener.addOnSelectionChangedListener(listener);
                    return Unit.INSTANCE;
                },
                () -> {
                    $this$addOnSelectionChangedListener.removeOnSelectionChangedListener(listener);
                    return Unit.INSTANCE;
                });
    }

    public static final void addOnSelectionStateChangedListener(Selection<?> $this$addOnSelectionStateChangedListener, LifecycleOwner lifecycleOwner, final Selection.OnSelectionStateChangedListener listener) {
        Intrinsics.checkNotNullParameter($this$addOnSelectionStateChangedListener, "$this$addOnSelectionStateChangedListener");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(listener, "listener");
        LifecyclesKt.whileActive(lifecycleOwner, () -> {
                    $this$addOnSelectionStateChangedListener.addOnSelectionStateChangedListener(listener);
                    return Unit.INSTANCE;
                },
                () -> {
                    $this$addOnSelectionStateChangedListener.removeOnSelectionStateChangedListener(listener);
                    return Unit.INSTANCE;
                });
    }
}
