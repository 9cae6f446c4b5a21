/*
 * Runs the app as a user who links another provider from the backups screen, and checks on the
 * storage server what the backup copied into the account. Each linking goes through the provider's
 * authorization page, served by the storage server: continueInBrowser takes the browser intent
 * that the app starts and lets a ProviderPage answer the page over HTTP. It then routes the page's
 * redirect back into the app and returns the authorization screen's result to the backups screen.
 * The tests also cover a provider account that another user has already linked, a refusal followed
 * by a retry, and a photo picker shown in a WebView. installBrowser must run before Continue is
 * tapped, so that the page has a browser to open in. A last test checks that copy keeps a backup
 * state's subclass.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storageserver.StorageServer;
import storageserver.TestClient;

/**
 * Backups from other providers. The provider's service is a stand-in on the storage server: its
 * authorization page (opened in the device's browser) and its accounts' files, which the server's backup copies.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupsTest {

    /**
     * Starts the storage server before the class's tests; the tests call start() again to get the
     * server object.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void aProviderLinkedFromTheBackupsScreenIsCopiedIntoTheAccount() throws Exception {
        StorageServer server = StorageServerHost.start();
        String email = SignInTest.newAccount("bak");
        String account = "ann." + email.substring(0, email.indexOf('@')) + "@drive.example";
        // The user's files at the provider.
        File drive = server.providerFolder("gdriven", account);
        new File(drive, "Trip").mkdirs();
        Files.writeString(new File(drive, "notes.txt").toPath(), "pack light");
        Files.writeString(new File(drive, "Trip/plan.txt").toPath(), "day 1: lake");

        Activity app = openBackups(email);
        String shows = connectGoogleDrive(app, account, "Account connected");
        assertTrue(shows, shows.contains("Account connected"));
        // The backup ran: the provider's files are in the account.
        try (TestClient client = server.testClient()) {
            String auth = client.login(email, "secret-pass-1");
            // Lists the backup folder recursively; the entries below are read in the order that
            // the server returns them.
            Map<?, ?> copy = (Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Backups/Google Drive", "recursive", 1L), null).get("metadata");
            List<?> files = (List<?>) copy.get("contents");
            assertEquals("Trip", ((Map<?, ?>) files.get(0)).get("name"));
            Map<?, ?> trip = (Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Backups/Google Drive/Trip"), null).get("metadata");
            assertEquals("plan.txt", ((Map<?, ?>) ((List<?>) trip.get("contents")).get(0)).get("name"));
            assertEquals("notes.txt", ((Map<?, ?>) files.get(1)).get("name"));
            // The size asserted is the byte length of "pack light": ten ASCII characters, so 10.
            assertEquals(10L, ((Map<?, ?>) files.get(1)).get("size"));

            // Back on the list, the card names the provider's account; the user disconnects it and the backup stays.
            UserSteps.tap(app, "Backups");
            shows = UserSteps.awaitLaidOut(app, account);
            assertTrue(shows, shows.contains("\"" + account + "\"") && shows.contains("\"Last backup\""));
            UserSteps.tap(app, "Disconnect");
            // Waits until the account's name leaves the list; the texts left must not contain it.
            shows = awaitGone(app, account);
            assertFalse(shows, shows.contains(account));
            Map<?, ?> backups = (Map<?, ?>) client.call("thirdpartybackups/list", Map.of("auth", auth, "list_unconfigured", 1L), null).get("backups");
            // After disconnecting, the server reports no token for the provider, while the copied
            // folder keeps its two entries, Trip and notes.txt.
            assertEquals(false, ((Map<?, ?>) backups.get("gdriven")).get("has_token"));
            assertEquals(2, ((List<?>) ((Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Backups/Google Drive"), null).get("metadata")).get("contents")).size());
        }
    }

    @Test
    public void aProviderAccountThatAnotherUserLinkedIsRefused() throws Exception {
        StorageServer server = StorageServerHost.start();
        // nanoTime keeps this provider account apart from the accounts of earlier runs against the
        // same server.
        String account = "bo." + System.nanoTime() + "@drive.example";
        // Another user of the service has linked the provider account already.
        String other = SignInTest.newAccount("bko");
        try (TestClient client = server.testClient()) {
            String auth = client.login(other, "secret-pass-1");
            // The other user links over the API, without the app. getauth gives the page URL and
            // the client parameters, from which a code request with a fixed state is built.
            Map<?, ?> sources = (Map<?, ?>) client.call("thirdpartybackups/getauth", Map.of("auth", auth, "sourceids", "gdriven"), null).get("sources");
            Map<?, ?> config = (Map<?, ?>) ((Map<?, ?>) sources.get("gdriven")).get("auth_configuration");
            Uri page = Uri.parse((String) config.get("url")).buildUpon().appendQueryParameter("client_id", (String) config.get("client_id"))
                    .appendQueryParameter("redirect_uri", (String) config.get("redirect_uri")).appendQueryParameter("response_type", "code")
                    .appendQueryParameter("state", "s").build();
            // The code comes from the query of the redirect that the page answers with after
            // Allow.
            String code = allowOnProviderPage(page, account, true).getQueryParameter("code");
            // The link call must return result 0 before the app's user tries the same provider
            // account.
            assertEquals(0L, client.call("thirdpartybackups/link", Map.of("auth", auth, "sourceid", "gdriven", "code", code), null).get("result"));
        }

        // A second, new account signs in the app and meets the refusal.
        Activity app = openBackups(SignInTest.newAccount("bak"));
        String shows = connectGoogleDrive(app, account, "Google Drive is already linked");
        assertTrue(shows, shows.contains("This Google Drive account is already linked to another account."));
    }

    @Test
    public void aRefusalOnTheProviderPageCanBeTriedAgain() throws Exception {
        String email = SignInTest.newAccount("bkd");
        String account = "di." + email.substring(0, email.indexOf('@')) + "@drive.example";
        Activity app = openBackups(email);
        UserSteps.tap(app, "Start backup");
        // Denying on the page makes the redirect carry a refusal; the screen then offers Try
        // again.
        String shows = continueInBrowser(app, page -> allowOnProviderPage(page, account, false), "Try again");
        assertTrue(shows, shows.contains("Something went wrong. Please try again."));
        // The user tries again: the provider's page opens again and, allowed there, links the account.
        UserSteps.tap(app, "Try again");
        // Try again starts the same browser flow anew; allowed this time, the account links.
        shows = continueInBrowser(app, page -> allowOnProviderPage(page, account, true), "Account connected");
        assertTrue(shows, shows.contains("Account connected"));
    }

    @Test
    public void googlePhotosBacksUpThePhotosPickedInItsPicker() throws Exception {
        StorageServer server = StorageServerHost.start();
        String email = SignInTest.newAccount("bgp");
        String account = "cy." + email.substring(0, email.indexOf('@')) + "@photos.example";
        // The picker provider's files: the picker shows both photos, and the backup must copy only
        // the one that is picked.
        File photos = server.providerFolder("gphotospicker", account);
        photos.mkdirs();
        Files.writeString(new File(photos, "heron.jpg").toPath(), "heron");
        Files.writeString(new File(photos, "kingfisher.jpg").toPath(), "kingfisher");

        Activity app = openBackups(email);
        // The first provider card also has a Start backup button, so the button is looked up on
        // the photos card.
        tapOnCard(app, "Google Photos", "Start backup");
        String shows = continueInBrowser(app, page -> allowOnProviderPage(page, account, true), "Account connected");
        UserSteps.tap(app, "Backups");
        UserSteps.awaitLaidOut(app, account);
        tapOnCard(app, "Google Photos", "Run backup");
        // No browser of the app's trusted ones: the picker opens in the app, where the user picks the heron.
        android.webkit.WebView picker = null;
        // Waits at most 60 rounds for the picker's WebView to appear on the screen.
        for (int i = 0; i < 60 && (picker = UserSteps.webView(app)) == null; i++) {
            UserSteps.settle();
        }
        assertTrue(StartApp.texts(UserSteps.shown(app)), picker != null);
        // Answers the picker's form with one field that picks the heron only; the page's reply
        // tells the user to return to the app.
        String answer = UserSteps.fillInPage(picker, Map.of("pick:heron.jpg", "yes"));
        assertTrue(answer, answer.contains("You can go back to the app."));
        // The app hears of the pick, runs the backup and is back on the list.
        shows = UserSteps.awaitLaidOut(app, "Last backup");
        assertTrue(shows, shows.contains("\"" + account + "\""));
        try (TestClient client = server.testClient()) {
            String auth = client.login(email, "secret-pass-1");
            List<?> files = (List<?>) ((Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "path", "/Backups/Google Photos"), null).get("metadata")).get("contents");
            // Exactly one file: the kingfisher, not picked, must not be copied.
            assertEquals(1, files.size());
            assertEquals("heron.jpg", ((Map<?, ?>) files.get(0)).get("name"));
        }
    }

    /** Taps the button that shows the text on the card that shows the title (the first such button after it). */
    private static void tapOnCard(Activity screen, String title, String text) throws Exception {
        // Lets pending recompositions finish so that the semantics tree read below is current.
        UserSteps.settle();
        List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof androidx.compose.ui.node.RootForTest) {
                // Uses the merged tree, in which a button's texts sit on its clickable node, so
                // the text and the click are found on the same node.
                collect(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), nodes);
            }
        }
        // Stays true once the title has shown, so the first clickable node after the title that
        // shows the text is tapped; matching buttons on earlier cards are passed over.
        boolean seen = false;
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes) {
            List<androidx.compose.ui.text.AnnotatedString> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
            boolean shows = false;
            // A node without texts counts as having none.
            for (androidx.compose.ui.text.AnnotatedString each : texts == null ? List.<androidx.compose.ui.text.AnnotatedString>of() : texts) {
                seen |= each.getText().equals(title);
                shows |= each.getText().equals(text);
            }
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = androidx.compose.ui.semantics.SemanticsConfigurationKt
                    .getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
            if (seen && shows && click != null) {
                click.getAction().invoke();
                UserSteps.settle();
                return;
            }
        }
        throw new AssertionError("No \"" + text + "\" on the card of " + title + ": " + StartApp.texts(UserSteps.shown(screen)));
    }

    /**
     * Adds each node before its children, depth first, so the list keeps the tree's order.
     */
    private static void collect(androidx.compose.ui.semantics.SemanticsNode node, List<androidx.compose.ui.semantics.SemanticsNode> all) {
        all.add(node);
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            collect(child, all);
        }
    }

    /**
     * Polls at most 60 rounds while the text shows and returns the last texts, gone or not.
     */
    private static String awaitGone(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(UserSteps.shown(screen));
        for (int i = 0; i < 60 && shows.contains(text); i++) {
            UserSteps.settle();
            shows = StartApp.texts(UserSteps.shown(screen));
        }
        return shows;
    }

    /** Signs in and opens the backups screen from the home screen's suggestion. */
    private static Activity openBackups(String email) throws Exception {
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // The browser is installed after sign-in, before the backups screen opens and before any
        // Continue tap.
        installBrowser();
        UserSteps.awaitLaidOut(home, "Back up other services");
        Activity app = UserSteps.tap(home, "Back up other services");
        UserSteps.awaitLaidOut(app, "Google Drive");
        return app;
    }

    /** Connects Google Drive (the first card) as the user does, allowing with the provider's account. */
    private static String connectGoogleDrive(Activity app, String account, String text) throws Exception {
        UserSteps.tap(app, "Start backup");
        return continueInBrowser(app, page -> allowOnProviderPage(page, account, true), text);
    }

    /** What the user does on the provider's page: returns where the page sends the browser. */
    private interface ProviderPage {
        Uri answer(Uri page) throws Exception;
    }

    /**
     * Taps Continue: the app opens the provider's page in the browser, the user answers there, and the browser hands
     * the page's answer back to the app. Returns what the screen shows once it shows the text.
     */
    private static String continueInBrowser(Activity app, ProviderPage user, String text) throws Exception {
        // Continue appears once the provider's intro is laid out; tapping it starts the
        // authorization screen.
        UserSteps.awaitLaidOut(app, "Continue");
        Activity authorization = UserSteps.tap(app, "Continue");
        // The authorization screen's intent is the request under which its result is handed back
        // below.
        Intent request = authorization.getIntent();
        // The screen opens the provider's page as a started activity; its data is the page's URI.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("No browser opened: " + StartApp.texts(UserSteps.shown(app)), browser != null);
        // The redirect is the URI that the provider page sends the browser to after the user's
        // answer.
        Uri redirect = user.answer(browser.getData());
        // Starts whichever activity of the app resolves a VIEW of the redirect, as the browser's
        // navigation would.
        Activity receiver = UserSteps.start(new Intent(Intent.ACTION_VIEW, redirect).setComponent(
                new Intent(Intent.ACTION_VIEW, redirect).resolveActivity(RuntimeEnvironment.getApplication().getPackageManager())));
        // The activity that the receiver starts next is delivered as a new intent, which carries
        // the page's answer on to the waiting screen.
        UserSteps.deliverNewIntent(shadowOf(receiver).getNextStartedActivity());
        // The backups screen gets the authorization screen's result code and data, as if that
        // screen had finished.
        shadowOf(app).receiveResult(request, shadowOf(authorization).getResultCode(), shadowOf(authorization).getResultIntent());
        return UserSteps.awaitLaidOut(app, text);
    }

    /** What the browser does on the provider's authorization page: the account is typed, Allow (or Deny) is pressed; returns where the page sends it. */
    private static Uri allowOnProviderPage(Uri page, String account, boolean allow) throws Exception {
        // Fetches the page first and checks that it is the form with Allow.
        HttpURLConnection get = (HttpURLConnection) new URL(page.toString()).openConnection();
        String form = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(form, form.contains("Allow"));
        // The form is posted to the page's address without its query; every query parameter goes
        // into the body instead.
        HttpURLConnection post = (HttpURLConnection) new URL(page.buildUpon().clearQuery().build().toString()).openConnection();
        // The 302 is read and not followed, since its Location is the app's redirect URI and not a
        // web page.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        Uri.Builder fields = new Uri.Builder();
        for (String name : page.getQueryParameterNames()) {
            fields.appendQueryParameter(name, page.getQueryParameter(name));
        }
        // For the user's answer, account names the provider account, and allow is yes or no.
        fields.appendQueryParameter("account", account).appendQueryParameter("allow", allow ? "yes" : "no");
        try (OutputStream out = post.getOutputStream()) {
            // The builder's encoded query is the form body: names and values URL-encoded and
            // joined with ampersands, matching the content type.
            out.write(fields.build().getEncodedQuery().getBytes(StandardCharsets.UTF_8));
        }
        // The page must answer with a redirect; its Location is returned as the browser's next
        // stop.
        assertEquals(302, post.getResponseCode());
        return Uri.parse(post.getHeaderField("Location"));
    }

    /** The device's browser, in which AppAuth opens the provider's page. */
    private static void installBrowser() throws Exception {
        // A package with an activity is installed, so that the package manager can resolve web
        // pages to it.
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.browser";
        info.versionName = "1";
        info.signatures = new Signature[] {new Signature("0102")};
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        android.content.ComponentName browser = new android.content.ComponentName("org.example.browser", "org.example.browser.Main");
        packages.addActivityIfNotPresent(browser);
        // VIEW with the BROWSABLE and DEFAULT categories on http and https is what a lookup for a
        // web page's handler matches.
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_BROWSABLE);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("http");
        pages.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, pages);
    }

    /** A state changed through copy stays the kind that it was: a backup of another provider stays one. */
    @Test
    public void aCopiedBackupStateKeepsItsKind() {
        // One fixed instant fills all four timestamps, so only the counts differ between the state
        // and its copy.
        kotlinx.datetime.Instant at = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(1_700_000_000_000L);
        com.jallevo.backups.BackupState state = new com.jallevo.backups.OtherBackupState(true, "ann@example.com", "Dropbox",
                com.jallevo.backups.BackupStatus.Finished.INSTANCE, at, at, at, at, 7L, 3, 3, 1, 1, true,
                com.jallevo.backups.FlowType.Default.INSTANCE);
        // Copied through the BackupState type with four counts changed, from 3, 3, 1 and 1 to 4,
        // 9, 1 and 2. The result must still be an OtherBackupState.
        com.jallevo.backups.BackupState copy = state.copy(true, "ann@example.com", "Dropbox", state.getStatus(), at, at, at, at, 7L,
                4, 9, 1, 2, true, state.getFlowType());
        assertEquals(com.jallevo.backups.OtherBackupState.class, copy.getClass());
    }
}
