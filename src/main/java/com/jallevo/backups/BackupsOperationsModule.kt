/*
 * Dagger module for the user-scoped backups graph. It binds the repository and the two Google
 * picker session interfaces to their implementations, each as a single instance per user scope. It
 * adds the backups channel, its handler and its event batch response class to the qualified
 * multibound sets, and declares a set of initialization actions that may stay empty. When the
 * picker controller is first requested in a scope, each of those actions is launched on the user
 * session coroutine scope against the implementation, which is then returned.
 */
package com.jallevo.backups

import com.jallevo.graph.UserScope
import com.jallevo.graph.qualifier.User
import com.jallevo.subscriptions.BackupStateChangesCalculator
import com.jallevo.subscriptions.BackupsChannel
import com.jallevo.subscriptions.BackupsEventBatchResponse
import com.jallevo.subscriptions.BackupsSubscriptionHandler
import com.jallevo.subscriptions.EventBatchResponse
import com.jallevo.subscriptions.EventBatchResponseTypeBindings
import com.jallevo.subscriptions.SubscriptionChannel
import com.jallevo.subscriptions.SubscriptionChannelHandler
import com.jallevo.subscriptions.SubscriptionChannelHandlers
import com.jallevo.subscriptions.SubscriptionChannels
import com.jallevo.task.InitializationAction
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Module
abstract class BackupsOperationsModule {

    @Binds
    @UserScope
    internal abstract fun bindBackupsRepository(repository: DefaultBackupsRepository): BackupsRepository

    @Binds
    @UserScope
    internal abstract fun bindGoogleSessionMonitor(impl: GooglePickerSessionMonitorImpl): GooglePickerSessionMonitor

    @Binds
    @UserScope
    internal abstract fun bindGoogleSessionOperator(impl: GooglePickerSessionOperatorImpl): GooglePickerSessionOperator

    @Binds
    @IntoSet
    @SubscriptionChannels
    internal abstract fun registerBackupsChannel(channel: BackupsChannel): SubscriptionChannel<*>

    @IntoSet
    @SubscriptionChannelHandlers
    @Binds
    internal abstract fun bindCollectionsHandler(
        handler: BackupsSubscriptionHandler,
    ): SubscriptionChannelHandler<*>

    @Multibinds
    internal abstract fun declareAutoUploadInitializationActions(): Set<InitializationAction<GooglePickerSessionController>>

    companion object {

        @Provides
        @JvmName("bindBackupsChangesCalculator\$operations")
        internal fun bindBackupsChangesCalculator(): BackupStateChangesCalculator {
            return BackupStateChangesCalculator.mapBased
        }

        @IntoSet
        @EventBatchResponseTypeBindings
        @Provides
        @JvmName("bindBackupsEventBatchResponse\$operations")
        internal fun bindBackupsEventBatchResponse(): Class<out EventBatchResponse<*>> {
            return BackupsEventBatchResponse::class.java
        }

        // Because this is scoped, the actions launch once per user component, on the first request
        // for the controller, not on each injection.
        @UserScope
        @Provides
        @JvmName("provideGooglePickerController\$operations")
        internal fun provideGooglePickerController(
            impl: GooglePickerSessionControllerImpl,
            @User sessionScope: CoroutineScope,
            initActions: Set<@JvmSuppressWildcards InitializationAction<GooglePickerSessionController>>,
        ): GooglePickerSessionController {
            // Each initialization action runs in its own coroutine within the user session scope.
            initActions.forEach {
                // launch does not wait, so the controller is returned while actions may still be
                // running, and callers cannot assume any of them has finished.
                sessionScope.launch {
                    it(impl)
                }
            }
            return impl
        }
    }
}
