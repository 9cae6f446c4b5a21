/*
 * Holds the current target item, of type T, for a set of menu actions, plus the collection of
 * those actions, both as LiveData for observers. setItemActionsTarget replaces both at once.
 * reApplyActions swaps only the actions, and only while a target is set.
 */
package com.jallevo.navigation.actions.menuactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MenuActionsViewModel<T> extends ViewModel {

    public static final int $stable = 8;

    private final MutableLiveData<T> target = new MutableLiveData<>();

    private final MutableLiveData<Collection<MenuAction>> mutableMenuActions;

    private final LiveData<Collection<MenuAction>> menuActions;
    {
        // One instance backs both fields. getMenuActions hands out the read-only view, and the
        // setters write through mutableMenuActions. The empty starting list means observers see a
        // collection, not null, before the first update.
        MutableLiveData<Collection<MenuAction>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(CollectionsKt.emptyList());
        mutableMenuActions = mutableLiveData;
        menuActions = mutableLiveData;
    }

    public MenuActionsViewModel() {
    }

    public final LiveData<Collection<MenuAction>> getMenuActions() {
        return this.menuActions;
    }

    public final MutableLiveData<T> getTarget() {
        return this.target;
    }

    public final void reApplyActions(Collection<? extends MenuAction> menuActions) {
        Intrinsics.checkNotNullParameter(menuActions, "menuActions");
        // With no target, whether never set or set to null, the call is ignored. LiveData.setValue
        // must run on the main thread, so both setters belong there.
        if (this.target.getValue() != null) {
            mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
        }
    }

    public final void setItemActionsTarget(T target, Collection<? extends MenuAction> menuActions) {
        Intrinsics.checkNotNullParameter(menuActions, "menuActions");
        this.target.setValue(target);
        mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
    }
}
