/*
 * Exposes, as a StateProvider, whether to suggest premium: true when Plans.isFreeUser holds and
 * vivaUser() is false. The Rx user stream becomes a flow and null users are dropped. The result is
 * shared lazily in viewModelScope and reads false until the first user arrives, and pause, start,
 * state and active all forward to that shared delegate.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.StateProvider
import com.jallevo.account.Plans
import com.jallevo.asStateProvider
import com.jallevo.user.UserProvider
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.SharingStarted

class GoPremiumSuggestionViewModel(
    userProvider: UserProvider
) : ViewModel(), StateProvider<Boolean> {
    private val delegate = RxUtils.asFlow(userProvider.userStream).filterNotNull()
        .map { user -> Plans.isFreeUser(user) && !user.vivaUser() }
        .asStateProvider(
            viewModelScope,
            SharingStarted.Lazily,
            false,
        )

    override fun pause(): Boolean {
        return delegate.pause()
    }

    override val state: StateFlow<Boolean>
        get() = delegate.state
    override val active: StateFlow<Boolean>
        get() = delegate.active

    override fun start(): Boolean {
        return delegate.start()
    }
}
