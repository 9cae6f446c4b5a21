/*
 * Reports whether the app is in any state other than IN_BACKGROUND.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.ApplicationState

private suspend fun isNotInBackground(state: ApplicationState) = state != ApplicationState.IN_BACKGROUND
