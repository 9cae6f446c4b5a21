/*
 * Gives the favourites screen its empty state and builds the data-set rule that selects favourite
 * files. Both EmptyFavouritesContent overloads lead to one StatusScreen, and the minimum-height
 * overload only adds a modifier. favouritesRule filters a file collection by id and may also sort
 * and limit the result.
 */
package com.jallevo.ui.files.favourites

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.files.R

/**
 * Size and text styles come from a dimension resource and the Material theme, and the icon is
 * tinted with onSurfaceVariant.
 */
@Composable
public fun EmptyFavouritesContent(
    modifier: Modifier = Modifier,
    size: Dp = dimensionResource(R.dimen.rhythm_control_size),
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    subtitleStyle: TextStyle = MaterialTheme.typography.bodyMedium
) = StatusScreen(
    modifier = modifier,
    icon = painterResource(id = R.drawable.ic_no_favourites),
    iconTint = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant),
    size = size,
    title = stringResource(id = R.string.empty_screen_favourites_title),
    titleStyle = titleStyle,
    subtitle = stringResource(id = R.string.empty_screen_favourites_subtitle),
    subtitleStyle = subtitleStyle
)

/**
 * Returns a built rule that matches only files, never encrypted ones, that belong to the given
 * collection.
 */
public fun favouritesRule(
    fileCollectionId: Long,
    sortOptions: SortOptions<FilesOrderBy>? = null,
    limit: Int? = null,
): FileDataSetRule {
    return FileDataSetRule.create().apply {
        // The filters all go into one list, and each one narrows the rule further.
        filters.add(NonEncryptedFilesOnly)
        filters.add(FilesOnly)
        filters.add(InFileCollection(fileCollectionId, true))
        // Null sort options and a null limit are passed on as they are.
        this.sortOptions = sortOptions
        this.limit = limit
    }.build()
}

/**
 * The empty state at least [minHeight] tall, with the default icon size and text styles.
 */
@Composable
public fun EmptyFavouritesContent(
    modifier: Modifier = Modifier,
    minHeight: Dp,
) = EmptyFavouritesContent(modifier = modifier.defaultMinSize(minHeight = minHeight))
