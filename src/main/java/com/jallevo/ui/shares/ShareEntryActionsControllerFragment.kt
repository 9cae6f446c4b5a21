/*
 * Drives the context menu for a share entry. When the entry changes, the menu is refreshed and the
 * entry's target contact is loaded in the background so the header subtitle can show that contact.
 * The header shows the entry name, the contact's email or name (falling back to the entry's target
 * email) and a folder icon. The actions come from sharedEntryMenuActions. The entry and the loaded
 * contact are both observable properties whose changes invalidate the menu state, so the header is
 * rebuilt once the asynchronous load finishes.
 */
package com.jallevo.ui.shares

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.ui.ContactLoaderViewModel
import com.jallevo.graph.getViewModelFactory
import com.jallevo.shares.ShareEntry
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.utils.await
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rx.schedulers.Schedulers
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ShareEntryActionsControllerFragment: MenuActionsControllerFragment<ShareEntry>() {

    /**
     * Only the latest lookup is tracked, so a newer entry cancels the older lookup before it can
     * overwrite targetContact.
     */
    private var contactLoadJob: Job? = null

    private val contactLoader by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(ContactLoaderViewModel::class.java)
    }

    private val shareIcon by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.folder)
    }

    /**
     * Every assignment, including the reset to null and the async result, invalidates the menu so
     * the subtitle is recomputed.
     */
    private var targetContact: Contact? by object : ObservableProperty<Contact?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Contact?, newValue: Contact?) {
            actionMenuState.invalidate()
        }
    }

    override var actionContext: ShareEntry? by object : ObservableProperty<ShareEntry?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: ShareEntry?, newValue: ShareEntry?) {
            // The holder that the menu state follows gets the entry too.
            super@ShareEntryActionsControllerFragment.actionContext = newValue
            actionMenuState.invalidate()
            // Cleared before loading so the subtitle never shows the previous entry's contact;
            // until the load finishes, the subtitle falls back to targetUserEmail.
            targetContact = null
            contactLoadJob?.cancel()
            // An entry without a targetUserId gets no lookup and keeps a null contact.
            newValue?.targetUserId?.let { targetId ->
                contactLoadJob = lifecycleScope.launch {
                    // A failed lookup yields null instead of an error, so the subtitle falls back
                    // to the entry's email.
                    targetContact = contactLoader
                        .contactById(targetId)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturn { null }
                        .await()
                }
            }
        }
    }

    override val menuConfigurator: (scope: MenuHeaderConfigurationScope, actionContext: ShareEntry?) -> Unit = { scope, actionContext ->
        scope.apply {
            // With no entry, the header is disabled and has no title.
            enabled = actionContext != null
            title = actionContext?.name
            // Order of preference: contact email, then contact name, then the entry's
            // targetUserEmail; for example, a loaded contact with no email shows its name.
            subtitle = (targetContact?.run {
                email() ?: name()
            } ?: actionContext?.targetUserEmail)
            icon = shareIcon
        }
    }

    override val menuActionsProvider: (scope: GroupableContextualMenuBuilderScope<ShareEntry>) -> Unit = {
        sharedEntryMenuActions(it, this)
    }
}
