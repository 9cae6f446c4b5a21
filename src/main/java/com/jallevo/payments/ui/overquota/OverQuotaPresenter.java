/*
 * Decides which over-quota dialog the attached view shows, based on the current user.
 * determineUserType builds one Rx stream that first waits for the DiffChannel subscription state
 * to stop catching up and then follows the user stream. Each non-null user is routed to exactly
 * one view call through RxPresenter's cached delivery, so a view attached later still receives the
 * latest result.
 */
package com.jallevo.payments.ui.overquota;

import com.jallevo.account.User;
import com.jallevo.constants.Plans;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;

import nucleus.presenter.RxPresenter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OverQuotaPresenter extends RxPresenter<OverQuotaView> {

    private UserManager userManager;
    private SubscriptionManager subscriptionManager;

    /**
     * Non-null while a stream started by determineUserType is live. It is cleared on termination
     * so that a later call can start a fresh one.
     */
    private Subscription userInfoSubscription;

    public OverQuotaPresenter(UserManager userManager, SubscriptionManager subscriptionManager) {
        this.userManager = userManager;
        this.subscriptionManager = subscriptionManager;
    }

    public void determineUserType() {
        // Stops repeated calls from stacking duplicate streams.
        if (userInfoSubscription == null) {
            // The startWith part emits no items. It skips states until catching up ends, takes one
            // state and drops it, then completes, so the user stream is only subscribed after
            // that. The cast only aligns the type.
            add(userInfoSubscription = userManager.getUserStream()
                    .startWith(subscriptionManager.state(DiffChannel.class)
                            .skipWhile(SubscriptionChannelState::isCatchingUp)
                            .take(1).ignoreElements()
                            .cast(User.class))
                    .filter(user -> user != null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(deliverLatestCache())
                    .doOnTerminate(() -> userInfoSubscription = null)
                    .subscribe(action -> action.split((view, user) -> {
                                // Branch order matters: an upgradable user gets the regular dialog
                                // even if family options or the business flag are set. A user who
                                // is not over quota, or a stream error, removes the view instead.
                                if (Plans.isUserOverQuota(user)) {
                                    if (Plans.canUpgradePlan(user)) {
                                        view.displayRegularUserOverQuotaDialog();
                                    } else if (user.familyPlanOptions() != null) {
                                        view.displayFamilyUserOverQuotaDialog(user);
                                    } else if (user.businessUser()) {
                                        view.displayBusinessUserOverQuotaDialog(user.asBusinessUser().isBusinessAccountOwner());
                                    } else {
                                        view.displayCustomUserOverQuotaDialog(user.name());
                                    }
                                } else {
                                    view.remove();
                                }
                            }, (view, throwable) -> view.remove())
                    ));
        }
    }
}
