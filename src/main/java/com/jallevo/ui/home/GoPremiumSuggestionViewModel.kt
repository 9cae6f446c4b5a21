/*
 * Exposes a Boolean state for whether the home screen should suggest going premium, derived from
 * the user stream. Repeated equal users are dropped before mapping. The result is held by a state
 * provider that starts eagerly in the view model's scope and reads false until the first user
 * arrives.
 */
package com.jallevo.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.Plans
import com.jallevo.user.UserProvider
import com.jallevo.utils.StateProvider
import com.jallevo.utils.asFlow
import com.jallevo.utils.asStateProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class GoPremiumSuggestionViewModel(
    userProvider: UserProvider
) : ViewModel(), StateProvider<Boolean> {

    // Suggest going premium only to free users that are not Viva users.
    private val delegate = userProvider.userStream.asFlow().distinctUntilChanged().map { user ->
        Plans.isFreeUser(user) && !user!!.vivaUser()
    }.asStateProvider(
        viewModelScope, SharingStarted.Eagerly, false
    )

    override val state: StateFlow<Boolean>
        get() = delegate.state

    override val active: StateFlow<Boolean>
        get() = delegate.active

    /**
     * pause and start only forward to the delegate and return its result unchanged.
     */
    override fun pause(): Boolean {
        return delegate.pause()
    }

    override fun start(): Boolean {
        return delegate.start()
    }

}
