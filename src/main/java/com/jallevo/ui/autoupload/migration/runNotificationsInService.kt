/*
 * Runs a notification action directly within the migration service's scope, with no context
 * switch.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.utils.service.ServiceScope

private suspend fun ServiceScope<MediaUploadMigrationService>.runNotificationsInService(notificationsAction: suspend () -> Unit) {
    return notificationsAction()
}
