package com.jallevo.settings

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.jallevo.ui.account.BusinessAccountInfoViewModel
import com.jallevo.utils.State
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

/**
 * The company name of the business account, as LiveData for views outside Compose (the account
 * name preference). The account info is loaded once, when nothing was loaded yet; null while none
 * is known.
 */
internal fun BusinessAccountInfoViewModel.companyName(): LiveData<String?> =
    snapshotFlow { businessAccountInfoState.value?.companyName() }
        .onStart { if (businessAccountInfoState is State.None) loadInfo() }
        .distinctUntilChanged()
        .asLiveData()
