/*
 * Builds the home-screen section that shows face clusters as a horizontal strip, along with the
 * text that describes that section. The component's content lambda gets a FaceClustersViewModel
 * from the current ViewModelStoreOwner and starts its monitoring once. It then reads
 * operationsStatus on every composition and passes the visible clusters to FaceClusterRow. Clicks
 * on a face, a long-press or the view-all action go straight to the callbacks the caller supplies.
 */
package com.jallevo.ui.explore.faces

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.faces.model.FaceCluster
import com.jallevo.ui.ComponentSectionContainer
import com.jallevo.ui.gallery.R
import com.jallevo.util.LocalViewModelProviderFactory

/**
 * Upper bound on how many clusters the strip shows; the view-all action is the route to the rest.
 */
private const val MaxDisplayedClusters = 10

fun FaceClustersComponent(
    onViewAllClick: () -> Unit,
    onFaceClick: (faceCluster: FaceCluster) -> Unit,
    onFaceLongClick: (faceCluster: FaceCluster) -> Unit,
): UIComponent = UIComponent(id = FacesClusterKey.INSTANCE.id) {
    // Composition fails here with an IllegalStateException when no owner is provided, before any
    // ViewModel work starts.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners without default creation extras get CreationExtras.Empty, so the provider below
    // always has a non-null extras value.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    val viewModel by remember {
        // The ViewModel is only resolved on first access.
        lazy {
            // Provider order is fixed: a factory from LocalViewModelProviderFactory wins, then the
            // owner's default factory, and finally the owner alone.
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
                else -> ViewModelProvider(viewModelStoreOwner)
            }
            // The lookup is keyed by class in the owner's store, so recompositions and later
            // re-entries get the same instance while that store lives.
            provider[FaceClustersViewModel::class.java]
        }
    }

    // The Unit key makes monitor() start once each time this content enters composition; the
    // coroutine is cancelled when the content leaves.
    LaunchedEffect(Unit) {
        viewModel.monitor()
    }

    // A null status counts as empty. Hidden clusters are dropped before the cap, so 15 clusters
    // with 3 hidden give 12 candidates, and 10 of those are shown.
    val faceClusters = viewModel.operationsStatus.value.orEmpty()
        .filter { !it.hidden }
        .take(MaxDisplayedClusters)
    // With nothing to show, the section emits no UI at all, including no title and no view-all
    // button.
    if (faceClusters.isEmpty()) return@UIComponent

    ComponentSectionContainer(
        modifier = Modifier.padding(top = 8.dp),
        title = stringResource(id = R.string.label_people),
        contentPadding = PaddingValues(horizontal = 8.dp),
        actions = {
            TextButton(
                onClick = onViewAllClick,
                modifier = Modifier.padding(end = 8.dp),
            ) {
                Text(text = stringResource(id = R.string.action_view_all))
            }
        },
    ) { itemPadding ->
        FaceClusterRow(
            faceClusters = faceClusters,
            contentPadding = itemPadding,
            onFaceClick = onFaceClick,
            onFaceLongClick = onFaceLongClick,
        )
    }
}


@Composable
private fun FaceClusterRow(
    faceClusters: List<FaceCluster>,
    contentPadding: PaddingValues,
    onFaceClick: (faceCluster: FaceCluster) -> Unit,
    onFaceLongClick: (faceCluster: FaceCluster) -> Unit,
) {
    LazyRow(
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each item is keyed by cluster id, so ids in the list must be unique; a duplicate key
        // makes LazyRow throw.
        items(
            count = faceClusters.size,
            key = { index -> faceClusters[index].id },
            contentType = { null },
        ) { index ->
            val cluster = faceClusters[index]
            // The fixed 80dp column, combined with the avatar's 1:1 aspect ratio, gives an 80x80dp
            // face.
            Column(
                modifier = Modifier.width(80.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FaceAvatar(
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    cluster = cluster,
                    onClick = { onFaceClick(cluster) },
                    onLongClick = { onFaceLongClick(cluster) }
                )
                // A cluster without a name shows empty text, which keeps the spacing under the
                // avatar. Long names are cut to one line with an ellipsis.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = cluster.name ?: "",
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Supplies the title and description used where the people section is offered for customization,
 * and reuses the same title string as the section header.
 */
fun FaceClustersComponentDescription(context: Context): ComponentDescription = ComponentDescription(
    title = context.getString(R.string.label_people),
    description = context.getString(R.string.description_customize_people)
)
