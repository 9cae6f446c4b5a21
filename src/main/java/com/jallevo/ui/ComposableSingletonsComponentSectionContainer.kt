package com.jallevo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.f21
import unnamed.gh
import unnamed.pp1

@Composable
private fun ComponentSectionContainerPreview() {
    // A fixed title, a square placeholder and a no-op "View All" action fill every slot for
    // previewing.
    ComponentSectionContainer(
        content = {
            // Square placeholder filling the section.
            Box(
                modifier = Modifier.aspectRatio(1f).fillMaxWidth().background(pp1.b.e()),
                contentAlignment = gh.a_4.o(),
            ) {}
        },
        title = "Section",
        action = {
            f21.p(
                onClick = {},
                content = { Text("View All") },
            )
        },
    )
}
