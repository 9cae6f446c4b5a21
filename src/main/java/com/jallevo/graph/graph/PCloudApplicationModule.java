/*
 * Builds deep-link destination holders that drop any pending deep link once the account state
 * reaches NO_ACCOUNT. Each provide method makes a new holder, subscribes to the account state
 * stream, clears the holder whenever the state becomes NO_ACCOUNT, and then returns the holder.
 * The subscription is therefore already in place when the holder is handed out.
 */
package com.jallevo.graph.graph;

import com.jallevo.account.AccountState;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PCloudApplicationModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final DeepLinkDestinationHolder provideDeepLinkDestinationHolder(AccountStateProvider accountStateProvider) {
            DeepLinkDestinationHolder holder = new DeepLinkDestinationHolder();
            // distinctUntilChanged drops repeats, so a run of identical states clears at most
            // once. For the sequence AUTHORIZED, NO_ACCOUNT, NO_ACCOUNT, AUTHORIZED, NO_ACCOUNT,
            // the holder is cleared twice.
            accountStateProvider.currentState().distinctUntilChanged().forEach(accountState -> {
                if (accountState == AccountState.NO_ACCOUNT) {
                    holder.clearPendingDeepLink();
                }
            });
            return holder;
        }

        /**
         * The home screen's holder (ui.home, the type HomeActivity injects), made and cleared on
         * NO_ACCOUNT the same way as the holder above.
         */
        public final com.jallevo.ui.home.DeepLinkDestinationHolder provideHomeDeepLinkDestinationHolder(AccountStateProvider accountStateProvider) {
            com.jallevo.ui.home.DeepLinkDestinationHolder holder = new com.jallevo.ui.home.DeepLinkDestinationHolder();
            accountStateProvider.currentState().distinctUntilChanged().forEach(accountState -> {
                // Any other state, such as AUTHORIZED, leaves the pending deep link in place.
                if (accountState == AccountState.NO_ACCOUNT) {
                    holder.clearPendingDeepLink();
                }
            });
            return holder;
        }
    }
}
