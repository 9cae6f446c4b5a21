/*
 * Tracks a batch of folder invitations, one InvitationRequest per contact, each with a state and a
 * result group, and sends them through a queue. The queue collects requests for up to 500 ms or
 * 100 items and marks them in progress. It then sends folder invites as one share-creation call
 * per batch and download links one at a time. Each result is written back into the state and group
 * maps. Three maps guarded by the view model's lock keep the same requests as keys, and every
 * change fires invitationsTrigger, which the lazy LiveData properties turn into fresh snapshots;
 * saveState and restoreState carry the maps across a Bundle as index-aligned lists.
 */
package com.jallevo.ui.shares

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallevo.GroupInfo
import com.jallevo.constants.ErrorCodes
import com.jallevo.contacts.model.Contact
import com.jallevo.crypto.CryptoKey
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.links.model.LinksManager
import com.jallevo.networking.api.ApiException
import com.jallevo.shares.ShareOperationsManager
import com.jallevo.shares.model.CreateShareOperation
import com.jallevo.ui.util.RxViewModel
import com.jallevo.ui.util.bindAsLiveData
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.SLog
import com.jallevo.utils.operationresult.OperationResult
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

/**
 * dataSetProvider is used only by dataSetSource, which asks it for a stream per rule.
 */
class InviteToFolderViewModel(
    private val sharesOperationsManager: ShareOperationsManager,
    private val linksManager: LinksManager,
    dataSetProvider: DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>
) : RxViewModel() {
    /**
     * Holds at most one request per contact; results are routed back to their request through this
     * map by contact.
     */
    private val targetToRequestMap = HashMap<Contact, InvitationRequest>()
    /**
     * Insertion order matters: saveState writes keys and states and the group map's values as
     * parallel lists, so this map and requestToGroupMap must iterate in the same order. Every
     * re-key removes and re-inserts in both maps together, which keeps that order aligned.
     */
    private val requestToStateMap = LinkedHashMap<InvitationRequest, InvitationRequestState>()
    private val requestToGroupMap = LinkedHashMap<InvitationRequest, RequestGroup>()

    /**
     * The send queue. It is serialized so that onNext calls from different threads reach the
     * buffering pipeline one at a time.
     */
    private val invitationOperationsQueue = PublishSubject.create<InvitationRequest>().toSerialized()

    /**
     * A change signal only: observers ignore the emitted request and re-read the maps under the
     * lock.
     */
    private val invitationsTrigger = PublishSubject.create<InvitationRequest>().toSerialized()

    private val mutableLoadingState = MutableLiveData<Boolean>().apply { value = false }
    private val mutableErrorState = MutableLiveData<Throwable?>().apply { value = null }

    val loadingState: LiveData<Boolean> = mutableLoadingState
    val errorState: LiveData<Throwable?> = mutableErrorState

    val dataSetSource by lazy {
        DataSetSource(viewModelScope) { rule: FileDataSetRule ->
            dataSetProvider.getDataSetStream(rule)
        }
    }

    /**
     * The startWith snapshot is taken when this property is first read. onBackpressureLatest lets
     * a slow consumer skip triggers that arrive in bursts.
     */
    val invitationRequests by lazy {
        val observable = invitationsTrigger.onBackpressureLatest()
            .map {
                // The list is copied under the lock so the consumer never iterates the live map
                // while another thread changes it.
                synchronized(this) { requestToStateMap.keys.toList() }
            }
            .startWith(synchronized(this) { requestToStateMap.keys.toList() })
        bindAsLiveData(observable)
    }

    val invitationRequestStates by lazy {
        val observable = invitationsTrigger.onBackpressureLatest()
            .map {
                synchronized(this) { requestToStateMap.values.toList() }
            }
            .startWith(synchronized(this) { requestToStateMap.values.toList() })
            .doOnNext { SLog.d("Invite", "Emitting Invitation states $it") }
        bindAsLiveData(observable)
    }

    val invitationRequestGroups by lazy {
        val observable = invitationsTrigger.onBackpressureLatest()
            .map {
                // Yields the distinct groups in current use, in the group map's insertion order.
                synchronized(this) { requestToGroupMap.values.toSet() }
            }
            .startWith(synchronized(this) { requestToGroupMap.values.toSet() })
            .doOnNext { SLog.d("Invite", "Emitting Invitation groups $it") }
        bindAsLiveData(observable)
    }

    /**
     * A new dataset is built on every trigger, so each emission is a full snapshot rather than a
     * diff.
     */
    val invitationsDataSet by lazy {
        val observable = invitationsTrigger.onBackpressureLatest()
            .map { createDataSet() }
            .startWith(createDataSet())
            .doOnNext { SLog.d("Invite", "Emitting Invitation dataset $it.") }
        bindAsLiveData(observable)
    }


    init {
        // Starts the send pipeline at construction, so requests queued before anything observes
        // the LiveData are still sent; the subscription is passed to add.
        add(startExecutingInvitationOperations())
    }

    /**
     * Drops success and pending requests, sorts the rest by group, and counts requests per group.
     * Example: remaining groups B, A, B sort to A, B, B, giving presentRequestGroups [A, B] and
     * counts [1, 2], because eachCount keeps first-seen order.
     */
    private fun createDataSet(): InvitationRequestsDataSet {
        // Both filtered maps are built under one lock so they describe the same moment.
        val (groups, states) = synchronized(this) {
            val filteredRequestGroups = requestToGroupMap.entries.asSequence()
                .filter { filterRequestsForDataSet(it.value) }
                .sortedBy { it.value }
                .associate { it.key to it.value }
            val filteredRequestStates = requestToStateMap.entries.asSequence()
                .filter {
                    // The non-null assertion relies on every request in the state map also having
                    // a group.
                    val group = requestToGroupMap[it.key]!!
                    filterRequestsForDataSet(group)
                }
                .sortedBy { filteredRequestGroups[it.key] }
                .associate { it.key to it.value }
            filteredRequestGroups to filteredRequestStates
        }
        // presentGroups holds the requests themselves, in group order.
        val presentGroups = states.keys.toList()
        val requestStates = states.values.toList()
        val groupCount = groups.entries.asSequence().groupingBy { it.value }.eachCount()
        val presentRequestGroups = groupCount.keys.toList()
        val groupCountArray = groupCount.values.toIntArray()
        val groupInfo = GroupInfo(groupCountArray)
        return DefaultInvitationRequestsDataSet(
            presentGroups,
            requestStates,
            presentRequestGroups,
            groupInfo
        )
    }


    /**
     * Builds one CreateShareOperation per request, including its crypto key and hint, for a single
     * batched create call.
     */
    private fun createShareOperationsForRequests(request: List<InvitationRequest>): Observable<CreateShareOperation> {
        return Observable.from(request)
            .map { invitationRequest ->
                CreateShareOperation(
                    invitationRequest.targetEntryId,
                    invitationRequest.permissions,
                    invitationRequest.target,
                    invitationRequest.message,
                    invitationRequest.name,
                    invitationRequest.cryptoKey,
                    hint = invitationRequest.hint
                )
            }
    }

    /**
     * Network errors are checked first. ApiException codes are then matched against the listed
     * values, and codes in ErrorCodes.INTERNAL_ERROR_CODES count as connection errors. Any other
     * code, and any non-API error, falls into GROUP_OTHER_ERROR. Some codes map to GROUP_SUCCESS,
     * so such requests are hidden from the dataset like successes.
     */
    private fun determineGroupForError(state: ErrorState): RequestGroup {
        val error = state.error
        return if (PCloudIOUtils.isNetworkError(error)) {
            RequestGroup.GROUP_CONNECTION_ERROR
        } else if (
            error is ApiException
        ) {
            val errorCode = error.errorCode
            // Map API error codes to request groups.
            when (errorCode) {
                2018 -> RequestGroup.GROUP_INVALID_EMAIL
                2320 -> RequestGroup.GROUP_INSUFFICIENT_PERMISSIONS
                2076 -> RequestGroup.GROUP_INSUFFICIENT_PERMISSIONS
                2017 -> RequestGroup.GROUP_INACTIVE_USERS
                2024 -> RequestGroup.GROUP_SUCCESS
                2019 -> RequestGroup.GROUP_SUCCESS
                2322 -> RequestGroup.GROUP_DIFFERENT_DATA_REGION
                1079 -> RequestGroup.GROUP_CRYPTO_NOT_SET
                1198 -> RequestGroup.GROUP_CRYPTO_NOT_SET
                2020 -> RequestGroup.GROUP_CANT_SHARE_WITH_SELF
                2351 -> RequestGroup.GROUP_SUBFOLDER_LIMIT_EXCEEDED
                2350 -> RequestGroup.GROUP_SUBFOLDER_LIMIT_EXCEEDED
                in ErrorCodes.INTERNAL_ERROR_CODES -> RequestGroup.GROUP_CONNECTION_ERROR
                else -> RequestGroup.GROUP_OTHER_ERROR
            }
        } else {
            RequestGroup.GROUP_OTHER_ERROR
        }
    }

    /**
     * Pending and in-progress states keep the request's current group, so the request must already
     * be in requestToGroupMap.
     */
    private fun determineGroupLocked(
        state: InvitationRequestState,
        request: InvitationRequest
    ): RequestGroup {
        val group = when (state) {
            is ErrorState -> determineGroupForError(state)
            is SuccessState -> RequestGroup.GROUP_SUCCESS
            is PendingState -> requestToGroupMap[request]!!
            is InProgressState -> requestToGroupMap[request]!!
            else -> throw NoWhenBranchMatchedException()
        }
        return group;
    }

    /**
     * Success and pending requests are left out of the dataset; every other group is shown.
     */
    private fun filterRequestsForDataSet(group: RequestGroup): Boolean {
        return when (group) {
            RequestGroup.GROUP_SUCCESS -> false
            RequestGroup.GROUP_PENDING -> false
            else -> true
        }
    }

    /**
     * The buffer emits every 500 ms, or sooner once 100 requests arrive. Empty windows are
     * dropped, and onBackpressureBuffer keeps batches waiting if sending falls behind.
     */
    private fun startExecutingInvitationOperations(): Subscription {
        return invitationOperationsQueue
            .buffer(500, TimeUnit.MILLISECONDS, 100)
            .filter { it.isNotEmpty() }
            .onBackpressureBuffer()
            .flatMap { buffer ->
                synchronized(this) {
                    // Marks the whole batch in progress under the lock before any network call, so
                    // observers see the change first.
                    buffer.forEach { invitationRequest ->
                        updateRequestStateLocked(invitationRequest, InProgressState.INSTANCE)
                    }
                }
                // Splits the batch by type so each type uses its own sending path.
                Observable.from(buffer)
                    .groupBy { invitationStep -> invitationStep.type }
                    .flatMap { groupedObservable ->
                        when (groupedObservable.key) {
                            // toList waits until the batch's stream completes, so all folder
                            // invites in one batch go out in one create call.
                            InvitationType.INVITE_TO_FOLDER -> groupedObservable.toList().flatMap {
                                sharesOperationsManager.create(
                                    createShareOperationsForRequests(it)
                                )
                            }
                            // Download links are sent one request at a time. A failure becomes a
                            // failed OperationResult for that contact, so other links and later
                            // batches keep running.
                            InvitationType.SEND_DOWNLOAD_LINK -> groupedObservable.flatMap { request ->
                                linksManager.createAndSendSharedLink(
                                    request.target.email(),
                                    CloudEntryUtils.getAsFolderId(request.targetEntryId),
                                    request.permissions.canCreate
                                )
                                    .toObservable<OperationResult<Contact>>()
                                    .defaultIfEmpty(OperationResult(request.target))
                                    .onErrorResumeNext {
                                        Observable.just(
                                            OperationResult(
                                                request.target,
                                                it
                                            )
                                        )
                                    }
                            }
                            else -> throw IllegalStateException("Unsupported invitation type")
                        }
                    }
            }
            .subscribeOn(Schedulers.io()).subscribe {
                // Each result, successful or not, updates the tracked request through the maps.
                updateStateFromShareOperationResult(it)

            }
    }

    // Callers must hold the lock on this view model.
    private fun updateRequestStateLocked(
        createShareOperation: InvitationRequest,
        state: InvitationRequestState
    ) {
        // The state changes only for requests still tracked, but the trigger fires either way.
        if (requestToStateMap[createShareOperation] != null) {
            requestToStateMap[createShareOperation] = state
        }
        invitationsTrigger.onNext(createShareOperation)
    }

    private fun updateStateFromShareOperationResult(result: OperationResult<*>) {
        // Link results carry the Contact directly; share results carry the CreateShareOperation,
        // whose contact is used.
        val target = when (val target = result.target()) {
            is Contact -> target
            is CreateShareOperation -> target.contact
            else -> IllegalStateException("Unknown OperationResult target type")
        }
        synchronized(this) {
            // Results for contacts no longer in targetToRequestMap, for example after
            // updateTarget, are ignored.
            targetToRequestMap[target]?.run request@{
                val state = if (result.isSuccessful()) SuccessState.INSTANCE else {
                    ErrorState(result.error()!!)
                }

                // The group is set before the state so that the trigger fired by
                // updateRequestStateLocked sees both changes.
                requestToGroupMap[this] = determineGroupLocked(state, this)
                updateRequestStateLocked(this, state)
            }
        }
    }

    /**
     * Adds a crypto key and hint to the request for target and queues it again. Because requests
     * are map keys, the old key is removed from all three maps and the new one inserted with the
     * same state and group. Does nothing if target has no request.
     */
    fun addCryptoKey(target: Contact, key: CryptoKey, hint: String?) {
        synchronized(this) {
            targetToRequestMap.remove(target)?.run {
                val state = requestToStateMap.remove(this)!!
                val group = requestToGroupMap.remove(this)!!

                val request = mutate(cryptoKey = key, hint = hint)

                requestToStateMap[request] = state
                targetToRequestMap[target] = request
                requestToGroupMap[request] = group
                invitationOperationsQueue.onNext(request)
            }
        }
    }

    fun addInvitationRequest(request: InvitationRequest) {
        synchronized(this) {
            // putIfAbsent keeps the first request for a contact; a second one for the same contact
            // throws.
            if (targetToRequestMap.putIfAbsent(request.target, request) != null) {
                throw IllegalArgumentException("There's already a request for $request.target.")
            }
            // New requests start pending, with a pending group, before being sent.
            requestToStateMap[request] = PendingState.INSTANCE
            requestToGroupMap[request] = RequestGroup.GROUP_PENDING
            invitationsTrigger.onNext(request)
            invitationOperationsQueue.onNext(request)
        }
    }

    /**
     * Re-queues the request currently tracked for this contact rather than the passed object, so a
     * stale copy still retries the latest version.
     */
    fun retryInvitationRequest(request: InvitationRequest) {
        synchronized(this) {
            targetToRequestMap[request.target]?.run {
                invitationOperationsQueue.onNext(this)
            }
        }
    }

    /**
     * Swaps the request for a download-link version of itself, keeping its state and group, then
     * queues it so the link path sends it.
     */
    fun retryInvitationRequestAsDownloadLink(request: InvitationRequest) {
        synchronized(this) {
            val target = request.target
            targetToRequestMap.remove(target)?.run {
                val state = requestToStateMap.remove(this)!!
                val group = requestToGroupMap.remove(this)!!

                val newRequest =
                    mutate(type = InvitationType.SEND_DOWNLOAD_LINK)

                requestToStateMap[newRequest] = state
                targetToRequestMap[target] = newRequest
                requestToGroupMap[newRequest] = group
                invitationOperationsQueue.onNext(newRequest)
            }
        }

    }

    /**
     * Restores only into empty maps, so state already in memory takes precedence. The three lists
     * are matched by index, so they must have been written together by saveState.
     */
    fun restoreState(it: Bundle) {
        synchronized(this) {
            if (requestToStateMap.isEmpty()) {
                val restoredMap = it.getBundle(KEY_REQUEST_STATE)!!
                // API 33 and later use the typed Bundle getters; older versions use the deprecated
                // untyped ones.
                val requests = if (Build.VERSION.SDK_INT >= 33) {
                    restoredMap.getParcelableArrayList(KEY_REQUESTS, InvitationRequest::class.java)!!
                } else {
                    @Suppress("DEPRECATION")
                    restoredMap.getParcelableArrayList<InvitationRequest>(KEY_REQUESTS)!!
                }
                @Suppress("UNCHECKED_CAST")
                val states = (if (Build.VERSION.SDK_INT >= 33) {
                    restoredMap.getSerializable(KEY_STATES, ArrayList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    restoredMap.getSerializable(KEY_STATES) as ArrayList<*>?
                })!! as List<InvitationRequestState>
                @Suppress("UNCHECKED_CAST")
                val groupMap = (if (Build.VERSION.SDK_INT >= 33) {
                    restoredMap.getSerializable(KEY_GROUPS, ArrayList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    restoredMap.getSerializable(KEY_GROUPS) as ArrayList<*>?
                })!! as List<RequestGroup>
                requests.forEachIndexed { index, invitationRequest ->
                    requestToStateMap[invitationRequest] = states[index]
                    targetToRequestMap[invitationRequest.target] = invitationRequest
                    requestToGroupMap[invitationRequest] = groupMap[index]
                }
            }
        }
    }

    /**
     * Writes requests, states and groups as three parallel lists, relying on both maps sharing one
     * iteration order.
     */
    fun saveState(outState: Bundle) {
        synchronized(this) {
            val requestsBundle = Bundle().apply {
                putParcelableArrayList(KEY_REQUESTS, ArrayList(requestToStateMap.keys))
                putSerializable(KEY_STATES, ArrayList(requestToStateMap.values))
                putSerializable(KEY_GROUPS, ArrayList(requestToGroupMap.values))
            }
            outState.putBundle(KEY_REQUEST_STATE, requestsBundle)
        }
    }

    /**
     * Moves a request to a new contact and queues it again. If updatedTarget already has a
     * request, the old request is dropped from all maps and only a trigger fires, so observers see
     * it disappear.
     */
    fun updateTarget(target: Contact, updatedTarget: Contact) {
        synchronized(this) {
            targetToRequestMap.remove(target)?.run {

                val state = requestToStateMap.remove(this)!!
                val group = requestToGroupMap.remove(this)!!
                if (!targetToRequestMap.containsKey(updatedTarget)) {
                    val request = mutate(target = updatedTarget)
                    targetToRequestMap[updatedTarget] = request
                    requestToStateMap[request] = state
                    requestToGroupMap[request] = group
                    invitationOperationsQueue.onNext(request)
                    invitationsTrigger.onNext(request)
                } else {
                    invitationsTrigger.onNext(this)
                }
            }
        }
    }

    /**
     * Keys for the nested Bundle written by saveState and read by restoreState.
     */
    companion object {
        private const val KEY_GROUPS = "groups"
        private const val KEY_REQUESTS = "requests"
        private const val KEY_REQUEST_STATE = "invitation_requests"
        private const val KEY_STATES = "states"
    }
}
