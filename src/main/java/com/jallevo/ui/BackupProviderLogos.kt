package com.jallevo.ui

// Kotlin form of BackupProviderLogos.java (Java can't call Compose's mangled tintFor-wmQWz5c).

import android.annotation.SuppressLint
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.jallevo.CustomColor
import com.jallevo.backups.ServiceProviderId
import com.jallevo.ui.backups.R
import unnamed.AppTheme

/** Composable logo and tint lookups per service provider. */
@SuppressLint("ComposableNaming")
object BackupProviderLogos {

    @Composable
    fun GoogleDrive(): Painter = painterResource(R.drawable.google_drive_logo)

    @Composable
    fun GooglePhotos(): Painter = painterResource(R.drawable.google_photos_logo)

    @Composable
    fun Facebook(): Painter = painterResource(R.drawable.facebook_logo)

    @Composable
    fun Dropbox(): Painter = painterResource(R.drawable.dropbox_logo)

    @Composable
    fun OneDrive(): Painter = painterResource(R.drawable.onedrive_logo)

    // Other has no drawable of its own: a plain (black) vector that tintFor colors.
    @Composable
    fun Other(): VectorPainter = rememberVectorPainter(Icons.Filled.Backup)

    /** Maps a provider id to its logo. Dropbox and DropboxBusiness share one logo. */
    @Composable
    fun get(providerId: ServiceProviderId): Painter = when (providerId) {
        ServiceProviderId.GoogleDrive.INSTANCE -> GoogleDrive()
        ServiceProviderId.GooglePhotos.INSTANCE -> GooglePhotos()
        ServiceProviderId.Facebook.INSTANCE -> Facebook()
        is ServiceProviderId.Other -> Other()
        ServiceProviderId.Dropbox.INSTANCE, ServiceProviderId.DropboxBusiness.INSTANCE -> Dropbox()
        ServiceProviderId.OneDrive.INSTANCE -> OneDrive()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Unavailable providers always get the unavailable color. When available, Other takes the
     * theme color and every named provider gets the unspecified tint.
     */
    @Composable
    fun tintFor(providerId: ServiceProviderId, available: Boolean): Color =
        if (available) {
            if (providerId is ServiceProviderId.Other) AppTheme.colors.color else Color.Unspecified
        } else {
            Color(CustomColor.INSTANCE.unavailable_0d7_KjU.toULong())
        }
}
