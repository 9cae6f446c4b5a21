package com.jallevo.crypto.ui;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoState;
import com.jallevo.utils.SLog;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Runs the crypto activation (setup with password and hint) for the activation progress screen
 * (SupportCryptoActivationProgressFragment) and reports it as CryptoActivationEvents on the event
 * driver: STARTED when the setup begins, then SUCCESS or FAILED when CryptoManager.setupCrypto
 * completes. At most one activation runs at a time.
 */
public class CryptoSetupPresenter {

    private static final String TAG = CryptoSetupPresenter.class.getSimpleName();

    private final Provider<CryptoManager> cryptoManagerProvider;
    private final EventDriver eventDriver;

    private Subscription activation;
    private CryptoActivationEvent lastEvent;

    @Inject
    public CryptoSetupPresenter(Provider<CryptoManager> cryptoManagerProvider, EventDriver eventDriver) {
        this.cryptoManagerProvider = cryptoManagerProvider;
        this.eventDriver = eventDriver;
    }

    /**
     * Connects a (re)created screen to the activation: the last event of a running or finished
     * activation is posted again, so the screen shows where it stands.
     */
    public synchronized void bindActivationService(String password, String hint) {
        if (lastEvent != null) {
            eventDriver.post(lastEvent);
        }
    }

    /**
     * Starts the activation unless one is already running.
     */
    public synchronized void startActivationService(String password, String hint) {
        if (activation != null && !activation.isUnsubscribed()) {
            return;
        }
        post(new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.STARTED));
        activation = cryptoManagerProvider.get()
                .setupCrypto(password, hint != null ? hint : "")
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.SUCCESS);
                    event.setIsCryptoSetUp(true);
                    post(event);
                }, error -> {
                    SLog.e(TAG, "Crypto activation failed", error);
                    CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
                    event.setErrorMessage(error.getMessage());
                    event.setIsCryptoSetUp(false);
                    post(event);
                });
    }

    /**
     * True when the user's crypto is already set up (locked or unlocked), so there is nothing to
     * activate.
     */
    public boolean isSetupComplete() {
        CryptoState state = cryptoManagerProvider.get().cryptoState().getState();
        return state instanceof CryptoState.Locked
                || state instanceof CryptoState.Unlocking
                || state instanceof CryptoState.Unlocked;
    }

    private void post(CryptoActivationEvent event) {
        synchronized (this) {
            lastEvent = event;
        }
        eventDriver.post(event);
    }
}
