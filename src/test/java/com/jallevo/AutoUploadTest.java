/*
 * Runs the app as a user who turns automatic upload on from its settings, and checks on the
 * storage server that new photos in the host media store reach the account's device folder. It
 * also checks that the upload keeps the media store's date, that uploads resume after auto-upload
 * is turned off and on again, and that deleting the folder on the server leaves the settings with
 * no folder. Two helpers are shared with the other auto-upload tests. runJobsTriggeredBy does the
 * job scheduler's part when content changes, and follow walks the chain of screens that one tap
 * starts. The process name and the media store are set up before the app is launched, and the test
 * depends on that order.
 */
package com.jallevo;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/** Issue "Jobs: crypto folder, auto-upload, backups and sync": auto-upload. */
@RunWith(RobolectricTestRunner.class)
public class AutoUploadTest {

    /**
     * Starts the storage server before the class's tests; the test later calls start() again, only
     * to get a client for that server.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void autoUploadTurnedOnInTheSettingsUploadsANewPhotoIntoTheDeviceFolder() throws Exception {
        // The returned email signs in the app and the server client below, both with the same
        // password.
        String email = SignInTest.newAccount("aua");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // A device names the app's process after its package (WorkManager runs work only in that process).
        app.getApplicationInfo().processName = app.getPackageName();
        // Installed before the app launches; its addPhoto calls below write a photo and return the
        // content URI that runJobsTriggeredBy matches against the jobs' triggers.
        HostMediaStore media = HostMediaStore.install();
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity settings = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "Automatic upload");
        UserSteps.awaitText(settings, "Media types");

        // Tapping the switch starts the setup screens; follow answers their permission request and
        // returns the screen left on top.
        Activity splash = follow(UserSteps.tap(settings, "Automatic upload"));
        String on = UserSteps.awaitText(splash, "Automatic upload is on");
        // awaitText returns the screen's texts, each in quotes, so the quoted forms match whole
        // texts and not parts of longer ones.
        assertTrue(on, on.contains("\"Automatic upload is on\"") && on.contains("\"Camera\""));
        // Continue and then Skip pass the setup's steps; the setup's result is then handed back to
        // the settings screen, which shows the device folder once it has one.
        UserSteps.tap(splash, "Continue");
        UserSteps.tap(splash, "Skip");
        UserSteps.returnResult(splash, settings);
        String shows = UserSteps.awaitText(settings, "robolectric");

        assertTrue(shows, shows.contains("\"robolectric\""));
        android.net.Uri photo = media.addPhoto("IMG_20261215_101500.jpg", "photo".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Nothing runs the app's content-triggered jobs on its own here, so the photo's insertion
        // is turned into a job run by hand.
        runJobsTriggeredBy(photo);
        // The photo is taken in the camera app: the user leaves this app for it and comes back.
        UserSteps.leaveAndReturn(settings, java.time.Duration.ofSeconds(2));
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            String uploaded = "";
            // Polls at most 40 rounds, letting the app's pending work run before each listing, and
            // stops as soon as the photo's name is listed.
            for (int i = 0; i < 40 && !uploaded.contains("name=IMG_20261215_101500.jpg"); i++) {
                UserSteps.settle();
                Map<?, ?> folder = (Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null).get("metadata");
                uploaded = String.valueOf(folder.get("contents"));
            }
            assertTrue(uploaded, uploaded.contains("name=IMG_20261215_101500.jpg"));
            // The uploaded file keeps the photo's date (the media store's, in seconds).
            long modified;
            // The media store keeps date_modified in seconds; the server's "modified" must be that
            // same number as a Long.
            try (android.database.Cursor row = app.getContentResolver().query(photo, new String[] {"date_modified"}, null, null, null)) {
                row.moveToFirst();
                modified = row.getLong(0);
            }
            Map<?, ?> folder = (Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null).get("metadata");
            // The first listed entry is taken as the photo, since the test has added only that one
            // photo so far.
            Map<?, ?> file = (Map<?, ?>) ((java.util.List<?>) folder.get("contents")).get(0);
            assertTrue(file + " " + modified, Long.valueOf(modified).equals(file.get("modified")));

            // Turned off and on again, it uploads the next new photo too.
            Activity off = UserSteps.tap(settings, "Automatic upload");
            UserSteps.awaitText(off, "Turn off automatic upload");
            // Turning off goes through a confirmation screen, whose result updates the settings
            // before auto-upload is turned on again.
            UserSteps.tap(off, "Turn off");
            UserSteps.returnResult(off, settings);
            splash = follow(UserSteps.tap(settings, "Automatic upload"));
            UserSteps.tap(splash, "Continue");
            UserSteps.tap(splash, "Skip");
            UserSteps.returnResult(splash, settings);
            runJobsTriggeredBy(media.addPhoto("IMG_20261216_174500.jpg", "dusk".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            UserSteps.leaveAndReturn(settings, java.time.Duration.ofSeconds(2));
            for (int i = 0; i < 40 && !uploaded.contains("name=IMG_20261216_174500.jpg"); i++) {
                UserSteps.settle();
                // The whole response is searched here, and not just the listing's contents; the
                // name still appears in it once the file is listed.
                uploaded = String.valueOf(client.call("listfolder", Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null));
            }
            assertTrue(uploaded, uploaded.contains("name=IMG_20261216_174500.jpg"));

            // The device's folder is deleted elsewhere: the settings show that it is gone.
            client.call("deletefolderrecursive", Map.of("auth", auth, "folderid", folder.get("folderid")), null);
            // Waits until the device folder's quoted name leaves the screen; the texts then shown
            // must name no folder.
            String gone = awaitGone(settings, "\"robolectric\"");
            assertTrue(gone, gone.contains("\"No folder detected\""));
        }
    }

    /**
     * What the platform's job scheduler does when content changes: it runs the app's pending jobs whose trigger URIs
     * hold the changed URI, in the app's job service (the host's scheduler only keeps the jobs).
     */
    static void runJobsTriggeredBy(android.net.Uri changed) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Lets the work that the photo's insertion started be scheduled before the pending jobs
        // are read.
        UserSteps.settle();
        // WorkManager's jobs live in its own namespace of the scheduler (the one that its job scheduler holds).
        android.app.job.JobScheduler scheduler = app.getSystemService(android.app.job.JobScheduler.class);
        // Falls back to the app's own scheduler when WorkManager has no system job scheduler;
        // otherwise the scheduler held in that scheduler's private field is used.
        for (androidx.work.impl.Scheduler each : ((androidx.work.impl.WorkManagerImpl) androidx.work.WorkManager.getInstance(app)).getSchedulers()) {
            if (each instanceof androidx.work.impl.background.systemjob.SystemJobScheduler) {
                java.lang.reflect.Field held = each.getClass().getDeclaredField("mJobScheduler");
                held.setAccessible(true);
                scheduler = (android.app.job.JobScheduler) held.get(each);
            }
        }
        for (android.app.job.JobInfo job : scheduler.getAllPendingJobs()) {
            boolean triggered = false;
            // A job without content triggers gets an empty array, so it is never run.
            for (android.app.job.JobInfo.TriggerContentUri trigger : job.getTriggerContentUris() == null ? new android.app.job.JobInfo.TriggerContentUri[0] : job.getTriggerContentUris()) {
                String uri = trigger.getUri().toString();
                triggered |= changed.toString().equals(uri) || changed.toString().startsWith(uri + "/");
            }
            if (triggered) {
                // The job's service is created from the class that the job names, as the platform
                // would bind it.
                android.app.job.JobService service = (android.app.job.JobService) org.robolectric.Robolectric
                        .buildService(Class.forName(job.getService().getClassName()).asSubclass(android.app.Service.class)).create().get();
                // The parameters carry the one changed URI and its authority as what triggered the
                // job; the remaining arguments are null, zero or false.
                service.onStartJob(new android.app.job.JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(), null, 0,
                        false, false, false, new android.net.Uri[] {changed}, new String[] {changed.getAuthority()}, null));
            }
        }
    }

    /**
     * Follows the screens that the app starts from the screen, handing each finished screen's result back to the one below;
     * the system's permission request is answered as a user who allows does. Returns the screen left on top.
     */
    static Activity follow(Activity screen) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The screens stacked as the app opens them, with the given screen at the bottom.
        java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
        stack.push(screen);
        // At most 30 rounds. The loop ends early when the stack empties, or when the top screen is
        // neither finishing nor starting another one.
        for (int i = 0; i < 30 && !stack.isEmpty(); i++) {
            UserSteps.settle();
            android.content.Intent next = org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity();
            // A finishing top screen with nothing new started is removed, and its result goes to
            // the screen below it, if there is one.
            if (stack.peek().isFinishing() && next == null) {
                Activity finished = stack.pop();
                if (!stack.isEmpty()) {
                    UserSteps.returnResult(finished, stack.peek());
                }
            } else if (next == null) {
                break;
            } else if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // Takes the request off the queue so the next round does not see it again.
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
                String[] names = next.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                org.robolectric.Shadows.shadowOf(app).grantPermissions(names);
                android.content.Intent data = new android.content.Intent()
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
                // The answer goes to the top screen under the request's own intent, so it arrives
                // as the permission dialog's result would.
                org.robolectric.Shadows.shadowOf(stack.peek()).receiveResult(next, Activity.RESULT_OK, data);
            } else {
                // Any other started screen is opened and becomes the new top.
                stack.push(UserSteps.next());
            }
        }
        // When every screen has finished, the given screen is returned.
        return stack.isEmpty() ? screen : stack.peek();
    }

    /**
     * Polls at most 60 rounds while the text shows and returns the last texts, gone or not; the
     * caller asserts on them.
     */
    private static String awaitGone(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(UserSteps.shown(screen));
        for (int i = 0; i < 60 && shows.contains(text); i++) {
            UserSteps.settle();
            shows = StartApp.texts(UserSteps.shown(screen));
        }
        return shows;
    }
}
