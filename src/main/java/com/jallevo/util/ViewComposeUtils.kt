package com.jallevo.util

import android.view.View
import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Sets the content of the [ComposeView] with the given id below this view, in the app's theme
 * (see [setupContent]).
 */
fun View.setComposableContent(
    @IdRes composeViewId: Int,
    content: @Composable () -> Unit,
): ComposeView = findViewById<ComposeView>(composeViewId).setupContent(content = content)
