package com.jallevo.ui.shares

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.jallevo.navigation.Argument
import com.jallevo.navigation.Destination
import com.jallevo.navigation.OptionalArgument
import com.jallevo.navigation.arguments

object SharesScreens {

    const val Shares = "shares"

    // The default section when the argument is absent. If no NavType exists for Section, this
    // throws during initialization. It has to be built before SharesScreen, which is created
    // from it.
    internal val section: Argument.Optional<SharesPagerFragment.Section> =
        OptionalArgument("section", defaultValue = SharesPagerFragment.Section.Incoming)

    internal val SharesScreen: Destination = Destination("shares_pager", section)

    /**
     * Builds a nested graph from SharesScreen's route and the "shares" name, registers
     * SharesPagerFragment under the same route with the section argument, then attaches the graph
     * to navGraph.
     */
    fun includeSharesNavigation(navGraph: NavGraphBuilder) {
        navGraph.navigation(startDestination = SharesScreen.route, route = Shares) {
            // Copies SharesScreen's arguments, including "section", onto the fragment destination.
            fragment<SharesPagerFragment>(SharesScreen.route) {
                arguments(SharesScreen)
            }
        }
    }
}
