@file:JvmName("WelcomeSlide1Kt")

package com.jallevo.ui.account.illustrations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudDone
import androidx.compose.ui.graphics.vector.ImageVector
import com.jallevo.PCloudIllustrations

/*
 * Stand-in for the first welcome slide's illustration ("All your files, safe in one place"),
 * whose vector the sources do not hold: the material "cloud done" image, for both themes.
 */

val PCloudIllustrations.slide1: ImageVector
    get() = Icons.Rounded.CloudDone

val PCloudIllustrations.slide1Dark: ImageVector
    get() = Icons.Rounded.CloudDone
