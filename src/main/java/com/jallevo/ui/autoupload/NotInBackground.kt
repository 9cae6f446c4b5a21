/*
 * Tells whether the application state is anything but background.
 */
package com.jallevo.ui.autoupload

import com.jallevo.ApplicationState

private suspend fun Any.isNotInBackground(it: ApplicationState) =
    it != ApplicationState.IN_BACKGROUND
