/*
 * Shows the memories feature as a Compose screen inside a fragment. content() builds a modal
 * bottom sheet navigator and a NavHost, then passes MemoriesScreens callbacks that lead back into
 * the fragment for settings, preview, sharing and back navigation. The optional pre-selected date
 * travels through the fragment arguments: newInstance stores it as an ISO string, and
 * initialSelectedDate parses it on first read. Both sharing paths log a "share_link" action and
 * then start public-link creation from a data-set rule.
 */
package com.jallevo.ui

import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntry
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.tracking.Screen
import com.jallevo.utils.FragmentUtils
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

@Screen("Memories")
internal class MemoriesFragment : ComposeViewFragment() {

    /**
     * Parsed at most once, on first access. It is null when no date argument was stored.
     * requireArguments throws if the fragment has no arguments bundle. For example, the string
     * "2023-05-07" parses back to that date.
     */
    private val initialSelectedDate: LocalDate? by lazy(LazyThreadSafetyMode.NONE) {
        val arguments = requireArguments()
        arguments.getString(ARG_SELECTED_DATE)?.let {
            LocalDate.parse(it)
        }
    }

    @Composable
    override fun content() {
        // With skipHalfExpanded, the sheet moves straight between hidden and fully expanded, with
        // no half-open stop.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        // remember keeps one navigator across recompositions, so the nav controller below stays
        // bound to the same sheet state.
        val bottomSheetNavigator = remember { BottomSheetNavigator(sheetState) }
        val navController = rememberNavController(bottomSheetNavigator)
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            // Only the top corners of the sheet stay rounded.
            sheetShape = MaterialTheme.shapes.large.copy(
                bottomStart = ZeroCornerSize,
                bottomEnd = ZeroCornerSize
            ),
            sheetBackgroundColor = MaterialTheme.colorScheme.surface
        ) {
            NavHost(navController, "MemoriesScreens") {
                // The sharing lambdas capture this@NavHost, the graph builder, so logFileAction
                // receives it as its host.
                with(MemoriesScreens) { addMemoriesScreens(
                    navController,
                    initialSelectedDate,
                    ::openSettings,
                    ::openPreview,
                    { memoryDate -> shareMemoryDate(this@NavHost, memoryDate) },
                    { cloudEntries -> shareEntries(this@NavHost, cloudEntries) },
                    ::goBack
                ) }
            }
        }
    }

    private fun openSettings() {
        MemoriesSettingsActivity.createIntent(requireContext())
            .also(this::startActivity)
    }

    private fun openPreview(cloudEntry: CloudEntry) {
        createMemoryPreviewIntent(requireContext(), cloudEntry)
            .also(this::startActivity)
    }

    private fun shareMemoryDate(navGraphBuilder: NavGraphBuilder, memoryDate: LocalDate) {
        logFileAction(name = "share_link", host = navGraphBuilder)
        startCreatePublinkAction(
            rule = loadAllMemoriesForDate(memoryDate)
        )
    }

    private fun shareEntries(navGraphBuilder: NavGraphBuilder, cloudEntries: Collection<CloudEntry>) {
        logFileAction(name = "share_link", host = navGraphBuilder)
        startCreatePublinkAction(
            rule = FileDataSetRule.create()
                .apply {
                    // The ids are collected into a set, so duplicate entries add a single id each.
                    filters.add(WithId(cloudEntryIds = cloudEntries.mapTo(mutableSetOf()) { it.id }))
                }
                .build()
        )
    }

    private fun goBack() {
        // If the fragment is detached, activity is null and the call does nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {

        private const val ARG_SELECTED_DATE = "key_initial_selected_date"

        fun newInstance(preSelectedDate: LocalDate? = null): MemoriesFragment {
            return MemoriesFragment()
                .also {
                    val arguments = FragmentUtils.ensureArguments(it)
                    // With no date, no key is written, and initialSelectedDate later resolves to
                    // null.
                    if (preSelectedDate != null) {
                        // java.time's toString gives the ISO yyyy-MM-dd form that LocalDate.parse
                        // reads back.
                        arguments.putString(
                            ARG_SELECTED_DATE,
                            preSelectedDate.toJavaLocalDate().toString()
                        )
                    }
                }
        }
    }
}
