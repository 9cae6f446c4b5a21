/*
 * Drives the crypto folder setup flow with one State whose constant decides which screen the
 * registered CryptoSetupFlowActionsListener is asked to show. The state is recomputed in the
 * constructor and for every non-null user that UserManager emits, using the user's crypto
 * configuration, expiration and 30-day grace period, or whether CryptoActivationService is
 * running. The flow methods for setup, buying, payment and activation results set the state
 * directly. Screens appear only while a listener is registered, and registerListener shows the
 * current state at once. It also builds the service start intent with the notification pending
 * intents.
 */
package com.jallevo.crypto.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;

import com.jallevo.R;
import com.jallevo.account.User;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.user.UserManager;
import com.jallevo.utils.SLog;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

@UserScope
public class PCCryptoSetupPresenter extends CryptoSetupPresenter {

    private static final String TAG = PCCryptoSetupPresenter.class.getSimpleName();
    private UserManager userProvider;
    private ScreenChecks screenChecks;

    public enum SubscriptionType {
        Regular, Trial, Subscribed
    }

    /**
     * Each constant shows its screen only when a listener is registered; with none, showScreen
     * does nothing. Initial and Expired both show the initial screen, passing the subscription
     * type worked out at that moment.
     */
    public enum State {

        Initial {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                SubscriptionType subscriptionType = presenter.determineSubscriptionType();
                if(presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showInitialScreen(subscriptionType);
                }
            }
        },
        SetUp {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if(presenter.cryptoFlowListener != null){
                    presenter.cryptoFlowListener.showCryptoSetupSteps();
                }
            }
        },
        Activation {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if(presenter.cryptoFlowListener != null){
                    presenter.cryptoFlowListener.showCryptoActivationFragment(null, null);
                }
            }
        },
        Buying {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if(presenter.cryptoFlowListener != null){
                    presenter.cryptoFlowListener.showBuyScreens();
                }
            }
        },
        Activated {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                if(presenter.cryptoFlowListener != null){
                    presenter.cryptoFlowListener.showCryptoFolder();
                }
            }
        },
        Expired {
            @Override
            public void showScreen(PCCryptoSetupPresenter presenter) {
                SubscriptionType subscriptionType = presenter.determineSubscriptionType();
                if(presenter.cryptoFlowListener != null) {
                    presenter.cryptoFlowListener.showInitialScreen(subscriptionType);
                }
            }
        };

        public abstract void showScreen(PCCryptoSetupPresenter presenter);
    }

    /**
     * The current step of the flow. determineState assigns it on every path and runs in the
     * constructor, so it is never null when showScreen reads it.
     */
    private State state;

    private CryptoSetupFlowActionsListener cryptoFlowListener;

    @Inject
    public PCCryptoSetupPresenter(@Global Context context, UserManager userProvider, ScreenChecks screenChecks) {
        super(context);
        this.userProvider = userProvider;
        this.screenChecks = screenChecks;
        determineState();

        // Only the state is recomputed here, on the main thread; no screen is shown until
        // showScreen or registerListener runs.
        userProvider.getUserStream()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(user -> user != null)
                .forEach(user -> determineState());
    }

    private User getUser() {
        return userProvider.getUser();
    }

    /**
     * The listener is replaced, not added, and the screen for the current state is shown straight
     * away.
     */
    public void registerListener(CryptoSetupFlowActionsListener listener) {
        cryptoFlowListener = listener;
        showScreen();
    }

    public void showScreen() {
        this.state.showScreen(this);
    }

    public void unregisterListener() {
        cryptoFlowListener = null;
    }

    public boolean isCryptoSetup() {
        return getUser() != null && getUser().cryptoIsConfigured();
    }

    public boolean isBusiness() {
        return getUser() != null && getUser().businessUser();
    }

    public boolean hasCryptoSubscription() {
        return getUser() != null && getUser().cryptoIsConfigured();
    }

    /**
     * Checks run in order: configured crypto first, then a running activation service, otherwise
     * Initial. A configured user becomes Expired only when gracePeriodInDays drops below zero.
     * That count truncates toward zero and adds one, so this happens only after at least two full
     * days past expiration plus 30 days. For example, 40 days after expiration it gives -10 + 1 =
     * -9.
     */
    public synchronized void determineState() {
        if(isCryptoSetup()) {
            User user = userProvider.getUser();
            // The user is read again here; if it has become null since isCryptoSetup, the state is
            // Expired. Because of short-circuiting, gracePeriodInDays runs only when an expiration
            // date exists.
            if(user == null || (isCryptoExpired(user) && gracePeriodInDays(user) < 0)) {
                this.state = State.Expired;
            } else {
                this.state = State.Activated;
            }
        } else if(CryptoActivationService.isRunning) {
            this.state = State.Activation;
        } else {
            this.state = State.Initial;
        }

        SLog.e(TAG, "determineState " + this.state.name());
    }

    /**
     * Expired state always yields Regular. Otherwise business users are Subscribed, and an expired
     * user whose grace count is still zero or more gets Regular. Everyone else, including a null
     * user, gets Trial.
     */
    public SubscriptionType determineSubscriptionType() {
        if(this.state == State.Expired){
            return SubscriptionType.Regular;
        }
        User user = userProvider.getUser();
        if(isBusiness() || (!isCryptoSetup() && hasCryptoSubscription())) {
            return SubscriptionType.Subscribed;
        } else {
            if(user != null && isCryptoExpired(user) && gracePeriodInDays(user) >= 0) {
                return SubscriptionType.Regular;
            }
            return SubscriptionType.Trial;
        }
    }

    public void startSetUP() {
        this.state = State.SetUp;
        this.state.showScreen(this);
    }

    /**
     * Sets the state without showing any screen.
     */
    public void startActivation() {
        this.state = State.Activation;
    }

    /**
     * The service is stopped before the switch to Activated, and the tutorial flag is reset to not
     * shown.
     */
    @Override
    public void cryptoActivated() {
        stopCryptoActivationService();
        screenChecks.setCryptoTutorialShown(false);
        this.state = State.Activated;
        this.state.showScreen(this);
    }

    @Override
    public void activationFailed() {
        stopCryptoActivationService();
        this.state = State.SetUp;
        this.state.showScreen(this);
        SLog.d(TAG, "activationFaild  state : " + this.state.name());
        SLog.d(TAG, "isRunning   : " + CryptoActivationService.isRunning);
    }

    public void startBuying() {
        this.state = State.Buying;
        this.state.showScreen(this);
    }

    /**
     * Without configured crypto, the setup steps follow the payment; with it, the crypto folder is
     * shown.
     */
    public void successfullPayment() {
        if(!isCryptoSetup()){
            startSetUP();
        } else {
            this.state = State.Activated;
            this.state.showScreen(this);
        }
    }

    /**
     * Recomputes the state from the user but shows no screen.
     */
    public void failedPayment() {
        determineState();
    }

    public void resetState(){
        determineState();
    }
    /**
     * Builds two pending intents under the same request code with FLAG_UPDATE_CURRENT. One opens
     * CryptoIntroActivity alone; the other rebuilds a back stack of the main activity under the
     * crypto activity, whose class names come from string resources. Both go, with the password,
     * hint and status bar icon, into the service start intent.
     */
    @Override
    protected Intent createServiceStartIntent(
            Context mContext, String cryptoPassword, String cryptoPasswordHint) {
        PendingIntent pendingIntent =
                PendingIntent.getActivity(mContext, CryptoActivationService.NOTIFICATION_RESULT_ID,
                        new Intent(mContext, CryptoIntroActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT);

        Intent mainActivity = new Intent().setClassName(mContext, mContext.getString(R.string.activity_main));
        Intent cryptoIntroActivity = new Intent().setClassName(mContext, mContext.getString(R.string.activity_crypto));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addNextIntent(mainActivity);
        stackBuilder.addNextIntent(cryptoIntroActivity);
        PendingIntent stackPendingIntent = stackBuilder
                .getPendingIntent(CryptoActivationService.NOTIFICATION_RESULT_ID,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        return CryptoActivationService
                .getStartIntent(mContext, cryptoPassword, cryptoPasswordHint, pendingIntent, stackPendingIntent,
                        R.drawable.ic_statusbar_pcloud);
    }

    /**
     * True only while the state is SetUp, that is after startSetUP (also reached from a payment by
     * an unconfigured user) or activationFailed.
     */
    @Override
    public boolean isSetupComplete() {
        return this.state == State.SetUp;
    }

    /**
     * A missing expiration date counts as not expired.
     */
    public boolean isCryptoExpired(@NonNull User user) {
        if(user.cryptoExpiration() != null) {
            return new Date().after(user.cryptoExpiration());
        }
        return false;
    }

    /**
     * Counts whole days truncated toward zero, plus one: 36 hours left gives 1 + 1 = 2, and 12
     * hours left gives 0 + 1 = 1. The user needs an expiration date, or getTime throws
     * NullPointerException.
     */
    public long daysToExpiration(@NonNull User user) {
        Date now = new Date();
        Date cryptoExpiration = user.cryptoExpiration();
        long diffMillis = cryptoExpiration.getTime() - now.getTime();
        return TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS) + 1;
    }

    /**
     * The grace period ends 30 calendar days after expiration, in the default time zone, and days
     * to that point are counted like daysToExpiration. For example, 10 days after expiration it
     * gives 20 + 1 = 21. The expiration date must not be null.
     */
    public long gracePeriodInDays(@NonNull User user) {
        Date cryptoExpiration = user.cryptoExpiration();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cryptoExpiration);
        calendar.add(Calendar.DATE, 30);
        Date grace = calendar.getTime();
        Date now = new Date();

        long diffMillis = grace.getTime() - now.getTime();
        return TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS) + 1;
    }
}
