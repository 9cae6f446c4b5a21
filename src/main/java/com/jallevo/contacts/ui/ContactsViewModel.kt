/*
 * Loads the account's contacts once on the IO scheduler and exposes them as LiveData. A failed
 * load is logged and turned into an empty list, so observers never get an error.
 */
package com.jallevo.contacts.ui

import androidx.lifecycle.LiveData
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.store.AccountContactsStore
import com.jallevo.ui.util.RxViewModel
import com.jallevo.ui.util.RxViewModels
import com.jallevo.utils.SLog
import rx.Observable
import rx.schedulers.Schedulers

internal class ContactsViewModel(private val accountContactsStore: AccountContactsStore) : RxViewModel() {

    /**
     * Lazy, so nothing is loaded until the first read of this property.
     */
    val accountContactsStream: LiveData<List<Contact>> by lazy {
        // toList copies the store's result into a List; onErrorReturn replaces any error with an
        // empty list.
        val contactsStreamSource = Observable.fromCallable { accountContactsStore.load().toList() }.subscribeOn(Schedulers.io()).onErrorReturn {
            SLog.d(TAG, "Error while fetching autocomplete data: ${it.message}")
            emptyList()
        }
        RxViewModels.bindAsLiveData(this, contactsStreamSource)
    }

    companion object {
        private const val TAG = "ContactsViewModel"
    }
}
