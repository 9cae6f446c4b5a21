/*
 * Decides whether the drawer links tutorial should appear by combining subscription sync state,
 * stored screen flags and whether any download links exist. checkHasSeenTutorial waits for the
 * diff channel to be subscribed and caught up, then dismisses the tutorial if the links screen was
 * visited, or moves on to checkHasLinks if the drawer tutorial has not been seen. checkHasLinks
 * shows the tutorial only when the link list is non-empty and caches that result in hasLinks.
 */
package com.jallevo.appnavigation;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.links.model.LinksManager;
import com.jallevo.networking.subscribe.DiffSyncState;
import com.jallevo.subscriptions.ChannelState;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.settings.ScreenChecks;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainLinksTutorialPresenter extends RxPresenter<MainLinksTutorialView> {

    private boolean hasPerformedCheck;
    /**
     * Once true it is never set back to false, and later checks show the tutorial straight away
     * without loading links again.
     */
    private boolean hasLinks;

    private ScreenChecks userSettings;
    private LinksManager manager;
    private SubscriptionManager subscriptionManager;
    private Subscription diffStateSubscription;

    @Inject
    MainLinksTutorialPresenter(LinksManager manager, ScreenChecks userSettings, SubscriptionManager subscriptionManager) {
        this.manager = manager;
        this.userSettings = userSettings;
        this.subscriptionManager = subscriptionManager;
    }

    void checkHasSeenTutorial() {
        // Settings are read only after diff sync reports FINISHED, and earlier states are ignored.
        // Any error in the sync stream dismisses the tutorial.
        // Called on every resume, so the previous subscription is dropped first.
        remove(diffStateSubscription);
        this.add(diffStateSubscription = subscriptionManager.state(DiffChannel.class).subscribe(diffSyncState -> {
            // Any other state, including catching up, is ignored, and the subscription keeps
            // waiting for the next emission.
            if (diffSyncState.channelState() == ChannelState.SUBSCRIBED && !diffSyncState.isCatchingUp()) {
                doWhenViewBound(mainLinksTutorialView -> {
                    if (userSettings.hasVisitedMyLinks()) {
                        mainLinksTutorialView.dismissTutorial();
                    } else if (!userSettings.hasSeenDrawerTutorial()) {
                        checkHasLinks();
                    }
                });
            }
        }, throwable -> doWhenViewBound(MainLinksTutorialView::dismissTutorial)));
    }

    /**
     * Recorded when the snackbar is swiped away, so the next checkHasSeenTutorial no longer
     * reaches checkHasLinks.
     */
    void setHasSeenDrawerTutorial() {
        hasPerformedCheck = true;
        userSettings.setHasSeenDrawerTutorial(true);
    }

    void checkHasLinks() {
        this.doWhenViewBound(mainLinksTutorialView -> {
            if (hasLinks) {
                mainLinksTutorialView.displayTutorial();
            }
        });
        if (!hasLinks) {
            // The list is loaded on an io thread and delivered on the main thread through
            // deliver(), which pairs it with the bound view; an empty list or an error dismisses
            // the tutorial. Three links set hasLinks to true and show the tutorial, whereas zero
            // links dismiss it and leave hasLinks false, so a later check loads the list again.
            this.add(manager.listDownloadLinks()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(deliver())
                    .subscribe(delivery -> delivery.split((tutorialView, downloadLinks) -> {
                        hasLinks = downloadLinks.size() != 0;
                        if (hasLinks) {
                            tutorialView.displayTutorial();
                        } else {
                            tutorialView.dismissTutorial();
                        }
                    }, (tutorialView, throwable) -> tutorialView.dismissTutorial())));
        }
    }
}
