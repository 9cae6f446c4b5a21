/*
 * Keeps offline access states for cloud entries and file collections in an OfflineAccessStore, and
 * turns each change into task-manager work: granted files get offline download tasks, and revoked
 * files have their local copies deleted. Each collection-based operation opens one store editor
 * and walks its targets in batches of itemBufferSize. It records the new state in the editor and
 * ties the task work and change notifications to the caller's OperationScope. It applies the
 * editor once at the end, or aborts it on any error. The Observable variants buffer incoming
 * entries and hand each buffer to the matching collection variant, and every recorded change is
 * published through one subject that monitorChanges exposes.
 */
package com.jallevo.file

import com.jallevo.task.OfflineTasks
import com.jallevo.graph.UserScope
import com.jallevo.task.FileTasks
import com.jallevo.task.TaskController
import com.jallevo.task.TaskManager
import com.jallevo.utils.Action
import com.jallevo.utils.Disposable
import com.jallevo.utils.Executors
import com.jallevo.utils.FileSystem
import com.jallevo.utils.OperationScope
import com.jallevo.utils.OperationStatus
import com.jallevo.utils.SLog
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import javax.inject.Provider

/**
 * Default [InternalOfflineAccessManager] implementation, backed by an [OfflineAccessStore].
 */
@UserScope
internal open class DefaultOfflineAccessManager internal constructor(
    val offlineAccessStore: OfflineAccessStore,
    private val taskManager: Provider<TaskManager>,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    private val fileCollectionsStore: FileCollectionStore<RemoteFile>,
    private val offlineAccessStorageStateProvider: OfflineAccessStorageStateProvider,
    executor: Executor,
    private val fileSystem: FileSystem,
    private val itemBufferSize : Int = DEFAULT_BUFFER_SIZE
) : InternalOfflineAccessManager(),
    OfflineAccessStorageStateProvider by offlineAccessStorageStateProvider,
    Disposable by Disposable.create() {

    /**
     * Convenience constructor that fills in the computation executor, the system file system and
     * DEFAULT_BUFFER_SIZE, so callers only supply the stores, loaders and providers.
     */
    constructor(
        offlineAccessStore: OfflineAccessStore,
        taskManager: Provider<TaskManager>,
        cloudEntryLoader: CloudEntryLoader<CloudEntry>,
        fileCollectionsStore: FileCollectionStore<RemoteFile>,
        offlineAccessStorageStateProvider: OfflineAccessStorageStateProvider
    ) : this(
        offlineAccessStore,
        taskManager,
        cloudEntryLoader,
        fileCollectionsStore,
        offlineAccessStorageStateProvider,
        Executors.computation(),
        FileSystem.SYSTEM,
        DEFAULT_BUFFER_SIZE
    )

    /**
     * A PublishSubject only delivers changes emitted after a subscriber has subscribed, so a
     * subscriber that arrives late does not see earlier grants or removals.
     */
    private val offlineAccessStateSubject = PublishSubject.create<OfflineAccessStateChange>()
    /**
     * serialize() lets notifyOfflineAccessStateChange be called from several threads without
     * breaking the Rx ordering contract. onBackpressureBuffer keeps bursts of batch notifications
     * from failing slow subscribers, and observeOn moves delivery off the thread that committed
     * the change.
     */
    private val offlineAccessStateObservable: Observable<OfflineAccessStateChange> =
        offlineAccessStateSubject.serialize().asObservable().onBackpressureBuffer().observeOn(Schedulers.computation())
    private val subscription = CompositeSubscription()
    private val workerScheduler = Schedulers.from(executor)
    /**
     * The SupervisorJob keeps a failure in one launched coroutine from cancelling the others; the
     * whole scope is cancelled only by the dispose block registered below.
     */
    private val workerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Starts following the storage state after a short delay.
        this.workerScope.launch {
            // The storage-state collection starts 5000 ms after construction, so
            // updateStateOnStorageStateChange is not called during that first window even if the
            // storage state changes.
            delay(5000)
            offlineAccessStorageStateFlow.collect { state ->
                updateStateOnStorageStateChange(state.storageState, state.storageRoot)
            }
        }
        // The block handed to plusAssign unsubscribes the composite subscription and cancels
        // workerScope, which ends the delayed storage-state collection loop above.
        plusAssign {
            subscription.unsubscribe()
            workerScope.cancel()
        }
    }

    /**
     * Called on storage state changes.
     * Override in implementation to react to the new storage state.
     * @param storageState the new storage state.
     * @param newRoot the new root of the active storage
     */
    open fun updateStateOnStorageStateChange(
        storageState: StorageState,
        newRoot: StorageRoot
    ) = Unit

    /**
     * Every caller gets the same shared, serialized stream rather than a new one per call.
     */
    override fun monitorChanges(): Observable<OfflineAccessStateChange> = offlineAccessStateObservable

    /**
     * Counts only entries stored as GRANTED; other states are not included.
     */
    val offlineFilesCount: Long
        get() = offlineAccessStore.getCount(OfflineAccessState.GRANTED)

    override fun getOfflineState(entryId: String): OfflineAccessState =
        offlineAccessStore.get(entryId)

    /**
     * Entries that are already offline accessible are dropped before buffering. Each buffer of up
     * to itemBufferSize entries becomes one call to the collection variant, and the stream emits
     * that call's count per buffer.
     */
    override fun addOfflineAccess(entries: Observable<out CloudEntry>, includeContent: Boolean): Observable<Int> =
        entries.filter { !isOfflineAccessible(it) }
            .buffer(itemBufferSize)
            .map { addOfflineAccess(it, includeContent) }

    override fun addOfflineAccess(entries: Collection<CloudEntry>, includeContent: Boolean, scope: OperationScope): Int {
        // One editor covers the whole call; use closes it after apply or abort.
        offlineAccessStore.edit().use { editor ->
            editor.begin(scope)
            try {
                val savedEntriesCount: AtomicInteger = AtomicInteger(0)

                // The sequence is lazy, so the isOfflineAccessible filter and the folder walk run
                // while batches are pulled. For example, 3000 eligible entries with a buffer size
                // of 1024 form batches of 1024, 1024 and 952, and the method returns 3000.
                val entriesIter = createTargetsSequence(entries, includeContent)
                    .filter { !isOfflineAccessible(it) }
                    .chunked(itemBufferSize)
                for (entriesBatch in entriesIter) {
                    // The batch's states go into the editor first; the download scheduling inside
                    // is deferred to the scope.
                    addOfflineAccess(entriesBatch, editor, scope)
                    val action = Action("schedule")
                    scope.start(action)
                    // The GRANTED notification is passed as this action's commit block, so it is
                    // tied to the scope rather than sent at once.
                    scope.commit(action) {
                        notifyOfflineAccessStateChange(
                            OfflineAccessStateChange(OfflineAccessState.GRANTED, entriesBatch)
                        )
                    }
                    savedEntriesCount.addAndGet(entriesBatch.size)
                }
                return savedEntriesCount.get().also {
                    // The editor is applied only after every batch has been recorded; if apply
                    // throws, control reaches the catch block and the editor is aborted.
                    editor.apply()
                }
            } catch (e: Throwable) {
                // The abort runs inside its own try so that a failing abort does not hide the
                // original error. The abort's exception is attached to it as suppressed, and the
                // original throwable is rethrown.
                try {
                    editor.abort()
                } catch (suppressed: Exception) {
                    e.addSuppressed(suppressed)
                }
                throw e
            }
        }
    }

    /**
     * Mirror of the add stream: only entries that are currently offline accessible pass, and each
     * buffer becomes one call to the collection variant.
     */
    override fun removeOfflineAccess(entries: Observable<out CloudEntry>, includeContent: Boolean): Observable<Int> =
        entries.filter { isOfflineAccessible(it) }
            .buffer(itemBufferSize)
            .map { removeOfflineAccess(it, includeContent) }

    override fun removeOfflineAccess(entries: Collection<CloudEntry>, includeContent: Boolean, scope: OperationScope): Int {
        offlineAccessStore.edit().use { editor ->
            editor.begin(scope)
            try {
                val savedEntriesCount: AtomicInteger = AtomicInteger(0)

                // With includeContent the folder contents are walked too. Only entries still
                // offline accessible are kept, then chunked into batches of itemBufferSize.
                val entriesIter = createTargetsSequence(entries, includeContent)
                    .filter { isOfflineAccessible(it) }
                    .chunked(itemBufferSize)
                for (entriesBatch in entriesIter) {
                    removeOfflineAccess(entriesBatch, editor, scope)
                    val action = Action("schedule")
                    scope.start(action)
                    scope.commit(action) {
                        // Removal is announced as NOT_AVAILABLE, the same state written to the
                        // editor for each entry.
                        notifyOfflineAccessStateChange(
                            OfflineAccessStateChange(OfflineAccessState.NOT_AVAILABLE, entriesBatch)
                        )
                    }
                    savedEntriesCount.addAndGet(entriesBatch.size)
                }
                return savedEntriesCount.get().also {
                    editor.apply()
                }
            } catch (e: Throwable) {
                try {
                    editor.abort()
                } catch (suppressed: Exception) {
                    e.addSuppressed(suppressed)
                }
                throw e
            }
        }
    }

    override fun updateOfflineContent(files: Observable<out CloudEntry>): Observable<Int> {
        val counter: AtomicInteger = AtomicInteger(0)
        // Only unencrypted files pass; folders and encrypted files are skipped before buffering.
        return files.filter { it.isFile && !it.isEncrypted }
            .map { it.asFile() }
            .buffer(itemBufferSize)
            .scan(counter) { atomicCounter: AtomicInteger, entries1: List<RemoteFile> ->
                updateOfflineContent(entries1)
                atomicCounter.addAndGet(entries1.size)
                atomicCounter
            }
            .skip(1)
            .map { it.get() }
    }

    /**
     * The same batching, editing and notification steps as addOfflineAccess, but without the
     * isOfflineAccessible filter, so files that are already granted are set to GRANTED again and
     * their downloads are rescheduled.
     */
    override fun updateOfflineContent(files: Collection<CloudEntry>, scope: OperationScope): Int {
        offlineAccessStore.edit().use { editor ->
            editor.begin(scope)
            try {
                val savedEntriesCount: AtomicInteger = AtomicInteger(0)

                files
                    .asSequence()
                    .filter { it.isFile && !it.isEncrypted }
                    .map { it.asFile() }
                    .chunked(itemBufferSize)
                    .forEach { entriesBatch ->
                        updateOfflineContent(entriesBatch, editor, scope)
                        val action = Action("schedule")
                        scope.start(action)
                        scope.commit(action) {
                            notifyOfflineAccessStateChange(
                                OfflineAccessStateChange(OfflineAccessState.GRANTED, entriesBatch)
                            )
                        }
                        savedEntriesCount.addAndGet(entriesBatch.size)
                    }
                return savedEntriesCount.get().also {
                    editor.apply()
                }
            } catch (e: Throwable) {
                try {
                    editor.abort()
                } catch (suppressed: Exception) {
                    e.addSuppressed(suppressed)
                }
                throw e
            }
        }
    }

    private fun addOfflineAccess(
        entriesBatch: List<CloudEntry>,
        editor: OfflineAccessStoreEditor,
        scope: OperationScope? = null
    ) {
        entriesBatch.forEach {
            // Each entry, folders included, is recorded as GRANTED, but only files are turned into
            // download tasks below.
            editor.set(entryId = it.id, state = OfflineAccessState.GRANTED)
        }
        runNowOrAfterScopeCommit(scope) {
            runBlocking {
                // Cancelling first drops any offline task already queued for the same file ids
                // before new tasks are submitted for them.
                cancelTasksForFiles(taskManager.get(), entriesBatch)
                // Then the files' offline copies are downloaded, each into its entry directory (as the kept-out
                // AddOfflineAccessBatch.kt did).
                OfflineTasks.INSTANCE.submitOfflineAccessTasks(taskManager.get(),
                    entriesBatch.filter { it.isFile }.map { it.asFile() }, offlineAccessFolder(offlineAccessStorageStateProvider))
            }
        }
    }

    private fun removeOfflineAccess(
        entriesBatch: Collection<CloudEntry>,
        editor: OfflineAccessStoreEditor,
        scope: OperationScope? = null
    ) {
        entriesBatch.forEach {
            // Every entry in the batch is marked NOT_AVAILABLE in the editor. Only file entries
            // have their local copies deleted afterwards.
            editor.set(entryId = it.id, state = OfflineAccessState.NOT_AVAILABLE)
        }
        runNowOrAfterScopeCommit(scope) {
            // The task manager is taken from its provider once and reused inside the blocking
            // block.
            val manager = taskManager.get()
            runBlocking {
                cancelTasksForFiles(manager, entriesBatch)
                // Then each file's offline copy is deleted from the device.
                val offlineFolder = offlineAccessFolder(offlineAccessStorageStateProvider)
                // Each file is handled on its own; deleteLocalCopies logs and swallows an
                // IOException, so one failed deletion does not stop the rest of the batch.
                entriesBatch.filter { it.isFile }.forEach { deleteLocalCopies(offlineFolder, it.id) }
            }
        }
    }

    private fun updateOfflineContent(
        entriesBatch: List<RemoteFile>,
        editor: OfflineAccessStoreEditor,
        scope: OperationScope? = null
    ) {
        for (file in entriesBatch) {
            editor.set(entryId = file.id, state = OfflineAccessState.GRANTED)
        }
        runNowOrAfterScopeCommit(scope) {
            val manager = taskManager.get()
            runBlocking {
                // Tasks are cancelled file by file here, because the batch is already a list of
                // RemoteFile.
                entriesBatch.forEach { cancelTasksForFile(manager, it) }
                OfflineTasks.INSTANCE.submitOfflineAccessTasks(manager,
                    entriesBatch, offlineAccessFolder(offlineAccessStorageStateProvider))
            }
        }
    }

    /**
     * Runs [block] right away when there is no [scope], otherwise once the scope has been committed.
     */
    private inline fun runNowOrAfterScopeCommit(scope: OperationScope?, crossinline block: () -> Unit) {
        // With a scope, the block is wrapped in an "after commit" action whose callback runs it
        // only when the reported status is COMMITTED. Any other status skips the block, so no
        // tasks are cancelled, submitted or deleted.
        if (scope != null) {
            val action = Action("after commit")
            // The callback is registered before the action is committed, so it is already attached
            // when the commit happens.
            scope.start(action) { _, status, _ ->
                if (status == OperationStatus.COMMITTED) {
                    block()
                }
            }
            scope.commit(action)
            return
        }
        // Without a scope, the task work runs immediately on the calling thread.
        block()
    }

    /**
     * Ids are resolved to entries by cloudEntryLoader, then follow the same filtered, buffered
     * path as addOfflineAccess.
     */
    override fun addOfflineAccessIds(targetIds: Observable<String>, includeContent: Boolean): Observable<Int> =
        addOfflineAccess(cloudEntryLoader.loadEntries(targetIds), includeContent)

    override fun addOfflineAccessToCollection(entries: Collection<FileCollection<*>>, includeContent: Boolean, scope: OperationScope): Int {
        offlineAccessStore.edit().use { editor ->
            editor.begin(scope)
            try {
                // This counter counts collections processed, not the entries inside them.
                val processedEntries: AtomicInteger = AtomicInteger(0)

                val collectionsToSave = entries
                    .asSequence()
                    .filter { !isOfflineAccessible(it) }

                for (collection in collectionsToSave) {
                    // A collection's own state is stored under a derived string id, separate from
                    // the ids of its entries.
                    val collectionOfflineId = collection.id.asFileCollectionId
                    editor.set(collectionOfflineId, OfflineAccessState.GRANTED)
                    if (includeContent) {
                        // Stored entries are used when the collection carries them; otherwise they
                        // are loaded from the store, blocking the calling thread. A null result
                        // becomes an empty list.
                        val collectionEntries = (collection.entries
                            ?: runBlocking { fileCollectionsStore.load().entries(collection.id) }).orEmpty()
                            .filter { !isOfflineAccessible(it) }
                        // Collection entries are passed as they are, without the folder walk or
                        // the encrypted filter applied by createTargetsSequence.
                        addOfflineAccess(collectionEntries, editor, scope)
                        val action = Action("schedule")
                        scope.start(action)
                        scope.commit(action) {
                            notifyOfflineAccessStateChange(
                                OfflineAccessStateChange(
                                    OfflineAccessState.GRANTED,
                                    collectionEntries,
                                    listOf(collection)
                                )
                            )
                        }
                    } else {
                        // Without content, only the collection's own state changes, and the
                        // notification lists the collection with no entries.
                        val action = Action("schedule")
                        scope.start(action)
                        scope.commit(action) {
                            notifyOfflineAccessStateChange(
                                OfflineAccessStateChange(
                                    OfflineAccessState.GRANTED,
                                    collections = listOf(collection)
                                )
                            )
                        }
                    }
                    processedEntries.incrementAndGet()
                }
                return processedEntries.get().also {
                    editor.apply()
                }
            } catch (e: Throwable) {
                try {
                    editor.abort()
                } catch (suppressed: Exception) {
                    e.addSuppressed(suppressed)
                }
                throw e
            }
        }
    }

    /**
     * Each id is loaded on its own, blocking inside fromCallable; an unknown id makes the stream
     * fail with FileCollectionNotFoundException. Each collection is processed separately, so each
     * emission is that single collection's count, either 0 or 1.
     */
    override fun addOfflineAccessToCollectionByIds(targetIds: Observable<Long>, includeContent: Boolean): Observable<Int> =
        targetIds.flatMap { id ->
            Observable.fromCallable { runBlocking { fileCollectionsStore.load().collection(id) } }
        }
            .map { collection -> addOfflineAccessToCollection(setOf(collection), includeContent) }

    override fun changeOfflineAccessState(entryId: String, state: OfflineAccessState) {
        // An unknown entry id or an encrypted entry returns silently, without any store write or
        // notification.
        val entry = cloudEntryLoader.getEntry(entryId) ?: return
        if (entry.isEncrypted) return
        // The result of use is the value returned by editor.set, which decides whether anything is
        // announced.
        val changed = offlineAccessStore.edit().use { editor ->
            editor.set(entryId, state)
        }
        // A notification is sent only when set reports a change, so repeating the same state emits
        // nothing.
        if (changed) {
            notifyOfflineAccessStateChange(
                OfflineAccessStateChange(state, listOf(entry))
            )
        }
    }

    /**
     * Ids are resolved to entries, then removed through the buffered removal stream.
     */
    override fun removeOfflineAccessByIds(targetIds: Observable<String>, includeContent: Boolean): Observable<Int> =
        removeOfflineAccess(cloudEntryLoader.loadEntries(targetIds), includeContent)

    override fun removeOfflineAccessFromCollection(entries: Collection<FileCollection<*>>, includeContent: Boolean, scope: OperationScope): Int {
        offlineAccessStore.edit().use { editor ->
            editor.begin(scope)
            try {
                val processedEntries: AtomicInteger = AtomicInteger(0)

                val collectionsToRemove = entries
                    .asSequence()
                    .filter { isOfflineAccessible(it) }

                for (collection in collectionsToRemove) {
                    val collectionOfflineId = collection.id.asFileCollectionId
                    editor.set(collectionOfflineId, OfflineAccessState.NOT_AVAILABLE)
                    // The collection is counted as soon as its state is set, before any of its
                    // content is processed.
                    processedEntries.incrementAndGet()

                    if (includeContent) {
                        // Entries for which parentIsOfflineAccessible is true are skipped, so
                        // their offline state is not changed through this collection.
                        val collectionEntries = (collection.entries
                            ?: runBlocking { fileCollectionsStore.load().entries(collection.id) }).orEmpty()
                            .filter { isOfflineAccessible(it) && !parentIsOfflineAccessible(it) }

                        removeOfflineAccess(collectionEntries, editor, scope)

                        val action = Action("schedule")
                        scope.start(action)
                        scope.commit(action) {
                            notifyOfflineAccessStateChange(
                                OfflineAccessStateChange(
                                    OfflineAccessState.NOT_AVAILABLE,
                                    collectionEntries,
                                    listOf(collection)
                                )
                            )
                        }
                    } else {
                        val action = Action("schedule")
                        scope.start(action)
                        scope.commit(action) {
                            notifyOfflineAccessStateChange(
                                OfflineAccessStateChange(
                                    OfflineAccessState.NOT_AVAILABLE,
                                    collections = listOf(collection)
                                )
                            )
                        }
                    }
                }
                return processedEntries.get().also {
                    editor.apply()
                }
            } catch (e: Throwable) {
                try {
                    editor.abort()
                } catch (suppressed: Exception) {
                    e.addSuppressed(suppressed)
                }
                throw e
            }
        }
    }

    /**
     * Same per-id loading as addOfflineAccessToCollectionByIds, with the same failure on an
     * unknown id.
     */
    override fun removeOfflineAccessFromCollectionByIds(targetIds: Observable<Long>, includeContent: Boolean): Observable<Int> =
        targetIds.flatMap { id ->
            Observable.fromCallable { runBlocking { fileCollectionsStore.load().collection(id) } }
        }
            .map { collection -> removeOfflineAccessFromCollection(setOf(collection), includeContent) }

    /**
     * Only file entries reach updateOfflineContent, which then also drops encrypted ones.
     */
    override fun updateOfflineContentByIds(targetIds: Observable<String>): Observable<Int> =
        cloudEntryLoader.loadEntries(targetIds)
            .filter { it.isFile }
            .let(::updateOfflineContent)

    /**
     * Emits straight into the subject; subscribers receive the change through the serialized
     * stream on the computation scheduler.
     */
    fun notifyOfflineAccessStateChange(change: OfflineAccessStateChange) {
        offlineAccessStateSubject.onNext(change)
    }

    private suspend fun cancelTasksForFile(
        taskManager: TaskManager,
        file: RemoteFile
    ): Boolean =
        TaskController.COMPANION.cancel(taskManager, taskManager.getTasks("offline").asSequence().filter { record ->
            (record.parameters[FileTasks.FileId] as Number).toLong() == file.fileId
        }.toList())

    private suspend fun cancelTasksForFiles(
        taskManager: TaskManager,
        collection: Collection<CloudEntry>
    ) {
        // Each offline task is checked against every entry in the collection, and non-file entries
        // never match. The cost therefore grows with tasks times entries.
        TaskController.COMPANION.cancel(taskManager, taskManager.getTasks("offline").asSequence().filter { record ->
            collection.any { entry ->
                entry.isFile &&
                    entry.asFile().fileId == (record.parameters[FileTasks.FileId] as Number).toLong()
            }
        }.toList())
    }

    private fun createTargetsSequence(
        collection: Collection<CloudEntry>,
        includeContent: Boolean
    ): Sequence<CloudEntry> =
        (if (includeContent) sequence {
            // The deque starts with the given entries in their order; each folder's children are
            // appended behind everything already pending.
            val pending = ArrayDeque<CloudEntry>(collection)
            while (pending.isNotEmpty()) {
                val entry = pending.removeFirst()
                yield(entry)
                if (entry.isFolder) {
                    // A folder whose children are null adds nothing.
                    pending.addAll(entry.asFolder().children.orEmpty())
                }
            }
        } else collection.asSequence())
            .filter { !it.isEncrypted }

    private fun deleteLocalCopies(
        offlineDirectory: File,
        fileId: String
    ) {
        try {
            // Only the entry's own offline directory under offlineDirectory has its contents
            // deleted.
            fileSystem.deleteContents(OfflineFileUtils.getEntryOfflineDirectory(offlineDirectory, fileId))
        } catch (e: IOException) {
            // The failure is only logged; other exception types are not caught here and propagate
            // to the caller.
            SLog.w(TAG, "Failed to remove local copy for $fileId.")
        }
    }

    companion object {

        private const val TAG = "OfflineAccessManager"
        /**
         * Used as the batch size for both the Rx buffer and the sequence chunking.
         */
        protected const val DEFAULT_BUFFER_SIZE: Int = 1024
    }
}

/**
 * The offline id under which a collection's state is kept, as [CloudEntryUtils.getAsFileCollectionId] makes it.
 */
private val Long.asFileCollectionId: String
    get() = CloudEntryUtils.getAsFileCollectionId(this)

/**
 * The collection with [id], failing with [FileCollectionNotFoundException] when it does not exist.
 */
private suspend fun <T : RemoteFile> FileCollectionStore.Loader<T>.collection(id: Long): FileCollection<T> =
    withId(id) ?: throw FileCollectionNotFoundException(id)
