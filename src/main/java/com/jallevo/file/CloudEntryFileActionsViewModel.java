/*
 * Holds the cloud entry whose file actions are shown and the menu actions for it. Both are exposed
 * as read-only LiveData views of private mutable holders. setItemActionsTarget replaces both,
 * while reApplyActions replaces only the actions, and only while a target is set.
 */
package com.jallevo.file;

import androidx.lifecycle.LiveData;

import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

public final class CloudEntryFileActionsViewModel extends ViewModel {
   public static final int $stable = 8;
   private final MutableLiveData<Collection<MenuAction>> mutableMenuActions;
   private final MutableLiveData<CloudEntry> mutableTarget;
   private final LiveData<Collection<MenuAction>> menuActions;
   private final LiveData<CloudEntry> target;

   public CloudEntryFileActionsViewModel() {
      this.mutableTarget = new MutableLiveData<>();
      MutableLiveData<Collection<MenuAction>> initialActions = new MutableLiveData<>();
      // Actions start as an empty list so observers never see null, while the target starts unset.
      initialActions.setValue(CollectionsKt.emptyList());
      this.mutableMenuActions = initialActions;
      this.target = this.mutableTarget;
      this.menuActions = this.mutableMenuActions;
   }

   public final LiveData<Collection<MenuAction>> getMenuActions() {
      return this.menuActions;
   }

   public final LiveData<CloudEntry> getTarget() {
      return this.target;
   }

   @SuppressWarnings("unchecked")
   public final void reApplyActions(Collection<? extends MenuAction> menuActions) {
      Intrinsics.checkNotNullParameter(menuActions, "menuActions");
      if (this.target.getValue() != null) {
         this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
      }

   }

   @SuppressWarnings("unchecked")
   public final void setItemActionsTarget(CloudEntry target, Collection<? extends MenuAction> menuActions) {
      Intrinsics.checkNotNullParameter(menuActions, "menuActions");
      // target may be null. It is set before the actions, so an observer of menuActions that reads
      // getTarget sees the new entry.
      this.mutableTarget.setValue(target);
      this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
   }
}
