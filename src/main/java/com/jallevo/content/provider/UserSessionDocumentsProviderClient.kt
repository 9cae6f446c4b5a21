/*
 * Serves document-provider calls by forwarding each one to a client chosen at runtime from the app
 * lock state and the sync state of the DiffChannel subscription. The first call to getDelegate
 * starts collecting both states on the main thread. Each emission may swap in the locked,
 * initial-sync or default client, and a real change tells observers of the roots URI to re-query.
 * queryRoots follows its own path: it pins a separate roots client to whatever the delegate is at
 * first use, then moves it to the default client once. Both coroutines run in one scope that is
 * registered with this object's Disposable.
 */
package com.jallevo.content.provider

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.graphics.Point
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import com.jallevo.graph.qualifier.Global
import com.jallevo.navigation.passcode.ApplicationLockManager
import com.jallevo.navigation.passcode.ApplicationLockState
import com.jallevo.navigation.passcode.Enabled
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionChannelState
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.Disposable
import com.jallevo.utils.asFlow
import com.jallevo.utils.plusAssign
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.BinaryOperator
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The superclass receives UninitializedClient, but getDelegate is overridden below to read
 * currentClient. All dependencies arrive as Providers, so nothing is resolved at construction
 * time.
 */
class UserSessionDocumentsProviderClient(
    @Global private val context: Context,
    @DocumentsProviderAuthority private val authority: String,
    defaultClientProvider: Provider<out DocumentsProviderClient>,
    private val subscriptionManager: Provider<SubscriptionManager>,
    private val applicationLockManager: Provider<ApplicationLockManager>
) : ForwardingDocumentsProviderClient(UninitializedClient), Disposable by Disposable() {

    /**
     * This is resolved lazily, on the first swap to it or the first queryRoots coroutine, rather
     * than during construction.
     */
    private val defaultClient: DocumentsProviderClient by lazy {
        defaultClientProvider.get()
    }

    /**
     * Holds UninitializedClient until the first getDelegate call. It then holds NoOp until both
     * state flows have emitted, and after that the client picked by swapClients.
     */
    private val currentClient: AtomicReference<DocumentsProviderClient> =
        AtomicReference(UninitializedClient)
    /**
     * A null value means queryRoots has never run. After the first call it is never null again.
     */
    private val rootsClient: AtomicReference<DocumentsProviderClient> = AtomicReference(null)

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other.
     */
    private val operationsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * getAndAccumulate returns the previous value, so callers compare that result with the new
     * client to learn whether a swap really happened.
     */
    private val takeIfDifferent = BinaryOperator { current: DocumentsProviderClient, new: DocumentsProviderClient ->
        if (new != current) new else current
    }

    init {
        this += operationsScope
    }

    // On first access, starts following the lock and subscription state to pick the active client.
    override fun getDelegate(): DocumentsProviderClient {
            // Only the thread that wins this compare-and-set starts the collection, even under
            // concurrent first calls. Installing NoOp means callers before the first emission get
            // no-op behaviour, and the sentinel is never seen again.
            if (currentClient.compareAndSet(UninitializedClient, NoOpDocumentsProviderClient.INSTANCE)) {
                operationsScope.launch {
                    // combine emits only after both flows have emitted at least once. From then on
                    // it re-emits the latest pair whenever either flow emits.
                    combine(
                        applicationLockManager.get().state,
                        subscriptionManager.get().state(DiffChannel::class.java).asFlow()
                    ) { lockState: ApplicationLockState, subscriptionState: SubscriptionChannelState ->
                        lockState to subscriptionState
                    }.collect { (lockState, subscriptionState) ->
                        swapClients(lockState, subscriptionState)
                    }
                }
            }
            // The value may be stale by the time the caller uses it, because swaps happen
            // asynchronously on the main thread.
            return currentClient.get()
        }

    @Throws(FileNotFoundException::class)
    override fun queryRoots(projection: Array<String>?): Cursor? {
        // The first call pins rootsClient to the current delegate, which also starts the state
        // collection. For example, if the delegate is still NoOp, this call answers from NoOp. The
        // coroutine then switches rootsClient to defaultClient and notifies, so the next query is
        // served by the default client regardless of lock state.
        if (rootsClient.compareAndSet(null, delegate)) {
            operationsScope.launch {
                // The lambda keeps defaultClient if it is already set and otherwise installs it.
                // The returned old value tells whether anything changed.
                val oldClient = rootsClient.getAndAccumulate(defaultClient) { current, new ->
                    if (current != defaultClient) new else current
                }
                if (oldClient != defaultClient) {
                    notifyRootsChanged()
                }
            }
        }
        // Before the launched coroutine runs, this still uses the pinned client, because launch on
        // Main dispatches later.
        return rootsClient.get().queryRoots(projection)
    }

    private fun swapClients(lockState: ApplicationLockState, subscriptionState: SubscriptionChannelState) {
        val newClient: DocumentsProviderClient = when {
            // The lock check comes first: a locked app gets the locked client even during an
            // initial sync or upgrade.
            lockState == Enabled.Locked.INSTANCE -> {
                LockedApplicationDocumentsProviderClient.INSTANCE
            }

            // An unlocked app whose subscription is on its first run or upgrading gets the
            // initial-sync client until the state settles.
            subscriptionState.firstRun() || subscriptionState.isUpgrading -> {
                InitialSyncDocumentsProviderClient.INSTANCE
            }

            else -> {
                defaultClient
            }
        }
        val oldClientValue: DocumentsProviderClient =
            currentClient.getAndAccumulate(newClient, takeIfDifferent)
        // Notifying only on a real change means repeated emissions that pick the same client do
        // not trigger roots re-queries.
        if (oldClientValue != newClient) {
            notifyRootsChanged()
        }
    }

    private fun notifyRootsChanged() {
        // Flag value 0 sends a plain change notification for the roots URI of this authority.
        context.contentResolver.notifyChange(DocumentsContract.buildRootsUri(authority), null, 0)
    }

    override fun toString(): String {
        return "UserSessionDocumentsProviderClient(${currentClient.get()})"
    }

    companion object {
        /**
         * Acts as a sentinel whose identity drives the compare-and-set in getDelegate. Every call
         * forwards to the NoOp client, so it behaves exactly like NoOp.
         */
        private object UninitializedClient : DocumentsProviderClient {
            private val noOpDelegate: DocumentsProviderClient = NoOpDocumentsProviderClient.INSTANCE

            @Throws(FileNotFoundException::class)
            override fun copyDocument(
                sourceDocumentId: String,
                targetParentDocumentId: String
            ): String? {
                return noOpDelegate.copyDocument(sourceDocumentId, targetParentDocumentId)
            }

            @Throws(FileNotFoundException::class)
            override fun createDocument(
                parentDocumentId: String,
                mimeType: String?,
                displayName: String
            ): String? {
                return noOpDelegate.createDocument(parentDocumentId, mimeType, displayName)
            }

            @Throws(FileNotFoundException::class)
            override fun deleteDocument(documentId: String) {
                noOpDelegate.deleteDocument(documentId)
            }

            @Throws(FileNotFoundException::class)
            override fun getDocumentMetadata(documentId: String): Bundle? {
                return noOpDelegate.getDocumentMetadata(documentId)
            }

            override fun getDocumentStreamTypes(
                documentId: String,
                mimeTypeFilter: String?
            ): Array<String?>? {
                return noOpDelegate.getDocumentStreamTypes(documentId, mimeTypeFilter)
            }

            @Throws(FileNotFoundException::class)
            override fun getDocumentType(documentId: String): String {
                return noOpDelegate.getDocumentType(documentId)
            }

            override fun isChildDocument(parentDocumentId: String, documentId: String): Boolean {
                return noOpDelegate.isChildDocument(parentDocumentId, documentId)
            }

            @Throws(FileNotFoundException::class)
            override fun moveDocument(
                sourceDocumentId: String,
                sourceParentDocumentId: String,
                targetParentDocumentId: String
            ): String? {
                return noOpDelegate.moveDocument(
                    sourceDocumentId,
                    sourceParentDocumentId,
                    targetParentDocumentId
                )
            }

            @Throws(FileNotFoundException::class)
            override fun openDocument(
                documentId: String,
                mode: String,
                signal: CancellationSignal?
            ): ParcelFileDescriptor {
                return noOpDelegate.openDocument(documentId, mode, signal)
            }

            @Throws(FileNotFoundException::class)
            override fun openDocumentThumbnail(
                documentId: String,
                sizeHint: Point?,
                signal: CancellationSignal?
            ): AssetFileDescriptor {
                return noOpDelegate.openDocumentThumbnail(documentId, sizeHint, signal)
            }

            @Throws(FileNotFoundException::class)
            override fun openTypedDocument(
                documentId: String,
                mimeType: String?,
                opts: Bundle?,
                signal: CancellationSignal?
            ): AssetFileDescriptor {
                return noOpDelegate.openTypedDocument(documentId, mimeType, opts, signal)
            }

            @Throws(FileNotFoundException::class)
            override fun queryChildDocuments(
                parentDocumentId: String,
                projection: Array<String>?,
                sortOrder: String?
            ): Cursor? {
                return noOpDelegate.queryChildDocuments(parentDocumentId, projection, sortOrder)
            }

            @Throws(FileNotFoundException::class)
            override fun queryDocument(documentId: String, projection: Array<String>?): Cursor? {
                return noOpDelegate.queryDocument(documentId, projection)
            }

            @Throws(FileNotFoundException::class)
            override fun queryRecentDocuments(rootId: String, projection: Array<String>?): Cursor? {
                return noOpDelegate.queryRecentDocuments(rootId, projection)
            }

            @Throws(FileNotFoundException::class)
            override fun queryRoots(projection: Array<String>?): Cursor? {
                return noOpDelegate.queryRoots(projection)
            }

            @Throws(FileNotFoundException::class)
            override fun querySearchDocuments(
                rootId: String,
                query: String,
                projection: Array<String>?
            ): Cursor? {
                return noOpDelegate.querySearchDocuments(rootId, query, projection)
            }

            @Throws(FileNotFoundException::class)
            override fun removeDocument(documentId: String, parentDocumentId: String) {
                noOpDelegate.removeDocument(documentId, parentDocumentId)
            }

            @Throws(FileNotFoundException::class)
            override fun renameDocument(documentId: String, displayName: String): String? {
                return noOpDelegate.renameDocument(documentId, displayName)
            }

            override fun toString(): String {
                // Prints the same text as NoOp, so toString output cannot tell the uninitialized
                // state apart from the no-op state.
                return NoOpDocumentsProviderClient.INSTANCE.toString()
            }
        }
    }
}
