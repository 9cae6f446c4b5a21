/*
 * Holds a target object and the menu actions shown for it as LiveData, so views can observe
 * changes to the actions. The action list starts as an empty list rather than null, and
 * menuActions exposes that same object read-only. setItemActionsTarget replaces both values,
 * target first; reApplyActions replaces only the actions, and only while a target is set.
 */
package com.jallevo.ui.menuactions;

import androidx.lifecycle.LiveData;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MenuActionsViewModel<T> extends ViewModel {
    public static final int $stable = 8;

    private final MutableLiveData<Collection<MenuAction>> mutableMenuActions;
    private final MutableLiveData<T> target;
    private final LiveData<Collection<MenuAction>> menuActions;

    public MenuActionsViewModel() {
        this.mutableMenuActions = new MutableLiveData();
        this.mutableMenuActions.setValue(CollectionsKt.emptyList());
        this.target = new MutableLiveData();
        this.menuActions = this.mutableMenuActions;
    }

    public final LiveData<Collection<MenuAction>> getMenuActions() {
        return this.menuActions;
    }

    public final MutableLiveData<T> getTarget() {
        return this.target;
    }

    public final void reApplyActions(final Collection<? extends MenuAction> menuActions) {
        Intrinsics.checkParameterIsNotNull(menuActions, "menuActions");
        // With no target set, the update is ignored and the current list is kept.
        if (this.target.getValue() != null) {
            this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
        }

    }

    public final void setItemActionsTarget(final T target, final Collection<? extends MenuAction> menuActions) {
        Intrinsics.checkParameterIsNotNull(menuActions, "menuActions");
        // setValue must run on the main thread. Observers of the target are notified before the
        // actions change.
        this.target.setValue(target);
        this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
    }

}
