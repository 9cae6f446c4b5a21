/*
 * Adapts a MenuActionsProvider to a Kotlin Function1, so MediaBottomMenuViewHelper can treat both
 * constructor forms alike. Each call casts its argument to Selection and asks the wrapped provider
 * for that selection's actions.
 */
package com.jallevo.navigation.files;

import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.menuactions.MenuActionsProvider;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MenuActionsProviderFunction implements Function1 {
    // The adapted provider (the function reference's receiver).
    private final Object receiver;

    public MenuActionsProviderFunction(Object provider) {
        this.receiver = provider;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object selection) {
        // Bridge for untyped Function1 callers; an argument that is not a Selection fails here
        // with a ClassCastException.
        return invoke((Selection) selection);
    }

    public final Collection invoke(Selection selection) {
        // A null selection throws before the provider is reached.
        Intrinsics.checkNotNullParameter(selection, "p0");
        return ((MenuActionsProvider) receiver).getMenuActions(selection);
    }
}
