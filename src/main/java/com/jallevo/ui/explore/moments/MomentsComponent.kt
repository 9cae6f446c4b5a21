/*
 * Shows moment clusters on the explore screen as a carousel section. MomentsComponent builds a
 * UIComponent keyed by MomentsExploreKey. It gets MomentClustersViewModel from the current
 * ViewModelStoreOwner, calls load once and reads the view model's operationsStatus list. An empty
 * list draws nothing; otherwise CarouselSectionComponent shows either one fixed-height MomentCard
 * or several cards whose labels appear only for the selected item. MomentCard draws the cluster's
 * representative thumbnail with its name and date range over a bottom scrim, and
 * MomentsComponentDescription supplies the component's title and description strings.
 */
package com.jallevo.ui.explore.moments

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.content.PCloudContentContract
import com.jallevo.moments.model.MomentCluster
import com.jallevo.theme.md_theme_light_surface
import com.jallevo.ui.gallery.R
import com.jallevo.ui.images.AsyncImage
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.bottomScrimBrush
import com.jallevo.util.LabelRevealEnter as labelRevealEnter
import com.jallevo.util.LabelRevealExit as labelRevealExit
import com.jallevo.utils.formatDateRange
import com.jallevo.widget.CarouselSectionComponent

/**
 * Height used only when the carousel has a single item; cards for several items take whatever size
 * the carousel gives them.
 */
private val SingleMomentCardHeight = 160.dp

@Composable
fun MomentCard(
    modifier: Modifier = Modifier,
    cluster: MomentCluster,
    visible: Boolean = true,
    onClick: () -> Unit
) {
    // Clipping comes before clickable, so the image, the scrim and the click ripple all stay
    // inside the medium rounded shape.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            model = PCloudContentContract.buildFileThumbnailUri(
                fileId = cluster.representativeFileId
            ),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Keyed on both timestamps, so the range string is formatted again only when the cluster's
        // start or end changes, not on every recomposition.
        val dateRange = remember(cluster.startTime, cluster.endTime) {
            formatDateRange(cluster.startTime, cluster.endTime)
        }
        // Only the label overlay is animated in and out by visible; the thumbnail stays on screen
        // either way.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = labelRevealEnter,
            exit = labelRevealExit
        ) {
            // Because the height wraps its content, the scrim covers only the text area at the
            // bottom of the card, not the whole image.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(brush = bottomScrimBrush)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 16.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both texts are capped at one line with an ellipsis, so a long name or range
                    // cannot grow the overlay upward over the image.
                    Text(
                        text = cluster.name,
                        modifier = Modifier.fillMaxWidth(),
                        color = md_theme_light_surface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = dateRange,
                        modifier = Modifier.fillMaxWidth(),
                        color = md_theme_light_surface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}

/**
 * Takes a Context instead of using stringResource, so it can be called outside composition.
 */
fun MomentsComponentDescription(context: Context): ComponentDescription =
    ComponentDescription(
        title = context.getString(R.string.label_moments),
        description = context.getString(R.string.description_moments)
    )

fun MomentsComponent(onViewAllClick: () -> Unit, onMomentClick: (MomentCluster) -> Unit) =
    UIComponent(MomentsExploreKey.INSTANCE.id) {
        // checkNotNull throws IllegalStateException with this message when composition provides no
        // owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their own creation extras; any other owner gets
        // empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val factory = LocalViewModelProviderFactory.current
        // Resolved lazily, preferring the locally provided factory over the owner's default one
        val viewModel by remember {
            lazy {
                val provider = when {
                    factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                // The store keeps one instance per class key, so every lookup through the same
                // owner returns the same view model.
                provider[MomentClustersViewModel::class.java]
            }
        }
        // The Unit key runs load once each time this component enters composition; leaving and
        // re-entering runs it again.
        LaunchedEffect(Unit) {
            viewModel.load()
        }
        val operationsStatus = viewModel.operationsStatus.value
        // A null or empty list leaves the whole section out, so no title or empty carousel is
        // drawn.
        if (operationsStatus.isNullOrEmpty()) {
            return@UIComponent
        }
        // View all is offered only for two or more clusters; with exactly one it is null. Both
        // card lambdas forward the clicked cluster to onMomentClick.
        CarouselSectionComponent(
            modifier = Modifier.padding(top = 8.dp),
            title = stringResource(R.string.label_moments),
            items = operationsStatus,
            onActionClick = if (operationsStatus.size > 1) onViewAllClick else null,
            {},
            singleItemContent = {
                MomentCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = SingleMomentCardHeight)
                        .padding(horizontal = 16.dp),
                    cluster = it,
                    onClick = { onMomentClick(it) }
                )
            },
            multipleItemContent = { item, selected ->
                MomentCard(
                    cluster = item,
                    visible = selected,
                    onClick = { onMomentClick(item) }
                )
            }
        )
    }
