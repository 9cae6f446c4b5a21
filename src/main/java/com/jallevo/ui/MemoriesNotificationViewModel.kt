/*
 * Exposes the stored memories-notification setting as a Boolean flow and writes changes back,
 * logging a tracking event for each toggle.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.graph.UserScope
import com.jallevo.tracking.event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MemoriesNotificationViewModel(
    @UserScope
    private val dataStore: MemoriesNotificationStore,
) : ViewModel() {

    val showNotifications: Flow<Boolean>
        get() = dataStore.data
            .map { it.showNotification }

    fun toggle(showNotification: Boolean, impressionId: Any? = null) {
        val extras = mapOf("value" to showNotification)
        event("memories_notifications_toggle", attributes = extras, target = impressionId) {
            // The write is launched in viewModelScope, so clearing the ViewModel cancels it if it
            // is still pending.
            viewModelScope.launch {
                dataStore.setShowNotification(showNotification)
            }
        }
    }
}
