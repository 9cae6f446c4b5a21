/*
 * A documents provider that forwards every document operation to a replaceable
 * DocumentsProviderClient held in an atomic reference, which starts as the no-op client. When the
 * context is a ComponentRegistry, creating a UserSessionComponent injects the provider from that
 * component, and removing the component puts the no-op client back. The first operation also
 * starts this installation in the background if no client is installed yet. Each real change of
 * client notifies observers of the roots URI. shutdown stops the registry listener and cancels the
 * coroutine scope, which also resets the client.
 */
package com.jallevo.content

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import com.jallevo.ComputationLooper
import com.jallevo.content.provider.DocumentsProviderClient
import com.jallevo.content.provider.LoggingDocumentsProviderClient
import com.jallevo.content.provider.NoOpDocumentsProviderClient
import com.jallevo.graph.ComponentRegistry
import com.jallevo.graph.UserSessionComponent
import com.jallevo.utils.SLog
import com.jallevo.utils.invokeOnCompletion
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.BinaryOperator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PCloudDocumentsProvider : DocumentsProvider() {
    /**
     * Runs client installation and the roots observer on the IO dispatcher. Cancelling it in
     * shutdown ends them all and fires the completion hook that installClient registers.
     */
    private val operationsScope = CoroutineScope(Job() + Dispatchers.IO)
    private var componentChangeHandle: DisposableHandle? = null
    /**
     * True only while a session client is installed. Compare-and-set means concurrent installs or
     * clears each take effect at most once.
     */
    private val hasInstalledClient = AtomicBoolean(false)
    /**
     * Operations made before any session exists are answered by this no-op client.
     */
    private val clientReference = AtomicReference<DocumentsProviderClient>(NoOpDocumentsProviderClient.INSTANCE)
    /**
     * Publication mode lets racing threads compute the URI more than once, but one value is kept.
     * context!! throws if this is read before the provider is attached.
     */
    private val allRootsUri: Uri by lazy(LazyThreadSafetyMode.PUBLICATION) {
        DocumentsContract.buildRootsUri(getAuthority(context!!))
    }
    private val loggingDelegate by lazy {
        LoggingDocumentsProviderClient(
            { clientReference.get() },
            { SLog.v("PCloudDocumentProvider", it) }
        )
    }

    override fun onCreate(): Boolean {
        val context = context!!
        // If the context is not a ComponentRegistry, the handle stays null. getClient's fallback
        // also needs a registry, so in that case the client stays no-op.
        componentChangeHandle = (context as? ComponentRegistry)?.let { registry ->
            ComponentRegistry.INSTANCE.attach(registry) { _, event, instance, _ ->
                when {
                    // Components that are not sessions, and events other than CREATE and REMOVE,
                    // fall through with no effect.
                    instance !is UserSessionComponent -> return@attach
                    // Installation runs off the registry callback thread. It is launched in
                    // operationsScope, so it stops once the provider shuts down.
                    event == ComponentRegistry.Event.CREATE -> operationsScope.launch {
                        installClient(instance)
                    }
                    event == ComponentRegistry.Event.REMOVE -> clearInstalledClient()
                }
            }
        }
        if (LOGGING_ENABLED) {
            // Logs changes of the roots until the scope is cancelled.
            operationsScope.launch {
                val contentResolver = context.contentResolver
                val observer = object : ContentObserver(ComputationLooper.computationHandler()) {
                    override fun onChange(selfChange: Boolean, uri: Uri?) {
                        SLog.v("PCloudDocumentProvider", "onChange(selfChange=$selfChange, uri=$uri)")
                    }
                }
                contentResolver.registerContentObserver(
                    allRootsUri,
                    true,
                    observer
                )
                // The continuation is never resumed, so this coroutine stays suspended until the
                // scope is cancelled and then unregisters the observer.
                suspendCancellableCoroutine<Unit> {
                    it.invokeOnCancellation {
                        contentResolver.unregisterContentObserver(observer)
                    }
                }
            }
        }
        return true
    }

    /**
     * Each override reads delegate on every call, so a client swap applies from the next call
     * onward.
     */
    override fun queryRoots(projection: Array<out String>?): Cursor = delegate.queryRoots(projection)

    override fun queryRecentDocuments(
        rootId: String,
        projection: Array<out String>?,
    ): Cursor = delegate.queryRecentDocuments(rootId, projection)

    override fun querySearchDocuments(
        rootId: String,
        query: String,
        projection: Array<out String>?,
    ): Cursor = delegate.querySearchDocuments(rootId, query, projection)

    override fun getDocumentType(documentId: String): String = delegate.getDocumentType(documentId)

    override fun queryDocument(documentId: String, projection: Array<out String>?): Cursor =
        delegate.queryDocument(documentId, projection)

    override fun queryChildDocuments(
        parentDocumentId: String,
        projection: Array<out String>?,
        sortOrder: String?,
    ): Cursor = delegate.queryChildDocuments(parentDocumentId, projection, sortOrder)

    override fun openDocument(
        documentId: String,
        mode: String,
        signal: CancellationSignal?,
    ): ParcelFileDescriptor = delegate.openDocument(documentId, mode, signal)

    override fun openDocumentThumbnail(
        documentId: String,
        sizeHint: Point?,
        signal: CancellationSignal?,
    ): AssetFileDescriptor = delegate.openDocumentThumbnail(documentId, sizeHint, signal)

    override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String = delegate.createDocument(parentDocumentId, mimeType, displayName)

    override fun deleteDocument(documentId: String) = delegate.deleteDocument(documentId)

    override fun isChildDocument(parentDocumentId: String, documentId: String): Boolean =
        delegate.isChildDocument(parentDocumentId, documentId)

    override fun renameDocument(documentId: String, displayName: String): String? = delegate.renameDocument(documentId, displayName)

    override fun moveDocument(
        sourceDocumentId: String,
        sourceParentDocumentId: String,
        targetParentDocumentId: String,
    ): String = delegate.moveDocument(sourceDocumentId, sourceParentDocumentId, targetParentDocumentId)

    override fun removeDocument(documentId: String, parentDocumentId: String) = delegate.removeDocument(documentId, parentDocumentId)

    override fun copyDocument(sourceDocumentId: String, targetParentDocumentId: String): String = delegate.copyDocument(sourceDocumentId, targetParentDocumentId)

    override fun getDocumentStreamTypes(documentId: String, mimeType: String?): Array<out String>? = delegate.getDocumentStreamTypes(documentId, mimeType)

    override fun openTypedDocument(
        documentId: String,
        mimeType: String?,
        opts: Bundle?,
        signal: CancellationSignal?,
    ): AssetFileDescriptor? = delegate.openTypedDocument(documentId, mimeType, opts, signal)

    override fun getDocumentMetadata(documentId: String): Bundle? = delegate.getDocumentMetadata(documentId)

    /**
     * Disposing the listener first stops new installs from being launched while the scope is
     * cancelled.
     */
    override fun shutdown() {
        componentChangeHandle?.dispose()
        operationsScope.cancel()
        super.shutdown()
    }

    /**
     * Going through setClient makes sure the roots URI is notified when the client actually
     * changes.
     */
    internal fun initializeUserSessionClient(@Documents client: DocumentsProviderClient) = setClient(client)

    @Synchronized
    private fun installClient(component: UserSessionComponent) {
        // A disposed session is skipped without setting the flag, so a later getClient call tries
        // again.
        if (!component.userScopeDisposables.isDisposed && hasInstalledClient.compareAndSet(false, true)) {
            component.androidInjector.inject(this@PCloudDocumentsProvider)
            // When the session's disposables are cleared, the provider falls back to the no-op
            // client.
            component.userScopeDisposables += { clearInstalledClient() }
            operationsScope.invokeOnCompletion { clearInstalledClient() }
        }
    }

    @Synchronized
    private fun clearInstalledClient() {
        // Only a flip from installed to not installed resets the client, so repeated REMOVE events
        // or shutdown hooks do nothing more.
        if (hasInstalledClient.compareAndSet(true, false)) {
            setClient(NoOpDocumentsProviderClient.INSTANCE)
        }
    }

    /**
     * Returns the current client before any background install finishes. For example, the first
     * queryRoots call gets the no-op client while installation starts, and later calls get the
     * injected one.
     */
    private fun getClient(): DocumentsProviderClient {
        val client = clientReference.get()
        // Installs the user session client in the background on first use.
        if (!hasInstalledClient.get()) {
            (context as? ComponentRegistry)?.also { registry ->
                operationsScope.launch {
                    installClient(registry.provide(UserSessionComponent::class.java))
                }
            }
        }
        return client
    }

    private fun setClient(client: DocumentsProviderClient) {
        // accumulateAndGet keeps the previous client when the new one is equal to it. So the
        // notification fires only when the reference ends up holding exactly the passed instance,
        // and an equal but distinct client sends none.
        if (clientReference.accumulateAndGet(client, takeIfDifferent) === client) {
            context?.contentResolver?.notifyChange(allRootsUri, null, 0)
        }
    }

    private val delegate: DocumentsProviderClient
        get() = if (LOGGING_ENABLED) loggingDelegate else getClient()

    companion object {
        private const val LOGGING_ENABLED = false

        // Keeps the previous client when the new one is equal to it.
        private val takeIfDifferent = BinaryOperator<DocumentsProviderClient> { previous, next ->
            if (next != previous) next else previous
        }

        // For a package named com.example.app, this returns com.example.app.documents, which is
        // also the authority used to build allRootsUri.
        @JvmStatic
        fun getAuthority(context: Context): String = context.packageName + ".documents"
    }
}
