/*
 * Shows or hides a view according to whether the account can be upgraded, and makes a click on it
 * start the upgrade with the controller's tag. On each attach to a window, it finds the nearest
 * owner through the view tags and the view's lifecycle owner, then subscribes through bindState.
 * On detach, it disposes that subscription and clears the click listener. The handle field is the
 * only state these steps share.
 */
package com.jallevo.ui.payments;

import android.view.View;

import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class AccountUpgradeContextController {

    public static final int $stable = 8;
    private final View view;
    private final String tag;
    private final View.OnAttachStateChangeListener viewAttachListener;
    /**
     * Called with a context and a flag: it sets VISIBLE (0) or GONE (8) and replaces the click
     * listener; a null tag reaches startAccountUpgrade as the text "null", by way of
     * String.valueOf.
     */
    private final Function2<AccountUpgradeContext, Boolean, Unit> canUpgradeLister;
    /**
     * Disposed before each rebind and on detach, so each controller keeps at most one live
     * subscription.
     */
    private DisposableHandle accountUpgradeListenerHandle;

    public AccountUpgradeContextController(View view, String tag) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.tag = tag;
        this.canUpgradeLister = (context, canUpgrade) -> {
            Intrinsics.checkNotNullParameter(context, "context");
            view.setVisibility(canUpgrade ? 0 : 8);
            view.setOnClickListener((v) -> {
                context.startAccountUpgrade(String.valueOf(AccountUpgradeContextController.this.tag));
            });
            return Unit.INSTANCE;
        };
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                AccountUpgradeContextOwner owner = AccountUpgradeContextKt.get(AccountUpgradeContextOwner.Companion, v);
                AccountUpgradeContext accountUpgradeContext = owner != null ? owner.getAccountUpgradeContext() : null;
                LifecycleOwner host = ViewTreeLifecycleOwner.get(v);
                // With no lifecycle owner in the tree, nothing is bound and the visibility stays
                // as it was; a null context still binds, which hides the view.
                if (host != null) {
                    AccountUpgradeContextController.this.bindState(host, accountUpgradeContext);
                }

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                DisposableHandle handle = AccountUpgradeContextController.this.accountUpgradeListenerHandle;
                if (handle != null) {
                    handle.dispose();
                }

                v.setOnClickListener((View.OnClickListener)null);
            }
        };
        this.viewAttachListener = attachListener;
        view.addOnAttachStateChangeListener(attachListener);
        // Registering alone would miss an attach that already happened, so a view that is already
        // attached is bound at once.
        if (view.isAttachedToWindow()) {
            attachListener.onViewAttachedToWindow(view);
        }

    }

    private final void bindState(LifecycleOwner host, AccountUpgradeContext context) {
        DisposableHandle handle = this.accountUpgradeListenerHandle;
        if (handle != null) {
            handle.dispose();
        }

        // Skipped in layout previews; otherwise the visibility follows the state's value at bind
        // time, and a missing context or state gives GONE.
        if (!this.view.isInEditMode()) {
            StateFlow<Boolean> canUpgradeState = context != null ? context.getAccountCanUpgrade() : null;
            Boolean canUpgrade = canUpgradeState != null ? canUpgradeState.getValue() : null;
            this.view.setVisibility(canUpgrade != null && canUpgrade ? 0 : 8);
        }

        if (context != null) {
            // The returned handle is the one that detach and the next bindState dispose.
            this.accountUpgradeListenerHandle = AccountUpgradeContext.Companion.addOnAccountUpgradeChangeHandler(context, host, this.canUpgradeLister);
        }

    }

    public final String getTag() {
        return this.tag;
    }
}
