/*
 * Bottom sheet dialog that shows an action menu state split in two: primary actions in a row view
 * and the rest in a NavigationView list, both fed by a PrimaryActionsMenuStateCoordinator. Setting
 * the menu state or the title content description goes through observable delegates, which push to
 * the views when they exist. onCreate builds the views from the stored values, and detaching drops
 * the view references so that later changes are only stored. A plain MenuAction list can be shown
 * instead, through a delegate on the list view, and any click in it dismisses the dialog.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.widget.CustomizableBottomSheetDialog;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import android.view.WindowManager;
import android.view.Gravity;

public class OverflowBottomSheetDialog extends CustomizableBottomSheetDialog implements ActionMenuHost<ActionMenuState> {

    /**
     * Property references passed to the delegates: index 0 is actionMenuState and index 1 is
     * titleContentDescription.
     */
    static final KProperty<?>[] delegatedProperties;
    public static final int stable;
    /**
     * Holds the title for onCreate, because setTitle may run before the title view exists.
     */
    private CharSequence _title;
    @Nullable
    ActionMenuHost<ActionMenuState> navigationViewMenuHost;
    @Nullable
    ActionMenuHost<ActionMenuState> primaryActionsHost;
    /**
     * Shared with ContextActionMenuStateObserver, which feeds it the upstream state and reads both
     * derived states back.
     */
    final PrimaryActionsMenuStateCoordinator primaryActionsCoordinator;
    @Nullable
    TextView titleView;

    private final ReadWriteProperty actionMenuStateDelegate;

    private final ReadWriteProperty titleContentDescriptionDelegate;

    @Override
    public void setTitle(CharSequence title) {
        // The title is stored as well as shown, so a title set before onCreate or after detach is
        // applied when the view is next built.
        _title = title;
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public OverflowBottomSheetDialog(Context context, int i) {
        super(context, i);
        // Mask 1 replaces the first argument 0 with the default cap of three primary actions. The
        // IfCountLessThan(2) condition is kept, so a lone visible primary action is hidden from
        // the row.
        this.primaryActionsCoordinator = new PrimaryActionsMenuStateCoordinator(0, PrimaryActionsMenuStateCoordinator.DropCondition.Companion.IfCountLessThan(2), 1, null);
        // Both delegates start at null, so the hosts receive null states until a menu state is
        // set.
        this.actionMenuStateDelegate = new ContextActionMenuStateObserver(null, this);
        this.titleContentDescriptionDelegate = new ContextTitleContentDescriptionObserver(null, this);
    }

    @Override
    public ActionMenuState getActionMenuState() {
        return (ActionMenuState) this.actionMenuStateDelegate.getValue(this, delegatedProperties[0]);
    }

    public final CharSequence getTitleContentDescription() {
        return (CharSequence) this.titleContentDescriptionDelegate.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.jallevo.ui.common.R.layout.layout_menu_overflow_sheet);
        // The count view serves as the title view. It receives the stored title and content
        // description, since both may have been set before onCreate.
        TextView textView = (TextView) findViewById(com.jallevo.ui.common.R.id.count);
        textView.setText(_title);
        textView.setContentDescription(getTitleContentDescription());
        this.titleView = textView;
        findViewById(com.jallevo.ui.common.R.id.close).setOnClickListener(view -> onCloseClick(this, view));
        // The items view and the primaryActionsContainer view are both required. If either is
        // missing, onCreate throws IllegalStateException after the title view and close button are
        // already wired.
        View findViewById = findViewById(com.jallevo.ui.common.R.id.items);
        if (findViewById != null) {
            NavigationView navigationView = (NavigationView) findViewById;
            NavigationViewActionMenuHost navigationViewActionMenuHost = new NavigationViewActionMenuHost(navigationView, true);
            // Reads the coordinator's current split, which is null until a menu state has been
            // set.
            navigationViewActionMenuHost.setActionMenuState(this.primaryActionsCoordinator.getNonPrimaryActionsState());
            this.navigationViewMenuHost = navigationViewActionMenuHost;
            View findViewById2 = findViewById(com.jallevo.ui.common.R.id.primaryActionsContainer);
            if (findViewById2 != null) {
                PrimaryMenuActionsView primaryMenuActionsView = (PrimaryMenuActionsView) findViewById2;
                PrimaryMenuActionsViewMenuHost primaryMenuActionsViewMenuHost = new PrimaryMenuActionsViewMenuHost(primaryMenuActionsView, false, 2, null);
                primaryMenuActionsViewMenuHost.setActionMenuState(this.primaryActionsCoordinator.getPrimaryActionsState());
                this.primaryActionsHost = primaryMenuActionsViewMenuHost;
                Window window = getWindow();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the sheet takes the full width, its
                // height fits the content, and it sits at the bottom.
                window.setLayout(-1, -2);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
                window.setGravity(Gravity.BOTTOM);
                setPeekHeightPercent(80);
                setMaxWidth(getContext().getResources().getDimensionPixelSize(com.jallevo.ui.common.R.dimen.menu_action_sheet_max_width));
                if (this.menuActions != null) {
                    // Dialogs fed with a plain MenuAction list show it through a delegate on the list view.
                    this.menuDelegate = new NavigationViewActionMenuDelegate(navigationView);
                    this.menuDelegate.displayMenu(this.menuActions);
                    // Every click on a listed action dismisses the dialog.
                    this.menuDelegate.setMenuActionOnClickListener(action -> {
                        dismiss();
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return;
            }
            // Thrown when the primary actions container is missing.
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Thrown when the items view is missing.
        throw new IllegalStateException("Required value was null.".toString());
    }

    private static void onCloseClick(OverflowBottomSheetDialog overflowBottomSheetDialog, View view) {
        overflowBottomSheetDialog.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the views stops the observers from pushing into a detached layout. New values
        // are still stored, and the next onCreate applies them.
        this.navigationViewMenuHost = null;
        this.primaryActionsHost = null;
        this.titleView = null;
    }

    @Override
    public void setActionMenuState(ActionMenuState actionMenuState) {
        // Triggers ContextActionMenuStateObserver, which splits the state again and updates any
        // attached hosts.
        this.actionMenuStateDelegate.setValue(this, delegatedProperties[0], actionMenuState);
    }

    public final void setTitleContentDescription(CharSequence charSequence) {
        // Updates the title view at once if it exists; otherwise onCreate applies the value.
        this.titleContentDescriptionDelegate.setValue(this, delegatedProperties[1], charSequence);
    }

    static {
        KProperty<?>[] delegatedPropertyArr = {
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(OverflowBottomSheetDialog.class, "actionMenuState", "getActionMenuState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(OverflowBottomSheetDialog.class, "titleContentDescription", "getTitleContentDescription()Ljava/lang/CharSequence;", 0))};
        delegatedProperties = delegatedPropertyArr;
        stable = 8;
    }

    /**
     * MenuAction list shown instead of an ActionMenuState (callers of the list-based menu API).
     */
    @Nullable
    private List<MenuAction> menuActions;
    @Nullable
    private NavigationViewActionMenuDelegate menuDelegate;

    public void setMenuActions(List<? extends MenuAction> menuActions) {
        // Copies the list, so later changes to the caller's list do not show, and a null list
        // throws NullPointerException. The copy is displayed at once only if the delegate exists,
        // and onCreate creates the delegate only when a list was already set.
        this.menuActions = new ArrayList<>(menuActions);
        if (this.menuDelegate != null) {
            this.menuDelegate.displayMenu(this.menuActions);
        }
    }

    public void invalidateMenu() {
        // Does nothing until a MenuAction list has given the dialog a delegate.
        if (this.menuDelegate != null) {
            this.menuDelegate.invalidate();
        }
    }

    @Nullable
    public NavigationViewActionMenuDelegate getMenuDelegate() {
        return this.menuDelegate;
    }

    @Nullable
    public TextView getTitleView() {
        return this.titleView;
    }

    /**
     * Replaces the view that title and content description updates target; with null, those
     * updates are only stored.
     */
    public void setTitleView(@Nullable TextView titleView) {
        this.titleView = titleView;
    }

    public OverflowBottomSheetDialog(Context context) {
        super(context);
        this.primaryActionsCoordinator = new PrimaryActionsMenuStateCoordinator(0, PrimaryActionsMenuStateCoordinator.DropCondition.Companion.IfCountLessThan(2), 1, null);
        this.actionMenuStateDelegate = new ContextActionMenuStateObserver(null, this);
        // TitleContentDescriptionObserver here behaves like ContextTitleContentDescriptionObserver
        // in the other constructor: both set the title view's content description.
        this.titleContentDescriptionDelegate = new TitleContentDescriptionObserver(null, this);
    }

}
