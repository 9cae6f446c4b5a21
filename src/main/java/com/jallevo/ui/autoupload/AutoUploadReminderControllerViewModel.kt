/*
 * Lets UI code schedule the enable reminder without its own coroutine: each call launches in
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 */
package com.jallevo.ui.autoupload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.time.Duration

class AutoUploadReminderControllerViewModel(
    private val controller: AutoUploadReminderController
) : ViewModel() {

    fun scheduleAutoUploadReminder(delay: Duration? = null) {
        viewModelScope.launch {
            controller.scheduleEnableAutoUploadReminder(delay)
        }
    }
}
