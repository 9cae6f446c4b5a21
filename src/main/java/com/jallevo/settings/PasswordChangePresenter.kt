/*
 * Drives a password change for one account: changePassword puts the view into its loading state
 * and runs the AccountManager request off the main thread. When the request finishes, it clears
 * the loading state and then either confirms the change or passes the error to a chain of error
 * adapters.
 */
package com.jallevo.settings

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.login.PasswordInputViewErrorAdapter
import com.jallevo.utils.CompositeErrorAdapter
import com.jallevo.utils.DefaultErrorAdapter
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import com.elsalix.mvp.RxPresenter

class PasswordChangePresenter(private val accountManager:AccountManager, private val entry: AccountEntry): RxPresenter<PasswordChangeView>() {

    /**
     * Created lazily on first use, which happens only in the error callback; the adapters are
     * passed in the order shown, with DefaultErrorAdapter last.
     */
    private val errorAdapter: CompositeErrorAdapter<PasswordChangeView> by lazy { CompositeErrorAdapter(
            PasswordChangeViewErrorAdapter(),
            PasswordInputViewErrorAdapter(),
            DefaultErrorAdapter()) }

    fun changePassword(oldPassword: String, newPassword: String){
        // Loading is switched on before subscribing, and both callbacks below switch it off, so
        // each outcome ends the loading state.
        doWhenViewBound { view: PasswordChangeView -> view.setLoadingState(true) }

        // The request is subscribed on the IO scheduler, and its results are observed on AndroidSchedulers.mainThread().
        add(accountManager.changePassword(entry, oldPassword, newPassword)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe ({
                   doWhenViewBound {view->
                       view.setLoadingState(false)
                       view.displayPasswordChanged()
                   }
               }, { throwable ->
                   doWhenViewBound { view ->
                       view.setLoadingState(false)
                       errorAdapter.onError(view, throwable)
                   }
               }))
    }
}
