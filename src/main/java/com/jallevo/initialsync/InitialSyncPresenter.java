/*
 * Runs a sync service only while the view is detached and the diff channel is in its first run or
 * upgrading, and shows that channel's state in the view. onCreate joins the debounced
 * view-attached flag with the latest channel state to start or stop the service, and separately
 * forwards each state to displaySyncState. restartDiff replaces diffSubscription, and onDestroy
 * unsubscribes it.
 */
package com.jallevo.initialsync;

import android.os.Bundle;

import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.Pair;
import com.jallevo.utils.SLog;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import com.elsalix.mvp.RxPresenter;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

public class InitialSyncPresenter extends RxPresenter<InitialSyncView> {

    private static final String TAG = "InitialSyncPresenter";

    private final SubscriptionManager subscriptionManager;
    private final InitialSyncServiceController serviceNotifier;

    /**
     * Holds both parts of the last restartDiff; it is kept outside add, so restartDiff and
     * onDestroy unsubscribe it themselves.
     */
    private Subscription diffSubscription;

    public InitialSyncPresenter(SubscriptionManager subscriptionManager,
                                InitialSyncServiceController notifier) {
        this.subscriptionManager = subscriptionManager;
        this.serviceNotifier = notifier;

    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Only an attach flag that stays unchanged for 200 ms is acted on, so a quick detach and
        // reattach does not start the service; withLatestFrom drops flags that arrive before the
        // channel state has emitted once.
        add(viewStatus().debounce(200, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .withLatestFrom(subscriptionManager.state(DiffChannel.class), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewAndState -> {
                    boolean viewAttached = viewAndState.first;
                    SubscriptionChannelState channelState = viewAndState.second;

                    // For example, detaching during the first run starts the service; reattaching,
                    // or the channel leaving both states, stops it.
                    if (!viewAttached && (channelState.firstRun() || channelState.isUpgrading())) {
                        serviceNotifier.startService(subscriptionManager);
                    } else {
                        serviceNotifier.stopService();
                    }
                }));

        add(subscriptionManager.state(DiffChannel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(viewActions -> viewActions.split(InitialSyncView::displaySyncState, (view, error) -> {
                    SLog.i(TAG, "State stream failed.");
                }))
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diffSubscription != null) {
            diffSubscription.unsubscribe();
        }
    }

    /**
     * Unsubscribing the previous diff first keeps one activation at a time; skipWhile ignores
     * first-run states, and the first later state ends the io-thread activation through takeUntil.
     */
    public void restartDiff() {
        if (diffSubscription != null) {
            diffSubscription.unsubscribe();
        }

        this.diffSubscription = Subscriptions.from(
                subscriptionManager.activate(DiffChannel.class)
                        .subscribeOn(Schedulers.io())
                        .takeUntil(subscriptionManager.state(DiffChannel.class)
                                .skipWhile(SubscriptionChannelState::firstRun))
                        .subscribe(),
                subscriptionManager.state(DiffChannel.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(deliverLatest())
                        .take(1)
                        .subscribe(viewActions -> viewActions.split(InitialSyncView::displaySyncState, (view, error) -> {// no op on error
                        })));
    }
}
