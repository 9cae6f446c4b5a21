/*
 * Tracks which step of the crypto setup flow the user is in, and asks a registered UI listener to
 * show the matching screen. The state is derived from the cached user: set-up, expired, grace
 * period, business, subscribed. It is also derived from whether CryptoActivationService is
 * running. It is re-derived on construction and whenever a ChangeUserInfoEvent arrives. Flow
 * methods such as startSetUP, startBuying, cryptoActivated and activationFailed move the state
 * directly. Each State constant maps itself to one listener callback. A listener registered late
 * still gets the screen for the current state at once.
 */
package com.jallevo.crypto;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.events.ChangeUserInfoEvent;
import com.jallevo.library.crypto.CryptoActivationService;
import com.jallevo.crypto.CryptoSetupPresenter;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCUser;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

public class PCCryptoSetupPresenter extends CryptoSetupPresenter {

    private final static String TAG = PCCryptoSetupPresenter.class.getSimpleName();

    public State state;

    private DBHelper dbHelper;

    private EventDriver eventDriver;

    private CryptoSetupFlowActionsListener cryptoFlowListener;

    /**
     * On a user-info change, the event is consumed and the state is re-derived. No screen is shown
     * here; the UI only follows on the next showScreen call.
     */
    private ChangeUserInfoEvent.Listener changeUserInfoListener = new ChangeUserInfoEvent.Listener() {

        @Override
        public void onEventMainThread(ChangeUserInfoEvent event) {
            SLog.w(TAG, "changeUserInfoListener onEvent");
            eventDriver.consumeEvent(event);
            determineState();

        }
    };

    public enum SubscriptionType {
        Regular,
        Trial,
        Subscribed
    }


    public enum State {

        /**
         * Every constant skips its callback when no listener is registered, so state changes while
         * the UI is detached are only recorded.
         */
        Initial {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                PCCryptoSetupPresenter.SubscriptionType type = presenter.determineSubscriptionType();
                if (presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showInitialScreen(type);
                }
            }
        },
        SetUp {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if (presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showCryptoSetupSteps();
                }
            }
        },
        Activation {
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if (presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showCryptoActivationFragment(null, null);
                }
            }
        },
        Buying {
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if (presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showBuyScreens();
                }
            }
        },
        Activated {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if (presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showCryptoFolder();
                }
            }
        },
        /**
         * Shows the same initial screen as Initial. In this state, determineSubscriptionType
         * always returns Regular, which hides the free-trial option in CryptoIntroFragment.
         */
        Expired {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                PCCryptoSetupPresenter.SubscriptionType type = presenter.determineSubscriptionType();
                if (presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showInitialScreen(type);
                }
            }
        };

        public abstract void showScreen(PCCryptoSetupPresenter presenter);
    }

    public PCCryptoSetupPresenter(@Global Context context, EventDriver eventDriver,
                                  DBHelper dbHelper) {

        super(context);
        this.dbHelper = dbHelper;
        this.eventDriver = eventDriver;
        // The state is derived before the event listener is registered, so state is never null
        // once construction returns.
        determineState();
        eventDriver.register(changeUserInfoListener);
    }

    private PCUser getUser() {

        return dbHelper.getCachedUser();
    }

    /**
     * Shows the screen for the current state immediately, so a UI that attaches after a state
     * change still catches up.
     */
    public void registerListener(CryptoSetupFlowActionsListener cryptoSetupFlowActionsListener) {
        cryptoFlowListener = cryptoSetupFlowActionsListener;
        showScreen();
    }

    public void showScreen() {
        state.showScreen(this);
    }

    public void unregisterListener() {

        cryptoFlowListener = null;
    }

    public boolean isCryptoSetup() {

        return getUser() != null && getUser().isCryptoSetup;

    }

    public boolean isBusiness() {
        return getUser() != null && getUser().isBusiness;
    }

    public boolean hasCryptoSubscription() {
        return getUser() != null && getUser().isCryptoSubscribed;
    }

    /**
     * Synchronized because it runs from the constructor, from the event callback and from payment
     * callbacks. Once crypto is set up, an expired user stays Activated while gracePeriodInDays()
     * is 0 or more, and becomes Expired below 0. For example, -1 gives Expired. Without setup, a
     * running CryptoActivationService means Activation, and otherwise the state is Initial.
     */
    public synchronized void determineState() {

        if (isCryptoSetup()) {

            if (getUser() != null) {
                if (getUser().isCryptoExpired()) {

                    if (getUser().gracePeriodInDays() >= 0) {
                        state = State.Activated;

                    } else {
                        state = State.Expired;
                    }
                } else {
                    state = State.Activated;
                }
            } else {
                state = State.Expired;
            }

        } else {
            if (CryptoActivationService.isRunning) {
                state = State.Activation;
            } else {
                state = State.Initial;
            }
        }
        SLog.e(TAG, "determineState " + state.name());
    }

    /**
     * Expired always yields Regular. A non-business user who has set up crypto, or has no crypto
     * subscription, gets Trial, except that an expired user with a grace period of 0 or more gets
     * Regular. Business users, and subscribed users without setup, get Subscribed.
     */
    public SubscriptionType determineSubscriptionType() {
        SubscriptionType type = null;
        if (state == State.Expired) {
            type = SubscriptionType.Regular;
        } else if (!isBusiness() && (isCryptoSetup() || !hasCryptoSubscription())) {
            type = SubscriptionType.Trial;
            if (getUser() != null) {
                if (getUser().isCryptoExpired()) {
                    if (getUser().gracePeriodInDays() >= 0) {
                        type = SubscriptionType.Regular;
                    }
                }
            }
        } else {
            type = SubscriptionType.Subscribed;
        }

        return type;
    }

    public void startSetUP() {
        state = State.SetUp;
        state.showScreen(this);
    }

    /**
     * Only records the state; no screen is requested here.
     */
    public void startActivation() {

        state = State.Activation;

    }

    @Override
    public void cryptoActivated() {

        // The service is stopped before the state moves on, so a later determineState does not
        // read isRunning as still true and pick Activation.
        stopCryptoActivationService();
        SettingsUtils.setCryptoTutorialShown(false);
        state = State.Activated;
        state.showScreen(this);
    }

    @Override
    public void activationFailed() {
        stopCryptoActivationService();
        state = State.SetUp;
        state.showScreen(this);
        SLog.d(TAG, "activationFaild  state : " + state.name());
        SLog.d(TAG, "isRunning   : " + CryptoActivationService.isRunning);
    }

    public void startBuying() {

        state = State.Buying;
        state.showScreen(this);
    }

    /**
     * A payment before setup leads into the setup steps; a payment after setup goes straight to
     * the crypto folder.
     */
    public void successfullPayment() {
        if (!isCryptoSetup()) {
            startSetUP();
        } else {
            state = State.Activated;
            state.showScreen(this);
        }
    }

    /**
     * Re-derives the state from the cached user without showing a screen.
     */
    public void failedPayment() {
        determineState();
    }

    public void resetState() {
        determineState();
    }

    @Override
    protected Intent createServiceStartIntent(Context context, String passphrase, String hint) {
        // Tapping the notification body opens CryptoIntroActivity.
        PendingIntent clickIntent = PendingIntent.getActivity(context, 2, new Intent(context, CryptoIntroActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Intent u1 = new Intent().setClassName(context, context.getString(R.string.activity_main));
        // Both activities are named by class names held in string resources.
        Intent u2 = new Intent().setClassName(context, context.getString(R.string.activity_crypto));

        // The content intent rebuilds a back stack of the main activity followed by the crypto
        // activity.
        PendingIntent contentIntent = TaskStackBuilder.create(context).addNextIntent(u1).addNextIntent(u2).getPendingIntent(2, PendingIntent.FLAG_UPDATE_CURRENT);

        // The start intent carries the passphrase, the hint, both pending intents and the
        // notification icon.
        Intent startIntent = CryptoActivationService.getStartIntent(context, passphrase, hint, clickIntent, contentIntent, R.drawable.ic_active_task_notif);
        return startIntent;
    }

    @Override
    public boolean isSetupComplete() {
        // True only while the state is SetUp, that is, after startSetUP, activationFailed or a
        // payment before setup.
        return state == State.SetUp;
    }
}
