@file:JvmName("WelcomeSlide3Kt")

package com.jallevo.ui.account.illustrations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EnhancedEncryption
import androidx.compose.ui.graphics.vector.ImageVector
import com.jallevo.PCloudIllustrations

/*
 * Stand-in for the third welcome slide's illustration ("Protect your private files with
 * encryption"), whose vector the sources do not hold: the material "enhanced encryption" image.
 */

val PCloudIllustrations.slide3: ImageVector
    get() = Icons.Rounded.EnhancedEncryption

val PCloudIllustrations.slide3Dark: ImageVector
    get() = Icons.Rounded.EnhancedEncryption
