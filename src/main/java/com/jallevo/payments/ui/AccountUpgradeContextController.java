/*
 * Shows or hides a view according to whether the account can be upgraded, using the upgrade
 * context found on the view or its ancestors. When the view attaches to a window, the owner is
 * looked up through view tags and, if the view tree has a lifecycle owner, bindState applies the
 * current can-upgrade value and registers a change handler tied to that lifecycle. The handler
 * sets visibility again on each change and installs a click listener that starts an upgrade,
 * passing the tag. On detach, the registration is disposed and the click listener removed. If the
 * view is already attached when the constructor runs, the attach path runs at once.
 */
package com.jallevo.payments.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.jallevo.utils.Disposable;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Utility to bind {@link AccountUpgradeContext} with UI elements.
 * 1. Observes Account upgrade changes
 * 2. Handles visibility of said View
 * 3. Performs upgrade action when clicked.
 */
public final class AccountUpgradeContextController {

    public static final int $stable = 8;
    private final View view;
    private final String tag;
    private final View.OnAttachStateChangeListener viewAttachListener;
    private final Function2<AccountUpgradeContext, Boolean, Unit> canUpgradeLister;
    /**
     * Handle of the current change-handler registration. bindState replaces it and the detach
     * callback disposes it.
     */
    private Disposable accountUpgradeListenerHandle;

    public AccountUpgradeContextController(View view, String tag) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.tag = tag;

        viewAttachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // Stays null when no owner is found on the view or any ancestor. bindState then
                // hides the view (outside edit mode) and registers no handler.
                AccountUpgradeContext context = null;
                AccountUpgradeContextOwner owner = AccountUpgradeContextKt.get(
                        AccountUpgradeContextOwner.COMPANION,
                        v);

                if(owner != null) {
                    context = owner.getAccountUpgradeContext();
                }

                LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(v);
                // With no lifecycle owner in the view tree nothing is bound, so the view keeps
                // whatever visibility and click listener it already had.
                if (lifecycleOwner != null) {
                    bindState(lifecycleOwner, context);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                if (accountUpgradeListenerHandle != null) {
                    accountUpgradeListenerHandle.dispose();
                }

                v.setOnClickListener(null);
            }
        };

        canUpgradeLister = new Function2<AccountUpgradeContext, Boolean, Unit>() {
            @Override
            public Unit invoke(AccountUpgradeContext context, Boolean visible) {
                Intrinsics.checkNotNullParameter(context, "context");

                AccountUpgradeContextController.this.view.setVisibility(visible ? View.VISIBLE
                        : View.GONE);
                AccountUpgradeContextController.this.view.setOnClickListener(v -> {
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(AccountUpgradeContextController.this, "this$0");
                    // String.valueOf turns a null tag into the text "null", so the upgrade is
                    // always started with a non-null string.
                    context.startAccountUpgrade(String.valueOf(AccountUpgradeContextController.this.getTag()));
                });
                return Unit.INSTANCE;
            }
        };

        view.addOnAttachStateChangeListener(viewAttachListener);

        // The attach listener only fires on later attaches, so a view that is already attached is
        // bound directly here.
        if(view.isAttachedToWindow()) {
            viewAttachListener.onViewAttachedToWindow(view);
        }
    }

    private void bindState(LifecycleOwner lifecycleOwner, AccountUpgradeContext context) {
        // Disposing the previous registration first keeps repeated attaches from stacking several
        // handlers on the same view.
        if (accountUpgradeListenerHandle != null) {
            accountUpgradeListenerHandle.dispose();
        }

        // Edit mode leaves visibility untouched. Otherwise the view is VISIBLE only when the
        // context, its flow and the flow's value are all non-null and the value is true. For
        // example, a value of false or null gives GONE.
        if (!view.isInEditMode()) {
            StateFlow<Boolean> accountCanUpgrade;
            Boolean canUpgrade;
            view.setVisibility(context != null
                    && (accountCanUpgrade = context.getAccountCanUpgrade()) != null
                    && (canUpgrade = accountCanUpgrade.getValue()) != null
                    && canUpgrade
                    ? View.VISIBLE
                    : View.GONE);
        }

        if (context != null) {
            // The handler is tied to lifecycleOwner. If there is no context, nothing is registered
            // and no click listener is installed.
            accountUpgradeListenerHandle = AccountUpgradeContext.Companion.addOnAccountUpgradeChangeHandler(context, lifecycleOwner, canUpgradeLister);
        }
    }

    public final String getTag() {
        return this.tag;
    }
}
