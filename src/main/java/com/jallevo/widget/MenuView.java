/*
 * A FrameLayout that shows a row of MenuAction buttons and moves the actions beyond a configured
 * limit into a bottom-sheet overflow dialog. Callers add or replace actions, and each change posts
 * a single deferred rebuild. That rebuild filters the visible actions, caps them at
 * maxActionsLimit, puts a more-options action first when needed, and hands the result to the
 * delegate of the visibleActions view. The overflow dialog is built on demand from a provider and
 * exists only while shown. It reports open and close to an optional listener, and whether it was
 * open survives saved instance state.
 */
package com.jallevo.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;

import com.jallevo.ui.common.R;
import com.jallevo.ui.menuactions.ActionMenuDelegate;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.MoreOptionsMenuAction;
import com.jallevo.ui.menuactions.OverflowBottomSheetDialog;
import com.jallevo.ui.menuactions.VisibilityCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.customview.view.AbsSavedState;
import kotlin.LazyKt;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.sequences.SequencesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class MenuView extends FrameLayout {
    public static final int $stable = 8;
    /**
     * True from the moment a rebuild is posted until the posted runnable starts; invalidateMenu
     * uses it to keep at most one rebuild pending.
     */
    private boolean invalidateScheduled;
    /**
     * Called with true when the overflow dialog is shown and with false when it is dismissed; null
     * means nobody is told.
     */
    private Function3<? super MenuView, ? super OverflowBottomSheetDialog, ? super Boolean, Unit> menuOverflowStateListener;
    /**
     * Non-null only from showOverflow storing a new dialog until that dialog's dismiss listener
     * clears it; onSaveInstanceState treats non-null as open.
     */
    private OverflowBottomSheetDialog overflowDialog;
    private Provider<? extends OverflowBottomSheetDialog> overflowDialogProvider;
    /**
     * Maximum number of actions in the bar; -1, also the default when the style attribute is
     * absent, turns the cap off in the rebuild.
     */
    private int maxActionsLimit;
    /**
     * Every added action in insertion order, duplicates included; it feeds the allActions menu and
     * the overflow dialog.
     */
    private final List<MenuAction> allMenuActions;
    /**
     * Emptied and refilled by each run of the invalidate runnable; when the cap applies it may
     * start with the overflow action.
     */
    private final List<MenuAction> visibleMenuActions;
    /**
     * Lazy so findViewById runs only on first use, which comes after the constructor has inflated
     * the layout.
     */
    private final Lazy allActionsMenuDelegate;
    private final Lazy visibleActionsMenuDelegate;
    private final Lazy overflowMenuAction;
    private final Runnable invalidateMenuRunnable;
    /**
     * Same list object as allMenuActions, so getMenuActions exposes the live list; changes made
     * through it schedule no rebuild.
     */
    private final List<MenuAction> menuActions;

    public MenuView(Context context) {
        // Mask 2 makes the marker constructor use a null AttributeSet, which then reaches the
        // three-argument constructor with defStyleAttr 0.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Default source of overflow dialogs: a new one for each call, built on this view's
        // context; another provider can be set through the setter below.
        this.overflowDialogProvider = new Provider() {
            @Override
            public final OverflowBottomSheetDialog get() {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new OverflowBottomSheetDialog(context);
            }
        };
        this.maxActionsLimit = -1;
        this.allMenuActions = new ArrayList<>();
        this.visibleMenuActions = new ArrayList<>();
        this.allActionsMenuDelegate = LazyKt.lazy(() -> allActionsMenuDelegate_delegate$lambda$2(this));
        this.visibleActionsMenuDelegate = LazyKt.lazy(() -> visibleActionsMenuDelegate_delegate$lambda$4(this));
        this.overflowMenuAction = LazyKt.lazy(() -> overflowMenuAction_delegate$lambda$7(this));
        this.invalidateMenuRunnable = new Runnable() {
            @Override
            public final void run() {
                MenuView.invalidateMenuRunnable$lambda$8(MenuView.this);
            }
        };
        this.menuActions = this.allMenuActions;

        // Must run before any lazy delegate is read, since those look up R.id.allActions and
        // R.id.visibleActions among the inflated children.
        inflate(context, R.layout.layout_bottom_menu, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
        try {
            // The finally block recycles the TypedArray even if reading throws; an absent
            // attribute keeps the limit at -1.
            maxActionsLimit = ta.getInteger(R.styleable.MenuView_maxActionsLimit, -1);
        } finally {
            ta.recycle();
        }
    }

    public MenuView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    private final ActionMenuDelegate getAllActionsMenuDelegate() {
        return (ActionMenuDelegate) this.allActionsMenuDelegate.getValue();
    }

    private final MoreOptionsMenuAction getOverflowMenuAction() {
        return (MoreOptionsMenuAction) this.overflowMenuAction.getValue();
    }

    private final ActionMenuDelegate getVisibleActionsMenuDelegate() {
        return (ActionMenuDelegate) this.visibleActionsMenuDelegate.getValue();
    }

    /**
     * Delegate over the view that receives every action: addActions builds its menu, and the
     * rebuild prepares it before it reads visibility.
     */
    private static final ActionMenuDelegate allActionsMenuDelegate_delegate$lambda$2(final MenuView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View findViewById = this$0.findViewById(R.id.allActions);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ActionMenuView actionMenuView = (ActionMenuView) findViewById;
        return new ActionMenuDelegate(actionMenuView);
    }

    private static final ActionMenuDelegate visibleActionsMenuDelegate_delegate$lambda$4(final MenuView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View findViewById = this$0.findViewById(R.id.visibleActions);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ActionMenuView actionMenuView = (ActionMenuView) findViewById;
        return new ActionMenuDelegate(actionMenuView);
    }

    /**
     * More-options action whose click opens the overflow sheet and whose visibility depends on how
     * many entries the last rebuild stored.
     */
    private static final MoreOptionsMenuAction overflowMenuAction_delegate$lambda$7(final MenuView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return new MoreOptionsMenuAction(
                action -> overflowMenuAction_delegate$lambda$7$lambda$5(this$0, action),
                new VisibilityCondition(() -> overflowMenuAction_delegate$lambda$7$lambda$6(this$0)));
    }

    /**
     * The boolean from showOverflow is dropped, so a click while a sheet is already open, or while
     * there are no actions, does nothing.
     */
    private static final Unit overflowMenuAction_delegate$lambda$7$lambda$5(MenuView this$0, MenuAction it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.showOverflow();
        return Unit.INSTANCE;
    }

    /**
     * Example with limit 3 and four visible actions: the rebuild stores the overflow action plus
     * three others, and size 4 > 3 makes this true.
     */
    private static final boolean overflowMenuAction_delegate$lambda$7$lambda$6(MenuView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.visibleMenuActions.size() > this$0.maxActionsLimit;
    }

    /**
     * Runs from the view's message queue after invalidateMenu. Clearing the flag first lets a call
     * made during or after this run schedule a new rebuild.
     */
    private static final void invalidateMenuRunnable$lambda$8(MenuView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.invalidateScheduled = false;
        this$0.visibleMenuActions.clear();
        if (!this$0.allMenuActions.isEmpty()) {
            // Called before any isVisible() check below, so visibility is read only after the full
            // menu has been prepared.
            this$0.getAllActionsMenuDelegate().onPrepareOptionsMenu();

            Sequence visibleMenuActions;
            // The cap applies only when a limit is set and there are more actions than it allows.
            // With limit 3 and five actions, four of them visible, count is 4: the overflow action
            // goes first and the first three visible follow. With only three visible, count is 3,
            // no overflow is added and all three are shown.
            if (this$0.maxActionsLimit != -1 && this$0.allMenuActions.size() > this$0.maxActionsLimit) {
                List<MenuAction> allMenuActions = this$0.allMenuActions;
                int count$iv;
                if ((allMenuActions instanceof Collection) && allMenuActions.isEmpty()) {
                    count$iv = 0;
                } else {
                    count$iv = 0;
                    for (MenuAction item$iv : allMenuActions) {
                        // Counts only visible actions, so hidden ones never bring in the overflow;
                        // a count below zero means the int wrapped and is rejected.
                        if (item$iv.isVisible() && ++count$iv < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                    }
                }

                // Too many visible actions: the overflow button is shown first
                if (count$iv > this$0.maxActionsLimit) {
                    this$0.visibleMenuActions.add(0, this$0.getOverflowMenuAction());
                }
                // Sequences are lazy: filter and take do no work until addAll below pulls the
                // elements.
                visibleMenuActions = SequencesKt.take(SequencesKt.filter(CollectionsKt.asSequence(this$0.allMenuActions),
                        it -> invalidateMenuRunnable$lambda$8$lambda$9(it)), this$0.maxActionsLimit);
            } else {
                visibleMenuActions = SequencesKt.filter(CollectionsKt.asSequence(this$0.allMenuActions),
                        it -> invalidateMenuRunnable$lambda$8$lambda$10(it));
            }

            Sequence onlyVisibleActions = visibleMenuActions;

            // Each entry stored is the result of the action's clone(), not the instance held in
            // allMenuActions; an overflow action added earlier stays at index 0.
            CollectionsKt.addAll(this$0.visibleMenuActions, SequencesKt.map((Sequence<MenuAction>) onlyVisibleActions, it -> invalidateMenuRunnable$lambda$8$lambda$13(it)));
        }
        // Rebuilt even with no actions left, so the buttons of removed actions go away.
        this$0.getVisibleActionsMenuDelegate().createMenu(this$0.visibleMenuActions);
        // An open sheet gets the full, uncapped list so it reflects the changed actions while it
        // stays on screen.
        OverflowBottomSheetDialog overflowBottomSheetDialog = this$0.overflowDialog;
        if (overflowBottomSheetDialog != null) {
            overflowBottomSheetDialog.setMenuActions(this$0.allMenuActions);
        }
    }

    private static final boolean invalidateMenuRunnable$lambda$8$lambda$9(MenuAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isVisible();
    }

    private static final boolean invalidateMenuRunnable$lambda$8$lambda$10(MenuAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isVisible();
    }

    /**
     * A CloneNotSupportedException is rethrown as an unchecked IllegalStateException so it can
     * leave the mapping lambda.
     */
    private static final MenuAction invalidateMenuRunnable$lambda$8$lambda$13(MenuAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            return it.clone();
        } catch (CloneNotSupportedException e) {
            // MenuAction is Cloneable; Kotlin's clone() carries no checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens a sheet only when none is open and there are actions, and returns true only then; the
     * field is set after show() returns.
     */
    private final boolean showOverflow() {
        if (this.overflowDialog == null && !this.allMenuActions.isEmpty()) {
            OverflowBottomSheetDialog overflowDialog = this.overflowDialogProvider.get();
            // The sheet lists every action, including those already shown in the bar.
            overflowDialog.setMenuActions(this.allMenuActions);
            overflowDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public final void onShow(DialogInterface dialogInterface) {
                    MenuView.showOverflow$lambda$19$lambda$17(MenuView.this, dialogInterface);
                }
            });
            overflowDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    MenuView.showOverflow$lambda$19$lambda$18(MenuView.this, dialogInterface);
                }
            });
            overflowDialog.show();
            this.overflowDialog = overflowDialog;
            return true;
        }
        return false;
    }

    /**
     * Passes the stored dialog to the listener; checkNotNull throws if the field is still null
     * when the show callback runs.
     */
    private static final void showOverflow$lambda$19$lambda$17(MenuView this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function3<? super MenuView, ? super OverflowBottomSheetDialog, ? super Boolean, Unit> listener = this$0.menuOverflowStateListener;
        if (listener != null) {
            OverflowBottomSheetDialog overflowBottomSheetDialog = this$0.overflowDialog;
            Intrinsics.checkNotNull(overflowBottomSheetDialog);
            listener.invoke(this$0, overflowBottomSheetDialog, Boolean.TRUE);
        }
    }

    private static final void showOverflow$lambda$19$lambda$18(MenuView this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function3<? super MenuView, ? super OverflowBottomSheetDialog, ? super Boolean, Unit> listener = this$0.menuOverflowStateListener;
        if (listener != null) {
            OverflowBottomSheetDialog overflowBottomSheetDialog = this$0.overflowDialog;
            Intrinsics.checkNotNull(overflowBottomSheetDialog);
            listener.invoke(this$0, overflowBottomSheetDialog, Boolean.FALSE);
        }
        // Cleared after the listener so it still receives the dialog. Clearing also lets
        // showOverflow open a new sheet and makes saved state record it as closed.
        this$0.overflowDialog = null;
    }

    public void addAction(MenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        addActions(CollectionsKt.listOf(action));
    }

    /**
     * Appends rather than replaces. The full menu is rebuilt at once, while the visible bar waits
     * for the posted rebuild.
     */
    public void addActions(Collection<? extends MenuAction> menuActions) {
        Intrinsics.checkNotNullParameter(menuActions, "menuActions");
        this.allMenuActions.addAll(menuActions);
        getAllActionsMenuDelegate().createMenu(this.allMenuActions);
        invalidateMenu();
    }

    /**
     * Only the list is emptied here; the bar empties when the posted rebuild runs.
     */
    public void clearActions() {
        this.allMenuActions.clear();
        invalidateMenu();
    }

    public final List<MenuAction> getMenuActions() {
        return this.menuActions;
    }

    public final OverflowBottomSheetDialog getOverflowDialog() {
        return this.overflowDialog;
    }

    public final Provider<? extends OverflowBottomSheetDialog> getOverflowDialogProvider$common_release() {
        return this.overflowDialogProvider;
    }

    /**
     * Returns whether a dialog was held; the field itself is cleared by the dismiss listener, not
     * here.
     */
    public final boolean hideOverflow() {
        OverflowBottomSheetDialog overflowDialog = this.overflowDialog;
        boolean wasShowing = overflowDialog != null;
        if (overflowDialog != null) {
            overflowDialog.dismiss();
        }
        return wasShowing;
    }

    /**
     * Merges calls: any number of calls made before the runnable runs lead to a single rebuild.
     */
    public final void invalidateMenu() {
        if (this.invalidateScheduled) {
            return;
        }
        this.invalidateScheduled = true;
        post(this.invalidateMenuRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses the sheet so it does not stay open after the view leaves its window.
        hideOverflow();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The cast assumes the state came from this class's onSaveInstanceState, and any other
        // Parcelable throws ClassCastException. Reopening needs the actions to be added already,
        // since showOverflow does nothing on an empty list.
        SavedState savedState = (SavedState) state;
        if (savedState.getWasShowingOverflow()) {
            showOverflow();
        } else {
            hideOverflow();
        }
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        Intrinsics.checkNotNull(onSaveInstanceState);
        // Only whether the overflow dialog exists is saved; the actions are not.
        return new SavedState(onSaveInstanceState, this.overflowDialog != null);
    }

    public void setActions(Collection<? extends MenuAction> menuActions) {
        // Null just clears. Otherwise the new collection replaces the old, and both steps share
        // one posted rebuild because the flag is already set.
        clearActions();
        if (menuActions != null) {
            addActions(menuActions);
        }
    }

    public final void setMenuOverflowStateListener(Function3<? super MenuView, ? super OverflowBottomSheetDialog, ? super Boolean, Unit> listener) {
        this.menuOverflowStateListener = listener;
    }

    public final void setOverflowDialog(OverflowBottomSheetDialog overflowBottomSheetDialog) {
        this.overflowDialog = overflowBottomSheetDialog;
    }

    public final void setOverflowDialogProvider$common_release(Provider<? extends OverflowBottomSheetDialog> overflowDialogProvider) {
        Intrinsics.checkNotNullParameter(overflowDialogProvider, "<set-?>");
        this.overflowDialogProvider = overflowDialogProvider;
    }

    /**
     * Parcelable state that holds the view's super state plus one flag saying whether the overflow
     * was open.
     */
    public final static class SavedState extends AbsSavedState implements Parcelable {
        private final boolean wasShowingOverflow;
        public static final Parcelable.Creator<MenuView.SavedState> CREATOR = new Parcelable.Creator<MenuView.SavedState>() {
            @Override
            public MenuView.SavedState createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new MenuView.SavedState(source);
            }

            @Override
            public MenuView.SavedState[] newArray(int size) {
                return new MenuView.SavedState[size];
            }
        };
        public static final MenuView.SavedState.Companion Companion = new Companion(null);

        public SavedState(Parcel source) {
            super(source);
            Intrinsics.checkNotNullParameter(source, "source");
            // Reads the flag after the super state, in the order writeToParcel wrote them; any
            // positive int counts as true.
            this.wasShowingOverflow = source.readInt() > 0;
        }

        public SavedState(Parcelable superState, boolean wasShowingOverflow) {
            super(superState);
            Intrinsics.checkNotNullParameter(superState, "superState");
            this.wasShowingOverflow = wasShowingOverflow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final boolean getWasShowingOverflow() {
            return this.wasShowingOverflow;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            super.writeToParcel(dest, flags);
            // Written after the super state, in the order the Parcel constructor reads it: 1 for
            // open, 0 for closed.
            dest.writeInt(this.wasShowingOverflow ? 1 : 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public static void getCREATOR$annotations() {
            }
        }
    }
}
