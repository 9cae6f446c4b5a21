/*
 * Builds a lookup from backup API error codes to ready-to-show error screens, then answers which
 * screen fits a given failure. The constructor resolves every title and message string from the
 * Context up front, so later lookups do no resource work. The two Google connection and permission
 * entries are always added. Each third-party provider adds its entries only when the entry yields
 * a non-null name for it. invoke is the only reader: it unwraps a BackupsApiException into its
 * error code and returns the matching prebuilt spec, or null when nothing matches.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.PCloudIllustrations;
import com.jallevo.backups.BackupsApiError;
import com.jallevo.backups.BackupsApiException;
import com.jallevo.backups.ServiceProviderId;
import com.jallevo.compose.ErrorStateSpec;
import com.jallevo.imagevectors.WarningKt;
import com.jallevo.ui.backups.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

final class BackupsApiExceptionErrorSpecProvider implements ErrorStateSpec.Provider {

    /**
     * Read-only after construction and holds between 2 and 9 entries, depending on which provider
     * names the entry supplies. Any code without an entry makes invoke return null.
     */
    private final Map<BackupsApiError, ErrorStateSpec> errorSpecs;

    public BackupsApiExceptionErrorSpecProvider(Context context, BackupEntry entry) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Scratch map filled below and copied into the field at the end of the constructor.
        Map<BackupsApiError, ErrorStateSpec> map = new java.util.LinkedHashMap<>();

        BackupsApiError key = BackupsApiError.GoogleAccountConnectionFailed;
        // Kept in a local so the same generic connection-failed title can be reused for the
        // Facebook and Dropbox connection errors below.
        int titleResId = R.string.title_error_backup_connection_failed;
        String title = context.getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = context.getString(R.string.message_error_google_connection_failed);
        // Every entry uses the same warning illustration from PCloudIllustrations. Only the title
        // and message text differ between error codes.
        map.put(key, new ErrorStateSpec(title, message, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));

        BackupsApiError key2 = BackupsApiError.MissingPermissions;
        String title2 = context.getString(R.string.title_error_required_scopes);
        Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
        String message2 = context.getString(R.string.message_error_required_scopes);
        map.put(key2, new ErrorStateSpec(title2, message2, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));

        // A null name skips both Facebook entries, so invoke returns null for those two codes.
        String providerName = ThirdPartyBackupsConnectErrorScreenKt.name(entry, ServiceProviderId.Facebook.INSTANCE);
        if (providerName != null) {
            BackupsApiError key3 = BackupsApiError.FacebookConnectionFailed;
            String title3 = context.getString(titleResId);
            Intrinsics.checkNotNullExpressionValue(title3, "getString(...)");
            // The provider name fills the shared connection-failed message. The same resource
            // yields the Facebook text here and the Dropbox text further down.
            String message3 = context.getString(R.string.message_error_backup_connection_failed, providerName);
            map.put(key3, new ErrorStateSpec(title3, message3, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));


            BackupsApiError key4 = BackupsApiError.FacebookAlreadyLinkedToAnotherPCloud;
            String title4 = context.getString(R.string.title_provider_already_linked_to_another_pcloud, providerName);
            Intrinsics.checkNotNullExpressionValue(title4, "getString(...)");
            // The name is passed twice because this message is formatted with it at two argument
            // positions. Every provider block uses the same already-linked title and message
            // resources.
            String message4 = context.getString(R.string.message_provider_already_linked_to_another_pcloud, providerName, providerName);
            map.put(key4, new ErrorStateSpec(title4, message4, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));
        }

        String providerName2 = ThirdPartyBackupsConnectErrorScreenKt.name(entry, ServiceProviderId.Dropbox.INSTANCE);
        if (providerName2 != null) {
            BackupsApiError key5 = BackupsApiError.DropboxConnectionFailed;
            String title5 = context.getString(titleResId);
            Intrinsics.checkNotNullExpressionValue(title5, "getString(...)");
            String message5 = context.getString(R.string.message_error_backup_connection_failed, providerName2);
            map.put(key5, new ErrorStateSpec(title5, message5, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));

            BackupsApiError key6 = BackupsApiError.DropboxAlreadyLinkedToAnotherPCloud;
            String title6 = context.getString(R.string.title_provider_already_linked_to_another_pcloud, providerName2);
            Intrinsics.checkNotNullExpressionValue(title6, "getString(...)");
            String message6 = context.getString(R.string.message_provider_already_linked_to_another_pcloud, providerName2, providerName2);
            map.put(key6, new ErrorStateSpec(title6, message6, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));
        }

        // Unlike Facebook and Dropbox, OneDrive and the two Google providers below add only the
        // already-linked entry, with no connection-failed spec of their own.
        String providerName3 = ThirdPartyBackupsConnectErrorScreenKt.name(entry, ServiceProviderId.OneDrive.INSTANCE);
        if (providerName3 != null) {
            BackupsApiError key7 = BackupsApiError.OneDriveAlreadyLinkedToAnotherPCloud;
            String title7 = context.getString(R.string.title_provider_already_linked_to_another_pcloud, providerName3);
            Intrinsics.checkNotNullExpressionValue(title7, "getString(...)");
            String message7 = context.getString(R.string.message_provider_already_linked_to_another_pcloud, providerName3, providerName3);
            map.put(key7, new ErrorStateSpec(title7, message7, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));
        }

        String providerName4 = ThirdPartyBackupsConnectErrorScreenKt.name(entry, ServiceProviderId.GoogleDrive.INSTANCE);
        if (providerName4 != null) {
            BackupsApiError key8 = BackupsApiError.GoogleDriveAlreadyLinkedToAnotherPCloud;
            String title8 = context.getString(R.string.title_provider_already_linked_to_another_pcloud, providerName4);
            Intrinsics.checkNotNullExpressionValue(title8, "getString(...)");
            String message8 = context.getString(R.string.message_provider_already_linked_to_another_pcloud, providerName4, providerName4);
            map.put(key8, new ErrorStateSpec(title8, message8, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));
        }

        String providerName5 = ThirdPartyBackupsConnectErrorScreenKt.name(entry, ServiceProviderId.GooglePhotos.INSTANCE);
        if (providerName5 != null) {
            BackupsApiError key9 = BackupsApiError.GooglePhotosAlreadyLinkedToAnotherPCloud;
            String title9 = context.getString(R.string.title_provider_already_linked_to_another_pcloud, providerName5);
            Intrinsics.checkNotNullExpressionValue(title9, "getString(...)");
            String message9 = context.getString(R.string.message_provider_already_linked_to_another_pcloud, providerName5, providerName5);
            map.put(key9, new ErrorStateSpec(title9, message9, WarningKt.getWarning(PCloudIllustrations.INSTANCE), false, null, null, null, null, 248, null));
        }


        // toMap copies the entries into a new read-only map, so later changes to the scratch map
        // cannot reach the field.
        this.errorSpecs = MapsKt.toMap(map);
    }


    @Override
    public ErrorStateSpec invoke(Throwable throwable) {
        // A null throwable fails this Kotlin runtime check before any lookup happens.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // For example, a BackupsApiException carrying DropboxConnectionFailed returns the Dropbox
        // spec only if a Dropbox name was found at construction. Otherwise get finds nothing and
        // the result is null, the same as for any other throwable type.
        if (throwable instanceof BackupsApiException) {
            return errorSpecs.get(((BackupsApiException) throwable).getBackupsError());
        }
        return null;
    }
}
