package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DisposableHandle;

/**
 * Manages the actions of an ActionMenuView and can replace its built-in overflow popup with a
 * bottom sheet dialog. Actions build up in one list. That list feeds an ActionMenuDelegate, which
 * rebuilds the view's menu, and any open dialog. Menu refreshes are combined into a single posted
 * runnable. It re-prepares the menu, runs prepare listeners on the open dialog, rewires the
 * overflow button to open the sheet, and reserves overflow space only when an action is visible.
 * The dialog is created on an overflow click and tracked until it is dismissed. It is hidden on
 * window detach, and whether it was open survives through SavedState.
 */
public final class ActionMenuViewActionsDelegate {
    public static final int $stable = 8;
    private final androidx.appcompat.widget.ActionMenuView actionMenuView;
    /**
     * When null, the overflow button keeps the view's default behavior: no dialog is ever created
     * and the button is never rewired.
     */
    private final Function1<android.content.Context, com.jallevo.ui.menuactions.OverflowBottomSheetDialog> overflowDialogProvider;
    /**
     * Non-null only between showOverflow and the dialog's dismiss callback; showOverflow refuses
     * to create a second dialog while it is set.
     */
    private com.jallevo.ui.menuactions.OverflowBottomSheetDialog overflowDialog;
    /**
     * Invoked on each new dialog before it is shown, and on the open dialog at every posted
     * refresh before its menu is redrawn.
     */
    private final java.util.List<Function1<com.jallevo.ui.menuactions.OverflowBottomSheetDialog, Unit>> overflowDialogPrepareListeners;
    private final java.util.List<com.jallevo.ui.menuactions.MenuAction> _menuActions;
    /**
     * Same list object as _menuActions; getMenuActions hands out this reference, so callers see
     * the live contents.
     */
    private final java.util.List<com.jallevo.ui.menuactions.MenuAction> menuActions;
    private final com.jallevo.ui.menuactions.ActionMenuDelegate actionsMenuDelegate;
    private final Runnable invalidateMenuRunnable;
    private final android.view.View.OnClickListener onOverflowClickListener;
    /**
     * True from invalidateMenu until the runnable starts, so repeated calls before it runs post
     * only once.
     */
    private boolean invalidateScheduled;
    /**
     * Invoked with true when the dialog is shown and with false when it is dismissed.
     */
    private Function2<? super com.jallevo.ui.menuactions.OverflowBottomSheetDialog, ? super java.lang.Boolean, Unit> menuOverflowStateListener;

    /**
     * Holds only whether the overflow dialog was open; the dialog's contents are rebuilt from the
     * current actions on restore.
     */
    public static final class SavedState implements android.os.Parcelable {
        private final boolean wasShowingOverflow;
        public static final com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate.SavedState.Companion Companion = new Companion(null);
        public static final android.os.Parcelable.Creator<com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate.SavedState> CREATOR = new Creator<com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate.SavedState>() {
            @Override
            public com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate.SavedState createFromParcel(android.os.Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new SavedState(source);
            }

            @Override
            public com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate.SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public static final class Companion {
            private Companion() {
            }
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
            public static void getCREATOR$annotations() {
            }
        }

        public SavedState(boolean wasShowingOverflow) {
            this.wasShowingOverflow = wasShowingOverflow;
        }

        public SavedState(android.os.Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Written as 1 or 0; reading treats any positive int as true.
            this.wasShowingOverflow = source.readInt() > 0;
        }

        public final boolean getWasShowingOverflow() {
            return wasShowingOverflow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt((wasShowingOverflow) ? 1 : 0);
        }
    }

    public ActionMenuViewActionsDelegate(androidx.appcompat.widget.ActionMenuView 
        actionMenuView, Function1<? super android.content.Context, ? extends com.jallevo.ui.menuactions.OverflowBottomSheetDialog> overflowDialogProvider) {
        Intrinsics.checkNotNullParameter(actionMenuView, "actionMenuView");
        this.actionMenuView = actionMenuView;
        this.overflowDialogProvider = (Function1)overflowDialogProvider;
        this.overflowDialogPrepareListeners = new ArrayList();
        java.util.List actions = new ArrayList();
        this._menuActions = actions;
        this.menuActions = actions;
        final com.jallevo.ui.menuactions.ActionMenuDelegate actionsMenuDelegate = new ActionMenuDelegate(actionMenuView);
        this.actionsMenuDelegate = actionsMenuDelegate;
        this.invalidateMenuRunnable = new Runnable() {
            @Override
            public void run() {
                // Cleared first, so an invalidateMenu call made during this pass schedules another
                // pass instead of being dropped.
                invalidateScheduled = false;
                actionsMenuDelegate.onPrepareOptionsMenu();
                OverflowBottomSheetDialog dialog = overflowDialog;
                if (dialog != null) {
                    Iterator iterator = overflowDialogPrepareListeners.iterator();
                    while (iterator.hasNext()) {
                        ((Function1)iterator.next()).invoke(dialog);
                    }
                    // Listeners run before the dialog redraws, so the redrawn menu includes their
                    // changes.
                    dialog.invalidateMenu();
                }
                if (overflowDialogProvider != null) {
                    // Rewired on each pass because the view may recreate the overflow button when
                    // it rebuilds the menu; clearing the touch listener lets a press reach the
                    // click listener that opens the sheet.
                    View overflowButton = com.jallevo.ui.menuactions.ActionMenuViewActionsDelegateKt.getOverflowButton(actionMenuView);
                    if (overflowButton != null) {
                        overflowButton.setOnTouchListener(null);
                        overflowButton.setOnClickListener(onOverflowClickListener);
                    }
                }
                ActionMenuView actionMenuView2 = actionMenuView;
                List list = menuActions;
                // Reserve room for the overflow button only if some action is visible.
                boolean overflowReserved = false;
                // Example: with three actions that are all hidden, overflowReserved stays false
                // and no space is kept for an overflow button; a single visible action sets it
                // true.
                if (!(list == null || list.isEmpty())) {
                    Iterator iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        if (((MenuAction)iterator2.next()).isVisible()) {
                            overflowReserved = true;
                            break;
                        }
                    }
                }
                actionMenuView2.setOverflowReserved(overflowReserved);
            }
        };
        this.onOverflowClickListener = new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View v) {
                showOverflow();
            }
        };
        if (overflowDialogProvider != null) {
            // Catches overflow buttons that are added between refreshes, picked out by their
            // layout params, and wires them the same way the runnable does.
            actionMenuView.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener(){
                        @Override
                        public void onChildViewAdded(android.view.View parent, 
                            android.view.View child) {
                            Intrinsics.checkNotNullParameter(parent, "parent");
                            Intrinsics.checkNotNullParameter(child, "child");
                            android.view.ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                            ActionMenuView.LayoutParams params = layoutParams instanceof ActionMenuView.LayoutParams
                                    ? (ActionMenuView.LayoutParams) layoutParams : null;
                            if (params != null && params.isOverflowButton) {
                                child.setOnTouchListener(null);
                                child.setOnClickListener(getOnOverflowClickListener());
                            }
                        }

                        @Override
                        public void onChildViewRemoved(android.view.View parent, 
                            android.view.View child) {
                        }
                    });
        }
        actionMenuView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener(){
                    @Override
                    public void onViewAttachedToWindow(android.view.View v) {
                        Intrinsics.checkNotNullParameter(v, "v");
                    }

                    @Override
                    public void onViewDetachedFromWindow(android.view.View v) {
                        Intrinsics.checkNotNullParameter(v, "v");
                        // Dismissing on detach keeps the dialog from outliving the view that
                        // opened it; the dismiss callback then clears overflowDialog.
                        hideOverflow();
                    }
                });
    }

    public ActionMenuViewActionsDelegate(androidx.appcompat.widget.ActionMenuView view, Function1 provider, int mask, DefaultConstructorMarker marker) {
        // If bit 2 of mask is set, provider was omitted and DefaultOverflowDialogProvider is used;
        // for example, mask 0 keeps the given provider, even a null one.
        this(view, (mask &2) != 0 ? (Function1)com.jallevo.ui.menuactions.DefaultOverflowDialogProvider.INSTANCE : provider);
    }

    public ActionMenuViewActionsDelegate(androidx.appcompat.widget.Toolbar toolbar, 
        Function1<? super android.content.Context, ? extends com.jallevo.ui.menuactions.OverflowBottomSheetDialog> overflowDialogProvider) {
        this(com.jallevo.ui.menuactions.ActionMenuViewActionsDelegateKt.getActionMenuView(toolbar), overflowDialogProvider);
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // A non-null provider is required here, so a delegate built from a Toolbar always shows
        // the overflow as a dialog.
        Intrinsics.checkNotNullParameter(overflowDialogProvider, "overflowDialogProvider");
    }

    public ActionMenuViewActionsDelegate(androidx.appcompat.widget.Toolbar toolbar, Function1 provider, int mask, DefaultConstructorMarker marker) {
        // Same mask rule, but it falls back to DefaultToolbarOverflowDialogProvider.
        this(toolbar, (mask &2) != 0 ? (Function1)com.jallevo.ui.menuactions.DefaultToolbarOverflowDialogProvider.INSTANCE : provider);
    }

    public final androidx.appcompat.widget.ActionMenuView getActionMenuView()  {
        return this.actionMenuView;
    }

    public final Function1<android.content.Context, com.jallevo.ui.menuactions.OverflowBottomSheetDialog> getOverflowDialogProvider()  {
        return this.overflowDialogProvider;
    }

    public final com.jallevo.ui.menuactions.OverflowBottomSheetDialog getOverflowDialog()  {
        return this.overflowDialog;
    }

    public final android.view.View.OnClickListener getOnOverflowClickListener()  {
        return this.onOverflowClickListener;
    }

    public final java.util.List<com.jallevo.ui.menuactions.MenuAction> getMenuActions()  {
        return this.menuActions;
    }

    public final void addActions(java.util.Collection<? extends com.jallevo.ui.menuactions.MenuAction> menuActions) {
        Intrinsics.checkNotNullParameter(menuActions, "menuActions");
        // Appends rather than replaces, then rebuilds the whole menu from the full list; an action
        // already present gets listed twice.
        this._menuActions.addAll(menuActions);
        this.actionsMenuDelegate.createMenu(this._menuActions);
        OverflowBottomSheetDialog overflowDialog = this.overflowDialog;
        if (overflowDialog != null) {
            // Brings an open sheet up to date right away; the posted refresh then prepares both
            // the menu and the sheet again.
            overflowDialog.setMenuActions(this._menuActions);
        }
        this.invalidateMenu();
    }

    public final DisposableHandle addOverflowPrepareListener(Function1<? super com.jallevo.ui.menuactions.OverflowBottomSheetDialog, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.overflowDialogPrepareListeners.add((Function1) listener);
        // Removes the most recently added occurrence of the listener.
        return () -> {
            ListIterator<Function1<com.jallevo.ui.menuactions.OverflowBottomSheetDialog, Unit>> iterator =
                    overflowDialogPrepareListeners.listIterator(overflowDialogPrepareListeners.size());
            int index = -1;
            while (iterator.hasPrevious()) {
                if (Intrinsics.areEqual(iterator.previous(), listener)) {
                    // After previous(), nextIndex is the index of the element just returned.
                    // Example: for the list [a, b, a], disposing a finds index 2, removes that
                    // entry, and leaves [a, b].
                    index = iterator.nextIndex();
                    break;
                }
            }
            if (index != -1) {
                overflowDialogPrepareListeners.remove(index);
            }
        };
    }

    public final void clearActions()  {
        this._menuActions.clear();
        // The posted refresh then finds no visible actions and turns off overflow reservation.
        this.invalidateMenu();
    }

    public final boolean hideOverflow()  {
        OverflowBottomSheetDialog overflowDialog = this.overflowDialog;
        // The result only reports whether a dialog existed; overflowDialog is cleared by the
        // dismiss listener, not here.
        boolean wasShowing = overflowDialog != null;
        if (overflowDialog != null) {
            overflowDialog.dismiss();
        }
        return wasShowing;
    }

    public final void invalidate() {
        // Forwards straight to the menu delegate, unlike invalidateMenu, which posts the full
        // refresh.
        actionsMenuDelegate.invalidate();
    }

    public final void invalidateMenu() {
        if (!invalidateScheduled) {
            invalidateScheduled = true;
            // Posting defers the work to the view's message queue, so a burst of changes collapses
            // into one refresh.
            actionMenuView.post(invalidateMenuRunnable);
        }
    }

    public final void onRestoreInstanceState(android.os.Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The cast assumes the state came from onSaveInstanceState; any other Parcelable throws
        // ClassCastException.
        ActionMenuViewActionsDelegate.SavedState savedState = (SavedState)state;
        if (savedState.getWasShowingOverflow()) {
            // showOverflow does nothing when there is no provider, a dialog already exists, or no
            // actions are set, so restore must come after setActions for the sheet to reopen.
            showOverflow();
        } else {
            hideOverflow();
        }
    }

    public final android.os.Parcelable onSaveInstanceState() {
        // The dialog is tracked only while it is open, so its presence stands for whether it is
        // showing.
        return new SavedState(overflowDialog != null);
    }

    public final void setActions(java.util.Collection<? extends com.jallevo.ui.menuactions.MenuAction> actions) {
        // With null, the actions are only cleared; otherwise the new collection replaces the old,
        // and the two refresh requests collapse into one post.
        clearActions();
        if (actions != null) {
            addActions(actions);
        }
    }

    public final void setMenuOverflowStateListener(Function2<? super com.jallevo.ui.menuactions.OverflowBottomSheetDialog, ? super java.lang.Boolean, Unit> menuOverflowStateListener) {
        this.menuOverflowStateListener = menuOverflowStateListener;
    }

    private final boolean showOverflow() {
        // Reports true only when this call creates and shows a new dialog.
        if (this.overflowDialogProvider != null && this.overflowDialog == null && !this._menuActions.isEmpty()) {
            final com.jallevo.ui.menuactions.OverflowBottomSheetDialog dialog = this.overflowDialogProvider.invoke(this.actionMenuView.getContext());
            // Actions, listeners and prepare callbacks are set before show, so the first display
            // already has the final menu and onShow reaches the state listener.
            dialog.setMenuActions(this._menuActions);
            dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener(){
                        @Override
                        public final void onShow(android.content.DialogInterface it) {
                            Function2 listener = menuOverflowStateListener;
                            if (listener != null) {
                                listener.invoke(dialog, true);
                            }
                        }
                    });
            dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener(){
                        @Override
                        public final void onDismiss(android.content.DialogInterface it) {
                            Function2 listener = menuOverflowStateListener;
                            if (listener != null) {
                                listener.invoke(dialog, false);
                            }
                            // Clearing the field lets the next overflow click build a fresh
                            // dialog.
                            overflowDialog = null;
                        }
                    });
            Iterator iterator = this.overflowDialogPrepareListeners.iterator();
            while (iterator.hasNext()) {
                ((Function1)iterator.next()).invoke(dialog);
            }
            dialog.show();
            // Set after show; the dismiss listener resets it to null.
            this.overflowDialog = dialog;
            return true;
        }
        return false;
    }
}
