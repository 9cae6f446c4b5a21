/*
 * Builds a titled gallery grid for one date group. The title comes from the group's date and the
 * chosen date component. Everything else is handed unchanged to GalleryGridScreen.
 */
package com.jallevo.ui.gallery

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.dataset.cloudentry.DateSpec
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.formatGroupByDay
import com.jallevo.utils.formatGroupByMonth
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun GalleryGroupGridScreen(
    viewModelStoreOwner: ViewModelStoreOwner,
    lifecycleOwner: LifecycleOwner,
    groupDate: LocalDate,
    groupComponent: DateSpec.Component,
    initialRuleProvider: (DateSpec.Component) -> FileDataSetRule,
    navigationIcon: @Composable () -> Unit = {},
    onItemClick: (DetailedCloudEntry, Int) -> Unit,
    onBack: () -> Unit,
) {
    // The title is cached and recomputed only when groupDate or groupComponent changes. Year shows
    // just the year number. Month and DayOfMonth use the shared group formatters.
    val title = remember(groupDate, groupComponent) {
        when (groupComponent) {
            DateSpec.Component.Year -> {
                groupDate.year.toString()
            }

            DateSpec.Component.Month -> {
                formatGroupByMonth(groupDate)
            }

            DateSpec.Component.DayOfMonth -> {
                formatGroupByDay(groupDate)
            }

            else -> {
                // Any other component falls back to the ISO calendar form (year-month-day), so
                // there is always a title.
                groupDate.format(LocalDate.Formats.ISO)
            }
        }
    }

    // All parameters except the title pass straight through. The screen gets the title as a bold
    // Text composable rather than a plain string.
    GalleryGridScreen(
        viewModelStoreOwner = viewModelStoreOwner,
        lifecycleOwner = lifecycleOwner,
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = navigationIcon,
        initialRuleProvider = initialRuleProvider,
        onItemClick = onItemClick,
        onBack = onBack,
    )
}

// The month and day titles take the date as an argument here.
private fun formatGroupByMonth(date: LocalDate): String = date.formatGroupByMonth()

/**
 * Forwards to the LocalDate extension from the utils package, so the day title matches other
 * grouped views.
 */
private fun formatGroupByDay(date: LocalDate): String = date.formatGroupByDay()
