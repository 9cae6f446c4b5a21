package com.jallevo.navigation.files;

import com.jallevo.base.selection.Selection;
import com.jallevo.navigation.actions.menuactions.MenuActionsProvider;

import java.util.Collection;

import unnamed.l03;
import unnamed.mi2;
import unnamed.oj2;

/**
 * Adapts a MenuActionsProvider into a one-argument function whose call is forwarded to
 * getMenuActions.
 */
final class MenuActionsProviderFunction extends oj2 implements mi2 {
    public MenuActionsProviderFunction(Object provider) {
        super(1, provider, MenuActionsProvider.class, "getMenuActions", "getMenuActions(Ljava/lang/Object;)Ljava/util/Collection;", 0);
    }

    @Override // unnamed.mi2
    public Object invoke(Object selection) {
        return invoke((Selection) selection);
    }

    public final Collection invoke(Selection selection) {
        // Rejects a null selection. The receiver is the provider given to the constructor.
        l03.g(selection, "p0");
        return ((MenuActionsProvider) receiver).getMenuActions(selection);
    }
}
