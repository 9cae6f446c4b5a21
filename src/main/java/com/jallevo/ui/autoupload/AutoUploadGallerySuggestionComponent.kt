/*
 * Wraps a suggestion card for turning on automatic upload in a UIComponent whose id is the
 * dismissal key. Each time the content composes, it first asks DismissControllerViewModel whether
 * that key is dismissed and stops if so. Only then does it read the visibility flow of
 * EnableAutoUploadSuggestionViewModel and draw the card when that flow holds true. The card's
 * action button dismisses the key for the current session, while tapping the card itself calls the
 * onEnableAutoUploadClick passed in.
 */
@file:JvmName("AutoUploadGallerySuggestionComponentKt")

package com.jallevo.ui.autoupload

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.component.ComponentDescription
import com.jallevo.component.UIComponent
import com.jallevo.dismissal.DismissMode
import com.jallevo.dismissal.isDismissedState
import com.jallevo.imagevectors.CloudUpload
import com.jallevo.ui.DismissControllerViewModel
import com.jallevo.ui.ScreenDisplayMode
import com.jallevo.ui.rememberScreenDisplayMode
import com.jallevo.util.viewModel
import com.jallevo.widget.CompactSuggestionCard

/*
 * Kotlin form of AutoUploadGallerySuggestionComponentKt.java (which calls Dp.constructor-impl).
 */

fun AutoUploadGalleryDescription(context: Context): ComponentDescription =
    ComponentDescription("TODO: title", "TODO: description")

/**
 * The component's id is the same key id used for dismissal, so a dismissed card and its
 * component stay linked.
 */
fun GalleryAutoUploadSuggestionComponent(onEnableAutoUploadClick: () -> Unit): UIComponent =
    UIComponent(AutoUploadGallerySuggestionKey.INSTANCE.id) {
        // This model is looked up before the suggestion model, so a dismissed card returns below
        // without ever requesting EnableAutoUploadSuggestionViewModel or collecting its flow.
        val dismissalController by viewModel<DismissControllerViewModel>()
        // A dismissed card renders nothing.
        val isDismissed by dismissalController.isDismissedState(AutoUploadGallerySuggestionKey.INSTANCE.id)
        // Returning here ends this pass of the lambda, and nothing is drawn. A later change to the
        // dismissed state recomposes the lambda, and the checks run again.
        if (isDismissed) return@UIComponent
        val suggestionViewModel by viewModel<EnableAutoUploadSuggestionViewModel>()
        // collectAsState starts from the flow's current value and recomposes this content each
        // time the flow emits a new visibility.
        val isSuggestionVisible by suggestionViewModel.suggestionVisibilityProvider.state.collectAsState()
        if (isSuggestionVisible) {
            // The given copy reads a colorScheme.contentColor no ColorScheme has; onSurface is the theme content colour.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                // Small screens fill the full width (1.0). Medium and Large take half (0.5).
                val scale = when (rememberScreenDisplayMode()) {
                    // Example: with 400dp of incoming width, the 8dp start and end padding leave
                    // 384dp. A Small screen then gets a 384dp card and a Medium or Large one gets
                    // 192dp, because fillMaxWidth comes after the padding in the chain.
                    ScreenDisplayMode.Small -> 1.0f
                    ScreenDisplayMode.Medium, ScreenDisplayMode.Large -> 0.5f
                }
                // Keyed on the controller, so the same lambda instance is reused across
                // recompositions and is only replaced when a different controller arrives.
                val hideOnClick = remember(dismissalController) {
                    {
                        // Hiding lasts only for the current session.
                        dismissalController.dismiss(AutoUploadGallerySuggestionKey.INSTANCE.id, DismissMode.ForSession)
                    }
                }
                // The card is a fixed 108dp high with no bottom padding. The icon tint reads the
                // onSurface colour provided just above, and the container colour comes from a
                // resource rather than the theme.
                CompactSuggestionCard(
                    modifier = Modifier
                        .padding(PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp))
                        .height(108.dp)
                        .fillMaxWidth(scale),
                    colors = CardDefaults.cardColors(containerColor = colorResource(R.color.auto_upload_suggestion_color)),
                    icon = PCloudIllustrations.CloudUpload,
                    iconTint = LocalContentColor.current,
                    title = stringResource(R.string.label_automatic_upload_suggestion),
                    subtitle = stringResource(R.string.description_automatic_upload_suggestion),
                    onActionClick = hideOnClick,
                    onClick = onEnableAutoUploadClick,
                )
            }
        }
    }
