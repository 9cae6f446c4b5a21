/*
 * Helpers for click listeners that take an ActionMenuItem and a Boolean. addWeak registers a
 * listener without keeping it reachable, and notifyItemClicked calls each registered listener with
 * the same item and flag.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.utils.CallableListenerHolder;
import com.jallevo.utils.ListenerHolder;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnItemClickHandledListenerKt {

    // Registers a wrapper that holds the listener weakly and unregisters itself once the listener is collected.
    public static final void addWeak(final ListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> $this$addWeak, Function2<? super ActionMenuItem, ? super Boolean, Unit> l) {
        Intrinsics.checkNotNullParameter($this$addWeak, "<this>");
        Intrinsics.checkNotNullParameter(l, "l");
        // Only the wrapper is stored in the holder. The caller must keep its own strong reference,
        // or the listener may be collected and stop being called.
        final WeakReference weakRef = new WeakReference(l);
        $this$addWeak.add(new Function2() {

            @Override
            public Object invoke(Object p1, Object p2) {
                this.invoke((ActionMenuItem)p1, ((Boolean)p2).booleanValue());
                return Unit.INSTANCE;
            }

            public void invoke(ActionMenuItem p1, boolean p2) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                Function2 pg = (Function2)weakRef.get();
                if (pg != null) {
                    pg.invoke(p1, p2);
                    return;
                }
                // A collected listener is noticed only on the next event, when the wrapper removes
                // itself and forwards nothing; until then the wrapper stays registered.
                $this$addWeak.remove(this);
            }

        });
    }

    public static final void notifyItemClicked(CallableListenerHolder<Function2<ActionMenuItem, Boolean, Unit>> $this$callableListenerHolder, ActionMenuItem item, boolean skipAfter) {
        Intrinsics.checkNotNullParameter($this$callableListenerHolder, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Iterator iterator = $this$callableListenerHolder.iterator();

        // Listeners run in the holder's iteration order, and the flag is passed on unchanged.
        while(iterator.hasNext()) {
            Function2 listener = (Function2)iterator.next();
            listener.invoke(item, skipAfter);
        }
    }

}
