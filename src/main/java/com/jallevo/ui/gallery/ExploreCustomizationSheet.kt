package com.jallevo.ui.gallery

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jallevo.ui.ComponentsCustomizationScreen
import com.jallevo.ui.explore.ExploreCustomizationViewModel
import com.jallevo.util.viewModel

/**
 * The explore customization bottom sheet: lists the explore components, which the user can turn
 * on or off and reorder. Any failure shows the generic error toast; the error itself is not
 * shown.
 */
@Composable
internal fun ExploreCustomizationSheet(modifier: Modifier = Modifier) {
    val exploreViewModel by viewModel<ExploreCustomizationViewModel>()
    val context = LocalContext.current
    ComponentsCustomizationScreen(
        title = stringResource(R.string.label_customize_explore),
        description = stringResource(R.string.description_customize_explore),
        state = exploreViewModel.operationsStatus,
        allComponents = exploreViewModel.components,
        modifier = modifier,
        onToggleComponent = remember(exploreViewModel) {
            { key, enabled -> exploreViewModel.toggle(key, enabled) }
        },
        onMoveComponent = remember(exploreViewModel) {
            { from, to -> exploreViewModel.changeOrder(from, to) }
        },
        onError = remember(context) {
            { Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show() }
        },
    )
}
