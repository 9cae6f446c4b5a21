/*
 * Keeps one invitation request per contact, runs each request as a folder share or as a sent
 * download link, and publishes the requests, their states and their result groups to observers.
 * The public methods change three maps under the view model's lock and push the affected request
 * into an operations queue. A single subscription, started at construction, batches that queue,
 * marks each batch in progress, runs it and writes each result back as a state and a group. Every
 * state change also fires a trigger subject, and each LiveData takes a fresh snapshot of the maps
 * on each trigger. saveState and restoreState carry the requests across process death as three
 * index-aligned lists.
 */
package com.jallevo.shares

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallevo.GroupInfo
import com.jallevo.ui.util.RxViewModel
import com.jallevo.base.viewmodels.bindAsLiveData
import com.jallevo.constants.ErrorCodes
import com.jallevo.contacts.model.Contact
import com.jallevo.crypto.CryptoKey
import com.jallevo.file.CloudEntryUtils
import com.jallevo.links.model.LinksManager
import com.jallevo.networking.api.ApiException
import com.jallevo.shares.model.CreateShareOperation
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.SLog
import com.jallevo.utils.operationresult.OperationResult
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subjects.Subject

public class InviteToFolderViewModel(private val sharesOperationsManager: ShareOperationsManager,
                                     private val linksManager: LinksManager) : RxViewModel() {

    /**
     * Maps each contact to its current request. The target is the key used to find a request again
     * when an operation result or an edit arrives, so each contact has at most one request.
     */
    private val targetToRequestMap = HashMap<Contact, InvitationRequest>()
    /**
     * Insertion-ordered state per request; its keys are the list of requests. Every method that
     * adds or re-inserts a request writes this map and requestToGroupMap together, so both maps
     * iterate in the same order.
     */
    private val requestToStateMap = LinkedHashMap<InvitationRequest, InvitationRequestState>()
    /**
     * Result group per request. It starts as GROUP_PENDING, is kept while the request is pending
     * or in progress, and is recomputed from each operation result.
     */
    private val requestToGroupMap = LinkedHashMap<InvitationRequest, RequestGroup>()

    /**
     * Holds requests waiting to be executed. toSerialized lets callers on any thread emit into it
     * while the processing pipeline reads it.
     */
    private val invitationOperationsQueue: Subject<InvitationRequest, InvitationRequest> =
        PublishSubject.create<InvitationRequest>().toSerialized()
    /**
     * Observers use none of the emitted data; each emission only tells the LiveData streams to
     * take fresh snapshots of the maps.
     */
    private val invitationsTrigger: Subject<InvitationRequest, InvitationRequest> =
        PublishSubject.create<InvitationRequest>().toSerialized()

    private val mutableLoadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        .apply { value = false }
    private val mutableErrorState: MutableLiveData<Throwable?> = MutableLiveData<Throwable?>()
        .apply { value = null }

    public val loadingState: LiveData<Boolean> = mutableLoadingState
    public val errorState: LiveData<Throwable?> = mutableErrorState

    /**
     * Created lazily on first access. startWith gives a new observer the current requests before
     * any trigger. onBackpressureLatest keeps only the newest trigger when the observer lags,
     * which loses nothing because each emission maps to a full snapshot taken at that moment.
     */
    public val invitationRequests: LiveData<List<InvitationRequest>> by lazy {
        bindAsLiveData(
            invitationsTrigger
                .onBackpressureLatest()
                .map { allRequestsSnapshot() }
                .startWith(allRequestsSnapshot())
        )
    }

    public val invitationRequestStates: LiveData<List<InvitationRequestState>> by lazy {
        bindAsLiveData(
            invitationsTrigger
                .onBackpressureLatest()
                .map { requestStatesSnapshot() }
                .startWith(requestStatesSnapshot())
                .doOnNext { SLog.d(TAG, "Emitting Invitation states $it") }
        )
    }

    /**
     * Emits only the distinct groups in use, so observers can tell which result categories exist
     * without walking the list.
     */
    public val invitationRequestGroups: LiveData<Set<RequestGroup>> by lazy {
        bindAsLiveData(
            invitationsTrigger
                .onBackpressureLatest()
                .map { requestGroupsSnapshot() }
                .startWith(requestGroupsSnapshot())
                .doOnNext { SLog.d(TAG, "Emitting Invitation groups $it") }
        )
    }

    /**
     * Uses the same trigger pattern, but each emission rebuilds the filtered, grouped data set
     * through createDataSet.
     */
    public val invitationsDataSet: LiveData<InvitationRequestsDataSet> by lazy {
        bindAsLiveData(
            invitationsTrigger
                .onBackpressureLatest()
                .map { createDataSet() }
                .startWith(createDataSet())
                .doOnNext { SLog.d(TAG, "Emitting Invitation dataset $it.") }
        )
    }

    /**
     * Subscribes to the operations queue at construction, before any public method can emit into
     * it. A PublishSubject does not replay, so requests emitted before the subscription would be
     * lost.
     */
    init {
        add(startExecutingInvitationOperations())
    }

    /**
     * Copies under the lock so callers get a list that later map changes cannot alter.
     */
    private fun allRequestsSnapshot(): List<InvitationRequest> {
        synchronized(this) {
            return requestToStateMap.keys.toList()
        }
    }

    /**
     * Builds the data set shown to the user: pending and successful requests are dropped, and the
     * rest are ordered by group and counted per group.
     */
    private fun createDataSet(): InvitationRequestsDataSet {
        val filteredGroups: Map<InvitationRequest, RequestGroup>
        val filteredStates: Map<InvitationRequest, InvitationRequestState>
        synchronized(this) {
            // sortedBy is stable, so requests within one group keep their insertion order.
            filteredGroups = requestToGroupMap.asSequence()
                .filter { (_, group) -> filterRequestsForDataSet(group) }
                .sortedBy { it.value }
                // All items in the list are guaranteed to be unique.
                // So we can create a LinkedHashMap without a way to resolve conflicts.
                .associateTo(LinkedHashMap<InvitationRequest, RequestGroup>()) { Pair(it.key, it.value) }
            // Sorted by the same group lookups as filteredGroups, so requests and states line up
            // index by index with the group order. The !! relies on every state key also having a
            // group entry.
            filteredStates = requestToStateMap.asSequence()
                .filter { (request, _) -> filterRequestsForDataSet(requestToGroupMap[request]!!) }
                .sortedBy { filteredGroups[it.key] }
                // All items in the list are guaranteed to be unique.
                // So we can create a LinkedHashMap without a way to resolve conflicts.
                .associateTo(LinkedHashMap<InvitationRequest, InvitationRequestState>()) { Pair(it.key, it.value) }
        }

        val requests = filteredStates.keys.toList()
        val requestStates = filteredStates.values.toList()
        // Number of requests in each group, in group order.
        val groupCounts = filteredGroups.asSequence()
            .groupingBy { it.value }
            .eachCount()
        // groupingBy keeps keys in first-seen order, which is the sorted group order. For example,
        // two requests in group A and one in a later group B give requestGroups [A, B] and
        // groupInfo [2, 1].
        val requestGroups = groupCounts.keys.toList()
        val groupInfo = groupCounts.asSequence()
            .map { it.value }
            .toList()
            .toIntArray()

        return DefaultInvitationRequestsDataSet(requests, requestStates, requestGroups,
            GroupInfo(groupInfo))
    }

    /**
     * Turns each request into a CreateShareOperation carrying its entry, permissions, contact,
     * message, name, key and hint. The contact travels with the operation so its result can be
     * matched back to the request.
     */
    private fun createShareOperationsForRequests(
        it: List<InvitationRequest>,
    ): Observable<CreateShareOperation> = Observable.from(it)
        .map { request ->
            CreateShareOperation(
                request.targetEntryId,
                request.permissions,
                request.target,
                request.message,
                request.name,
                request.cryptoKey,
                request.hint,
            )
        }

    /**
     * Checks network errors first, then maps ApiException codes by explicit list. Any other code
     * inside ErrorCodes.INTERNAL_ERROR_CODES counts as a connection error, and everything else as
     * another error.
     */
    private fun determineGroupForError(state: ErrorState): RequestGroup {
        val errorCause = state.error
        if (PCloudIOUtils.isNetworkError(errorCause)) {
            return RequestGroup.GROUP_CONNECTION_ERROR
        } else if (errorCause is ApiException) {
            return when (errorCause.errorCode) {
                2018 -> {
                    RequestGroup.GROUP_INVALID_EMAIL
                }
                // Permission errors
                2320, 2076 -> {
                    RequestGroup.GROUP_INSUFFICIENT_PERMISSIONS
                }
                2017 -> RequestGroup.GROUP_INACTIVE_USERS
                // These codes are placed in the success group, so a failure carrying them is
                // hidden from the data set just like a success.
                2024, 2019 -> RequestGroup.GROUP_SUCCESS
                2322 -> {
                    RequestGroup.GROUP_DIFFERENT_DATA_REGION
                }
                1079, 1198 -> {
                    RequestGroup.GROUP_CRYPTO_NOT_SET
                }
                2020 -> {
                    RequestGroup.GROUP_CANT_SHARE_WITH_SELF
                }
                2351, 2350 -> {
                    RequestGroup.GROUP_SUBFOLDER_LIMIT_EXCEEDED
                }
                else -> {
                    val errorCode: Int = errorCause.errorCode
                    val MIN = ErrorCodes.INTERNAL_ERROR_CODES.first
                    val MAX = ErrorCodes.INTERNAL_ERROR_CODES.last

                    // Only the first and last values bound the check, so any code between them
                    // counts; for example, a code equal to first maps to GROUP_CONNECTION_ERROR.
                    if (errorCode in MIN..MAX) {
                        RequestGroup.GROUP_CONNECTION_ERROR
                    } else {
                        RequestGroup.GROUP_OTHER_ERROR
                    }
                }
            }
        } else {
            return RequestGroup.GROUP_OTHER_ERROR
        }
    }

    /**
     * Call only when synchronized
     */
    private fun determineGroupLocked(state: InvitationRequestState, request: InvitationRequest): RequestGroup {
        // Finished states get a new group. Pending and in-progress states keep the request's
        // existing group, which must already be in requestToGroupMap.
        return when (state) {
            is ErrorState -> {
                determineGroupForError(state)
            }
            is SuccessState -> {
                RequestGroup.GROUP_SUCCESS
            }
            is PendingState,
            is InProgressState,
            -> {
                requestToGroupMap[request]!!
            }
        }
    }

    /**
     * Returns true for every group except pending and success, so the data set lists only requests
     * that ended in an error group.
     */
    private fun filterRequestsForDataSet(state: RequestGroup): Boolean {
        return when (state) {
            RequestGroup.GROUP_PENDING -> false
            RequestGroup.GROUP_SUCCESS -> false
            else -> true
        }
    }

    private fun requestGroupsSnapshot(): Set<RequestGroup> {
        synchronized(this) {
            return requestToGroupMap.values.toSet()
        }
    }

    private fun requestStatesSnapshot(): List<InvitationRequestState> {
        synchronized(this) {
            return requestToStateMap.values.toList()
        }
    }

    /**
     * Batches queued requests, runs each batch by invitation type and feeds every result to
     * updateStateFromShareOperationResult. buffer emits a list every 500 ms, or as soon as 100
     * requests gather, whichever comes first; empty windows are dropped.
     */
    private fun startExecutingInvitationOperations(): Subscription {
        return invitationOperationsQueue
            // Collects Requests for 500ms and ensures that there will be no more than 100 requests at a time.
            .buffer(500L, TimeUnit.MILLISECONDS, 100)
            .filter { it.isNotEmpty() }
            .onBackpressureBuffer()
            .flatMap { requestList ->
                // Mark all requests about to be processed as in progress.
                synchronized(this) {
                    // Done under the lock before any operation starts. Each call also fires the
                    // trigger, so observers see the in-progress state.
                    requestList.forEach { updateRequestStateLocked(it, InProgressState) }
                }

                Observable.from(requestList)
                    .groupBy { it.type }
                    .flatMap { groupedRequest ->
                        when (groupedRequest.key) {
                            InvitationType.INVITE_TO_FOLDER -> {
                                // All folder invitations in the batch are collected into one list
                                // and sent in a single create call.
                                groupedRequest.toList()
                                    .flatMap { it ->
                                        sharesOperationsManager
                                            .create(createShareOperationsForRequests(it))
                                    }
                            }
                            InvitationType.SEND_DOWNLOAD_LINK -> {
                                // Download links are sent one request at a time. A call that
                                // completes without a value counts as success for the contact, and
                                // an error becomes a failed result instead of ending the pipeline.
                                groupedRequest
                                    .flatMap { request ->
                                        linksManager.createAndSendSharedLink(
                                            request.target.email(),
                                            CloudEntryUtils.getAsFolderId(request.targetEntryId),
                                            request.permissions.canCreate
                                        )
                                            .toObservable<OperationResult<Contact>>()
                                            .defaultIfEmpty(OperationResult(request.target))
                                            .onErrorResumeNext { error ->
                                                Observable.just(OperationResult(request.target, error))
                                            }
                                    }
                            }
                            else -> throw IllegalStateException("Unsupported invitation type")
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe { updateStateFromShareOperationResult(it) }
    }

    /**
     * Re-queues the request currently stored for the contact rather than the passed instance, so
     * any edits made since then (key, target, type) are used. State is not reset here; it becomes
     * in progress when the next batch starts. Does nothing if the contact has no request.
     */
    public fun retryInvitationRequest(request: InvitationRequest) {
        synchronized(this) {
            val updatedRequest = targetToRequestMap[request.target] ?: return
            invitationOperationsQueue.onNext(updatedRequest)
        }
    }

    /**
     * Swaps the request for a copy with type SEND_DOWNLOAD_LINK, keeping its state and group, and
     * queues it. Removing and re-adding moves the request to the end of both ordered maps.
     */
    public fun retryInvitationRequestAsDownloadLink(request: InvitationRequest) {
        synchronized(this) {
            val curTarget = request.target
            val curRequest =
                targetToRequestMap.remove(curTarget) ?: return

            // The !! relies on every request in targetToRequestMap also having state and group
            // entries.
            val state = requestToStateMap.remove(curRequest)!!
            val group = requestToGroupMap.remove(curRequest)!!

            val updatedRequest = curRequest.mutate(type = InvitationType.SEND_DOWNLOAD_LINK)
            requestToStateMap[updatedRequest] = state
            targetToRequestMap[curTarget] = updatedRequest
            requestToGroupMap[updatedRequest] = group
            invitationOperationsQueue.onNext(updatedRequest)
        }
    }

    /**
     * Call only when synchronized
     */
    private fun updateRequestStateLocked(
        request: InvitationRequest,
        state: InvitationRequestState,
    ) {
        // Don't overwrite state of a request that is deleted.
        if (requestToStateMap[request] != null) {
            requestToStateMap[request] = state
        }

        // Fires even when nothing was written, so observers still refresh.
        invitationsTrigger.onNext(request)
    }

    /**
     * Moves a request to a new contact. If the new contact has no request, a copy with that target
     * replaces the old request and is queued again. If the new contact already has one, the old
     * request is dropped from all three maps and observers are only notified.
     */
    public fun updateTarget(target: Contact, updatedTarget: Contact) {
        synchronized(this) {
            val request = targetToRequestMap.remove(target) ?: return

            val state = requestToStateMap.remove(request)!!
            val group = requestToGroupMap.remove(request)!!
            if (!targetToRequestMap.containsKey(updatedTarget)) {
                val requestWithUpToDateTarget =
                    request.mutate(target = updatedTarget)
                targetToRequestMap[updatedTarget] = requestWithUpToDateTarget
                requestToStateMap[requestWithUpToDateTarget] = state
                requestToGroupMap[requestWithUpToDateTarget] = group
                invitationOperationsQueue.onNext(requestWithUpToDateTarget)
                invitationsTrigger.onNext(requestWithUpToDateTarget)
            } else {
                // No new tasks added, just inform of change
                invitationsTrigger.onNext(request)
            }
        }
    }

    /**
     * Replaces the contact's request with a copy carrying the crypto key and hint, keeps its state
     * and group, and queues it again. Does nothing when the contact has no request.
     */
    public fun addCryptoKey(target: Contact, key: CryptoKey, hint: String?) {
        synchronized(this) {
            val curRequest =
                targetToRequestMap.remove(target) ?: return

            val state = requestToStateMap.remove(curRequest)!!
            val group = requestToGroupMap.remove(curRequest)!!
            val updatedRequest =
                curRequest.mutate(
                    cryptoKey = key,
                    hint = hint
                )
            requestToStateMap[updatedRequest] = state
            targetToRequestMap[target] = updatedRequest
            requestToGroupMap[updatedRequest] = group
            invitationOperationsQueue.onNext(updatedRequest)
        }
    }

    /**
     * Registers a new request as pending and queues it. A second request for the same contact
     * throws IllegalArgumentException and leaves the maps unchanged.
     */
    public fun addInvitationRequest(request: InvitationRequest) {
        synchronized(this) {
            // putIfAbsent checks and inserts in one step, so the throw happens before anything
            // else is written.
            val previous = targetToRequestMap.putIfAbsent(request.target, request)
            if (previous != null) {
                throw IllegalArgumentException("There's already a request for $request.target.")
            }

            requestToStateMap[request] = PendingState
            requestToGroupMap[request] = RequestGroup.GROUP_PENDING
            invitationsTrigger.onNext(request)
            invitationOperationsQueue.onNext(request)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun restoreState(it: Bundle) {
        synchronized(this) {
            // Skips restoring when requests already exist, so live state is not overwritten by the
            // saved copy.
            if (requestToStateMap.isNotEmpty()) return

            // Expects the bundle written by saveState; a missing wrapper or list fails at the !!.
            val savedStateWrapper = it.getBundle(STATE_INVITATION_REQUESTS)!!

            val requests: Iterable<InvitationRequest> = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedStateWrapper.getParcelableArrayList(
                        SAVED_STATE_INVITATION_REQUESTS,
                        InvitationRequest::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    savedStateWrapper.getParcelableArrayList<InvitationRequest>(
                        SAVED_STATE_INVITATION_REQUESTS
                    )
                }
                )!!
            val requestStates = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedStateWrapper.getSerializable(
                        SAVED_STATE_INVITATION_STATES,
                        ArrayList::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    savedStateWrapper.getSerializable(
                        SAVED_STATE_INVITATION_STATES
                    ) as ArrayList<*>?
                }
                )!! as List<InvitationRequestState>
            val requestGroups = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedStateWrapper.getSerializable(
                        SAVED_STATE_REQUEST_GROUPS,
                        ArrayList::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    savedStateWrapper.getSerializable(
                        SAVED_STATE_REQUEST_GROUPS
                    ) as ArrayList<*>?
                }
                )!! as List<RequestGroup>

            // The three lists are matched by index. Nothing is queued here, so restored requests
            // keep their saved states and groups until they are retried.
            requests.forEachIndexed { index, request ->
                requestToStateMap[request] = requestStates[index]
                targetToRequestMap[request.target] = request
                requestToGroupMap[request] = requestGroups[index]
            }
        }
    }

    /**
     * Writes requests, states and groups as three parallel lists in one nested bundle. Keys and
     * states come from the same map, and groups line up because requestToGroupMap is kept in the
     * same insertion order.
     */
    public fun saveState(outState: Bundle) {
        synchronized(this) {
            val stateWrapper = Bundle()
            stateWrapper.putParcelableArrayList(
                SAVED_STATE_INVITATION_REQUESTS,
                ArrayList(requestToStateMap.keys)
            )
            stateWrapper.putSerializable(
                SAVED_STATE_INVITATION_STATES,
                ArrayList(requestToStateMap.values)
            )
            stateWrapper.putSerializable(
                SAVED_STATE_REQUEST_GROUPS,
                ArrayList(requestToGroupMap.values)
            )
            outState.putBundle(STATE_INVITATION_REQUESTS, stateWrapper)
        }
    }

    /**
     * Maps one operation result back to its request by contact: link results carry the Contact,
     * and share results carry the CreateShareOperation.
     */
    private fun updateStateFromShareOperationResult(result: OperationResult<*>) {
        val target = when (val target: Any? = result.target()) {
            is Contact -> target
            is CreateShareOperation -> target.contact
            else -> IllegalStateException("Unknown OperationResult target type")
        }

        synchronized(this) {
            // A result for a contact whose request was removed, for example after updateTarget
            // moved it, is ignored.
            val request = targetToRequestMap[target] ?: return

            val state = if (result.isSuccessful) {
                SuccessState
            } else {
                ErrorState(result.error()!!)
            }

            // The group is written before updateRequestStateLocked fires the trigger, so observers
            // see the new state and group together.
            requestToGroupMap[request] = determineGroupLocked(state, request)
            updateRequestStateLocked(request, state)
        }
    }

    /**
     * Holds the outer bundle key for the nested wrapper and three inner keys for its lists; TAG
     * labels log lines.
     */
    private companion object {
        const val TAG = "Invite"

        private const val STATE_INVITATION_REQUESTS: String = "invitation_requests"

        private const val SAVED_STATE_INVITATION_REQUESTS: String = "requests"
        private const val SAVED_STATE_INVITATION_STATES: String = "states"
        private const val SAVED_STATE_REQUEST_GROUPS: String = "groups"
    }
}
