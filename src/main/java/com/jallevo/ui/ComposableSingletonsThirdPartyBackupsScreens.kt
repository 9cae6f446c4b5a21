/*
 * Holds one shared composable lambda with no parameters that shows LoadingScreen.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import com.jallevo.screen.LoadingScreen

object ComposableSingletonsThirdPartyBackupsScreens {

    internal val `lambda$-1786803718`: @Composable (() -> Unit) = {
        LoadingScreen()
    }
}
