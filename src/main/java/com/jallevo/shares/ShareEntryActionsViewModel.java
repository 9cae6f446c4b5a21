/*
 * Holds the share entry whose actions are shown, together with the menu actions that apply to it,
 * and exposes both as read-only LiveData backed by private MutableLiveData. setItemActionsTarget
 * sets the target and the actions together, while reApplyActions only replaces the actions for the
 * current target. The actions start as an empty list and the target starts unset.
 */
package com.jallevo.shares;

import androidx.lifecycle.LiveData;

import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

public final class ShareEntryActionsViewModel extends ViewModel {
    public static final int $stable = 8;
    private final LiveData<ShareEntry> target;
    private final LiveData<Collection<MenuAction>> menuActions;
    private final MutableLiveData<ShareEntry> mutableTarget;
    private final MutableLiveData<Collection<MenuAction>> mutableMenuActions;

    public ShareEntryActionsViewModel() {
        super();
        this.mutableTarget = new MutableLiveData<>();
        // Seeding an empty list means observers of menuActions get a non-null collection before
        // any target is chosen.
        MutableLiveData<Collection<MenuAction>> actionsData = new MutableLiveData<>();
        actionsData.setValue(CollectionsKt.emptyList());
        this.mutableMenuActions = actionsData;
        // The public fields are the same objects as the mutable ones, only typed as LiveData so
        // that callers cannot set values.
        this.target = this.mutableTarget;
        this.menuActions = this.mutableMenuActions;
    }

    public final LiveData<Collection<MenuAction>> getMenuActions() {
        return this.menuActions;
    }

    public final LiveData<ShareEntry> getTarget() {
        return this.target;
    }

        // Actions are only re-applied while a target is set.
        public final void reApplyActions(Collection<? extends MenuAction> menuActions) {
            Intrinsics.checkNotNullParameter(menuActions, "menuActions");
            if (this.target.getValue() != null) {
                this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
            }
        }

        public final void setItemActionsTarget(ShareEntry target, Collection<? extends MenuAction> menuActions) {
            Intrinsics.checkNotNullParameter(menuActions, "menuActions");
            // target is not null-checked; setting null makes later reApplyActions calls do nothing
            // until a target is set again. setValue must run on the main thread.
            this.mutableTarget.setValue(target);
            this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
        }
    }
