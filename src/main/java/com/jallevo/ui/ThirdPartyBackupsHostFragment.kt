/*
 * Hosts a Compose navigation graph of third-party backup screens inside a fragment. newInstance
 * stores the optional start route and origin as arguments, and content reads them back to seed the
 * shared logging origin and choose the first screen.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.backups.ThirdPartyBackupsLogging
import com.jallevo.navigation.navArg
import com.jallevo.navigation.write
import com.jallevo.tracking.Screen
import com.jallevo.utils.FragmentUtils

@Screen("Third-Party Backups")
class ThirdPartyBackupsHostFragment: ComposeViewFragment() {

    /**
     * A null value makes the NavHost start at the backups list route.
     */
    private val startDestination by navArg(ThirdPartyBackupsScreens.StartDestination)
    private val origin by navArg(ThirdPartyBackupsScreens.Origin)

    @Composable
    override fun content() {
        // This writes shared state in ThirdPartyBackupsLogging, and it runs again whenever content
        // recomposes.
        ThirdPartyBackupsLogging.origin = origin

        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = startDestination
                ?: ThirdPartyBackupsScreens.BackupsListScreen.route,
            builder = { with(ThirdPartyBackupsScreens) { includeThirdPartyBackupScreens(navController) } }
        )
    }

    companion object {
        fun newInstance(startDestination: String? = null, origin: String? = null): ThirdPartyBackupsHostFragment {
            val fragment = ThirdPartyBackupsHostFragment()
            val bundle = FragmentUtils.ensureArguments(fragment)
            // Only non-null values are written, so an omitted argument reads back as null and
            // takes the fallback.
            startDestination?.let { ThirdPartyBackupsScreens.StartDestination.write(bundle, it) }
            origin?.let { ThirdPartyBackupsScreens.Origin.write(bundle, it) }
            return fragment
        }
    }
}
