/*
 * Adapts a MenuActionsProvider into a one-argument function, so the helper can treat it like any
 * other menu-items callback; each call forwards the selection to getMenuActions on the wrapped
 * provider.
 */
package com.jallevo.ui.selection;

import androidx.annotation.NonNull;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.MenuActionsProvider;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MediaBottomMenuViewHelper$1 extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument to Selection, so any other type throws
        // ClassCastException.
        return invoke((Selection) p1);
    }

    @NonNull
    public final Collection<MenuAction> invoke(@NonNull Selection selection) {
        return ((MenuActionsProvider) this.receiver).getMenuActions(selection);
    }

    public MediaBottomMenuViewHelper$1(Object provider) {
        super(1, provider, MenuActionsProvider.class, "getMenuActions",
                "getMenuActions(Ljava/lang/Object;)Ljava/util/Collection;", 0);
    }
}
