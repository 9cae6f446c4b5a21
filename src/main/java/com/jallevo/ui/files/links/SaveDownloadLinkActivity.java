/*
 * Takes an incoming download-link intent and checks that its locationid query parameter matches
 * the signed-in account's service location. If it matches, the user picks a destination folder,
 * and the link code and chosen folder go to SaveSharedLinkService as a foreground service.
 * onCreate validates the link and launches the picker, and the picker callback starts the save and
 * then ends the task for every result. A rejected link goes through displayErrorAndFinish, which
 * posts a status-bar notification and a toast before finishing.
 * SaveDownloadLinkActivity_MembersInjector fills accountEntry and statusBarNotifier, and both must
 * be set before onCreate reads them.
 */
package com.jallevo.ui.files.links;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionComponent;
import com.jallevo.graph.Injectable;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.ItemPickerFilterKt;
import com.jallevo.ui.files.NoBackupDevices;
import com.jallevo.ui.files.NoBackupDevicesRoot;
import com.jallevo.ui.files.PickerContract;
import com.jallevo.ui.files.R;
import com.jallevo.utils.ThemeUtils;

import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import com.jallevo.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import androidx.core.app.NotificationCompat;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

@Screen("Save To pCloud")
public final class SaveDownloadLinkActivity extends BaseActivity implements UserSessionComponent, Injectable {

    private static final String NOTIFICATION_TAG_WRONG_SERVICE_LOCATION = "SaveDownloadLinkActivity.NOTIFICATION_TAG_WRONG_SERVICE_LOCATION";
    private static final String KEY_LINK_CODE = "code";
    private static final String KEY_SERVICE_LOCATION_ID = "locationid";
    public static final Companion Companion = new Companion();

    public AccountEntry accountEntry;

    public StatusBarNotifier statusBarNotifier;

    /**
     * The code is read from the intent's data URI on first access and then cached. It is null when
     * there is no data URI or no code parameter.
     */
    private final Lazy<String> code = LazyKt.lazy(() -> {
        Uri data = getIntent().getData();
        return data != null ? data.getQueryParameter(KEY_LINK_CODE) : null;
    });

    /**
     * Registering in a field initializer means registration happens before the activity starts, as
     * the Activity Result API requires. Only a FolderSelected result starts the save, but every
     * other result still finishes and removes the task.
     */
    private final ActivityResultLauncher<PickerContract.Request> folderPickerResultContract = registerForActivityResult(
            PickerContract.INSTANCE, result -> {
                if (result instanceof PickerContract.Result.FolderSelected) {
                    PickerContract.Result.FolderSelected selectedFolder = (PickerContract.Result.FolderSelected) result;
                    startSavingLinkToFolder(selectedFolder.getFolderId(), selectedFolder.getFolderName());
                }
                finishAndRemoveTask();
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String serviceLocationIdValue = null;
        if (getIntent().getData() != null) {
            serviceLocationIdValue = getIntent().getData().getQueryParameter(KEY_SERVICE_LOCATION_ID);
        }

        // A missing or non-numeric locationid gives null, and the link is rejected below.
        Long serviceLocationId = serviceLocationIdValue != null ? StringsKt.toLongOrNull(serviceLocationIdValue) : null;
        // accountEntry is dereferenced directly, so injection must have run by now. Example:
        // locationid=2 while the account's location id is 1 fails the check below and shows
        // wrong_content_location.
        long accountServiceLocationId = accountEntry.location().getId();

        if (serviceLocationId == null || accountServiceLocationId != serviceLocationId) {
            displayErrorAndFinish(R.string.wrong_content_location);
        } else if(getCode() != null){
            if (savedInstanceState == null) {
                // Prevent showing picker again when restoring the process.
                // Mask 4 leaves the third argument at its default value.
                folderPickerResultContract.launch(new PickerContract.Request.FolderPicker(0L, false, null,
                        ItemPickerFilterKt.and(NoBackupDevicesRoot.INSTANCE, NoBackupDevices.INSTANCE), 8388608,
                        4, null));
            }
        } else {
            // The location matched but the URI carries no code, so there is nothing to save.
            displayErrorAndFinish(R.string.error_saving_link);
        }
    }

    public final AccountEntry getAccountEntry() {
        return accountEntry;
    }

    public final void setAccountEntry(AccountEntry accountEntry) {
        this.accountEntry = accountEntry;
    }

    /**
     * The notification title is always error_saving_link and its body is the given message, so a
     * location mismatch reads error_saving_link over wrong_content_location. Every error uses the
     * same fixed tag, not only a location mismatch.
     */
    private void displayErrorAndFinish(int errorMessageResourceId) {
        final Context context = getStatusBarNotifier().getContext();
        NotificationCompat.Builder builder = getStatusBarNotifier().createBuilder("Background Operations")
                .setContentTitle(context.getString(R.string.error_saving_link))
                .setContentText(context.getString(errorMessageResourceId))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setOngoing(false)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary));

        getStatusBarNotifier().addNotification(NOTIFICATION_TAG_WRONG_SERVICE_LOCATION,
                                                CommonNotifications.ID_SYSTEM_NOTIFICATIONS, builder.build());
        Toast.makeText(context, errorMessageResourceId, Toast.LENGTH_LONG).show();
        finishAndRemoveTask();
    }

    private String getCode() {
        return code.getValue();
    }

    private void startSavingLinkToFolder(long folderId, String folderName) {
        LoggingDecoratorsKt.event("save_link_to_folder", SetsKt.emptySet(), MapsKt.emptyMap(),
                Reflection.getOrCreateKotlinClass(SaveDownloadLinkActivity.class).getSimpleName(),
                EventsLogger.Companion.getDefault());
        // onCreate calls getCode before launching the picker and only launches it when the code is
        // non-null, and the code comes from the same intent, so requireNonNull only throws if that
        // rule breaks. ContextCompat chooses startForegroundService or startService depending on
        // the platform level.
        ContextCompat.startForegroundService(this, SaveSharedLinkService.Companion.createIntent(this,
                Objects.requireNonNull(getCode()), folderId, folderName));
    }

    public final StatusBarNotifier getStatusBarNotifier() {
        return statusBarNotifier;
    }

    public final void setStatusBarNotifier(StatusBarNotifier statusBarNotifier) {
        this.statusBarNotifier = statusBarNotifier;
    }

    public static final class Companion {
        private Companion() {}
    }
}
