/*
 * Contract for moving a picker session through initialization, monitoring and completion, with
 * progress exposed as observable state.
 */
package com.jallevo.backups

import kotlinx.coroutines.flow.StateFlow

public interface GooglePickerSessionController {

    public val state: StateFlow<GooglePickerSessionState>

    public fun initializeSession(pickerUri: String? = null)

    public fun monitorSession()

    public fun completeSession()

    public fun reset()
}
