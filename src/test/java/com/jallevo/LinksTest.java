/*
 * Drives the app's link screens end to end against a local storage server. Each test makes an
 * account and its content through server calls, signs in through the app's own screens and taps
 * through the UI, then checks both what the screens show and what the server reports. The helpers
 * at the end find views in the current screen's view tree by id name or shown text, tap them, let
 * queued work run with UserSteps.settle, and return whichever activity the tap started. Every
 * server call opens a fresh TestClient and logs in with the fixed password "secret-pass-1", so
 * each account the tests use must have that password.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storageserver.TestClient;

/** Issue "Jobs: links, shares and file requests": shared links made from a file's menu, listed, changed, deleted and sent; public links opened. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * Starts the storage server once before the tests run; the tests still call
     * StorageServerHost.start() later, but only to get a test client from it.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void fileLinkFromTheMenuShowsItsDetailsAndIsSent() throws Exception {
        // The short string passed to newAccount differs between tests, apparently so each test
        // gets its own account.
        String email = SignInTest.newAccount("lin");
        try (TestClient client = StorageServerHost.start().testClient()) {
            // The file goes into folder 0, which the tests also list as the account's root.
            client.upload(client.login(email, "secret-pass-1"), 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = UserSteps.tap(signIn(email), "Files");
        UserSteps.awaitText(files, "notes.txt");

        openMenuOf(files, "notes.txt");
        Activity details = UserSteps.tap(files, "Share link");

        // The link is read back from the server rather than from the screen; exactly one must
        // exist, which shows that the single tap made one link.
        List<?> links = (List<?>) call(email, "listpublinks", Map.of()).get("publinks");
        assertEquals(1, links.size());
        String link = (String) ((Map<?, ?>) links.get(0)).get("link");
        String shows = UserSteps.awaitText(details, link);
        // Each check passes the screen's texts as the assertion message, so a failure prints
        // everything that was shown.
        assertTrue(shows, shows.contains("\"" + link + "\"") && shows.contains("Downloads enabled"));

        tapId(details, "shareButton");
        // tapView only peeks at a started chooser and leaves it queued, so this call is the one
        // that takes it; its EXTRA_INTENT is the send intent that carries the link as plain text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void folderLinkDownloadsAreTurnedOffInItsDetails() throws Exception {
        String email = accountWithFolder("lia", "Trips");
        Activity files = UserSteps.tap(signIn(email), "Files");
        UserSteps.awaitText(files, "Trips");

        openMenuOf(files, "Trips");
        Activity details = UserSteps.tap(files, "Share link");
        UserSteps.awaitText(details, "publink?code=");
        // Opens the download access row, then picks the preview-only choice in the sheet that
        // opens.
        tapId(details, "row_download_access");
        tapId(details, "row_preview_only");
        UserSteps.settle();

        // The sheet closes once the change is done.
        assertEquals(null, find(UserSteps.shown(details), v -> "row_preview_only".equals(idName(v))));

        // The server must have stored the change on the folder's link, which is the account's only
        // link.
        Map<?, ?> link = (Map<?, ?>) ((List<?>) call(email, "listpublinks", Map.of()).get("publinks")).get(0);
        assertEquals("Trips", ((Map<?, ?>) link.get("metadata")).get("name"));
        assertEquals(false, link.get("downloadenabled"));
        // The open details follow the change.
        String shows = UserSteps.awaitText(details, "Downloads disabled");
        assertTrue(shows, shows.contains("Downloads disabled") && !shows.contains("Downloads enabled"));
    }

    @Test
    public void folderLinkUploadAccessIsGivenToAnAddedPersonAndStopped() throws Exception {
        String email = accountWithFolder("liu", "Trips");
        // The returned screen is the upload access screen, already set to restricted.
        Activity details = restrictedUploadAccess(email);
        Map<?, ?> link = (Map<?, ?>) ((List<?>) call(email, "listpublinks", Map.of()).get("publinks")).get(0);
        // Choosing "Restricted" is stored on the server as this flag.
        assertEquals(true, link.get("enableduploadforchosenusers"));

        UserSteps.tap(details, "Add");
        // The address is typed into the add field, and the field's end icon submits it.
        UserSteps.type(details, null, "friend@example.org");
        tapId(details, "text_input_end_icon");
        String shows = UserSteps.awaitText(details, "#title \"friend@example.org\"");
        assertTrue(shows, shows.contains("#title \"friend@example.org\""));
        // Built once so that both listings below ask about the same link.
        Map<String, Object> linkId = Map.of("linkid", link.get("linkid"));
        assertTrue(String.valueOf(call(email, "publink/listemailswithaccess", linkId)).contains("email=friend@example.org"));

        // The action button removes the person just added; awaitGone waits up to 30 settles for
        // the address to leave the screen.
        tapId(details, "actionButton");
        String after = awaitGone(details, "friend@example.org");
        assertFalse(after, after.contains("friend@example.org"));
        assertEquals(List.of(), call(email, "publink/listemailswithaccess", linkId).get("list"));
    }

    @Test
    public void uploadAccessIsNotGivenToAnAddressThatIsNoEmail() throws Exception {
        String email = accountWithFolder("liw", "Trips");
        Activity details = restrictedUploadAccess(email);
        UserSteps.tap(details, "Add");
        // The address has no "@", so the app must refuse it and show an error instead of calling
        // the server.
        UserSteps.type(details, null, "friend.example.org");
        tapId(details, "text_input_end_icon");

        String shows = UserSteps.awaitText(details, "Invalid email address");
        assertTrue(shows, shows.contains("\"Invalid email address\""));
        Map<?, ?> link = (Map<?, ?>) ((List<?>) call(email, "listpublinks", Map.of()).get("publinks")).get(0);
        // The server's list of addresses stays empty, which proves the refused address was never
        // sent.
        assertEquals(List.of(), call(email, "publink/listemailswithaccess", Map.of("linkid", link.get("linkid"))).get("list"));
    }

    /** The upload access screen of the account's folder link to Trips, made from the folder's menu, set to "Restricted". */
    private static Activity restrictedUploadAccess(String email) throws Exception {
        // Every step goes through tapView or awaitText, so a missing view or text fails here with
        // the screen's texts rather than later in the test.
        Activity files = UserSteps.tap(signIn(email), "Files");
        UserSteps.awaitText(files, "Trips");
        openMenuOf(files, "Trips");
        Activity details = UserSteps.tap(files, "Share link");
        UserSteps.awaitText(details, "publink?code=");
        tapId(details, "row_upload_access");
        // Picks the entry through the dropdown's own completion, as a user's tap does.
        choose(details, "uploadAccessDropdown", "Restricted");
        String restricted = UserSteps.awaitText(details, "Only invited people can upload.");
        // The explanatory text is waited for first; after that the dropdown itself must show
        // "Restricted".
        assertTrue(restricted, restricted.contains("\"Restricted\""));
        return details;
    }

    @Test
    public void linkContentOpensFromTheLinksScreenListsTheFolderAndOpensAFile() throws Exception {
        String email = SignInTest.newAccount("lic");
        // createfolder answers with the new folder's metadata; its folderid is read as a Long and
        // used as the upload target.
        long trips = (Long) ((Map<?, ?>) call(email, "createfolder", Map.of("folderid", 0L, "name", "Trips")).get("metadata")).get("folderid");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), trips, "map.txt", "north".getBytes(StandardCharsets.UTF_8));
        }
        // The link is made on the server, not in the app, so the links screen has to load it from
        // the server.
        call(email, "getfolderpublink", Map.of("folderid", trips));
        Activity links = UserSteps.chooseInDrawer(signIn(email), "Shared links");
        UserSteps.awaitText(links, "Trips");
        openMenuOf(links, "Trips");

        Activity content = UserSteps.tap(links, "Open content");
        String shows = UserSteps.awaitText(content, "\"map.txt\"");
        assertTrue(shows, shows.contains("\"map.txt\""));
        Activity preview = UserSteps.tap(content, "map.txt");
        // tapView returns the same screen when no activity starts, so a different object proves
        // that the tap opened a new screen.
        assertTrue(preview != content);
        String opened = UserSteps.awaitText(preview, "\"map.txt\"");
        assertTrue(opened, opened.contains("\"map.txt\""));
    }

    @Test
    public void freeAccountCannotSetALinkPassword() throws Exception {
        String email = accountWithFolder("lip", "Trips");
        Activity files = UserSteps.tap(signIn(email), "Files");
        UserSteps.awaitText(files, "Trips");
        openMenuOf(files, "Trips");
        Activity details = UserSteps.tap(files, "Share link");
        UserSteps.awaitText(details, "publink?code=");

        tapId(details, "row_password_protection");

        // For this account the password field must be disabled, the upgrade button shown, and the
        // done action absent.
        View password = find(UserSteps.shown(details), v -> "passwordLayout".equals(idName(v)));
        assertFalse(password.isEnabled());
        assertTrue(find(UserSteps.shown(details), v -> "upgrade_button".equals(idName(v))).isShown());
        assertEquals(null, find(UserSteps.shown(details), v -> "action_done".equals(idName(v))));
        Map<?, ?> link = (Map<?, ?>) ((List<?>) call(email, "listpublinks", Map.of()).get("publinks")).get(0);
        // The server confirms that no password was set on the link.
        assertEquals(false, link.get("haspassword"));
    }

    @Test
    public void linksScreenListsTheLinksAndDeletesOne() throws Exception {
        String email = accountWithFolder("lid", "Trips");
        // Here the folder link is asked for by path instead of by folder id.
        call(email, "getfolderpublink", Map.of("path", "/Trips"));
        Activity home = signIn(email);

        Activity links = UserSteps.chooseInDrawer(home, "Shared links");
        String shows = UserSteps.awaitText(links, "Trips");
        assertTrue(shows, shows.contains("#linkName \"Trips\""));
        openMenuOf(links, "Trips");
        UserSteps.tap(links, "Delete");
        // A second "Delete" must be shown after the first tap, or tapView fails.
        UserSteps.tap(links, "Delete");

        String after = awaitGone(links, "#linkName \"Trips\"");
        assertFalse(after, after.contains("#linkName \"Trips\""));
        // The server's list must be empty after the delete, not just the screen.
        assertEquals(List.of(), call(email, "listpublinks", Map.of()).get("publinks"));
    }

    @Test
    public void publicLinkThatTheAppIsAskedToViewIsSavedToAFolder() throws Exception {
        String owner = SignInTest.newAccount("lio");
        Map<?, ?> file;
        try (TestClient client = StorageServerHost.start().testClient()) {
            file = (Map<?, ?>) client.upload(client.login(owner, "secret-pass-1"), 0, "poem.txt", "roses".getBytes(StandardCharsets.UTF_8));
        }
        // The link belongs to another account, so the signed-in account can only save a copy of
        // the file.
        String link = (String) call(owner, "getfilepublink", Map.of("fileid", file.get("fileid"))).get("link");
        String email = SignInTest.newAccount("liv");
        Activity home = signIn(email);

        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the browsable VIEW intent through the package manager and making it explicit
        // starts whatever activity of the app handles such links.
        view.setComponent(view.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        Activity save = UserSteps.start(view);
        // Opening the link leads to a folder picker; its text is waited for so the picker has
        // loaded before anything is chosen.
        Activity picker = UserSteps.awaitNext();
        UserSteps.awaitText(picker, "pCloud");
        tapId(picker, "action_select");
        // The picker's result is handed back to the activity that opened the link, which then
        // starts the save in a service.
        UserSteps.returnResult(picker, save);
        // The host runs no started service on its own, so the save happens only once this call
        // runs it.
        runStartedService();

        // Folder 0 of the saving account must now hold the file.
        Map<?, ?> root = (Map<?, ?>) call(email, "listfolder", Map.of("folderid", 0L)).get("metadata");
        assertTrue(String.valueOf(root), String.valueOf(root.get("contents")).contains("name=poem.txt"));
        // The app tells of the saved link, not of a failure.
        StringBuilder shown = new StringBuilder();
        // Each notification is added as "title: text" on its own line, and the whole list is the
        // assertion message.
        for (android.app.Notification notice : shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            shown.append(notice.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)).append(": ").append(notice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().contains(": Link saved") && !shown.toString().contains("Saving failed"));

        // A link whose location is not a number is refused as from another location.
        Activity odd = UserSteps.start(new Intent(view).setData(android.net.Uri.parse(link.replaceFirst("locationid=[^&]*", "locationid=eu"))));
        assertTrue(odd.isFinishing());
    }

    @Test
    public void linkToTwoSelectedFilesServesThemOnItsPage() throws Exception {
        String email = SignInTest.newAccount("lit");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            client.upload(auth, 0, "plan.txt", "north".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "map.txt", "south".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "diary.txt", "west".getBytes(StandardCharsets.UTF_8));
        }
        Activity home = signIn(email);
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "plan.txt");

        // The name's TextView is found first, then the climb reaches the first ancestor that takes
        // long clicks, which is the row.
        View row = find(UserSteps.shown(files), v -> v instanceof android.widget.TextView && "plan.txt".contentEquals(((android.widget.TextView) v).getText()));
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        // The long click starts selection; the next tap adds the second file, and the third file
        // stays unselected.
        row.performLongClick();
        UserSteps.tap(files, "map.txt");
        // "Share link" is in the selection bar's overflow.
        tapView(files, v -> v.getParent() instanceof View && "actionsMenu".equals(idName((View) v.getParent())) && v.getClass().getSimpleName().equals("OverflowMenuButton"), "more");
        UserSteps.tap(files, "Share link");
        ((android.widget.EditText) find(UserSteps.shown(files), v -> v instanceof android.widget.EditText)).setText("Trip notes");
        Activity details = UserSteps.tap(files, "Create");

        Map<?, ?> link = (Map<?, ?>) ((List<?>) call(email, "listpublinks", Map.of()).get("publinks")).get(0);
        // The server reports type 3 for this link, and the link's metadata carries the typed
        // title.
        assertEquals(3L, link.get("type"));
        assertEquals("Trip notes", ((Map<?, ?>) link.get("metadata")).get("name"));
        UserSteps.awaitText(details, (String) link.get("link"));
        String page = read((String) link.get("link"));
        assertTrue(page, page.contains("<h1>Trip notes</h1>") && page.contains("plan.txt") && page.contains("map.txt") && !page.contains("diary.txt"));
        // Takes the first href attribute on the page: the text between `href="` (6 characters) and
        // the next quote, e.g. `<a href="/a?x=1&amp;y=2">` gives "/a?x=1&amp;y=2".
        String href = page.substring(page.indexOf("href=\"") + 6, page.indexOf('"', page.indexOf("href=\"") + 6));
        // The server's base address is the link with "/publink" and everything after it cut off;
        // the href is added with "&amp;" turned back into "&". Since the page's order is not
        // checked, the first link may serve either selected file.
        String served = read(((String) link.get("link")).replaceFirst("/publink.*", "") + href.replace("&amp;", "&"));
        assertTrue(served, served.equals("north") || served.equals("south"));
        // Back from the details, the drawer's links screen lists the new link by its title.
        UserSteps.pressBack(details);
        Activity links = UserSteps.chooseInDrawer(home, "Shared links");
        String listed = UserSteps.awaitText(links, "Trip notes");
        assertTrue(listed, listed.contains("#linkName \"Trip notes\""));
    }

    @Test
    public void playlistLinkFromItsMenu() throws Exception {
        String email = SignInTest.newAccount("lim");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            Object song = ((Map<?, ?>) client.upload(auth, 0, "hum.wav", AudioTest.wav(440, 1))).get("fileid");
            // Makes a collection holding the uploaded sound file, using the type and file id the
            // server call takes.
            client.call("collection_create", Map.of("auth", auth, "name", "Evening", "type", 1L, "fileids", String.valueOf(song)), null);
        }
        Activity audio = UserSteps.chooseInDrawer(signIn(email), "Audio");
        UserSteps.awaitText(audio, "Evening");
        openMenuOf(audio, "Evening");
        Activity details = UserSteps.tap(audio, "Share link");

        Map<?, ?> link = (Map<?, ?>) ((List<?>) call(email, "listpublinks", Map.of()).get("publinks")).get(0);
        // The server reports type 4 for this link, and its page must name the song.
        assertEquals(4L, link.get("type"));
        UserSteps.awaitText(details, (String) link.get("link"));
        assertTrue(read((String) link.get("link")).contains("hum.wav"));
    }

    @Test
    public void linkIsSentByMailFromTheAppsOwnShareScreen() throws Exception {
        Activity send = sendScreenOfAFileLink("lis");
        typeInto(send, "searchView", "friend@example.org");
        typeInto(send, "message", "For the weekend");
        // The message reaches the server's log only when the send goes through.
        send(send);

        assertEquals(StartApp.texts(UserSteps.shown(send)), "Email sent", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The server's log has a line for each link mail, with its address and message.
        String log = SignInTest.serverLog();
        assertTrue(log.contains("link mail to friend@example.org") && log.contains("message: For the weekend"));
    }

    @Test
    public void linkIsNotSentWithoutAnAddress() throws Exception {
        Activity send = sendScreenOfAFileLink("lie");
        typeInto(send, "message", "Nobody gets this");
        send(send);

        String shows = StartApp.texts(UserSteps.shown(send));
        assertTrue(shows, shows.contains("Please enter your email address."));
        // A refused send must never reach the server, so the message is missing from its log.
        assertFalse(SignInTest.serverLog().contains("Nobody gets this"));
    }

    @Test
    public void viewedByListsTheMailedAddressThatOpenedTheLink() throws Exception {
        String email = SignInTest.newAccount("liw");
        Map<?, ?> file;
        try (TestClient client = StorageServerHost.start().testClient()) {
            file = (Map<?, ?>) client.upload(client.login(email, "secret-pass-1"), 0, "menu.txt", "soup".getBytes(StandardCharsets.UTF_8));
        }
        String link = (String) call(email, "getfilepublink", Map.of("fileid", file.get("fileid"))).get("link");
        // The link is mailed to two addresses, and only the first of them opens it below.
        call(email, "sendpublink", Map.of("code", link, "mails", "ann@example.org,bob@example.org", "message", "Lunch", "source", 1L));
        String log = SignInTest.serverLog();
        int mail = log.lastIndexOf("link mail to ann@example.org");
        assertEquals("soup", read(log.substring(log.indexOf("https://", mail), log.indexOf(" message:", mail))));

        Activity files = UserSteps.tap(signIn(email), "Files");
        UserSteps.awaitText(files, "menu.txt");
        openMenuOf(files, "menu.txt");
        Activity details = UserSteps.tap(files, "Share link");
        UserSteps.awaitText(details, link);
        // The seen-by row lists both addresses: the one that opened the link with a "Seen on"
        // date, and the other as not opened yet.
        tapId(details, "row_seen_by");
        String shows = UserSteps.awaitText(details, "bob@example.org");
        assertTrue(shows, shows.contains("ann@example.org") && shows.contains("Seen on") && shows.contains("Not opened yet"));
    }

    /** The app's own "Share link" screen, from the chooser of a new file link's details. */
    private static Activity sendScreenOfAFileLink(String name) throws Exception {
        String email = SignInTest.newAccount(name);
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = UserSteps.tap(signIn(email), "Files");
        UserSteps.awaitText(files, "notes.txt");
        openMenuOf(files, "notes.txt");
        Activity details = UserSteps.tap(files, "Share link");
        UserSteps.awaitText(details, "publink?code=");
        tapId(details, "shareButton");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser's first initial intent is the app's own share screen, which is started
        // directly instead of through the chooser.
        return UserSteps.start((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]);
    }

    private static void typeInto(Activity screen, String id, String text) throws Exception {
        // The field must be shown and be an EditText; any other view fails the cast.
        android.widget.EditText field = (android.widget.EditText) find(UserSteps.shown(screen), v -> id.equals(idName(v)));
        // As a keyboard types it.
        field.requestFocus();
        field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(text, 1);
        // Lets the screen react to the new text before the test goes on.
        UserSteps.settle();
    }

    /** The toolbar's "Send" (its handler answers false when it refuses what was typed). */
    private static void send(Activity screen) throws Exception {
        // The first Toolbar found in the tree is taken to be the screen's own.
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) find(UserSteps.shown(screen), v -> v instanceof androidx.appcompat.widget.Toolbar);
        // Runs the Send item's handler as a tap on the item does; a refusal leaves the screen
        // open.
        bar.getMenu().performIdentifierAction(com.jallevo.ui.links.R.id.action_send, 0);
        UserSteps.settle();
    }

    private static String read(String url) throws Exception {
        // The whole body is read and decoded as UTF-8, and the stream is closed even on failure.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The system runs the app's own service that the app started last (the host runs none by itself), until it stops itself. */
    private static void runStartedService() throws Exception {
        Intent started = null;
        // Takes every started service from the queue and keeps the last one from the app's own
        // package; if there is none, started stays null and the next line throws.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            started = next.getComponent().getClassName().startsWith("com.jallevo.") ? next : started;
        }
        Class<? extends android.app.Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Service.class);
        // Creates the service, then hands it one start command with flags 0 and start id 1.
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = org.robolectric.Robolectric.buildService(type, started).create().startCommand(0, 1);
        // Lets queued work run for up to 20 settles, stopping early once the service stops itself.
        for (int i = 0; i < 20 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            UserSteps.settle();
        }
    }

    /** Lets the screens run until the screen no longer shows the text (within about half a minute). */
    static String awaitGone(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(UserSteps.shown(screen));
        // Lets queued work run for up to 30 settles; the last texts are returned even if the text
        // is still shown, so the caller's assertion decides.
        for (int i = 0; i < 30 && shows.contains(text); i++) {
            UserSteps.settle();
            shows = StartApp.texts(UserSteps.shown(screen));
        }
        return shows;
    }

    static String accountWithFolder(String name, String folder) throws Exception {
        String email = SignInTest.newAccount(name);
        // The folder is made in folder 0, the root.
        call(email, "createfolder", Map.of("folderid", 0L, "name", folder));
        return email;
    }

    static Activity signIn(String email) throws Exception {
        // Launches the app, opens the "Log in" page and completes it with the account's email and
        // password, returning the screen that follows.
        return SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
    }

    /** A call to the server as the account (its answer). */
    static Map<?, ?> call(String email, String method, Map<String, Object> params) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            // The params are copied into a HashMap because Map.of maps cannot take the added auth
            // entry.
            Map<String, Object> all = new java.util.HashMap<>(params);
            all.put("auth", client.login(email, "secret-pass-1"));
            return client.call(method, all, null);
        }
    }

    /** Taps the button that shows the text (one whose tap may start a chooser, which the test then reads). */
    static Activity tapButton(Activity screen, String text) throws Exception {
        // Only a Button whose whole text equals the given text matches.
        return tapView(screen, v -> v instanceof android.widget.Button && text.contentEquals(((android.widget.Button) v).getText()), text);
    }

    /** Opens the dropdown with the id and taps its entry that shows the text. */
    static void choose(Activity screen, String id, String entry) throws Exception {
        android.widget.AutoCompleteTextView dropdown = (android.widget.AutoCompleteTextView) find(UserSteps.shown(screen), v -> id.equals(idName(v)));
        // Showing the list first fills the adapter that is searched below.
        dropdown.showDropDown();
        UserSteps.settle();
        android.widget.ListAdapter adapter = dropdown.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compares each item as the field would show it after completion, so the adapter must
            // be Filterable.
            if (entry.contentEquals(((android.widget.Filterable) adapter).getFilter().convertResultToString(adapter.getItem(i)))) {
                dropdown.setListSelection(i);
                // setListSelection marks the entry and performCompletion commits it as if it were
                // tapped.
                dropdown.performCompletion();
                UserSteps.settle();
                return;
            }
        }
        // Fails instead of going on with the old choice.
        throw new AssertionError("No \"" + entry + "\" in the dropdown");
    }

    /** Taps the options button of the list row that shows the name. */
    static Activity openMenuOf(Activity screen, String name) throws Exception {
        // Matches an options button whose parent's subtree holds a TextView with exactly the name;
        // find searches the whole subtree, so the name may sit deeper in the row.
        return tapView(screen, v -> ("options".equals(idName(v)) || "moreOptionsButton".equals(idName(v))) && v.getParent() instanceof ViewGroup
                && find((View) v.getParent(), t -> t instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) t).getText())) != null, name);
    }

    /** Taps the view with the id (a row or button that shows no text of its own). */
    static Activity tapId(Activity screen, String id) throws Exception {
        // Views without an id are skipped before any resource lookup.
        return tapView(screen, v -> v.getId() != View.NO_ID && id.equals(idName(v)), id);
    }

    private static String idName(View v) {
        try {
            // Gives the resource entry name, e.g. "shareButton" for the id R.id.shareButton; an id
            // with no resource makes the lookup throw, and the view then has no name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException none) {
            return null;
        }
    }

    static Activity tapView(Activity screen, java.util.function.Predicate<View> which, String what) throws Exception {
        // Settling first lets the screen finish what is pending before the search.
        UserSteps.settle();
        View v = find(UserSteps.shown(screen), which);
        // A button that is not active yet (its screen still loads) is waited for, as a user does.
        for (int i = 0; i < 20 && v != null && !v.isEnabled(); i++) {
            UserSteps.settle();
            v = find(UserSteps.shown(screen), which);
        }
        if (v == null) {
            throw new AssertionError("No \"" + what + "\" on " + screen + ":\n" + StartApp.texts(UserSteps.shown(screen)));
        }
        // A text that is not clickable itself: its row hears the tap.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        UserSteps.settle();
        // A chooser (a system screen) is left for the test to read.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // A queued activity that is not a chooser is started with UserSteps.next; when nothing is
        // queued, or the queued intent is a chooser, the same screen is returned.
        Activity started = asked == null || Intent.ACTION_CHOOSER.equals(asked.getAction()) ? null : UserSteps.next();
        return started != null ? started : screen;
    }

    static View find(View v, java.util.function.Predicate<View> which) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing inside it can
        // match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first and parent before children: the first match in tree order is returned.
        if (which.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), which);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no visible view in the subtree matched.
        return null;
    }
}
