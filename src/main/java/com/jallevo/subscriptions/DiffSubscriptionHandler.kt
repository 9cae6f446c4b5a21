/*
 * Applies diff-channel event batches by running each one through a short-lived
 * DiffHandlerOperation that is given editors for cloud entries, shares and user data. The three
 * stores are resolved lazily from providers. Each operation is tracked in an inner disposable,
 * which is itself added to the user-scoped disposable passed in.
 */
package com.jallevo.subscriptions

import com.jallevo.file.CloudEntryStore
import com.jallevo.file.Metadata
import com.jallevo.graph.UserScope
import com.jallevo.shares.store.ShareEntryStore
import com.jallevo.subscriptions.model.DiffEntry
import com.jallevo.user.UserRepository
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.OperationScope
import javax.inject.Provider

class DiffSubscriptionHandler(
    private val cloudEntryRepositoryProvider: Provider<CloudEntryStore<Metadata>>,
    private val shareEntryStoreProvider: Provider<ShareEntryStore>,
    private val userRepositoryProvider: Provider<UserRepository>,
    @UserScope
    disposable: CompositeDisposable,
) : SubscriptionChannelHandler<DiffEntry>(
    DiffChannel::class.java,
    Int.MAX_VALUE,
) {
    /**
     * The lambdas passed to each operation read these properties, so a provider is first called
     * only when an operation asks for that editor.
     */
    private val cloudEntryRepository by lazy {
        cloudEntryRepositoryProvider.get()
    }
    private val shareEntryStore by lazy {
        shareEntryStoreProvider.get()
    }
    private val userRepository by lazy {
        userRepositoryProvider.get()
    }

    private val innerDisposable = CompositeDisposable.create()

    init {
        // Linking the inner container to the user scope means disposing the scope also disposes
        // any operation still running.
        disposable += innerDisposable
    }

    @Throws(Exception::class)
    override fun handleResponse(
        response: EventBatch<out DiffEntry>,
        store: ChannelEventDataStore,
        operationScope: OperationScope,
    ) {
        val operation = DiffHandlerOperation(
            operationScope,
            { cloudEntryRepository.edit() },
            { shareEntryStore.edit() },
            { userRepository.edit() },
        )
        try {
            // The operation is tracked only while execute runs. It is always removed and then
            // disposed, whether execute returns or throws.
            innerDisposable += operation
            try {
                operation.execute(response, store)
            } finally {
                innerDisposable -= operation
            }
        } finally {
            operation.dispose()
        }
    }
}
