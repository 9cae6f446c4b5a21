/*
 * Keeps a bottom action menu in step with a selection. setSelection goes through
 * SelectionChangeObserver, which moves two listeners from the old selection to the new one. The
 * state listener shows or hides the menu as selection mode is switched, and fills in actions only
 * while the view's action list is empty. The count listener pushes the selected count and hides
 * the menu at zero. The close listener reaches the view through a second observable property.
 */
package com.jallevo.navigation.files;

import android.view.View;

import com.jallevo.ui.selection.MainThreadSelectionListener;
import com.jallevo.ui.selection.MainThreadSelectionStateListener;
import com.jallevo.ui.selection.Selection;
import com.jallevo.navigation.actions.menuactions.MenuAction;
import com.jallevo.ui.menuactions.MenuActionsProvider;
import com.jallevo.widget.MediaBottomMenuView;

import java.util.Collection;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.reflect.KProperty;

public final class MediaBottomMenuViewHelper<T extends Selection<?>> {

    /**
     * Package-private so the observer classes can reach the view directly.
     */
    final MediaBottomMenuView menuView;

    /**
     * Computes the actions for a selection; it is invoked only from the state listener, when the
     * menu has no actions yet.
     */
    private final Function1<T, Collection<MenuAction>> menuItemsProvider;

    /**
     * Each delegate pairs with an entry of $$delegatedProperties: index 0 is selection and index 1
     * is closeOnClickListener.
     */
    private final ReadWriteProperty selection$delegate;
    private final ReadWriteProperty closeOnClickListener$delegate;

    public MediaBottomMenuViewHelper(MediaBottomMenuView menuView,
                                     Function1<? super T, ? extends Collection<? extends MenuAction>> menuItemsProvider) {
        Intrinsics.checkNotNullParameter(menuView, "menuView");
        Intrinsics.checkNotNullParameter(menuItemsProvider, "menuItemsProvider");
        this.menuView = menuView;
        // Unchecked cast that narrows the wildcard types; the function is only invoked with the
        // helper's current selection.
        this.menuItemsProvider = (Function1<T, Collection<MenuAction>>) (Function1) menuItemsProvider;
        // The menu starts hidden until a selection reports an enabled state or a non-zero count.
        menuView.toggle(false);
        this.selectionStateListener = new MainThreadSelectionStateListener(enabled -> {
            // Actions are requested only while the menu is empty, so once set they stay through
            // later disable and enable cycles.
            if (enabled && this.menuView.getMenuActions().isEmpty()) {
                T selection = getSelection();
                // If no selection is attached or the provider returns null, SetsKt.emptySet() is used so
                // setActions never receives null.
                Collection<MenuAction> menuActions = selection != null ? this.menuItemsProvider.invoke(selection) : null;
                if (menuActions == null) {
                    menuActions = SetsKt.emptySet();
                }
                this.menuView.setActions(menuActions);
            }
            this.menuView.toggle(enabled);
        });
        this.selectionCountListener = new MainThreadSelectionListener(() -> {
            // The count also drives visibility: a count of 3 shows the menu labelled 3, while 0
            // hides it even if selection mode is still enabled.
            this.menuView.setSelectionCount(getSelection().selectionCount());
            this.menuView.toggle(getSelection().selectionCount() > 0);
        });
        // Both delegates start at null, which fires no callback; the first setSelection is what
        // attaches the listeners.
        this.selection$delegate = new SelectionChangeObserver(null, this);
        this.closeOnClickListener$delegate = new CloseOnClickListenerObserver(null, this);
    }

    /**
     * Package-private so SelectionChangeObserver can register it on a selection, remove it, and
     * call it directly.
     */
    final MainThreadSelectionStateListener selectionStateListener;

    final MainThreadSelectionListener selectionCountListener;

    public final View.OnClickListener getCloseOnClickListener() {
        return (View.OnClickListener) this.closeOnClickListener$delegate.getValue(
                this,
                $$delegatedProperties[1]);
    }

    public final T getSelection() {
        return (T) this.selection$delegate.getValue(
                this,
                $$delegatedProperties[0]);
    }

    public final void invalidateMenu() {
        menuView.invalidateMenu();
    }

    /**
     * Wraps the provider as a Function1 so both constructors share one initialisation path.
     */
    public MediaBottomMenuViewHelper(MediaBottomMenuView menuView,
                                     MenuActionsProvider<T> menuItemsProvider) {
        this(menuView, new MenuActionsProviderFunction(menuItemsProvider));
    }

    public final void setCloseOnClickListener(View.OnClickListener onClickListener) {
        this.closeOnClickListener$delegate.setValue(
                this,
                $$delegatedProperties[1],
                onClickListener);
    }

    /**
     * Detaches from the previous selection, reporting it disabled first, then attaches to the new
     * one; passing null only detaches.
     */
    public final void setSelection(T selection) {
        this.selection$delegate.setValue(
                this,
                $$delegatedProperties[0],
                selection);
    }

    /**
     * Getters and setters must use the index that matches their property, or they would read the
     * wrong delegate's metadata.
     */
    static final KProperty<Object>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaBottomMenuViewHelper.class, "selection", "getSelection()Lcom/jallevo/base/selection/Selection;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaBottomMenuViewHelper.class, "closeOnClickListener", "getCloseOnClickListener()Landroid/view/View$OnClickListener;", 0))};

    public static final int $stable = 8;
}
