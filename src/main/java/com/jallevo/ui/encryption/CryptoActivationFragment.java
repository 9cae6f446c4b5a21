/*
 * A toolbar fragment for the crypto activation layout that hands progress tracking to
 * CryptoActivationService while the fragment is not started. onStart stops the service and clears
 * its result notification; onStop starts the service again. The status bar notifier view model is
 * resolved lazily the first time getStatusBarNotifier runs.
 */
package com.jallevo.ui.encryption;

import com.jallevo.ui.StatusBarNotifierViewModel;
import com.jallevo.base.views.ToolbarFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CryptoActivationFragment extends ToolbarFragment {
    public static final int $stable = 8;

    private final Lazy<StatusBarNotifierViewModel> statusBarNotifierDelegate;

    @Override
    public void onStart() {
        super.onStart();
        // The service stops first, and then any result notification it posted is removed, so no
        // old outcome stays in the status bar while the screen is shown.
        CryptoActivationService.stop(this.requireContext());
        this.getStatusBarNotifier().removeAllNotifications(R.id.notification_id_crypto_activation_result);
    }

    @Override
    public void onStop() {
        super.onStop();
        CryptoActivationService.start(this.requireContext());
    }

    private final StatusBarNotifierViewModel getStatusBarNotifier() {
        return this.statusBarNotifierDelegate.getValue();
    }

    public CryptoActivationFragment() {
        super(R.layout.fragment_crypto_activation, R.id.toolbar, R.string.pCloud_crypto, Boolean.TRUE);
        // LazyThreadSafetyMode.NONE uses no locking, so getStatusBarNotifier must be called from a
        // single thread. The injector gets a null key and this fragment as both factory source and
        // owner.
        this.statusBarNotifierDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StatusBarNotifierInjector(null, this, this));
    }
}
