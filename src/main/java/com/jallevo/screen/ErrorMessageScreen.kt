/*
 * Four overloads that chain into one another to draw a full-screen error state. Throwables become
 * an ErrorStateSpec through the provider (by default the one read from the composition local), the
 * spec is unpacked into a title, an image, a tint, a message and up to two actions, and the leaf
 * overload lays these out with StatusScreen. A missing spec is an error thrown during composition,
 * not an empty screen.
 */
package com.jallevo.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.jallevo.PCloudIllustrations
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.ErrorStateSpecsKt
import com.jallevo.imagevectors.warning

/**
 * Picks the spec for the first throwable the provider can describe, passes it through spec,
 * then draws it through the spec overload. The spec is rebuilt only when the list changes.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    throwables: List<Throwable?>,
    scrollable: Boolean = true,
    errorSpecProvider: ErrorStateSpec.Provider = ErrorStateSpecsKt.getLocalErrorSpecProvider().current,
    spec: (ErrorStateSpec) -> ErrorStateSpec = { it },
) {
    // remember is keyed only on throwables: a different provider or spec lambda passed on a later
    // recomposition is not used until the list itself changes.
    val errorSpec = remember(throwables) {
        // Null entries and throwables the provider maps to null are skipped, and spec runs only on
        // the first hit; for [null, a, b] where a has no spec, b's spec is shown. An empty list,
        // or one where nothing maps, throws IllegalStateException.
        checkNotNull(throwables.firstNotNullOfOrNull { it?.let { throwable -> errorSpecProvider(throwable) } }?.let(spec)) {
            "No ErrorStateSpec provided."
        }
    }
    ErrorMessageScreen(modifier, paddingValues, scrollable, errorSpec)
}

/**
 * Single-throwable variant of the list overload. The spec is rebuilt only when the throwable
 * changes.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    error: Throwable,
    scrollable: Boolean = true,
    errorSpecProvider: ErrorStateSpec.Provider = ErrorStateSpecsKt.getLocalErrorSpecProvider().current,
    spec: (ErrorStateSpec) -> ErrorStateSpec = { it },
) {
    val errorSpec = remember(error) {
        // Here a null from the provider throws before spec is called, so spec never sees a missing
        // value.
        spec(checkNotNull(errorSpecProvider(error)) { "No ErrorStateSpec provided." })
    }
    ErrorMessageScreen(modifier, paddingValues, scrollable, errorSpec)
}

/**
 * Renders an ErrorStateSpec by unpacking it into the field-level overload. The image is tinted
 * with the theme colour only when the spec asks for it.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    scrollable: Boolean = true,
    errorSpec: ErrorStateSpec,
) {
    // The colour is read outside remember and used as a key, so a theme change rebuilds the
    // filter.
    val tintColor = MaterialTheme.colorScheme.primary
    val colorFilter = remember(errorSpec.useImageTint, tintColor) {
        // The theme primary at 70% alpha; returning null passes an explicit null to the leaf
        // overload, overriding its default tint and leaving the image uncoloured.
        if (errorSpec.useImageTint) ColorFilter.tint(tintColor.copy(alpha = 0.7f)) else null
    }
    val title = errorSpec.title
    val message = errorSpec.message
    val imageVector = errorSpec.imageVector
    // With no vector in the spec, null is passed on, which replaces the leaf's default warning
    // illustration with no image at all.
    val painter = if (imageVector == null) null else rememberVectorPainter(imageVector)
    ErrorMessageScreen(
        modifier = modifier,
        paddingValues = paddingValues,
        scrollable = scrollable,
        title = title,
        imagePainter = painter,
        colorFilter = colorFilter,
        message = message,
        primaryActionTitle = errorSpec.actionName,
        onPrimaryActionClick = errorSpec.onActionClick,
        secondaryActionTitle = errorSpec.secondaryActionName,
        onSecondaryActionClick = errorSpec.onSecondaryActionClick,
    )
}

/**
 * Leaf overload. The action buttons are only shown when at least one action label is set; a
 * label without a callback gets a no-op click handler.
 */
@Composable
fun ErrorMessageScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    scrollable: Boolean = true,
    title: String = "Title",
    imagePainter: Painter? = rememberVectorPainter(PCloudIllustrations.warning),
    colorFilter: ColorFilter? = ColorFilter.tint(MaterialTheme.colorScheme.primary),
    message: String? = null,
    primaryActionTitle: String? = null,
    onPrimaryActionClick: (() -> Unit)? = null,
    secondaryActionTitle: String? = null,
    onSecondaryActionClick: (() -> Unit)? = null,
) {
    // verticalScroll is added to the caller's modifier, which StatusScreen applies to its outer
    // Surface after fillMaxSize.
    val contentModifier = if (scrollable) {
        modifier.verticalScroll(rememberScrollState())
    } else {
        modifier
    }
    StatusScreen(
        modifier = contentModifier,
        padding = paddingValues,
        title = title,
        subtitle = message,
        icon = imagePainter,
        iconTint = colorFilter,
        bottomContent = if (primaryActionTitle == null && secondaryActionTitle == null) null else {
            {
                // Each button is shown on its own label, so a secondary label alone gives only the
                // tonal button with nothing above it.
                if (primaryActionTitle != null) {
                    // Both buttons share one modifier: 8dp above, full width but capped at 420dp,
                    // so on wide screens they stop growing and the bottom column centres them.
                    Button(
                        onClick = onPrimaryActionClick ?: {},
                        modifier = Modifier.padding(top = 8.dp).widthIn(max = 420.dp).fillMaxWidth(),
                    ) {
                        Text(text = primaryActionTitle)
                    }
                }
                if (secondaryActionTitle != null) {
                    FilledTonalButton(
                        onClick = onSecondaryActionClick ?: {},
                        modifier = Modifier.padding(top = 8.dp).widthIn(max = 420.dp).fillMaxWidth(),
                    ) {
                        Text(text = secondaryActionTitle)
                    }
                }
            }
        },
    )
}
