package com.jallevo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import storageserver.TestClient;

/**
 * Auto-upload: a new media folder on the device is offered in a notification, whose folder list turns it on.
 * A JVM of its own, as AutoUploadTest: WorkManager and the app's workers of an earlier test's app would take its upload.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoUploadFoldersTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void aNewMediaFolderTurnedOnFromItsNotificationIsUploaded() throws Exception {
        String email = SignInTest.newAccount("auf");
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        HostMediaStore.install();
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity settings = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "Automatic upload");
        Activity splash = AutoUploadTest.follow(UserSteps.tap(settings, "Automatic upload"));
        UserSteps.tap(splash, "Continue");
        UserSteps.tap(splash, "Skip");
        UserSteps.returnResult(splash, settings);
        UserSteps.awaitText(settings, "robolectric");
        // The user leaves the app and comes back (it reads the media permissions that the setup granted as it comes to the front).
        UserSteps.leaveAndReturn(settings, java.time.Duration.ofSeconds(2));

        // Two photos saved by another app into a folder of its own: the app's scan finds the folder and tells of it.
        addPhoto("Holiday", "IMG_20261215_121459.jpg");
        Uri photo = addPhoto("Holiday", "IMG_20261215_121500.jpg");
        AutoUploadTest.runJobsTriggeredBy(photo);
        Notification notice = awaitNotification("New media folder");
        assertTrue(String.valueOf(notice.extras.get(Notification.EXTRA_TEXT)), "New folder found: Holiday".equals(String.valueOf(notice.extras.get(Notification.EXTRA_TEXT))));

        // The user taps it: the system starts its screens, the folder list on top.
        notice.contentIntent.send();
        Activity folders = null;
        for (android.content.Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            folders = started.getComponent() != null && started.getComponent().getClassName().endsWith("MediaFoldersSettingsActivity") ? UserSteps.start(started) : folders;
        }
        assertTrue("no folder list", folders != null);
        UserSteps.awaitText(folders, "Camera");
        // The list holds the chosen folders first: the user looks the new one up.
        UserSteps.type(folders, "Search", "Holiday");
        String listed = UserSteps.awaitText(folders, "Holiday");
        assertTrue(listed, listed.contains("\"Holiday\"") && !listed.contains("\"Camera\""));
        String before = uploads(email);
        assertTrue(before, !before.contains("name=IMG_20261215_121500.jpg"));
        checkBeside(folders, "Holiday");
        UserSteps.settle();

        // The choice is kept: the folder list opened again shows it on, and the folder's photo reaches the server.
        UserSteps.pressBack(folders);
        Activity again = UserSteps.start(new android.content.Intent().setClassName(app, folders.getClass().getName()));
        UserSteps.awaitText(again, "Camera");
        UserSteps.type(again, "Search", "Holiday");
        UserSteps.awaitText(again, "Holiday");
        assertTrue("Holiday is not on", isCheckedBeside(again, "Holiday"));
        // The host's shared storage is no /storage/emulated/0 path: the app keeps no folder structure for it.
        String uploaded = "";
        for (int i = 0; i < 40 && !uploaded.contains("name=IMG_20261215_121500.jpg"); i++) {
            UserSteps.settle();
            uploaded = uploads(email);
        }
        assertTrue(uploaded, uploaded.contains("name=IMG_20261215_121500.jpg"));
    }

    /** What the server holds in the device's folder. */
    private static String uploads(String email) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            return String.valueOf(client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null).get("metadata"));
        }
    }

    /** A photo that an app saves into Pictures/<folder>: its file and its media store row. */
    private static Uri addPhoto(String folderName, String name) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        folder.mkdirs();
        File file = new File(folder, name);
        java.nio.file.Files.write(file.toPath(), "photo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("mime_type", "image/jpeg");
        row.put("_size", file.length());
        row.put("date_added", now / 1000);
        row.put("date_modified", now / 1000);
        row.put("datetaken", now);
        row.put("bucket_id", folder.getPath().toLowerCase(java.util.Locale.ROOT).hashCode());
        row.put("bucket_display_name", folderName);
        row.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + folderName + "/");
        row.put("volume_name", MediaStore.VOLUME_EXTERNAL_PRIMARY);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), row);
    }

    private static Notification awaitNotification(String title) throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            shown.setLength(0);
            for (Notification each : Shadows.shadowOf(manager).getAllNotifications()) {
                if (title.equals(String.valueOf(each.extras.get(Notification.EXTRA_TITLE)))) {
                    return each;
                }
                shown.append(each.extras.get(Notification.EXTRA_TITLE)).append('\n');
            }
            UserSteps.settle();
        }
        throw new AssertionError("No \"" + title + "\" notification; shown: " + shown);
    }

    /** The nodes of the screen's Compose tree, in the order that they show. */
    private static List<SemanticsNode> nodes(Activity screen) {
        List<SemanticsNode> all = new ArrayList<>();
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof RootForTest) {
                collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), all);
            }
        }
        return all;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, all);
        }
    }

    /** The check box of the row that shows the text (the first one after it). */
    private static SemanticsNode boxBeside(Activity screen, String text) {
        boolean seen = false;
        for (SemanticsNode node : nodes(screen)) {
            List<androidx.compose.ui.text.AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            seen |= texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
            if (seen && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) {
                return node;
            }
        }
        throw new AssertionError("No check box beside " + text);
    }

    @SuppressWarnings("unchecked")
    private static void checkBeside(Activity screen, String text) throws Exception {
        SemanticsNode box = boxBeside(screen, text);
        ((kotlin.jvm.functions.Function0<Boolean>) SemanticsConfigurationKt.getOrNull(box.getConfig(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    private static boolean isCheckedBeside(Activity screen, String text) throws Exception {
        for (int i = 0; i < 20; i++) {
            if (SemanticsConfigurationKt.getOrNull(boxBeside(screen, text).getConfig(), SemanticsProperties.INSTANCE.getToggleableState())
                    == androidx.compose.ui.state.ToggleableState.On) {
                return true;
            }
            UserSteps.settle();
        }
        return false;
    }
}
