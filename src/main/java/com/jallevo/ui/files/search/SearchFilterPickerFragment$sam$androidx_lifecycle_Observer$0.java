package com.jallevo.ui.files.search;

import unnamed.iq6;
import unnamed.os5;
import unnamed.uz9;
import unnamed.ws5;
import unnamed.xr5;

/**
 * Adapts a lambda to the observer interface. Equality and hash follow the wrapped function, so two
 * wrappers of the same lambda are equal.
 */
final class SearchFilterPickerFragment$sam$androidx_lifecycle_Observer$0 implements uz9, ws5 {
    private final xr5 function;

    public SearchFilterPickerFragment$sam$androidx_lifecycle_Observer$0(xr5 function) {
        iq6.h(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!((other instanceof uz9) && (other instanceof ws5))) {
            return false;
        }
        return iq6.c(getFunctionDelegate(), ((ws5) other).getFunctionDelegate());
    }

    @Override
    public final os5<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
