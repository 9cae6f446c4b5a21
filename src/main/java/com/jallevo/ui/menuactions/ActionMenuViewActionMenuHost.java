/*
 * Binds an ActionMenuView to an ActionMenuState. When a dialog provider is given, it replaces the
 * view's overflow popup with an OverflowBottomSheetDialog. Setting the state through the
 * observable delegate moves the host's change and click-handled listeners from the old state to
 * the new one, and enables or cancels the scheduled overflow refresh. State changes request a
 * layout at once and defer the refresh, which re-runs the prepare listeners on an open sheet,
 * rewires the overflow button and reserves overflow space. The open sheet is tracked in one field
 * that is set after show and cleared by the dismiss listener, and SavedState carries only whether
 * it was open.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ActionMenuViewActionMenuHost implements ActionMenuHost<ActionMenuState> {
    /**
     * Reference to the actionMenuState property; its single element is passed to the delegate on
     * every get and set.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ActionMenuViewActionMenuHost.class, "actionMenuState", "getActionMenuState()Lcom/jallevo/ui/menuactions/ActionMenuState;", 0))};
    private final ActionMenuView actionMenuView;
    private final boolean enableGroups;
    /**
     * Passed unchanged to ActionItemMenuAdapter; it is null when the bridge's bit 4 is set.
     */
    private final Function1<ActionMenuItem, Integer> showAsActionFlagsOverride;
    /**
     * When null, showOverflow always returns false and the overflow button is never taken over, so
     * the view keeps its default overflow handling.
     */
    private final Function1<Context, OverflowBottomSheetDialog> overflowDialogProvider;
    final ActionItemMenuAdapter actionMenuAdapter;
    /**
     * The same instance is added to and removed from each state's click-handled listeners, so
     * removal by equality finds it again.
     */
    final Function2<ActionMenuItem, Boolean, Unit> onActionItemHandledListener;
    private final ReadWriteProperty actionMenuStateDelegate;
    private final View.OnClickListener onOverflowClickListener;
    /**
     * Kept as one instance for the same reason as the click-handled listener: it must be removable
     * from the old state's change listeners.
     */
    final Function1<ActionMenuState, Unit> actionMenuStateInvalidationListener;
    /**
     * Run in registration order on each new dialog before it is shown, and again on the open
     * dialog at every deferred refresh.
     */
    private final List<Function1<OverflowBottomSheetDialog, Unit>> overflowDialogPrepareListeners;
    /**
     * Non-null from the moment showOverflow records a dialog until that dialog's dismiss listener
     * clears it; while set, it stops a second sheet from opening.
     */
    private OverflowBottomSheetDialog overflowDialog;
    /**
     * Told true when a dialog is shown and false when it is dismissed; may be null, in which case
     * both events are ignored.
     */
    private Function2<? super OverflowBottomSheetDialog, ? super Boolean, Unit> menuOverflowStateListener;
    /**
     * Runs invalidateOverflow on the constructor's dispatcher; it is enabled only while a non-null
     * state is attached.
     */
    final ScheduledAction invalidateOverflowAction;
    public static final int $stable = 8;

    /**
     * Parcelable snapshot holding only whether the overflow sheet was open, written as a single
     * int.
     */
    public static final class SavedState implements Parcelable {
        private final boolean wasShowingOverflow;
        public static final Companion Companion = new Companion(null);
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public ActionMenuViewActionMenuHost.SavedState createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new ActionMenuViewActionMenuHost.SavedState(source);
            }

            @Override
            public ActionMenuViewActionMenuHost.SavedState[] newArray(int size) {
                return new ActionMenuViewActionMenuHost.SavedState[size];
            }
        };

        public SavedState(boolean wasShowingOverflow) {
            this.wasShowingOverflow = wasShowingOverflow;
        }

        public final boolean getWasShowingOverflow() {
            return this.wasShowingOverflow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public SavedState(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // Any positive int reads as true, matching the 1 written by writeToParcel; 0 or a
            // negative value reads as false.
            this.wasShowingOverflow = source.readInt() > 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(this.wasShowingOverflow ? 1 : 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    /**
     * Default-argument bridge: each set bit in defaults replaces one argument. Bit 2 sets
     * enableGroups true, 4 sets a null override, 8 uses Dispatchers.Main as the dispatcher, and 16 uses a
     * provider that builds an OverflowBottomSheetDialog from the context. For example, defaults =
     * 18 (2|16) replaces only enableGroups and the provider.
     */
    public ActionMenuViewActionMenuHost(ActionMenuView actionMenuView, boolean enableGroups, Function1 showAsActionFlagsOverride, CoroutineDispatcher dispatcher, Function1 overflowDialogProvider, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(actionMenuView, (defaults & 2) != 0 ? true : enableGroups, (defaults & 4) != 0 ? null : showAsActionFlagsOverride, (defaults & 8) != 0 ? Dispatchers.getMain() : dispatcher, (defaults & 16) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return new OverflowBottomSheetDialog((Context) obj);
            }
        } : overflowDialogProvider);
    }

    /**
     * The call form with every other argument at its default (bits 2, 4, 8 and 16 of the bridge).
     */
    public ActionMenuViewActionMenuHost(ActionMenuView actionMenuView) {
        this(actionMenuView, false, null, null, null, 30, null);
    }

    public final ActionMenuView getActionMenuView() {
        return this.actionMenuView;
    }

    public final boolean getEnableGroups() {
        return this.enableGroups;
    }

    public final Function1<ActionMenuItem, Integer> getShowAsActionFlagsOverride() {
        return this.showAsActionFlagsOverride;
    }

    public final Function1<Context, OverflowBottomSheetDialog> getOverflowDialogProvider() {
        return this.overflowDialogProvider;
    }

    public final OverflowBottomSheetDialog getOverflowDialog() {
        return this.overflowDialog;
    }

    public ActionMenuViewActionMenuHost(ActionMenuView actionMenuView, boolean enableGroups, Function1<? super ActionMenuItem, Integer> showAsActionFlagsOverride, final CoroutineDispatcher dispatcher, final Function1<? super Context, OverflowBottomSheetDialog> overflowDialogProvider) {
        Intrinsics.checkNotNullParameter(actionMenuView, "actionMenuView");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.actionMenuView = actionMenuView;
        this.enableGroups = enableGroups;
        this.showAsActionFlagsOverride = (Function1<ActionMenuItem, Integer>) showAsActionFlagsOverride;
        this.overflowDialogProvider = (Function1<Context, OverflowBottomSheetDialog>) overflowDialogProvider;
        Context context = actionMenuView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Menu menu = actionMenuView.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        // The adapter is built over the view's own context and Menu, with the same dispatcher that
        // later drives the refresh action.
        this.actionMenuAdapter = new ActionItemMenuAdapter(context, menu, false, dispatcher, showAsActionFlagsOverride);
        this.onActionItemHandledListener = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ActionMenuViewActionMenuHost.onActionItemHandled(ActionMenuViewActionMenuHost.this, (ActionMenuItem) obj, ((Boolean) obj2).booleanValue());
            }
        };
        // The delegate starts at null. afterChange fires only on setActionMenuState, after the
        // constructor has assigned the listener and action fields it uses.
        final ActionMenuState actionMenuState = null;
        this.actionMenuStateDelegate = new ObservableProperty<ActionMenuState>(actionMenuState) {
            @Override
            protected boolean beforeChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                return true;
            }

            @Override
            protected void afterChange(KProperty<?> property, ActionMenuState oldValue, ActionMenuState newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                ActionMenuState state = newValue;
                ActionMenuState previousState = oldValue;
                // The adapter is updated even when the same state is set again; everything below
                // runs only on a real change.
                ActionMenuViewActionMenuHost.this.actionMenuAdapter.setActionMenuState(state);
                if (previousState != state) {
                    // Detaching from the old state also disables and unschedules a pending
                    // refresh, because invalidateOverflow throws when no state is set.
                    if (previousState != null) {
                        previousState.getOnItemClickHandledListeners().remove(ActionMenuViewActionMenuHost.this.onActionItemHandledListener);
                        previousState.getOnChangeListeners().remove(ActionMenuViewActionMenuHost.this.actionMenuStateInvalidationListener);
                        ActionMenuViewActionMenuHost.this.invalidateOverflowAction.setEnabled(false);
                        ActionMenuViewActionMenuHost.this.invalidateOverflowAction.unschedule();
                    }
                    if (state != null) {
                        ActionMenuViewActionMenuHost.this.invalidateOverflowAction.setEnabled(true);
                        state.getOnChangeListeners().add(ActionMenuViewActionMenuHost.this.actionMenuStateInvalidationListener);
                        state.getOnItemClickHandledListeners().add(ActionMenuViewActionMenuHost.this.onActionItemHandledListener);
                    }
                    OverflowBottomSheetDialog overflowDialog = ActionMenuViewActionMenuHost.this.getOverflowDialog();
                    if (overflowDialog != null) {
                        overflowDialog.setActionMenuState(state);
                    }
                    // Clearing the state closes any open sheet. For example,
                    // setActionMenuState(null) with a dialog open dismisses it, and the dismiss
                    // listener then nulls overflowDialog.
                    if (state == null) {
                        ActionMenuViewActionMenuHost.this.hideOverflow();
                    }
                }
            }
        };
        this.onOverflowClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionMenuViewActionMenuHost.onOverflowClick(ActionMenuViewActionMenuHost.this, view);
            }
        };
        this.actionMenuStateInvalidationListener = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ActionMenuViewActionMenuHost.onActionMenuStateInvalidated(ActionMenuViewActionMenuHost.this, (ActionMenuState) obj);
            }
        };
        this.overflowDialogPrepareListeners = new ArrayList<>();
        this.invalidateOverflowAction = new ScheduledAction(dispatcher, new Function0() {
            @Override
            public final Object invoke() {
                return ActionMenuViewActionMenuHost.invalidateOverflow(ActionMenuViewActionMenuHost.this);
            }
        });
        // Taps on items the view shows directly are routed by item id to the adapter, and its
        // boolean becomes the click result.
        actionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                return ActionMenuViewActionMenuHost.this.actionMenuAdapter.performClick(menuItem.getItemId());
            }
        });
        // Only with a provider is the overflow button taken over when the view adds it;
        // invalidateOverflow repeats this under the same condition.
        if (overflowDialogProvider != null) {
            actionMenuView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    ActionMenuView.LayoutParams layoutParams;
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Intrinsics.checkNotNullParameter(child, "child");
                    ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
                    if (childLayoutParams instanceof ActionMenuView.LayoutParams) {
                        layoutParams = (ActionMenuView.LayoutParams) childLayoutParams;
                    } else {
                        layoutParams = null;
                    }
                    if (layoutParams != null && layoutParams.isOverflowButton) {
                        // The existing touch listener is removed first, so only the click listener
                        // set below handles the button.
                        child.setOnTouchListener(null);
                        child.setOnClickListener(ActionMenuViewActionMenuHost.this.onOverflowClickListener);
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
        actionMenuView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Detaching the view from its window dismisses an open sheet.
                ActionMenuViewActionMenuHost.this.hideOverflow();
            }
        });
    }

    @Override
    public ActionMenuState getActionMenuState() {
        return (ActionMenuState) this.actionMenuStateDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Click-handled callback from the state. The sheet closes only when the click was handled; for
     * example, handled=false leaves it open.
     */
    private static Unit onActionItemHandled(ActionMenuViewActionMenuHost host, ActionMenuItem actionMenuItem, boolean handled) {
        Intrinsics.checkNotNullParameter(actionMenuItem, "<unused var>");
        if (handled) {
            host.hideOverflow();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setActionMenuState(ActionMenuState actionMenuState) {
        this.actionMenuStateDelegate.setValue(this, delegatedProperties[0], actionMenuState);
    }

    public final void setMenuOverflowStateListener(Function2<? super OverflowBottomSheetDialog, ? super Boolean, Unit> menuOverflowStateListener) {
        this.menuOverflowStateListener = menuOverflowStateListener;
    }

    private static void onOverflowClick(ActionMenuViewActionMenuHost host, View view) {
        host.showOverflow();
    }

    /**
     * Returns false without side effects when there is no provider, a dialog is already recorded,
     * no state is set, or the state has no visible items. Otherwise it builds, prepares, shows and
     * records a new sheet and returns true.
     */
    private final boolean showOverflow() {
        ActionMenuState actionMenuState;
        if (this.overflowDialogProvider == null || this.overflowDialog != null || (actionMenuState = getActionMenuState()) == null || !ActionMenuStateKt.getHasVisibleItems(actionMenuState)) {
            return false;
        }
        // The dialog is built from the view's context and given the current state before its show
        // and dismiss listeners are attached.
        final OverflowBottomSheetDialog dialog = this.overflowDialogProvider.invoke(this.actionMenuView.getContext());
        dialog.setActionMenuState(getActionMenuState());
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                ActionMenuViewActionMenuHost.onOverflowShown(ActionMenuViewActionMenuHost.this, dialog, dialogInterface);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                ActionMenuViewActionMenuHost.onOverflowDismissed(ActionMenuViewActionMenuHost.this, dialog, dialogInterface);
            }
        });
        // Prepare listeners see the dialog before show, so their changes are already in place when
        // it first appears.
        Iterator<Function1<OverflowBottomSheetDialog, Unit>> it = this.overflowDialogPrepareListeners.iterator();
        while (it.hasNext()) {
            it.next().invoke(dialog);
        }
        dialog.show();
        // Recorded only after show; the dismiss listener clears it again.
        this.overflowDialog = dialog;
        return true;
    }

    private static void onOverflowShown(ActionMenuViewActionMenuHost host, OverflowBottomSheetDialog dialog, DialogInterface dialogInterface) {
        Function2<? super OverflowBottomSheetDialog, ? super Boolean, Unit> listener = host.menuOverflowStateListener;
        if (listener != null) {
            listener.invoke(dialog, true);
        }
    }

    /**
     * Clearing the field here is what lets hideOverflow and showOverflow treat the sheet as
     * closed. The state listener is told before the field is cleared.
     */
    private static void onOverflowDismissed(ActionMenuViewActionMenuHost host, OverflowBottomSheetDialog dialog, DialogInterface dialogInterface) {
        Function2<? super OverflowBottomSheetDialog, ? super Boolean, Unit> listener = host.menuOverflowStateListener;
        if (listener != null) {
            listener.invoke(dialog, false);
        }
        host.overflowDialog = null;
    }

    /**
     * Returns a handle that removes one matching entry each time it is disposed. For example, with
     * listeners [A, B, A], disposing A's handle leaves [A, B]; disposing it again leaves [B], and
     * once nothing matches it does nothing.
     */
    public final DisposableHandle addOverflowPrepareListener(final Function1<? super OverflowBottomSheetDialog, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.overflowDialogPrepareListeners.add((Function1<OverflowBottomSheetDialog, Unit>) listener);
        // Disposing removes the last registration of this listener.
        return () -> {
            List<Function1<OverflowBottomSheetDialog, Unit>> list = this.overflowDialogPrepareListeners;
            ListIterator<Function1<OverflowBottomSheetDialog, Unit>> listIterator = list.listIterator(list.size());
            int index;
            while (true) {
                if (listIterator.hasPrevious()) {
                    if (Intrinsics.areEqual(listIterator.previous(), listener)) {
                        index = listIterator.nextIndex();
                        break;
                    }
                } else {
                    index = -1;
                    break;
                }
            }
            if (index != -1) {
                this.overflowDialogPrepareListeners.remove(index);
            }
        };
    }

    /**
     * Returns whether a sheet was recorded. The state is detached from the dialog before dismiss,
     * and overflowDialog is cleared by the dismiss listener rather than here.
     */
    public final boolean hideOverflow() {
        boolean wasOpen = this.overflowDialog != null;
        OverflowBottomSheetDialog overflowBottomSheetDialog = this.overflowDialog;
        if (overflowBottomSheetDialog != null) {
            overflowBottomSheetDialog.setActionMenuState(null);
            overflowBottomSheetDialog.dismiss();
        }
        return wasOpen;
    }

    public final Parcelable onSaveInstanceState() {
        // True while a dialog is recorded, including the span between show and the show callback.
        return new SavedState(this.overflowDialog != null);
    }

    public final void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The state must be a SavedState, or the cast throws ClassCastException. Restoring true
        // reopens the sheet only if showOverflow's conditions hold; restoring false closes any
        // open one.
        SavedState savedState = (SavedState) state;
        if (savedState.getWasShowingOverflow()) {
            showOverflow();
        } else {
            hideOverflow();
        }
    }

    /**
     * Runs on each state change: layout is requested at once, while the overflow refresh goes
     * through the scheduled action on the dispatcher.
     */
    private static Unit onActionMenuStateInvalidated(ActionMenuViewActionMenuHost host, ActionMenuState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        host.actionMenuView.requestLayout();
        host.invalidateOverflowAction.schedule();
        return Unit.INSTANCE;
    }

    /**
     * Deferred refresh. It re-runs the prepare listeners on an open sheet, takes over the overflow
     * button again, then reserves overflow space only when the state has visible items.
     */
    private static Unit invalidateOverflow(ActionMenuViewActionMenuHost host) {
        OverflowBottomSheetDialog overflowDialog = host.overflowDialog;
        if (overflowDialog != null) {
            Iterator<Function1<OverflowBottomSheetDialog, Unit>> iterator = host.overflowDialogPrepareListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke(overflowDialog);
            }
        }
        if (host.overflowDialogProvider != null) {
            View overflowButton = ActionMenuViewActionMenuHostKt.getOverflowButton(host.actionMenuView);
            if (overflowButton != null) {
                // Replace the default overflow popup handling with the bottom sheet.
                overflowButton.setOnTouchListener(null);
                overflowButton.setOnClickListener(host.onOverflowClickListener);
            }
        }
        ActionMenuView actionMenuView = host.actionMenuView;
        ActionMenuState actionMenuState = host.getActionMenuState();
        // The action is disabled and unscheduled whenever the state is cleared, so a state is
        // expected here; a null throws IllegalStateException.
        if (actionMenuState == null) {
            throw new IllegalStateException("Required value was null.");
        }
        actionMenuView.setOverflowReserved(ActionMenuStateKt.getHasVisibleItems(actionMenuState));
        return Unit.INSTANCE;
    }
}
