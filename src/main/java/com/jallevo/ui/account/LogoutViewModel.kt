/*
 * Logs out one account entry through the AccountManager passed to the base class, inside
 * executeOperation.
 */
package com.jallevo.ui.account

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.compose.viewmodel.OperationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutViewModel(accountManager: AccountManager) : OperationViewModel<Unit, AccountManager>(accountManager) {

    fun startLogout(entry: AccountEntry) {
        executeOperation {
            // The logout call and its await run on the IO dispatcher, off the caller's thread.
            withContext(Dispatchers.IO) {
                logout(entry).await()
            }
        }
    }
}
