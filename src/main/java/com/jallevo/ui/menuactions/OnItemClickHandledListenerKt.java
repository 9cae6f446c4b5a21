package com.jallevo.ui.menuactions;

import com.jallevo.utils.CallableListenerHolder;
import com.jallevo.utils.ListenerHolder;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import unnamed.eng;
import unnamed.pg6;
import unnamed.po7;

public final class OnItemClickHandledListenerKt {

    // Registers a wrapper that holds the listener weakly and unregisters itself once the listener is collected.
    public static final void addWeak(final ListenerHolder<pg6<ActionMenuItem, Boolean, eng>> $this$addWeak, pg6<? super ActionMenuItem, ? super Boolean, eng> l) {
        po7.h($this$addWeak, "<this>");
        po7.h(l, "l");
        final WeakReference weakRef = new WeakReference(l);
        $this$addWeak.add(new pg6() {

            @Override
            public Object invoke(Object p1, Object p2) {
                this.invoke((ActionMenuItem)p1, ((Boolean)p2).booleanValue());
                return eng.a;
            }

            public void invoke(ActionMenuItem p1, boolean p2) {
                po7.h(p1, "p1");
                // The caller must keep its own strong reference to l. Otherwise the listener can
                // be collected and silently stop getting clicks.
                pg6 pg = (pg6)weakRef.get();
                if (pg != null) {
                    pg.invoke(p1, p2);
                    return;
                }
                // Removal is lazy: the wrapper stays registered until the first dispatch after the
                // listener has been collected.
                $this$addWeak.remove(this);
            }

        });
    }

    /**
     * Calls every registered listener in iteration order with the same item and flag. No listener
     * can stop the rest from being called.
     */
    public static final void notifyItemClicked(CallableListenerHolder<pg6<ActionMenuItem, Boolean, eng>> $this$callableListenerHolder, ActionMenuItem item, boolean skipAfter) {
        po7.h($this$callableListenerHolder, "<this>");
        po7.h(item, "item");
        Iterator iterator = $this$callableListenerHolder.iterator();

        while(iterator.hasNext()) {
            pg6 listener = (pg6)iterator.next();
            listener.invoke(item, skipAfter);
        }
    }

}
