package com.jallevo.navigation.files;

import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.menuactions.MenuActionsProvider;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a MenuActionsProvider into a one-argument function whose call is forwarded to
 * getMenuActions.
 */
final class MenuActionsProviderFunction extends Lambda implements Function1 {
    public MenuActionsProviderFunction(Object provider) {
        super(1, provider, MenuActionsProvider.class, "getMenuActions", "getMenuActions(Ljava/lang/Object;)Ljava/util/Collection;", 0);
    }

    @Override // unnamed.mi2
    public Object invoke(Object selection) {
        return invoke((Selection) selection);
    }

    public final Collection invoke(Selection selection) {
        // Rejects a null selection. The receiver is the provider given to the constructor.
        Intrinsics.checkNotNullParameter(selection, "p0");
        return ((MenuActionsProvider) receiver).getMenuActions(selection);
    }
}
