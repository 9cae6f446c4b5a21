/*
 * Bottom sheet dialog that shows an action menu in two places, a primary actions container and a
 * NavigationView item list. An assigned state passes through ActionMenuStateObserver into one
 * shared PrimaryActionsMenuStateCoordinator, which splits it between the two hosts. The hosts are
 * built from the view by ViewScopedProperty delegates and seed themselves from the coordinator, so
 * a state set before the view existed still shows. Cancel, dismiss and view destruction reset the
 * state to null, and cancel and dismiss also notify a parent listener found through AttachHelper.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.ViewScopedProperty;
import com.jallevo.widget.CustomizableBottomSheetDialog;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogDismissListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class MenuActionSheetFragment<T extends ActionMenuState> extends BottomSheetDialogFragment implements ActionMenuHost<T> {

    /**
     * Starts at null. The observer only stores this fragment; it reads primaryActionsCoordinator,
     * declared further down, when a state is assigned, not during construction.
     */
    private final ReadWriteProperty actionMenuStateDelegate = new ActionMenuStateObserver(null, this);
    /**
     * The primary host comes from the view's primaryActionsContainer. A layout may omit it, so the
     * factory can return null, and the observer checks for that.
     */
    private final ReadOnlyProperty primaryMenuActionsViewMenuHostDelegate = new ViewScopedProperty<>(this, this, FragmentRequireView.INSTANCE, PrimaryLifecycleOwner.INSTANCE, new Function3() {
        public final ActionMenuHost invoke(Fragment $this$ViewScopedProperty, LifecycleOwner a, View v) {
            Intrinsics.checkNotNullParameter($this$ViewScopedProperty, "$this$ViewScopedProperty");
            Intrinsics.checkNotNullParameter(a, "a");
            Intrinsics.checkNotNullParameter(v, "v");
            LifecycleOwnerKt.getLifecycleScope(a);
            PrimaryMenuActionsView primaryActionsView = v.findViewById(com.jallevo.ui.common.R.id.primaryActionsContainer);
            if (primaryActionsView == null) {
                return null;
            } else {
                PrimaryMenuActionsViewMenuHost primaryHost = new PrimaryMenuActionsViewMenuHost(primaryActionsView, false, 2, null);
                // Seeded with the coordinator's current primary part, so an earlier assignment
                // appears as soon as the host exists.
                primaryHost.setActionMenuState(MenuActionSheetFragment.this.primaryActionsCoordinator.getPrimaryActionsState());
                return primaryHost;
            }
        }

        @Override
        public Object invoke(Object fragment, Object owner, Object view) {
            return invoke((Fragment) fragment, (LifecycleOwner) owner, (View) view);
        }
    }, new PrimarySetter());
    /**
     * The navigation host needs the items NavigationView; checkNotNull makes a layout without it
     * fail instead of producing a null host.
     */
    private final ReadOnlyProperty navigationViewActionMenuHostDelegate = new ViewScopedProperty<>(this, this, NavigationRequireView.INSTANCE, NavigationLifecycleOwner.INSTANCE, new Function3() {
        public final ActionMenuHost invoke(Fragment $this$ViewScopedProperty, LifecycleOwner a, View v) {
            Intrinsics.checkNotNullParameter($this$ViewScopedProperty, "$this$ViewScopedProperty");
            Intrinsics.checkNotNullParameter(a, "a");
            Intrinsics.checkNotNullParameter(v, "v");
            LifecycleOwnerKt.getLifecycleScope(a);
            NavigationView navigationView = v.findViewById(com.jallevo.ui.common.R.id.items);
            Intrinsics.checkNotNull(navigationView);
            // Mask 2 has bit 1 set, so the passed false is replaced and the adapter flag becomes
            // true.
            NavigationViewActionMenuHost navigationSheetHost = new NavigationViewActionMenuHost(navigationView, false, 2, null);
            // Seeded with the non-primary part, the complement of what the primary host shows.
            navigationSheetHost.setActionMenuState(MenuActionSheetFragment.this.primaryActionsCoordinator.getNonPrimaryActionsState());
            return navigationSheetHost;
        }

        @Override
        public Object invoke(Object fragment, Object owner, Object view) {
            return invoke((Fragment) fragment, (LifecycleOwner) owner, (View) view);
        }
    }, new NavigationSetter());
    private final ReadOnlyProperty containerViewDelegate;

    public static final int $stable = 8;
    /**
     * The one coordinator shared by the observer and both host factories, so both hosts always
     * reflect the same split. Its drop condition is IfCountLessThan(2).
     */
    final PrimaryActionsMenuStateCoordinator primaryActionsCoordinator = new PrimaryActionsMenuStateCoordinator(0, PrimaryActionsMenuStateCoordinator.DropCondition.Companion.IfCountLessThan(2), 1, null);
    /**
     * Property metadata read by index in the getters: 0 state, 1 primary host, 2 navigation host,
     * 3 container view. Reordering this array breaks those lookups.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MenuActionSheetFragment.class, "actionMenuState", "getActionMenuState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0)), Reflection.property1(new PropertyReference1Impl(MenuActionSheetFragment.class, "primaryMenuActionsViewMenuHost", "getPrimaryMenuActionsViewMenuHost()Lcom/jallevo/ui/menuactions/ActionMenuHost;", 0)), Reflection.property1(new PropertyReference1Impl(MenuActionSheetFragment.class, "navigationViewActionMenuHost", "getNavigationViewActionMenuHost()Lcom/jallevo/ui/menuactions/ActionMenuHost;", 0)), Reflection.property1(new PropertyReference1Impl(MenuActionSheetFragment.class, "containerView", "getContainerView()Landroid/view/ViewGroup;", 0))};

    public MenuActionSheetFragment() {
        // Mask 1 makes the content layout fragment_action_sheet.
        this(0, 1, null);
    }

    public MenuActionSheetFragment(int contentResId) {
        super(contentResId);
        int containerId = com.jallevo.ui.common.R.id.container;
        // The container property looks up R.id.container in the view; ContainerViewFinder throws
        // when the layout lacks it.
        this.containerViewDelegate = new ViewScopedProperty<>(this, this, ContainerRequireView.INSTANCE, ContainerLifecycleOwner.INSTANCE, new ContainerViewFinder(containerId), new ContainerSetter());
    }

    // Default-arguments constructor: bit 0 of the mask selects the default action sheet layout.
    public MenuActionSheetFragment(int contentResId, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? com.jallevo.ui.common.R.layout.fragment_action_sheet : contentResId);
    }

    private final ViewGroup getContainerView() {
        return (ViewGroup)this.containerViewDelegate.getValue(this, delegatedProperties[3]);
    }

    /**
     * Never null, but the observer calls this only after FragmentUtils.getHasView confirms a view.
     */
    final ActionMenuHost<ActionMenuState> getNavigationViewActionMenuHost() {
        return (ActionMenuHost)this.navigationViewActionMenuHostDelegate.getValue(this, delegatedProperties[2]);
    }

    /**
     * Returns null when the layout has no primaryActionsContainer.
     */
    final ActionMenuHost<ActionMenuState> getPrimaryMenuActionsViewMenuHost() {
        return (ActionMenuHost)this.primaryMenuActionsViewMenuHostDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void addHeaderView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Called only to fail early when no view exists yet.
        this.requireView();
        // A view can have only one parent, so an attached view is rejected rather than moved.
        if (view.getParent() != null) {
            throw new IllegalArgumentException("View already attached to a parent.");
        } else {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Inserts before the last two children: with 5 children the index is 3, and with 0 or
            // 1 child max clamps it to 0.
            int index = Math.max(0, this.getContainerView().getChildCount() - 2);
            this.getContainerView().addView(view, index);
        }
    }

    @Override
    public T getActionMenuState() {
        return (T)(this.actionMenuStateDelegate.getValue(this, delegatedProperties[0]));
    }

    @Override
    public CustomizableBottomSheetDialog getDialog() {
        return (CustomizableBottomSheetDialog) super.getDialog();
    }

    public final View inflateHeaderView(int layoutResId) {
        ViewGroup container = this.getContainerView();
        // Inflated with attachToRoot false so the container's layout params apply, while addView
        // below picks the position.
        View header = this.getLayoutInflater().inflate(layoutResId, container, false);
        // Same position rule as addHeaderView, ahead of the last two children.
        container.addView(header, Math.max(0, container.getChildCount() - 2));
        return header;
    }

    @Override
    public CustomizableBottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        CustomizableBottomSheetDialog dialog = new CustomizableBottomSheetDialog(context, com.jallevo.ui.common.R.style.ThemeOverlay_PCloud_BottomSheetDialog_MenuActions);
        dialog.getBehavior().setFitToContents(true);
        dialog.getBehavior().setSkipCollapsed(true);
        // Set after the behavior flags above.
        dialog.setPeekHeightPercent(50);
        Resources dialogResources = this.requireContext().getResources();
        int maxWidth = dialogResources.getDimensionPixelSize(com.jallevo.ui.common.R.dimen.menu_action_sheet_max_width);
        // A dimension of 0 skips setMaxWidth.
        if (maxWidth > 0) {
            dialog.setMaxWidth(maxWidth);
        }

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The state is cleared before the parent listener and the base class run. The pushed null
        // reaches the coordinator and, while a view exists, both hosts.
        this.setActionMenuState(null);
        // Yields null when no parent implements OnDialogCancelListener, and then no one is
        // notified.
        OnDialogCancelListener listener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if (listener != null) {
            listener.onCancel(dialog, this.getTag());
        }

        super.onCancel(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Plain menu actions of the older API are closed along with the view.
        if (this.menuActionsViewDelegate != null) {
            this.menuActionsViewDelegate.displayMenu(null);
            this.menuActionsViewDelegate = null;
        }
        // Clearing here makes a recreated view start from an empty coordinator rather than the
        // last state.
        this.setActionMenuState(null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Mirrors onCancel: clear the state, tell an OnDialogDismissListener parent with this
        // fragment's tag, then call the base class.
        this.setActionMenuState(null);
        OnDialogDismissListener listener = AttachHelper.tryParentAs(this, OnDialogDismissListener.class);
        if (listener != null) {
            listener.onDismiss(dialog, this.getTag());
        }

        super.onDismiss(dialog);
    }

    @Override
    public void setActionMenuState(T state) {
        // Routes through the observer, whose afterChange updates the coordinator and hosts.
        this.actionMenuStateDelegate.setValue(this, delegatedProperties[0], state);
    }

    /**
     * The older menu API: plain MenuActions shown in the items list (used while no action menu
     * state is set). A selected action closes the sheet, as the older sheet did.
     */
    private List<MenuAction> menuActions;
    /**
     * Bound to one view's NavigationView, so it is created on first display and dropped in
     * onDestroyView.
     */
    private NavigationViewActionMenuDelegate menuActionsViewDelegate;

    public final void setMenuActions(Collection<? extends MenuAction> actions) {
        // The collection is copied, so later changes by the caller are not shown. Null stores no
        // list, and with a view it is passed on to displayMenu.
        this.menuActions = actions != null ? new ArrayList<>(actions) : null;
        // Without a view only the list is kept; onViewCreated shows it.
        if (this.getView() != null) {
            this.displayMenuActions(this.getView());
        }
    }

    private void displayMenuActions(View view) {
        // Reuses the delegate for the current view. Its click listener dismisses the sheet
        // whichever action was chosen.
        if (this.menuActionsViewDelegate == null) {
            NavigationView navigationView = view.findViewById(com.jallevo.ui.common.R.id.items);
            this.menuActionsViewDelegate = new NavigationViewActionMenuDelegate(navigationView);
            this.menuActionsViewDelegate.setMenuActionOnClickListener(action -> {
                this.dismiss();
                return Unit.INSTANCE;
            });
        }
        this.menuActionsViewDelegate.displayMenu(this.menuActions);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows a list that setMenuActions stored while no view existed. With no list, no delegate
        // is created.
        if (this.menuActions != null) {
            this.displayMenuActions(view);
        }
    }
}
