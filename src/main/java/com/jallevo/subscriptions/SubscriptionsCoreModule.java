/*
 * Wires the core of the subscription system for a user session. It provides a SubscriptionApi
 * whose client waits longer for responses, DefaultRetryStrategy bound as the RetryStrategy, and a
 * response adapter factory built over the channel modules' response class map. The manager method
 * ties the SubscriptionManager to the session's CompositeDisposable and starts every registered
 * initialization action against it before returning it.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The subscription API, its retry strategy, the subscribe response adapter and the session's
 * subscription manager.
 */
public abstract class SubscriptionsCoreModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Subscribe calls stay open until the server has events, so they read for up to 120
         * seconds.
         */
        @UserScope
        public final SubscriptionApi provideSubscriptionApi$core(ApiComposer apiComposer) {
            // Builds a second composer from apiComposer, swapping in a client built from
            // apiComposer.apiClient() with the longer read timeout. SubscriptionApi is composed
            // from that second composer.
            return apiComposer.newBuilder()
                    .apiClient(apiComposer.apiClient().newBuilder()
                            .readTimeout(120, TimeUnit.SECONDS).create())
                    .create()
                    .compose(SubscriptionApi.class);
        }

        @UserScope
        public final RetryStrategy provideSubscriptionRetryStrategy$core(DefaultRetryStrategy retryStrategy) {
            // Binds the injected DefaultRetryStrategy as the RetryStrategy used for subscriptions,
            // unchanged.
            return retryStrategy;
        }

        public final TypeAdapterFactory provideSubscribeResponseTypeAdapterFactory$core(
                @EventBatchResponseTypeBindings Map<String, Class<? extends EventBatchResponse<?>>> bindings) {
            // The map carries the same qualifier as the channel modules' response class methods.
            // The adapter factory is built over whatever String-to-class entries that map holds.
            return new SubscribeResponseTypeAdapterFactory(bindings);
        }

        /**
         * The manager is disposed with the session. Each initialization action runs once, in a
         * coroutine scope that is cancelled with the session as well.
         */
        @UserScope
        public final SubscriptionManager provideSubscriptionManager$core(RealSubscriptionManager manager,
                                                                          CompositeDisposable disposable,
                                                                          Set<SubscriptionsInitializationAction> initializationActions) {
            // The manager is registered before the scope is built, so it is already tied to the
            // session if building the scope or launching an action throws.
            disposable.add(manager);
            // SupervisorJob keeps one failing action from cancelling the others.
            // Dispatchers.Default runs the actions on background threads, so they may still be
            // running when the manager is returned.
            CoroutineScope scope = Disposables.addTo(
                    CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())),
                    disposable);
            // An empty set launches nothing, and the manager is still returned.
            for (SubscriptionsInitializationAction action : initializationActions) {
                // Each action gets its own coroutine with the default start, so it is scheduled at
                // once. It receives the same manager this method returns.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> action.invoke(manager, continuation));
            }
            return manager;
        }
    }
}
