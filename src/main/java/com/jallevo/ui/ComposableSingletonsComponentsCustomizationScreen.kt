package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.gh
import unnamed.hic
import unnamed.xo4

@Composable
private fun ComponentsCustomizationProgressItem() {
    // Full width lets the alignment place the child across the whole row; padding reserves space
    // above and below.
    Box(
        modifier =
            Modifier.fillMaxWidth().padding(vertical = xo4.m(32)),
        contentAlignment = gh.a_4.e(),
    ) { hic.p() }
}
