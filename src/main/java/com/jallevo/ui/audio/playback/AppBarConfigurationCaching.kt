/*
 * Builds a flow of app bar configurations for the audio section. The host must be an
 * AudioSectionNavigationFragment. The code first finds the nested navigation host inside the host
 * and the outer navigation controller. It then maps every configuration from the nearest parent
 * AppBarConfigurationProvider through AppBarConfigurationBlock.
 */
package com.jallevo.ui.audio.playback

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.jallevo.ui.audio.R
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.findNavControllerOrNull
import com.jallevo.ui.navigation.getTopLevelDestination
import com.jallevo.utils.AttachHelper
import kotlinx.coroutines.flow.mapLatest

class AppBarConfigurationCaching(
    private val host: LifecycleOwner,
) : Function0<Any?> {

    override fun invoke(): Any? {
        host as AudioSectionNavigationFragment
        // Fails with IllegalStateException when the child container is empty. A fragment of
        // another type in it fails the cast instead.
        val hostNavigationController = checkNotNull(
            host.childFragmentManager
                .findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment?
        ).navController
        val navController = host.findNavControllerOrNull()
        // Stays null when the host has no outer navigation controller or that controller has no
        // current destination.
        val startDestinationId = navController
            ?.currentDestination
            ?.run(::getTopLevelDestination)
            ?.id
        val onNavigateUpListener = FallbackOnNavigateUpListener(navController)
        // mapLatest cancels a transform still running when a newer configuration arrives.
        return AttachHelper.anyParentAs(host, AppBarConfigurationProvider::class.java).appBarConfiguration.mapLatest(
            AppBarConfigurationBlock(
                startDestinationId,
                hostNavigationController,
                onNavigateUpListener,
                null
            )
        )
    }
}
