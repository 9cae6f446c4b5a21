package com.jallevo.ui.payments;

import android.view.View;

import unnamed.bj4;
import unnamed.eng;
import unnamed.ig8;
import unnamed.n3f;
import unnamed.pg6;
import unnamed.po7;
import unnamed.z2h;

/**
 * Shows the view only while the nearest AccountUpgradeContext reports that the account can
 * upgrade, and rebinds on every window attach.
 */
public final class AccountUpgradeContextController {

    public static final int $stable = 8;
    private final View view;
    private final String tag;
    private final View.OnAttachStateChangeListener viewAttachListener;
    private final pg6<AccountUpgradeContext, Boolean, eng> canUpgradeLister;
    private bj4 accountUpgradeListenerHandle;

    public AccountUpgradeContextController(View view, String tag) {
        po7.h(view, "view");
        this.view = view;
        this.tag = tag;
        // Runs on each upgrade-state change. It switches between VISIBLE (0) and GONE (8) and
        // rewires the click to the context from the latest callback. A null tag is sent as the
        // string "null".
        this.canUpgradeLister = (context, canUpgrade) -> {
            po7.h(context, "context");
            view.setVisibility(canUpgrade ? 0 : 8);
            view.setOnClickListener((v) -> {
                context.startAccountUpgrade(String.valueOf(AccountUpgradeContextController.this.tag));
            });
            return eng.a;
        };
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                po7.h(v, "v");
                // Looked up on attach, not in the constructor, because the ancestors that carry
                // the owner tag are only reachable once the view is in a hierarchy.
                AccountUpgradeContextOwner owner = AccountUpgradeContextKt.get(AccountUpgradeContextOwner.COMPANION, v);
                AccountUpgradeContext accountUpgradeContext = owner != null ? owner.getAccountUpgradeContext() : null;
                ig8 host = z2h.a(v);
                // With no host nothing is bound, so the view keeps its current visibility.
                if (host != null) {
                    AccountUpgradeContextController.this.bindState(host, accountUpgradeContext);
                }

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                po7.h(v, "v");
                bj4 handle = AccountUpgradeContextController.this.accountUpgradeListenerHandle;
                if (handle != null) {
                    handle.dispose();
                }

                // Cleared so that a detached view can no longer start an upgrade.
                v.setOnClickListener((View.OnClickListener)null);
            }
        };
        this.viewAttachListener = attachListener;
        view.addOnAttachStateChangeListener(attachListener);
        // The listener only reports later transitions, so an already attached view has to be bound
        // by hand here.
        if (view.isAttachedToWindow()) {
            attachListener.onViewAttachedToWindow(view);
        }

    }

    private final void bindState(ig8 host, AccountUpgradeContext context) {
        // Drop the previous subscription first, so repeated attaches leave at most one handler
        // registered.
        bj4 handle = this.accountUpgradeListenerHandle;
        if (handle != null) {
            handle.dispose();
        }

        // In edit mode the visibility from the layout is left as it is. A missing context, state
        // or value hides the view.
        if (!this.view.isInEditMode()) {
            n3f<Boolean> canUpgradeState = context != null ? context.getAccountCanUpgrade() : null;
            Boolean canUpgrade = canUpgradeState != null ? canUpgradeState.getValue() : null;
            this.view.setVisibility(canUpgrade != null && canUpgrade ? 0 : 8);
        }

        if (context != null) {
            this.accountUpgradeListenerHandle = AccountUpgradeContext.COMPANION.addOnAccountUpgradeChangeHandler(context, host, this.canUpgradeLister);
        }

    }

    public final String getTag() {
        return this.tag;
    }
}
