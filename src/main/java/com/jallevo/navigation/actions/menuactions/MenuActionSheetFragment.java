/*
 * Shows a set of menu actions in a bottom sheet dialog whose layout holds a container and a
 * NavigationView of items. Two view-scoped properties read their values from the fragment's view:
 * the container, found by id, and a NavigationViewActionMenuDelegate that renders the actions and
 * routes clicks. Actions may be set at any time. They are stored as a list copy, pushed to the
 * delegate only while a view exists, and cleared when the view is destroyed. Cancel and dismiss
 * events are reported, with the fragment tag, to a parent found by AttachHelper that implements
 * the matching listener.
 */
package com.jallevo.navigation.actions.menuactions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallevo.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.CustomizableBottomSheetDialog;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogDismissListener;

import java.util.Collection;

import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public class MenuActionSheetFragment extends BottomSheetDialogFragment {
   /**
    * Metadata handed to the property getters. Index 0 is the menu delegate and index 1 the
    * container view, matching the getters below.
    */
   static final KProperty<Object>[] delegatedProperties = new KProperty[]{
      Reflection.property1(new PropertyReference1Impl(MenuActionSheetFragment.class, "menuDelegate", "getMenuDelegate()Lcom/jallevo/navigation/actions/menuactions/NavigationViewActionMenuDelegate;", 0)),
      Reflection.property1(new PropertyReference1Impl(MenuActionSheetFragment.class, "containerView", "getContainerView()Landroid/view/ViewGroup;", 0))
   };
   private final ReadOnlyProperty containerViewProperty;
   private final ReadOnlyProperty menuDelegateProperty;
   private Collection<? extends MenuAction> menuActions;
   private Function1<? super MenuAction, Unit> onMenuActionClickListener;
   public static final int $stable = 8;

   private final ViewGroup getContainerView() {
      return (ViewGroup)this.containerViewProperty.getValue(this, delegatedProperties[1]);
   }

   private final NavigationViewActionMenuDelegate getMenuDelegate() {
      return (NavigationViewActionMenuDelegate)this.menuDelegateProperty.getValue(this, delegatedProperties[0]);
   }

   public final void addHeaderView(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Throws if there is no view yet or any more, since the container lookup below needs the
      // view.
      this.requireView();
      if (view.getParent() != null) {
         // A view that already has a parent is rejected, because adding it to the container would
         // otherwise fail.
         throw new IllegalArgumentException("View already attached to a parent.".toString());
      }
      view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // Headers go above the last two children of the container.
      int index = Math.max(0, this.getContainerView().getChildCount() - 2);
      // For example, with five children the view is inserted at index 3, ahead of the last two.
      // With zero or one child the index clamps to 0 and the view goes first.
      this.getContainerView().addView(view, index);
   }

   public final Collection<MenuAction> getMenuActions() {
      return (Collection<MenuAction>)this.menuActions;
   }

   public final Function1<MenuAction, Unit> getOnMenuActionClickListener() {
      return (Function1<MenuAction, Unit>)this.onMenuActionClickListener;
   }

   @Override
   public CustomizableBottomSheetDialog getDialog() {
      return (CustomizableBottomSheetDialog)super.getDialog();
   }

   public final View inflateHeaderView(int layoutRes) {
      ViewGroup containerView = this.getContainerView();
      // Inflates with the container as parent only for layout params, without attaching. The
      // addView below then sets the position by the same rule as addHeaderView.
      View headerView = this.getLayoutInflater().inflate(layoutRes, containerView, false);
      containerView.addView(headerView, Math.max(0, containerView.getChildCount() - 2));
      return headerView;
   }

   public final void invalidateMenu() {
      // The delegate is built from the fragment's view, so the call is skipped when no view
      // exists.
      if (this.getView() != null) {
         this.getMenuDelegate().invalidate();
      }
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // If no listener is found, only the superclass cancel handling runs.
      OnDialogCancelListener listener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
      if (listener != null) {
         listener.onCancel(dialog, this.getTag());
      }

      super.onCancel(dialog);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      CustomizableBottomSheetDialog dialog = new CustomizableBottomSheetDialog(this.requireContext(), this.getTheme());
      // Sizes the sheet to its content and skips the collapsed state, while still setting a peek
      // height of half.
      dialog.getBehavior().setFitToContents(true);
      dialog.getBehavior().setSkipCollapsed(true);
      dialog.setPeekHeightPercent(50);
      int maxWidth = this.requireContext().getResources().getDimensionPixelSize(R.dimen.menu_action_sheet_max_width);
      // If the dimension resolves to zero or less, setMaxWidth is not called.
      if (maxWidth > 0) {
         dialog.setMaxWidth(maxWidth);
      }

      return (Dialog)dialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the actions together with the view. A recreated view shows nothing until
      // setMenuActions is called again.
      this.setMenuActions((Collection)null);
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Runs the same parent lookup as onCancel, but for dismissal, which also follows a cancel.
      OnDialogDismissListener listener = AttachHelper.tryParentAs(this, OnDialogDismissListener.class);
      if (listener != null) {
         listener.onDismiss(dialog, this.getTag());
      }

      super.onDismiss(dialog);
   }

   public void onMenuActionSelected(MenuAction menuAction) {
      Intrinsics.checkNotNullParameter(menuAction, "menuAction");
      // By default a selection closes the sheet. MenuDelegateProperty calls this before the
      // external click listener, and subclasses may override it.
      this.dismiss();
   }

   public final void setMenuActions(Collection<? extends MenuAction> actions) {
      // Copied into a new list so later changes to the caller's collection do not alter the sheet.
      // Null stays null.
      this.menuActions = actions != null ? CollectionsKt.toList((Iterable)actions) : null;
      if (this.getView() != null) {
         // Without a view, the stored list is shown later, when the delegate is first created from
         // the view.
         this.getMenuDelegate().displayMenu(this.menuActions);
      }
   }

   public final void setOnMenuActionClickListener(Function1<? super MenuAction, Unit> listener) {
      // Stored only. MenuDelegateProperty reads it through the getter at click time, so a
      // replacement takes effect on the next click.
      this.onMenuActionClickListener = listener;
   }

   public MenuActionSheetFragment() {
      // Mask 1 makes the default-argument constructor ignore the 0 and use the default sheet
      // layout.
      this(0, 1, null);
   }

   // Default-argument constructor: bit 1 of the mask selects the default sheet layout.
   public MenuActionSheetFragment(int layoutRes, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? R.layout.fragment_action_sheet : layoutRes);
   }

   public MenuActionSheetFragment(int value) {
      super(value);
      // Both properties find their values in the fragment's view through findView. The menu
      // delegate also receives this fragment so it can report selections back.
      this.menuDelegateProperty = (ReadOnlyProperty)(new MenuDelegateProperty(this, this));
      this.containerViewProperty = (ReadOnlyProperty)(new ViewIdProperty(this, R.id.container));
   }
}
