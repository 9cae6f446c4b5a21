/*
 * Exposes bottom bar slots as a flow, updated by suspend transforms.
 */
package com.jallevo.ui.settings

import kotlinx.coroutines.flow.Flow

interface NavigationOrderStore {
    val bottomBarSlots: Flow<List<String>>

    suspend fun updateBottomBarSlots(transform: suspend (List<String>) -> List<String>)
}
