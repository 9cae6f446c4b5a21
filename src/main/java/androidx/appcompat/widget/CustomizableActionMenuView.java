/*
 * Extends ActionMenuView with a custom presenter that caps how many items show as action buttons
 * and how much width they may take. The cap and the width ratio come from XML attributes or from
 * setters, and each change is pushed to the presenter. When a menu already exists, its view is
 * refreshed. The menu itself is built on the first getMenu call. Width is worked out again after a
 * layout that changes the bounds: the ratio becomes pixels of content width, or the policy's
 * embedded-menu width limit is used before layout or when no ratio is set.
 */
package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

import com.jallevo.ui.common.R;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.ActionBarPolicy;
import androidx.appcompat.widget.CustomActionMenuPresenter;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.math.MathKt;
import unnamed.OverflowMenuProvider;
import androidx.core.content.res.TypedArrayKt;

@SuppressLint({"RestrictedApi"})
public final class CustomizableActionMenuView extends ActionMenuView implements MenuView {

   // Platform action-bar policy that supplies the default action-button count and the fallback
   // width.
   public final ActionBarPolicy config;
   public final Lazy presenterLazy;
   public MenuPresenter.Callback menuCallback;
   // Starts at the policy's maximum action buttons, and the setter accepts only non-negative
   // values.
   public int itemLimit;
   // Stays -1 until updatePresenterWidth first runs, then holds the last width in pixels handed to
   // the presenter.
   public int availableWidth;
   // 56dp converted to pixels; for example, density 2.0 gives 112.
   public final int widthThreshold;
   // Null means no ratio is configured, so updatePresenterWidth falls back to the policy's width
   // limit.
   public Float widthRatio;
   public boolean widthStrict;

   public CustomizableActionMenuView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CustomizableActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs);

      this.config = ActionBarPolicy.get(context);
      // Created on first use, so the setters called while reading attributes and the later getMenu
      // all work on one shared presenter instance.
      this.presenterLazy = LazyKt.lazy(() -> createActionMenuPresenter(context));
      this.availableWidth = -1;
      this.itemLimit = config.getMaxActionButtons();

      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomizableActionMenuView, defStyleAttr, 0);
      try {
         if (a.hasValue(R.styleable.CustomizableActionMenuView_actionsCountLimit)) {
            // Compared against the policy default already stored, so an equal value changes
            // nothing.
            setItemLimit(TypedArrayKt.getIntOrThrow(a, R.styleable.CustomizableActionMenuView_actionsCountLimit));
         }
         if (a.hasValue(R.styleable.CustomizableActionMenuView_actionsMaxWidthRatio)) {
            // The strict flag counts only together with a ratio and defaults to false when absent.
            setWidthLimit(TypedArrayKt.getFloatOrThrow(a, R.styleable.CustomizableActionMenuView_actionsMaxWidthRatio), a.getBoolean(R.styleable.CustomizableActionMenuView_actionsMaxWidthStrict, false));
         }
      } finally {
         a.recycle();
      }
      this.widthThreshold = (int)(56.0f * getResources().getDisplayMetrics().density);
   }

   private final CustomActionMenuPresenter getActionMenuPresenter() {
      return (CustomActionMenuPresenter)presenterLazy.getValue();
   }

   public static final CustomActionMenuPresenter createActionMenuPresenter(Context $context) {
      return new CustomActionMenuPresenter($context);
   }

   public List<MenuItem> getActionItems() {
      return getActionMenuPresenter().actionItems();
   }

   @Override
   public Menu getMenu() {
      // Lazily set up the menu with the custom presenter on first access
      if (peekMenu() == null) {
         MenuBuilder menu = new MenuBuilder(this.getContext());
         // Routes item selection and menu-mode changes to the listeners stored on this view.
         menu.setCallback(new ActionMenuViewCallback(this));

         ActionMenuPresenter actionMenuPresenter = getActionMenuPresenter();
         // Keeps a slot for the overflow button when the presenter decides which items fit.
         actionMenuPresenter.setReserveOverflow(true);
         super.setPresenter(getActionMenuPresenter());
         BaseMenuPresenter presenterBase = getActionMenuPresenter();
         MenuPresenter.Callback callback = this.menuCallback;
         // The callback is read only here, at menu creation, and a no-op one is used when
         // setMenuCallbacks has not stored one yet.
         if (callback == null) {
            callback = EmptyMenuCallback.INSTANCE;
         }

         presenterBase.setCallback(callback);
         menu.addMenuPresenter(actionMenuPresenter);
         actionMenuPresenter.setMenuView(this);
         // After initialize, peekMenu is non-null, so this setup block runs only once.
         this.initialize(menu);
      }

      return super.getMenu();
   }

   public List<MenuItem> getNonActionItems() {
      // Calling getMenu first ensures the menu is built, and the ArrayList copy keeps caller edits
      // out of the builder's list.
      return new ArrayList<MenuItem>(((MenuBuilder) getMenu()).getNonActionItems());
   }

   public List<MenuItem> getVisibleItems() {
      return getActionMenuPresenter().visibleItems();
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (changed) {
         // Recomputes only when the bounds changed, not on every layout pass.
         this.updatePresenterWidth(left, right);
      }

   }

   @Override
   public void setMenuCallbacks(MenuPresenter.Callback callback, MenuBuilder.Callback menuListener) {
      // Stored so getMenu can hand it to the presenter when it builds the menu later.
      this.menuCallback = callback;
      super.setMenuCallbacks(callback, menuListener);
   }

   public void setItemLimit(int value) {
      if (value < 0) {
         throw new IllegalArgumentException("Action limit must be a non-negative integer");
      } else {
         if (this.itemLimit != value) {
            this.itemLimit = value;
            this.getActionMenuPresenter().setItemLimit(value);
            // Before the menu exists, the presenter just keeps the limit for its first layout.
            if (this.peekMenu() != null) {
               this.getActionMenuPresenter().updateMenuView(false);
            }
         }

      }
   }

   public void setOverflowMenuProvider(OverflowMenuProvider provider) {
      this.getActionMenuPresenter().setOverflowMenuProvider(provider);
   }

   public void setWidthLimit(float value, boolean strict) {
      if (0.0f <= value && value <= 1.0f) {
         // Skips the update when both the ratio and the strict flag are unchanged, and a null
         // ratio always counts as a change.
         if (!(this.widthRatio != null && this.widthRatio == value) || this.widthStrict != strict) {
            this.widthRatio = value;
            this.widthStrict = strict;
            // Before the view is laid out, isLaidOut is false, so this uses the policy's width
            // rather than the ratio.
            this.updatePresenterWidth(this.getLeft(), this.getRight());
         }

      } else {
         throw new IllegalArgumentException("Width limit must be in the range [0, 1]");
      }
   }

   // Uses the configured ratio of the content width once laid out, otherwise the default width limit
   public final void updatePresenterWidth(int left, int right) {
      int width;
      if (this.isLaidOut() && this.widthRatio != null) {
         // For example, bounds 0 to 400 with 20 padding on each side give 360, and a ratio of 0.5
         // then yields 180.
         float contentWidth = (float)(right - left - this.getPaddingLeft() - this.getPaddingRight());
         Float ratio = this.widthRatio;
         width = MathKt.roundToInt(contentWidth * ratio);
      } else {
         width = this.config.getEmbeddedMenuWidthLimit();
      }

      this.availableWidth = width;
      // Strict mode is passed on only when the width reaches the threshold; for example, 100 px
      // against 112 sends false.
      boolean strict = this.widthStrict && this.availableWidth >= this.widthThreshold;
      this.getActionMenuPresenter().setWidth(this.availableWidth, strict);
   }

   public static final class ActionMenuViewCallback implements MenuBuilder.Callback {

      public final ActionMenuView view;

      public ActionMenuViewCallback(ActionMenuView view) {
         this.view = view;
      }

      @Override
      public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
         ActionMenuView.OnMenuItemClickListener listener = this.view.mOnMenuItemClickListener;
         // A selection counts as handled only when a listener exists and consumes the item.
         return listener != null && listener.onMenuItemClick(item);
      }

      @Override
      public void onMenuModeChange(MenuBuilder menu) {
         MenuBuilder.Callback callback = this.view.mMenuBuilderCallback;
         if (callback != null) {
            callback.onMenuModeChange(menu);
         }
      }
   }

   public static final class EmptyMenuCallback implements MenuPresenter.Callback {

      /**
       * Shared instance with no state, and onOpenSubMenu returns false so the presenter never
       * claims a submenu.
       */
      public static final EmptyMenuCallback INSTANCE = new EmptyMenuCallback();

      @Override
      public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      }

      @Override
      public boolean onOpenSubMenu(MenuBuilder subMenu) {
         return false;
      }
   }
}
