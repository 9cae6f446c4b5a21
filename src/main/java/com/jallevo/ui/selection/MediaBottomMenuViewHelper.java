/*
 * Keeps a bottom menu view in step with a selection. Setting a selection goes through an
 * observable delegate that moves two wrapped listeners from the old selection to the new one, and
 * their callbacks show, hide and fill the menu. Selection state decides whether the menu is shown
 * and, while the menu has no actions, loads them from the provider; selection count updates the
 * counter and hides the menu at zero. The close click listener lives in a second delegate that
 * forwards each new value to the view.
 */
package com.jallevo.ui.selection;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.MenuActionsProvider;
import com.jallevo.widget.MediaBottomMenuView;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MediaBottomMenuViewHelper<T extends Selection<?>> {
   /**
    * Property metadata handed to the delegates: index 0 is selection and index 1 is
    * closeOnClickListener, fixed by the static initializer.
    */
   static final KProperty<Object>[] $$delegatedProperties;

   final @NonNull MediaBottomMenuView menuView;

   private final @NonNull Function1<T, Collection<MenuAction>> menuItemsProvider;

   /**
    * Package-visible so the selection delegate can register, unregister and call it directly.
    */
   final @NonNull MainThreadSelectionStateListener selectionStateListener;

   final @NonNull MainThreadSelectionListener selectionCountListener;

   @NonNull
   private final ReadWriteProperty selection$delegate;
   @NonNull
   private final ReadWriteProperty closeOnClickListener$delegate;

   public MediaBottomMenuViewHelper(
           @NonNull MediaBottomMenuView menuView,
           @NonNull Function1<? super T, ? extends Collection<? extends MenuAction>> menuItemsProvider) {
      super();
      this.menuView = menuView;
      this.menuItemsProvider = (Function1<T, Collection<MenuAction>>) (Function1) menuItemsProvider;
      // The menu starts hidden until a selection reports that it is enabled or has items.
      this.menuView.toggle(false);
      this.selectionStateListener = new MainThreadSelectionStateListener(
              enabled -> updateMenuState(enabled)
      );
      this.selectionCountListener = new MainThreadSelectionListener(
              () -> updateSelectionCount()
      );
      // Both delegates start at null, so no listener is attached to anything until setSelection is
      // called.
      this.selection$delegate = new MediaBottomMenuViewHelper$special$$inlined$onChange$default$1(null, this);
      this.closeOnClickListener$delegate = new MediaBottomMenuViewHelper$special$$inlined$onChange$default$2(null, this);
   }

   public MediaBottomMenuViewHelper(@NonNull MediaBottomMenuView menuView, @NonNull MenuActionsProvider<T> menuItemsProvider) {
      // Wraps the provider in a function reference so both constructors share one path.
      this(
              menuView,
              new MediaBottomMenuViewHelper$1(menuItemsProvider)
      );
   }

   private void updateSelectionCount() {
      // Reads the selection through the delegate, so a selection must be set; a count of 3 shows 3
      // and the menu, while a count of 0 hides it.
      menuView.setSelectionCount(getSelection().selectionCount());
      menuView.toggle(getSelection().selectionCount() > 0);
   }

   private void updateMenuState(boolean enabled) {
      // The menu actions are filled in the first time the selection becomes enabled.
      if (enabled && menuView.getMenuActions().isEmpty()) {
         T selection = getSelection();
         Collection<MenuAction> actions;
         // A missing selection and a null provider result both fall back to an empty list, and
         // because the menu then stays empty, the next enable asks the provider again.
         if (selection == null || (actions = menuItemsProvider.invoke(selection)) == null) {
            actions = CollectionsKt.emptyList();
         }
         menuView.setActions(actions);
      }
      // Runs whether or not actions were loaded, so a disabled state hides the menu even when it
      // still holds actions.
      menuView.toggle(enabled);
   }

   @Nullable
   public final View.OnClickListener getCloseOnClickListener() {
      return (View.OnClickListener)this.closeOnClickListener$delegate.getValue(this, $$delegatedProperties[1]);
   }

   @Nullable
   public final T getSelection() {
      return (T)this.selection$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final void invalidateMenu() {
      this.menuView.invalidateMenu();
   }

   public final void setCloseOnClickListener(@Nullable View.OnClickListener listener) {
      this.closeOnClickListener$delegate.setValue(this, $$delegatedProperties[1], listener);
   }

   public final void setSelection(@Nullable T selection) {
      this.selection$delegate.setValue(this, $$delegatedProperties[0], selection);
   }

   static {
      // The order of this array fixes the indices used by the accessors, so reordering it would
      // give each delegate the other property's metadata.
      KProperty[] properties = new KProperty[]{
              Reflection.mutableProperty1(
                      new MutablePropertyReference1Impl(
                              MediaBottomMenuViewHelper.class,
                              "selection",
                              "getSelection()Lcom/jallevo/ui/selection/Selection;",
                              0
                      )
              ), Reflection.mutableProperty1(
              new MutablePropertyReference1Impl(
                      MediaBottomMenuViewHelper.class,
                      "closeOnClickListener",
                      "getCloseOnClickListener()Landroid/view/View$OnClickListener;",
                      0
              )
      )
      };
      $$delegatedProperties = properties;
   }
}
