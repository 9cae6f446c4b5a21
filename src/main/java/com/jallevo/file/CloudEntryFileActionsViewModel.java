package com.jallevo.file;

import androidx.lifecycle.LiveData;

import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import unnamed.az3;
import unnamed.l03;
import unnamed.nb7;
import unnamed.xe0;

public final class CloudEntryFileActionsViewModel extends nb7 {
   public static final int $stable = 8;
   private final az3<Collection<MenuAction>> mutableMenuActions;
   private final az3<CloudEntry> mutableTarget;
   private final LiveData<Collection<MenuAction>> menuActions;
   private final LiveData<CloudEntry> target;

   public CloudEntryFileActionsViewModel() {
      this.mutableTarget = new az3<>();
      az3<Collection<MenuAction>> initialActions = new az3<>();
      // Menu actions hold a value from construction, while target stays unset until
      // setItemActionsTarget.
      initialActions.setValue(xe0.m());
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
      l03.g(menuActions, "menuActions");
      if (this.target.getValue() != null) {
         this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
      }

   }

   @SuppressWarnings("unchecked")
   public final void setItemActionsTarget(CloudEntry target, Collection<? extends MenuAction> menuActions) {
      l03.g(menuActions, "menuActions");
      // The target is set before the actions, so an observer of menuActions can already read the
      // new target.
      this.mutableTarget.setValue(target);
      this.mutableMenuActions.setValue((Collection<MenuAction>) menuActions);
   }
}
