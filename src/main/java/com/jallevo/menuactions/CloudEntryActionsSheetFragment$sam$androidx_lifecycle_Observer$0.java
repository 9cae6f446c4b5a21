package com.jallevo.menuactions;

import unnamed.iq6;
import unnamed.os5;
import unnamed.uz9;
import unnamed.ws5;
import unnamed.xr5;

/**
 * Adapts the target-change function to the LiveData observer interface passed to observe.
 */
final class CloudEntryActionsSheetFragment$sam$androidx_lifecycle_Observer$0 implements uz9, ws5 {
    private final xr5 function;

    public CloudEntryActionsSheetFragment$sam$androidx_lifecycle_Observer$0(xr5 function) {
        iq6.h(function, "function");
        this.function = function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * the same observer.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof uz9) && (obj instanceof ws5)) {
            return iq6.c(getFunctionDelegate(), ((ws5) obj).getFunctionDelegate());
        }
        return false;
    }

    public final os5<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
