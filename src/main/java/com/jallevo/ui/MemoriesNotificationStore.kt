/*
 * Suspending helpers that read the stored notification flag once and write it through a copy-based
 * update.
 */
package com.jallevo.ui

import kotlinx.coroutines.flow.first

/**
 * This reads only the first emitted value, so later changes are not observed.
 */
suspend fun MemoriesNotificationStore.showNotification(): Boolean {
    return data.first().showNotification
}

suspend fun MemoriesNotificationStore.setShowNotification(showNotification: Boolean) {
    updateData { it.copy(showNotification = showNotification) }
}
