/*
 * Holds shared composable lambdas for the third-party backups info screens. They are a forward
 * arrow icon, an empty slot, a bottom sheet built from a Google Drive backup entry, a tips screen
 * filled with fixed text and toast-showing clicks, and the tips image. None takes parameters, so
 * each single instance can be reused.
 */
package com.jallevo.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.jallevo.backups.ServiceProviderId
import com.jallevo.ui.backups.R

object ComposableSingletonsThirdPartyBackupsInfoScreen {

    /**
     * The null contentDescription makes accessibility services treat the arrow as decorative.
     */
    internal val `lambda$762685639`: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
        )
    }

    internal val `lambda$-338182105`: @Composable (() -> Unit) = {

    }

    /**
     * The entry pairs the GoogleDrive provider id with Mocks.googleDrive.
     */
    internal val `lambda$-1073075570`: @Composable (() -> Unit) = {
        ThirdPartyBackupsInfoBottomSheet(
            backupEntry = BackupEntry(
                ServiceProviderId.GoogleDrive,
                Mocks.googleDrive,
            ),
        )
    }

    /**
     * The title and messages are remembered without keys, so they are built once and kept across
     * recompositions.
     */
    internal val `lambda$-318290108`: @Composable (() -> Unit) = {
        val context = LocalContext.current
        val title = remember { "Google Drive" }
        val messages =
            remember {
                listOf(
                    "Grant permissions to back up your files.",
                    "Not use your internet data.",
                    "May take time for larger accounts.",
                    "No files will be deleted.",
                )
            }

        val firstOnClick = remember(context) { { Toast.makeText(context, "We never look back!", Toast.LENGTH_SHORT).show() } }
        val secondOnClick = remember(context) { { Toast.makeText(context, "You will never continue!", Toast.LENGTH_SHORT).show() } }
        ThirdPartyBackupsTipsScreen(
            title = title,
            messages = messages,
            loadingLeft = false,
            firstOnClick = firstOnClick,
            secondOnClick = secondOnClick,
        )
    }

    /**
     * The drawable is loaded from the backups module's R class, with a description for screen
     * readers.
     */
    internal val `lambda$-49887417`: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(R.drawable.third_party_backups_tips_image),
            contentDescription = "Third Party Backups Tips Image",
        )
    }
}
