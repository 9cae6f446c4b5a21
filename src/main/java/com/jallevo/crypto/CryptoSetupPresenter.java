/*
 * Decides which crypto setup screen to show and moves between screens as setup, payment and
 * activation proceed. The State is derived from the cached user's crypto flags and from whether
 * the bound activation service reports running. Each State renders itself through the registered
 * CryptoSetupFlowActionsListener. The constructor computes the first state, and registerListener
 * shows it at once. User-info change events recompute the state without showing a screen. The flow
 * methods set a state and usually show it right away.
 */
package com.jallevo.crypto;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jallevo.MyApplication;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.messaging.EventDriver;
import com.jallevo.utils.SLog;

public class CryptoSetupPresenter {
    private static final String TAG = CryptoSetupPresenter.class.getSimpleName();

    private CryptoSetupFlowActionsListener cryptoFlowListener;
    private DBHelper DB_Link;
    private PCUser user;
    private CryptoActivationService cryptoActivationService;
    /**
     * Reflects the return value of the last bindService call, so a later bind or stop knows
     * whether to unbind first.
     */
    private boolean activationServiceBound;

    /**
     * Set by determineState in the constructor, so it is never null after construction.
     */
    public State state;
    private ServiceConnection cryptoActivationConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            CryptoActivationService.CryptoBinder binder = (CryptoActivationService.CryptoBinder) iBinder;
            // Only a connection fills this reference, and only this reference makes
            // isServiceRunning able to return true.
            cryptoActivationService = binder.getService();
            SLog.w(TAG, "onServiceConnected : isActivationServiceRunning " + isServiceRunning());
        }
    };

    /**
     * Consumes the event, reloads the cached user and recomputes the state, but shows no new
     * screen.
     */
    private ChangeUserInfoEvent.Listener changeUserInfoListener = new ChangeUserInfoEvent.Listener() {
        @Override
        public void onEvent(ChangeUserInfoEvent event) {
            SLog.w("CryptoSetupPresenter", "changeUserInfoListener onEvent");
            MyApplication.getInstance().getSubscriptionManager().consumeEvent(event);
            user = DB_Link.getCachedUser();
            determineState();
        }
    };

    public static class ChangeUserInfoEvent {
        public static interface Listener extends EventDriver.EventListener<ChangeUserInfoEvent> {
            void onEvent(ChangeUserInfoEvent event);
        }
    }

    /**
     * Each constant's showScreen calls cryptoFlowListener, so a listener must be registered before
     * any screen is shown.
     */
    public enum State {
        Initial {
            @Override
            public void showScreen(CryptoSetupPresenter presenter) {
                SubscriptionType subscriptionType = presenter.determineSubscriptionType();
                presenter.cryptoFlowListener.showInitialScreen(subscriptionType);
            }
        },
        SetUp {
            @Override
            public void showScreen(CryptoSetupPresenter presenter) {
                presenter.cryptoFlowListener.showCryptoSetupSteps();
            }
        },
        Activation {
            @Override
            public void showScreen(CryptoSetupPresenter presenter) {
                // The activation screen is opened with null for both of its arguments.
                presenter.cryptoFlowListener.showCryptoActivationFragment(null, null);
            }
        },
        Buying {
            @Override
            public void showScreen(CryptoSetupPresenter presenter) {
                presenter.cryptoFlowListener.showBuyScreens();
            }
        },
        Activated {
            @Override
            public void showScreen(CryptoSetupPresenter presenter) {
                presenter.cryptoFlowListener.showCryptoFolder();
            }
        },
        /**
         * An expired user gets the same initial screen as a new one, and its subscription type
         * comes out as Regular.
         */
        Expired {
            @Override
            public void showScreen(CryptoSetupPresenter presenter) {
                SubscriptionType subscriptionType = presenter.determineSubscriptionType();
                presenter.cryptoFlowListener.showInitialScreen(subscriptionType);
            }
        };

        public abstract void showScreen(CryptoSetupPresenter presenter);
    }

    public enum SubscriptionType {
        Regular,
        Trial,
        Subscribed
    }

    public CryptoSetupPresenter() {
        DB_Link = DBHelper.getInstance();
        user = DB_Link.getCachedUser();
        // Registered for this object's lifetime; no unregister of this event listener appears in
        // the class.
        MyApplication.getInstance().getDefaultEventDriver().register(changeUserInfoListener);
        // No service is bound yet, so a user without crypto set up starts in Initial, never in
        // Activation.
        determineState();
    }

    public void registerListener(CryptoSetupFlowActionsListener listener) {
        this.cryptoFlowListener = listener;
        showScreen();
    }

    public void showScreen() {
        state.showScreen(this);
    }

    public void unregisterListener() {
        cryptoFlowListener = null;
    }

    /**
     * Synchronized because it runs from the constructor, from event callbacks and from the payment
     * and reset flows. A set-up user stays Activated while expired as long as gracePeriodInDays is
     * at least 0 (for example 0 gives Activated and -1 gives Expired).
     */
    private synchronized void determineState() {

        if (isCryptoSetup()) {
            if ((!user.isCryptoExpired())
                    || (user.isCryptoExpired() && user.gracePeriodInDays() >= 0)) {
                state = State.Activated;
            } else {
                state = State.Expired;
            }
        } else {
            if (isServiceRunning()) {
                state = State.Activation;
            }else {
                state = State.Initial;
            }
        }
        SLog.e(TAG, "determineState "+ state.name());
    }

    /**
     * Regular for Expired. For a non-business user who is set up or has no crypto subscription, it
     * is Regular inside the grace period and Trial otherwise. It is Subscribed in the remaining
     * cases: business users, or users who are not set up but are subscribed.
     */
    public SubscriptionType determineSubscriptionType() {
        if (state == State.Expired) {
            return SubscriptionType.Regular;
        } else if (!isBusiness() && (isCryptoSetup() || !hasCryptoSubscription())) {
            if (user.isCryptoExpired() && user.gracePeriodInDays() >= 0) {
                return SubscriptionType.Regular;
            }
            return SubscriptionType.Trial;
        }
        return SubscriptionType.Subscribed;
    }

    public boolean isCryptoSetup() {
        return user.isCryptoSetup;
    }

    private boolean isBusiness() {
        return user.isBusiness;
    }

    private boolean hasCryptoSubscription() {
        return user.isCryptoSubscribed;
    }

    public void startSetUP() {
        state = State.SetUp;
        state.showScreen(this);
    }

    public void startActivation() {
        // Unlike the other flow methods, this one does not show a screen.
        state = State.Activation;
    }

    public void cryptoActivated() {
        stopCryptoActivationService();
        state = State.Activated;
        state.showScreen(this);
    }

    public void activationFaild() {
        // The service is stopped first, so the log below reports it as not running.
        stopCryptoActivationService();
        state = State.SetUp;
        state.showScreen(this);

        SLog.d(TAG, "activationFaild  state : "+state.name());
        SLog.d(TAG, "isrunning   : "+isServiceRunning());
    }

    public void startBuying() {
        state = State.Buying;
        state.showScreen(this);
    }

    /**
     * A user who has paid but is not set up goes into the setup steps, otherwise straight to the
     * folder.
     */
    public void successfullPayment() {
        if (!isCryptoSetup()) {
            startSetUP();
        } else {
            state = State.Activated;
            state.showScreen(this);
        }
    }

    public void failedPayment() {
        // The state is recomputed from the cached user, so it may land back on Initial, Expired or
        // Activated.
        determineState();
        state.showScreen(this);
    }

    public void resetState() {
        determineState();
    }

    public void bindActivationService(String passphrase, String hint) {
        MyApplication application = MyApplication.getInstance();
        Intent startCryptoService = CryptoActivationService.getStartIntent(application, passphrase, hint);
        // A previous binding is released first so the same connection is not bound twice.
        if (activationServiceBound) {
            application.unbindService(cryptoActivationConnection);
        }
        // BIND_ABOVE_CLIENT binds the service with the passphrase and hint carried in the start
        // intent.
        activationServiceBound = application.bindService(startCryptoService, cryptoActivationConnection, Context.BIND_ABOVE_CLIENT);
    }

    public void stopCryptoActivationService() {
        MyApplication application = MyApplication.getInstance();
        Intent bindCryptoActivationService = new Intent(application, CryptoActivationService.class);
        // Stops the service by component and then unbinds, and clearing the reference makes
        // isServiceRunning return false.
        application.stopService(bindCryptoActivationService);
        if (activationServiceBound) {
            application.unbindService(cryptoActivationConnection);
            activationServiceBound = false;
        }
        cryptoActivationService = null;
    }

    public void startActivationService(String passphrase, String hint) {
        MyApplication application = MyApplication.getInstance();
        SLog.d("Starting service", CryptoActivationService.class.getName());
        Intent startCryptoService = CryptoActivationService.getStartIntent(application, passphrase, hint);
        // Only starts the service and does not bind it, so isServiceRunning stays false until
        // bindActivationService connects.
        application.startService(startCryptoService);
    }

    public boolean isServiceRunning() {
        return cryptoActivationService != null ? cryptoActivationService.isRunning : false;
    }
}
