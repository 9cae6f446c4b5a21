package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The presenter of CustomizableActionMenuView: an ActionMenuPresenter that hands out the action and
 * visible items of its menu and takes the width limit the view computes.
 */
@SuppressLint({"RestrictedApi"})
public class CustomActionMenuPresenter extends ActionMenuPresenter {

   public CustomActionMenuPresenter(Context context) {
      super(context);
   }

   // Empty until the presenter is added to a menu.
   public List<MenuItem> actionItems() {
      MenuBuilder menu = this.mMenu;
      return menu == null ? Collections.<MenuItem>emptyList() : new ArrayList<MenuItem>(menu.getActionItems());
   }

   public List<MenuItem> visibleItems() {
      MenuBuilder menu = this.mMenu;
      return menu == null ? Collections.<MenuItem>emptyList() : new ArrayList<MenuItem>(menu.getVisibleItems());
   }

   public void setWidth(int width, boolean strict) {
      setWidthLimit(width, strict);
   }

   // The provider of the overflow menu that CustomizableActionMenuView hands on; null for none.
   private unnamed.OverflowMenuProvider overflowMenuProvider;

   public void setOverflowMenuProvider(unnamed.OverflowMenuProvider provider) {
      this.overflowMenuProvider = provider;
   }

   public unnamed.OverflowMenuProvider getOverflowMenuProvider() {
      return overflowMenuProvider;
   }
}
