/*
 * Holds the feedback screen's state, starting at Created, moving to Sending, then ending at
 * Success or Error when the send request completes or fails.
 */
package com.jallevo.feedback

import com.jallevo.account.AccountManager
import com.jallevo.ui.util.RxViewStateModel
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Provider

class FeedbackViewModel(provider: Provider<AccountManager>) : RxViewStateModel<State>() {

    val accountManager: Provider<AccountManager> = provider

    init {
        state = State.Created()
    }

    fun sendFeedback(email: String,
                     category: FeedbackCategory,
                     message: String,
                     details: String? = null) {
        // Calls made while a send is in flight are ignored; after Success or Error, a new send is
        // allowed.
        if (state !is State.Sending) {
            state = State.Sending()
            // The request runs on the io scheduler, and state is set on the main thread.
            add(accountManager.get()
                    .sendFeedback(email, category, message, details)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ state = State.Success() }, { state = State.Error(it) }))
        }
    }

}
