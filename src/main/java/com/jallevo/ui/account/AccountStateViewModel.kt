/*
 * Exposes the account manager's state pair as a read-only StateFlow. It starts from the manager's
 * current snapshot and then follows each value emitted by its state() stream. Collection runs in
 * viewModelScope, so it ends when the view model is cleared.
 */
package com.jallevo.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountManager
import com.jallevo.account.AccountState
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AccountStateViewModel(
    private val accountManager: AccountManager
) : ViewModel() {

    /**
     * Built on the first read of accountState, which is also when collection starts.
     */
    private val _accountState: MutableStateFlow<Pair<AccountState, AccountState>> by lazy {
        MutableStateFlow(accountManager.state).apply {
            viewModelScope.launch {
                RxUtils.asFlow(accountManager.state()).collectLatest {
                    value = it
                }
            }
        }
    }

    val accountState: StateFlow<Pair<AccountState, AccountState>> by lazy {
        _accountState.asStateFlow()
    }

    val defaultAccount: AccountEntry
        get() = accountManager.defaultAccount
}
