package com.jallevo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/**
 * Auto-upload: the migration screen moves what was uploaded flat into the device folder's structure. A JVM of
 * its own, as AutoUploadTest: WorkManager and the app's workers of an earlier test's app would take this test's upload.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoUploadMigrationTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void reorganizingMovesFlatUploadsIntoTheDeviceFolderStructure() throws Exception {
        String email = SignInTest.newAccount("aum");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        // The device's shared storage is its primary volume, which holds the app's external files (Robolectric keeps them apart).
        java.io.File root = app.getExternalFilesDirs(null)[0].getParentFile().getParentFile().getParentFile();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.os.storage.StorageManager.class)).addStorageVolume(
                new org.robolectric.shadows.StorageVolumeBuilder("primary", root, "Phone", android.os.Process.myUserHandle(), "mounted").setIsPrimary(true).build());
        HostMediaStore media = HostMediaStore.install();
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity settings = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "Automatic upload");
        Activity splash = AutoUploadTest.follow(UserSteps.tap(settings, "Automatic upload"));
        UserSteps.tap(splash, "Continue");
        UserSteps.tap(splash, "Skip");
        UserSteps.returnResult(splash, settings);
        UserSteps.awaitText(settings, "robolectric");
        // Uploads go flat into the device folder.
        UserSteps.tap(settings, "Keep folder structure");
        android.net.Uri photo = media.addPhoto("IMG_20261215_111500.jpg", "flat photo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        AutoUploadTest.runJobsTriggeredBy(photo);
        UserSteps.leaveAndReturn(settings, java.time.Duration.ofSeconds(2));
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            String uploaded = "";
            for (int i = 0; i < 40 && !uploaded.contains("name=IMG_20261215_111500.jpg"); i++) {
                UserSteps.settle();
                uploaded = String.valueOf(((Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null).get("metadata")).get("contents"));
            }
            assertTrue(uploaded, uploaded.contains("name=IMG_20261215_111500.jpg"));

            // Keeping the folder structure again offers to reorganize what was uploaded flat: the photo moves into DCIM/Camera.
            UserSteps.tap(settings, "Keep folder structure");
            // A scan left with the back button, then started again, still ends.
            Activity scan = UserSteps.tap(settings, "Reorganize");
            UserSteps.tap(scan, "Continue");
            UserSteps.pressBack(scan);
            Activity migration = UserSteps.tap(settings, "Reorganize");
            UserSteps.tap(migration, "Continue");
            String ready = UserSteps.awaitText(migration, "1 items are ready to be organized.");
            assertTrue(ready, ready.contains("\"/DCIM/Camera/ (1)\""));
            UserSteps.tap(migration, "Continue");
            String done = UserSteps.awaitText(migration, "Organization complete");
            assertTrue(done, done.contains("\"1 items organized\""));
            String moved = String.valueOf(((Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric/DCIM/Camera"), null).get("metadata")).get("contents"));
            String left = String.valueOf(((Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null).get("metadata")).get("contents"));
            assertTrue(moved + " " + left, moved.contains("name=IMG_20261215_111500.jpg") && !left.contains("name=IMG_20261215_111500.jpg"));
        }
    }
}
