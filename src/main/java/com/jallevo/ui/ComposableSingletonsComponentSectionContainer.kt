/*
 * Preview of ComponentSectionContainer that fills its title, actions and content slots with
 * placeholder values.
 */
package com.jallevo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

@Composable
private fun ComponentSectionContainerPreview() {
    // A light-gray box is the content. Because aspectRatio(1f) comes before fillMaxWidth, its
    // height matches the full width. The actions slot holds a View All button whose click does
    // nothing.
    ComponentSectionContainer(
        content = {
            // Square placeholder filling the section.
            Box(
                modifier = Modifier.aspectRatio(1f).fillMaxWidth().background(Color.LightGray),
                contentAlignment = Alignment.Companion.TopStart,
            ) {}
        },
        title = "Section",
        actions = {
            TextButton(
                onClick = {},
                content = { Text("View All") },
            )
        },
    )
}
