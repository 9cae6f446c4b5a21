package com.jallevo.ui;

import unnamed.ah6;
import unnamed.mx;
import unnamed.po7;
import unnamed.sg6;
import unnamed.zf6;

/**
 * Wraps a function as the navigate-up listener. The cast in onNavigateUp throws unless the
 * function returns a Boolean.
 */
public final class NavigateUpListenerAdapter implements mx.b, ah6 {
    private final zf6 function;

    public NavigateUpListenerAdapter(zf6 function0) {
        po7.h(function0, "function");
        this.function = function0;
    }

    @Override // androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
    public final boolean onNavigateUp() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final sg6<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode follow only the wrapped function, so wrappers around the same
     * singleton compare equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof mx.b) || !(obj instanceof ah6)) {
            return false;
        }
        return po7.c(getFunctionDelegate(), ((ah6) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
