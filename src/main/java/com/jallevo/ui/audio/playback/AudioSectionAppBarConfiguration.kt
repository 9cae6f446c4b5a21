/*
 * Rebuilds the host's app bar configuration for the audio section. If the audio destination is top
 * level there, only this graph's start destination is top level and the host drawer is kept.
 * Otherwise nothing is top level and no drawer is set.
 */
package com.jallevo.ui.audio.playback

import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.NavController

internal fun buildAudioSectionAppBarConfiguration(
    configuration: AppBarConfiguration,
    audioTopLevelDestinationId: Int?,
    navController: NavController,
    fallbackOnNavigateUpListener: () -> Boolean,
): AppBarConfiguration {
    val isAudioSectionTopLevel = configuration.topLevelDestinations.contains(audioTopLevelDestinationId)
    val topLevelDestinationIds = if (isAudioSectionTopLevel) {
        setOf(navController.graph.startDestinationId)
    } else {
        emptySet()
    }
    val drawerLayout = if (isAudioSectionTopLevel) {
        configuration.openableLayout
    } else {
        null
    }
    return AppBarConfiguration.Builder(topLevelDestinationIds)
        .setOpenableLayout(drawerLayout)
        .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener { fallbackOnNavigateUpListener() || (configuration.fallbackOnNavigateUpListener?.onNavigateUp() ?: false) })
        .build()
}
