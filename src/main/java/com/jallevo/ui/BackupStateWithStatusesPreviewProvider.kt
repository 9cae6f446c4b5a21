/*
 * Supplies sample backup entries for Compose previews of a backup card. Compose renders one
 * preview for each value of the sequence. Each entry copies the Google Photos or Google Drive mock
 * and changes its status and a few fields, so one card layout can be seen in every status and
 * error case.
 */
package com.jallevo.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jallevo.backups.BackupError
import com.jallevo.backups.BackupStatus
import com.jallevo.backups.ServiceProviderId

internal class BackupStateWithStatusesPreviewProvider : PreviewParameterProvider<BackupEntry> {

    /**
     * The sequence is fixed in the constructor, so every read of values yields the same entries in
     * the same order.
     */
    override val values: Sequence<BackupEntry>

    /**
     * The Drive entries differ only in hasLinkedAccount, so the card can be compared with and
     * without a linked account under the same Finished status.
     */
    init {
        val googlePhotosId = ServiceProviderId.GooglePhotos
        val googleDriveId = ServiceProviderId.GoogleDrive
        // Entries follow this order: unavailable, finished with no start, end, next time or
        // current item, Drive linked, paused, running, finished, Drive unlinked, then the
        // failures. Failures made through the BackupError constructor take a code from a named
        // group. InternalServiceError is used at both the first and last value of its range, so
        // both ends of that range are previewed.
        values = sequenceOf(
            BackupEntry(googlePhotosId, Mocks.googlePhotos.copy(status = BackupStatus.Unavailable)),
            BackupEntry(
                googlePhotosId,
                Mocks.googlePhotos.copy(
                    lastBackupStart = null,
                    status = BackupStatus.Finished,
                    lastBackupEnd = null,
                    nextBackupTime = null,
                    currentItem = null
                )
            ),
            BackupEntry(googleDriveId, Mocks.googleDrive.copy(status = BackupStatus.Finished, hasLinkedAccount = true)),
            BackupEntry(googlePhotosId, Mocks.googlePhotos.copy(status = BackupStatus.Paused)),
            BackupEntry(googlePhotosId, Mocks.googlePhotos.copy(status = BackupStatus.Running)),
            BackupEntry(googlePhotosId, Mocks.googlePhotos.copy(status = BackupStatus.Finished)),
            BackupEntry(googleDriveId, Mocks.googleDrive.copy(status = BackupStatus.Finished, hasLinkedAccount = false)),
            BackupEntry(googlePhotosId, Mocks.googlePhotos.copy(status = BackupStatus.Failed(BackupError.UserOverQuota))),
            BackupEntry(
                googlePhotosId,
                Mocks.googlePhotos.copy(status = BackupStatus.Failed(BackupError(BackupError.InvalidToken.errorCodes.first())))
            ),
            BackupEntry(
                googlePhotosId,
                Mocks.googlePhotos.copy(status = BackupStatus.Failed(BackupError.GooglePhotos.InsufficientPermissions))
            ),
            BackupEntry(
                googlePhotosId,
                Mocks.googlePhotos.copy(status = BackupStatus.Failed(BackupError(BackupError.InternalServiceError.range.first)))
            ),
            BackupEntry(
                googlePhotosId,
                Mocks.googlePhotos.copy(status = BackupStatus.Failed(BackupError(BackupError.ServiceUnavailable.errorCodes.first())))
            ),
            BackupEntry(
                googlePhotosId,
                Mocks.googlePhotos.copy(status = BackupStatus.Failed(BackupError(BackupError.InternalServiceError.range.last())))
            ),
        )
    }
}
