/*
 * Connects a fixed list of menu actions to an options menu lifecycle. onCreateOptionsMenu lets
 * each action add its item and records the returned item id, so a selection can be routed back to
 * the action that owns it. onOptionsMenuClosed undoes this setup. Invalidation requests from
 * actions are coalesced into at most one refresh posted to the main looper. The refresh prepares
 * every action again for the current menu.
 */
package com.jallevo.navigation.actions.menuactions;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class MenuActionsDelegate {
   private final List<MenuAction> actions;
   private Menu currentMenu;
   private final SparseArray<MenuAction> idToActionMap;
   private final Handler handler;
   private boolean invalidated;
   private final Runnable invalidationRunnable;
   private final Function1<MenuAction, Unit> invalidatedListener;
   private Function1<MenuAction, Unit> itemClickListener;

   public MenuActionsDelegate(MenuAction... actions) {
      this(Arrays.asList(actions));
   }

   public MenuActionsDelegate(Collection<MenuAction> actions) {
      this.handler = new Handler(Looper.getMainLooper());
      // Copied so that later changes to the caller's collection do not change which actions are
      // managed.
      this.actions = new ArrayList<>(actions);
      this.idToActionMap = new SparseArray<>();
      this.invalidatedListener = new Function1<MenuAction, Unit>() {
         @Override
         public Unit invoke(MenuAction action) {
            MenuActionsDelegate.this.invalidate();
            return null;
         }
      };
      this.invalidationRunnable = new Runnable() {
         @Override
         public void run() {
            Menu menu = MenuActionsDelegate.this.currentMenu;
            if (menu != null) {
               MenuActionsDelegate.this.onPrepareOptionsMenu(menu);
            }

            MenuActionsDelegate.this.invalidated = false;
         }
      };
   }

   private void cancelInvalidate() {
      if (this.invalidated) {
         this.handler.removeCallbacks(this.invalidationRunnable);
         this.invalidated = false;
      }
   }

   public MenuAction getMenuAction(MenuItem item) {
      return this.idToActionMap.get(item.getItemId());
   }

   public void invalidate() {
      // The flag turns repeated calls into a single refresh. For example, three actions
      // invalidating before the runnable runs cause just one post.
      if (!this.invalidated) {
         this.invalidated = true;
         this.handler.post(this.invalidationRunnable);
      }
   }

   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      this.currentMenu = menu;
      for (MenuAction action : this.actions) {
         // Registering the listener lets an action trigger invalidate while its menu is open.
         // onOptionsMenuClosed removes it again.
         action.registerOnInvalidatedListener(this.invalidatedListener);
         int itemId = action.create(menu, inflater);
         // The returned id is the map key, so if two actions return the same id, only the later
         // one remains reachable.
         this.idToActionMap.put(itemId, action);
      }
   }

   public boolean onOptionsItemSelected(MenuItem item) {
      MenuAction menuAction = this.getMenuAction(item);
      // Items not created by these actions return false.
      return menuAction != null && menuAction.onSelected();
   }

   public void onOptionsMenuClosed() {
      for (MenuAction action : this.actions) {
         action.destroy();
         action.unregisterOnInvalidatedListener(this.invalidatedListener);
      }

      // Clearing the map and any pending refresh, then nulling the menu, stops a posted runnable
      // from preparing actions after the menu has closed.
      this.idToActionMap.clear();
      this.cancelInvalidate();
      this.currentMenu = null;
   }

   public void onPrepareOptionsMenu(Menu menu) {
      for (MenuAction action : this.actions) {
         action.prepare();
      }

      // A direct prepare also satisfies any pending request, so the posted refresh is removed.
      this.cancelInvalidate();
   }
}
