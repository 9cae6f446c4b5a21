/*
 * Keeps the list of contacts with upload access to one link and lets the screen add or remove that
 * access. Setting targetLinkId stops the previous link's work and starts collecting a change
 * stream. Each contact list from that stream goes to updateContacts, which merges it into
 * contactToEntryMap, and every map change is published as a fresh Loaded list. Add and remove
 * calls run under linkOperationsJob, so a link switch cancels them. LiveData is written on the
 * view-model scope, while network calls switch to Dispatchers.IO.
 */
package com.jallevo.ui.links.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.DefaultContact
import com.jallevo.links.model.LinksManager
import com.jallevo.networking.api.ApiException
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.State
import com.jallevo.utils.await
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class UploadAccessViewModel(
    private val linksManager: LinksManager,
    private val subscriptionManager: SubscriptionManager,
) : ViewModel() {

    private var sharedLinkStreamJob: Job? = null

    /**
     * A supervisor parented to the view-model job: one failed add or remove doesn't cancel its
     * siblings, and all of them end when the ViewModel is cleared or this job is replaced on a
     * link switch.
     */
    private var linkOperationsJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    private val mutableContactEntries =
        MutableLiveData<State<List<State<Contact>>>>(State.None(emptyList()))
    /**
     * Holds only the most recent add request; each new add overwrites it.
     */
    private val mutablePendingContactsWithAccess = MutableLiveData<State<Contact>>(State.None())
    /**
     * Set true by startAddingContacts and set back to false only by a successful add, so a failed
     * add leaves it true.
     */
    private val mutableContactBeingAdded = MutableLiveData(false)

    val contactsWithUploadAccess: LiveData<State<List<State<Contact>>>> =
        LiveDataUtils.readOnly(mutableContactEntries)

    val pendingContactsWithAccess: LiveData<State<Contact>> =
        LiveDataUtils.readOnly(mutablePendingContactsWithAccess)

    val contactOperationsState = LiveDataUtils.readOnly(mutableContactBeingAdded)

    var targetLinkId: Long? by Delegates.observable(null as Long?) { _, oldValue, newValue ->
        val newLinId = newValue
        // Assigning the same id again does nothing, so the stream isn't restarted.
        if (oldValue != newValue) {
            sharedLinkStreamJob?.cancel()
            sharedLinkStreamJob = null
            // A cancelled job can't be reused, so a new supervisor takes over the next link's
            // operations.
            linkOperationsJob.cancel()
            linkOperationsJob = SupervisorJob(viewModelScope.coroutineContext[Job])
            mutableContactEntries.value = State.None()
            contactToEntryMap.clear()
            contactsBeingAdded.clear()
            if (newLinId != null) {
                sharedLinkStreamJob = viewModelScope.launch {
                    // Publishes whatever entries the map holds when this runs, normally none after
                    // the clear above.
                    mutableContactEntries.value =
                        State.Loading(value = ArrayList(contactToEntryMap.values))
                    // flowOn moves only the upstream loading to IO, while onEach and catch run in
                    // the view-model scope where LiveData may be set; any failure ends collection
                    // and leaves an empty Error list until targetLinkId changes again.
                    observeSharedLinkChanges(
                        sharedLinkChangesProvider = subscriptionManager,
                        linkId = newLinId,
                        requiredDestinationsValue = 1,
                        listProvider = {
                            linksManager.loadContactsWithUploadAccess(newLinId).await()
                        },
                        eventHandler = {
                            linksManager.loadContactsWithUploadAccess(newLinId).await()
                        }
                    )
                        .flowOn(Dispatchers.IO)
                        .onEach(::updateContacts)
                        .catch { cause ->
                            mutableContactEntries.value = State.Error(cause, emptyList())
                        }
                        .collect()
                }
            }
        }
    }

    /**
     * Insertion-ordered, so the published list keeps the order in which contacts first appeared;
     * lookups rely on Contact equality.
     */
    private val contactToEntryMap: MutableMap<Contact, State<Contact>> = LinkedHashMap()

    private val contactsBeingAdded: MutableMap<Contact, State<Contact>> = LinkedHashMap()

    fun addUploadAccess(
        linkId: Long = targetLinkId!!,
        email: String
    ) {
        // Parenting the job to the link operations job means changing targetLinkId cancels an add
        // still in flight for the old link.
        viewModelScope.launch(linkOperationsJob) {
            // The email fills both constructor arguments, and contact.email() is what gets sent
            // below.
            val contact = DefaultContact(email, email, type = Contact.Type.EMAIL_USER)
            // If the job was cancelled before the body started, stop without publishing a pending
            // state.
            if (!isActive) {
                return@launch
            }
            mutablePendingContactsWithAccess.value =
                State.Loading(value = contact)
            try {
                withContext(Dispatchers.IO) {
                    try {
                        linksManager.addUploadAccess(
                            linkId,
                            contact.email()!!
                        ).await()
                    } catch (e: ApiException) {
                        // Error code 2024 is tolerated, any other API error is rethrown.
                        if (e.errorCode != 2024) {
                            throw e
                        }
                    }
                }
                // Both outcomes publish the contact with its result through
                // pendingContactsWithAccess.
                mutableContactBeingAdded.value = false
                mutablePendingContactsWithAccess.value = State.Loaded<Contact>(contact)
            } catch (e: Exception) {
                // Any failure other than the tolerated code ends here, keeping the contact so the
                // screen can show which email failed.
                mutablePendingContactsWithAccess.value = State.Error<Contact>(e, contact)
            }
        }
    }

    fun startAddingContacts() {
        mutableContactBeingAdded.value = true
    }

    fun stopUploadAccess(linkId: Long = targetLinkId!!, contact: Contact) {
        // Throws IllegalArgumentException before any state changes when the contact isn't a
        // current entry or has no id, which the removal call needs.
        require(contact in contactToEntryMap && contact.id() != null)
        // The row shows Loading at once; the outcome then either drops it or marks it Error.
        updateContact(contact, State.Loading(value = contact))
        viewModelScope.launch(linkOperationsJob) {
            try {
                withContext(Dispatchers.IO) {
                    linksManager.removeUploadAccess(linkId, contact.id()!!)
                        .await()
                }
                removeContact(contact)
            } catch (e: Exception) {
                updateContact(contact, State.Error(e, contact))
            }
        }
    }

    private fun updateContact(contact: Contact, state: State<Contact>) {
        // Writes only for contacts still listed, so a result arriving after the stream dropped a
        // contact doesn't bring it back.
        if (contact in contactToEntryMap) {
            contactToEntryMap[contact] = state
            notifyUploadAcceessContactsChanged()
        }
    }

    private fun removeContact(contact: Contact) {
        // Notifies only when something was actually removed, not when the stream already dropped
        // the contact.
        if (contactToEntryMap.remove(contact) != null) {
            notifyUploadAcceessContactsChanged()
        }
    }

    private fun notifyUploadAcceessContactsChanged() {
        // Copies the values so later map edits don't change the published list.
        mutableContactEntries.value = State.Loaded(ArrayList(contactToEntryMap.values))
    }

    private fun updateContacts(contacts: List<Contact>) {
        // Example: entries {A: Loading, B: Loaded} and a new list [B, C] drop A, replace B's entry
        // with its previous state's withValue(B), and add C as Loaded, with B staying ahead of C.
        contactToEntryMap.keys.retainAll(contacts)
        for (contact in contacts) {
            val previous = contactToEntryMap[contact]
            contactToEntryMap[contact] = previous?.withValue(contact) ?: State.Loaded(contact)
        }
        notifyUploadAcceessContactsChanged()
    }

}
