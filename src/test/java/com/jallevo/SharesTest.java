/*
 * Drives the app's folder-sharing, file-request and document-editing screens for each scenario and
 * checks the outcome on both the screen and the storage server. Accounts and folders are set up
 * through the server's API, and the UI is then used by sign-in, taps and typing. Screen results
 * are read as text dumps, and server state is read back through listshares, listuploadlinks and
 * listfolder. The invitation helper records the invitee in a static field, so a test must read it
 * right after calling invitation.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue "Jobs: links, shares and file requests": a folder shared with another user with a message (an empty address refused), who accepts or declines
 * (the accepted folder then in the invitee's files and "Shared with me"); the invite screen suggests the people shared with; its permission
 * changed and the share stopped; file requests made, listed and deleted; a text file edited in the collaboration editor.
 * The inviting account verifies its e-mail first (the invite screen asks for that), through the link the server logs.
 */
@RunWith(RobolectricTestRunner.class)
public class SharesTest {

    @BeforeClass
    public static void storageServer() {
        // Every test talks to the one server that StorageServerHost keeps, so this only makes sure
        // it is running before the first test.
        StorageServerHost.start();
    }

    @Test
    public void ownerInvitesAnotherUserToAFolderWithAPermission() throws Exception {
        // The friend must exist before the invite, or the server would have no account to address
        // it to.
        String friend = SignInTest.newAccount("sif");
        String owner = LinksTest.accountWithFolder("sio", "Trips");
        // Verification comes before the screen is opened, so the invite screen goes straight to
        // its form.
        verified(owner);
        Activity files = UserSteps.tap(LinksTest.signIn(owner), "Files");
        UserSteps.awaitText(files, "Trips");
        LinksTest.openMenuOf(files, "Trips");
        Activity invite = UserSteps.tap(files, "Invite to folder");

        // Send is tapped before an address is typed.
        UserSteps.tap(invite, "Send");
        assertTrue(StartApp.texts(UserSteps.shown(invite)).contains("\"Please enter your email address.\""));
        // With the address empty, the server's outgoing list must still be empty, showing that no
        // request left the app.
        assertEquals(List.of(), ((Map<?, ?>) LinksTest.call(owner, "listshares", Map.of()).get("requests")).get("outgoing"));
        typeAddress(invite, friend);
        choose(invite, "Can view");
        ((com.google.android.material.textfield.TextInputLayout) LinksTest.find(UserSteps.shown(invite), v -> v.getId() == com.jallevo.pcloud.R.id.messageContainer)).getEditText().setText("Photos of the trip");
        UserSteps.tap(invite, "Send");
        // Gives the send's queued work three rounds to finish before the server is asked; fewer
        // rounds could read the list before the request arrives.
        for (int i = 0; i < 3; i++) {
            UserSteps.settle();
        }

        Map<?, ?> request = only(owner, "requests", "outgoing");
        assertEquals(friend, request.get("tomail"));
        assertEquals("Trips", request.get("foldername"));
        // "Can view", chosen above, must reach the server as neither create nor modify.
        assertEquals(false, request.get("cancreate"));
        assertEquals(false, request.get("canmodify"));
        assertEquals("Photos of the trip", request.get("message"));
    }

    @Test
    public void inviteScreenSuggestsThePeopleTheAccountSharedWith() throws Exception {
        // The owner has already shared Trips with lastFriend, so the account has exactly one
        // person to suggest.
        String owner = invitation("sna", "snf");
        verified(owner);
        Activity files = UserSteps.tap(LinksTest.signIn(owner), "Files");
        UserSteps.awaitText(files, "Trips");
        LinksTest.openMenuOf(files, "Trips");
        Activity invite = UserSteps.tap(files, "Invite to folder");

        // Typing the friend's name prefix is what makes the field filter its suggestions.
        typeAddress(invite, "snf");
        com.jallevo.contacts.ui.ContactsAutoCompleteView field = (com.jallevo.contacts.ui.ContactsAutoCompleteView) LinksTest.find(UserSteps.shown(invite), v -> v instanceof com.jallevo.contacts.ui.ContactsAutoCompleteView);
        // Suggestions load asynchronously, so this waits for at least one, for at most 20 rounds.
        for (int i = 0; i < 20 && field.getAdapter().getCount() == 0; i++) {
            UserSteps.settle();
        }
        // Exactly one suggestion is expected: the only address this owner has shared with.
        assertEquals(1, field.getAdapter().getCount());
        assertTrue(String.valueOf(field.getAdapter().getItem(0)), String.valueOf(field.getAdapter().getItem(0)).contains(lastFriend));
        // The suggestion must match the server's contact list, whose first entry is the same
        // friend.
        assertEquals(lastFriend, ((Map<?, ?>) ((List<?>) LinksTest.call(owner, "contactlist", Map.of()).get("contacts")).get(0)).get("value"));
    }

    @Test
    public void invitedUserSeesTheRequestAndAcceptsIt() throws Exception {
        String owner = invitation("sja", "sjf");
        // Copied at once, because the next call to invitation overwrites the static field.
        String friend = lastFriend;
        Activity shares = UserSteps.chooseInDrawer(LinksTest.signIn(friend), "Shared folder");
        String shows = UserSteps.awaitText(shares, "Trips");
        // An unanswered request shows as Pending together with the owner's address.
        assertTrue(shows, shows.contains("\"Pending\"") && shows.contains("\"" + owner + "\""));

        UserSteps.tap(shares, "Trips");
        UserSteps.tap(shares, "Accept");

        // After Accept, the server lists exactly one incoming share for the friend, no longer a
        // request.
        Map<?, ?> share = only(friend, "shares", "incoming");
        assertEquals("Trips", share.get("foldername"));
        // awaitGone returns the screen text once Pending has left it.
        String after = LinksTest.awaitGone(shares, "\"Pending\"");
        assertTrue(after, !after.contains("\"Pending\"") && after.contains("\"Trips\""));
    }

    @Test
    public void acceptedShareShowsInTheInviteesFilesAndSharedWithMe() throws Exception {
        // The shared folder is deeper in the owner's tree; the invitee finds it in the root of its files.
        String owner = LinksTest.accountWithFolder("saa", "Trips");
        String friend = SignInTest.newAccount("saf");
        // The folderid from the returned metadata is where the two files are uploaded.
        Map<?, ?> rome = (Map<?, ?>) LinksTest.call(owner, "createfolder", Map.of("path", "/Trips/Rome")).get("metadata");
        // start() returns the already running server; try-with-resources closes the client after
        // the uploads.
        try (storageserver.TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(owner, "secret-pass-1");
            client.upload(auth, (Long) rome.get("folderid"), "day1.txt", "colosseum".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            client.upload(auth, (Long) rome.get("folderid"), "day2.txt", "forum".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Only /Trips/Rome is shared, not /Trips, so Rome and not Trips should appear at the
        // friend's root.
        LinksTest.call(owner, "sharefolder", Map.of("path", "/Trips/Rome", "mail", friend, "permissions", 7L));
        // The request is accepted through the API, so this test covers only what the screen shows
        // afterwards.
        LinksTest.call(friend, "acceptshare", Map.of("sharerequestid", only(friend, "requests", "incoming").get("sharerequestid")));
        Activity home = LinksTest.signIn(friend);

        Activity filesScreen = UserSteps.tap(home, "Files");
        String files = UserSteps.awaitText(filesScreen, "Rome");
        assertTrue(files, files.contains("\"Rome\""));
        // Folder id 0 is the root; the metadata's string form shows each entry as name=value,
        // hence name=Rome.
        assertTrue(String.valueOf(LinksTest.call(friend, "listfolder", Map.of("folderid", 0L)).get("metadata")).contains("name=Rome"));
        // The accepted folder opens with the owner's two files, and a file opens in the preview.
        UserSteps.tap(filesScreen, "Rome");
        String inside = UserSteps.awaitText(filesScreen, "day2.txt");
        assertTrue(inside, inside.contains("\"day1.txt\"") && inside.contains("\"day2.txt\""));
        Activity preview = UserSteps.tap(filesScreen, "day1.txt");
        // Tapping a file must start a separate activity rather than change the list in place.
        assertTrue(preview != filesScreen);
        assertTrue(UserSteps.awaitText(preview, "\"day1.txt\"").contains("\"day1.txt\""));
        // Returns from the preview before the drawer is used on the home screen.
        UserSteps.pressBack(preview);
        Activity shares = UserSteps.chooseInDrawer(home, "Shared folder");
        UserSteps.tap(shares, "Shared with me");
        // The tab's result is checked on the pager, since a tap alone proves nothing about which
        // page shows.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) LinksTest.find(UserSteps.shown(shares), v -> v instanceof androidx.viewpager.widget.ViewPager);
        assertEquals("Shared with me", String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
        // Every page of the pager is its child; only the one whose left edge equals the scroll
        // offset is on screen, so the other tab's texts are left out.
        String page = StartApp.texts(LinksTest.find(pager, v -> v.getParent() == pager && v.getLeft() == pager.getScrollX()));
        assertTrue(page, page.contains("\"Rome\"") && page.contains("\"" + owner + "\""));
    }

    @Test
    public void invitedUserDeclinesTheRequest() throws Exception {
        // owner is kept for checking the outgoing list after the decline.
        String owner = invitation("sda", "sdf");
        String friend = lastFriend;
        Activity shares = UserSteps.chooseInDrawer(LinksTest.signIn(friend), "Shared folder");
        UserSteps.awaitText(shares, "Trips");

        // Decline is reached from the row's menu, unlike Accept, which opens from tapping the row.
        LinksTest.openMenuOf(shares, "Trips");
        UserSteps.tap(shares, "Decline");

        String after = LinksTest.awaitGone(shares, "\"Pending\"");
        // Both the Pending mark and the folder row must be gone, leaving the empty state.
        assertTrue(after, after.contains("Nothing shared with you\"") && !after.contains("\"Trips\""));
        // A declined request is removed from the owner's outgoing list and gives the friend no
        // share.
        assertEquals(List.of(), ((Map<?, ?>) LinksTest.call(owner, "listshares", Map.of()).get("requests")).get("outgoing"));
        assertEquals(List.of(), ((Map<?, ?>) LinksTest.call(friend, "listshares", Map.of()).get("shares")).get("incoming"));
    }

    @Test
    public void ownerChangesThePermissionAndStopsTheShare() throws Exception {
        String owner = invitation("sca", "scf");
        // Accepted through the API, so the owner has a share, not just a request, whose permission
        // can be changed.
        LinksTest.call(lastFriend, "acceptshare", Map.of("sharerequestid", only(lastFriend, "requests", "incoming").get("sharerequestid")));
        Activity shares = UserSteps.chooseInDrawer(LinksTest.signIn(owner), "Shared folder");
        UserSteps.awaitText(shares, "Trips");

        LinksTest.openMenuOf(shares, "Trips");
        Activity change = UserSteps.tap(shares, "Change permission");
        choose(change, "Can view");
        UserSteps.tap(change, "Change");
        // The change is read back from the server: exactly one outgoing share, now with both flags
        // false.
        Map<?, ?> share = only(owner, "shares", "outgoing");
        assertEquals(false, share.get("cancreate"));
        assertEquals(false, share.get("canmodify"));

        // The menu is opened again, because choosing Change closed the earlier one.
        LinksTest.openMenuOf(shares, "Trips");
        UserSteps.tap(shares, "Stop");
        // Stopping removes the share on the server before the screen is checked.
        assertEquals(List.of(), ((Map<?, ?>) LinksTest.call(owner, "listshares", Map.of()).get("shares")).get("outgoing"));
        String after = LinksTest.awaitGone(shares, "\"Trips\"");
        // The owner's empty state reads "Nothing shared", without "with you".
        assertTrue(after, after.contains("Nothing shared\""));
    }

    @Test
    public void fileRequestIsCreatedListedAndDeleted() throws Exception {
        String email = LinksTest.accountWithFolder("sfa", "Inbox");
        Activity files = UserSteps.tap(LinksTest.signIn(email), "Files");
        UserSteps.awaitText(files, "Inbox");
        LinksTest.openMenuOf(files, "Inbox");
        UserSteps.tap(files, "Share file request");
        UserSteps.type(files, null, "Send me the scans");
        LinksTest.tapButton(files, "Create");
        // The account has only this one upload link, so index 0 is the one just created.
        Map<?, ?> request = (Map<?, ?>) ((List<?>) LinksTest.call(email, "listuploadlinks", Map.of()).get("uploadlinks")).get(0);
        assertEquals("Send me the scans", request.get("comment"));
        // Creating the link starts a chooser; its wrapped intent must carry the server's link as
        // its text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(request.get("link"), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The drawer is opened from the files screen, which is still the current screen.
        Activity requests = UserSteps.chooseInDrawer(files, "File requests");
        String shows = UserSteps.awaitText(requests, "Inbox");
        // Matches the name view by its id, so the folder's name elsewhere on screen does not
        // count.
        assertTrue(shows, shows.contains("#fileRequestName \"Inbox\""));
        LinksTest.openMenuOf(requests, "Inbox");
        // Delete is tapped twice; the link is only gone from the server after the second tap.
        UserSteps.tap(requests, "Delete");
        UserSteps.tap(requests, "Delete");

        String after = LinksTest.awaitGone(requests, "#fileRequestName \"Inbox\"");
        assertTrue(after, !after.contains("#fileRequestName \"Inbox\""));
        // The server's list is read again after the screen has emptied.
        assertEquals(List.of(), LinksTest.call(email, "listuploadlinks", Map.of()).get("uploadlinks"));
    }

    @Test
    public void documentIsEditedInTheCollaborationEditor() throws Exception {
        String email = SignInTest.newAccount("sce");
        try (storageserver.TestClient client = StorageServerHost.start().testClient()) {
            // Folder id 0 puts notes.txt in the root, where the files screen first opens.
            client.upload(client.login(email, "secret-pass-1"), 0, "notes.txt", "first draft".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        Activity files = UserSteps.tap(LinksTest.signIn(email), "Files");
        UserSteps.awaitText(files, "notes.txt");
        LinksTest.openMenuOf(files, "notes.txt");
        // The predicate matches only a TextView whose whole text is Edit.
        LinksTest.tapView(files, v -> v instanceof android.widget.TextView && "Edit".contentEquals(((android.widget.TextView) v).getText()), "Edit");

        // The chooser offers the app's own editor first; the user picks it.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The app's own editor is the first of the chooser's initial intents, and it is started
        // directly.
        Activity editor = UserSteps.start((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]);
        // Waits, for at most 20 rounds, until the editor has a web view that has loaded a page.
        for (int i = 0; i < 20 && (UserSteps.webView(editor) == null || shadowOf(UserSteps.webView(editor)).getLastLoadedUrl() == null); i++) {
            UserSteps.settle();
        }
        android.webkit.WebView page = UserSteps.webView(editor);
        java.util.Map<String, String> typed = new java.util.LinkedHashMap<>();
        typed.put("content", "second draft");
        // The page's content field is filled and sent; the returned text is the page's answer.
        String answer = UserSteps.fillInPage(page, typed);

        assertTrue(answer, answer.contains("Saved."));
        Map<?, ?> root = (Map<?, ?>) LinksTest.call(email, "listfolder", Map.of("folderid", 0L)).get("metadata");
        // notes.txt is the account's only file, so it is the root's first entry.
        Map<?, ?> notes = (Map<?, ?>) ((List<?>) root.get("contents")).get(0);
        // The saved size is the new text's byte count: "second draft" is 6 + 1 + 5 = 12 bytes in
        // UTF-8, where "first draft" was 11.
        assertEquals(12L, notes.get("size"));
        assertTrue(SignInTest.serverLog().contains("document notes.txt saved by " + email));
    }

    /**
     * Set by invitation and read by the tests straight after; each call replaces it.
     */
    private static String lastFriend;

    /** An owner with the folder "Trips" that is shared (can edit) with a new user, who has not answered yet; the owner's e-mail. */
    private static String invitation(String ownerName, String friendName) throws Exception {
        // Both addresses carry a unique suffix from the helpers, so tests do not collide on the
        // shared server.
        String owner = LinksTest.accountWithFolder(ownerName, "Trips");
        lastFriend = SignInTest.newAccount(friendName);
        LinksTest.call(owner, "sharefolder", Map.of("path", "/Trips", "mail", lastFriend, "permissions", 7L));
        return owner;
    }

    /** The one share or request of the account in that list ("shares" or "requests", "incoming" or "outgoing") on the server. */
    private static Map<?, ?> only(String email, String kind, String direction) throws Exception {
        // listshares answers with kind → direction → list; the casts follow that shape.
        List<?> list = (List<?>) ((Map<?, ?>) LinksTest.call(email, "listshares", Map.of()).get(kind)).get(direction);
        // On failure the message shows the whole list, not just its size.
        assertEquals(String.valueOf(list), 1, list.size());
        return (Map<?, ?>) list.get(0);
    }

    /** Opens the dropdown (a permission field) on the screen and taps its entry that shows the text. */
    static void choose(Activity screen, String entry) throws Exception {
        // The field is found by its resource entry name, so other autocomplete fields on the
        // screen are skipped.
        android.widget.AutoCompleteTextView dropdown = (android.widget.AutoCompleteTextView) LinksTest.find(UserSteps.shown(screen), v -> v instanceof android.widget.AutoCompleteTextView && "permissionsDropdown".equals(v.getResources().getResourceEntryName(v.getId())));
        dropdown.showDropDown();
        UserSteps.settle();
        android.widget.ListAdapter adapter = dropdown.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Compares the text the field would show for the item, as given by the adapter's
            // filter.
            if (entry.contentEquals(((android.widget.Filterable) adapter).getFilter().convertResultToString(adapter.getItem(i)))) {
                dropdown.setListSelection(i);
                // Selecting the row and completing acts as a tap on it, so the field's listeners
                // run.
                dropdown.performCompletion();
                UserSteps.settle();
                return;
            }
        }
        // Names the missing entry, so the failure shows which choice was absent.
        throw new AssertionError("No \"" + entry + "\" in the dropdown");
    }

    /** Types the address into the invitation's address field, as a keyboard does (the cursor after the text). */
    static void typeAddress(Activity screen, String address) throws Exception {
        // Settling first lets the screen finish laying out before the field is looked up.
        UserSteps.settle();
        android.widget.EditText field = (android.widget.EditText) LinksTest.find(UserSteps.shown(screen), v -> v instanceof com.jallevo.contacts.ui.ContactsAutoCompleteView);
        field.requestFocus();
        field.append(address);
        // Keeps the cursor at the end of the text, where a typed address leaves it.
        field.setSelection(field.length());
        UserSteps.settle();
    }

    /** The account's owner follows the verification link that the server mails (to its log). */
    static void verified(String email) throws Exception {
        // Makes the server write a fresh verification link to its log.
        LinksTest.call(email, "sendverificationemail", Map.of());
        // The address is quoted, so its dots match only dots.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("e-mail verification for " + java.util.regex.Pattern.quote(email) + ": (\\S+)").matcher(SignInTest.serverLog());
        String last = null;
        // Keeps the last match, the newest link; if none is found, last stays null and opening it
        // throws, failing the test.
        while (link.find()) {
            last = link.group(1);
        }
        // Reading the whole page completes the request, which makes the server mark the address
        // verified.
        try (java.io.InputStream page = new java.net.URL(last).openStream()) {
            page.readAllBytes();
        }
    }
}
