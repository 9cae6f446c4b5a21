@file:JvmName("WelcomeSlide2Kt")

package com.jallevo.ui.account.illustrations

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FolderShared
import androidx.compose.ui.graphics.vector.ImageVector
import com.jallevo.PCloudIllustrations

/*
 * Stand-in for the second welcome slide's illustration ("Share files and folders with anyone"),
 * whose vector the sources do not hold: the material "shared folder" image.
 */

val PCloudIllustrations.slide2: ImageVector
    get() = Icons.Rounded.FolderShared

val PCloudIllustrations.slide2Dark: ImageVector
    get() = Icons.Rounded.FolderShared
