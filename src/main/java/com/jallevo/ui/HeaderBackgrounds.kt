/*
 * Maps a backup service provider to a horizontal gradient brush for header backgrounds. Each
 * gradient is made once in the object, with every stop at alpha 25 of 255, so the colors show only
 * faintly over what lies beneath. headerBackground chooses between that gradient and a solid theme
 * background, and get does the provider lookup.
 */
package com.jallevo.ui

// Kotlin form of HeaderBackgrounds.java (Java can't spell Compose's mangled Color members).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.jallevo.backups.ServiceProviderId
import unnamed.AppTheme

/** Holds one gradient per provider, built once and shared by every caller. */
object HeaderBackgrounds {
    val googleDrive: Brush = Brush.horizontalGradient(
        listOf(Color(17, 168, 97, 25), Color(255, 207, 99, 25), Color(55, 119, 227, 25))
    )
    val googlePhotos: Brush = Brush.horizontalGradient(
        listOf(Color(17, 168, 97, 25), Color(255, 207, 99, 25), Color(234, 67, 53, 25), Color(55, 119, 227, 25))
    )
    val facebook: Brush = Brush.horizontalGradient(listOf(Color(129, 184, 255, 25), Color(24, 119, 242, 25)))
    val dropbox: Brush = Brush.horizontalGradient(listOf(Color(0, 40, 102, 25), Color(0, 98, 255, 25)))
    val oneDrive: Brush = Brush.horizontalGradient(
        listOf(Color(0, 120, 212, 25), Color(40, 168, 234, 25), Color(3, 100, 184, 25))
    )
    /**
     * Every ServiceProviderId.Other gets this brush. Its first and last stops are the same color.
     */
    val default: Brush = Brush.horizontalGradient(
        listOf(Color(0, 141, 154, 25), Color(23, 190, 208, 25), Color(0, 141, 154, 25))
    )

    @Composable
    fun headerBackground(providerId: ServiceProviderId, useProviderBackground: Boolean = true): Brush {
        // The color is read outside remember so that a theme change becomes a key and rebuilds the
        // brush.
        val backgroundColor = AppTheme.colors.background
        return remember(providerId, useProviderBackground, backgroundColor) {
            // When useProviderBackground is false, the result is a solid brush of the theme
            // background and the provider plays no part in the choice.
            if (useProviderBackground) get(providerId) else SolidColor(backgroundColor)
        }
    }

    /** Dropbox and DropboxBusiness share one gradient. */
    operator fun get(providerId: ServiceProviderId): Brush = when {
        providerId == ServiceProviderId.GoogleDrive.INSTANCE -> googleDrive
        providerId == ServiceProviderId.GooglePhotos.INSTANCE -> googlePhotos
        providerId == ServiceProviderId.Facebook.INSTANCE -> facebook
        // Other is matched by type, so any Other instance gets the default gradient. The remaining
        // branches compare against singleton instances.
        providerId is ServiceProviderId.Other -> default
        providerId == ServiceProviderId.Dropbox.INSTANCE || providerId == ServiceProviderId.DropboxBusiness.INSTANCE -> dropbox
        providerId == ServiceProviderId.OneDrive.INSTANCE -> oneDrive
        else -> throw NoWhenBranchMatchedException()
    }
}
