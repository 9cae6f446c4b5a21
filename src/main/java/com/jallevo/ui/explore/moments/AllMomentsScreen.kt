package com.jallevo.ui.explore.moments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.compose.adaptive.isCompactWidth
import com.jallevo.moments.model.MomentCluster
import com.jallevo.ui.gallery.R

// Kotlin form of AllMomentsScreenKt.java (same facade), since Java can't call Compose's mangled
// names (Scaffold-TvnljyQ, TopAppBar-GHTll3U, Text--4IGK_g).

/**
 * Used as the padding inside the grid, so the first and last rows and the edge columns are inset
 * by it.
 */
private val GridContentPadding = 16.dp

/**
 * Used as the gap both between columns and between rows.
 */
private val GridSpacing = 16.dp

/**
 * Shows every cluster as a card in a one- or two-column grid (one on compact widths). The back
 * button calls onBackPressed, and tapping a card calls onMomentClick with that card's cluster.
 * An empty list gives an empty, padded grid.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllMomentsScreen(
    clusters: List<MomentCluster>,
    onBackPressed: () -> Unit,
    onMomentClick: (MomentCluster) -> Unit,
) {
    val gridColumns = if (isCompactWidth) 1 else 2
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.label_moments)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.content_description_navigate_back),
                        )
                    }
                },
            )
        },
    ) { contentPadding ->
        // The scaffold padding goes on the grid's modifier and GridContentPadding inside the
        // grid, so the two insets add up.
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridColumns),
            modifier = Modifier.padding(contentPadding),
            contentPadding = PaddingValues(GridContentPadding),
            verticalArrangement = Arrangement.spacedBy(GridSpacing),
            horizontalArrangement = Arrangement.spacedBy(GridSpacing),
        ) {
            // Items are keyed by the cluster id; every item shares a single content type.
            items(clusters, key = { it.id }) { cluster ->
                MomentCard(
                    modifier = Modifier.fillMaxWidth().height(204.dp),
                    cluster = cluster,
                    onClick = { onMomentClick(cluster) },
                )
            }
        }
    }
}
