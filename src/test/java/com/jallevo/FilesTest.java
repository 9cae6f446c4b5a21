/*
 * Robolectric tests of the files screen against the local storage server. Folders and files are
 * seeded through TestClient, the user steps run through UserSteps, and results are checked against
 * the texts on screen and, for new entries, against the server's folder listing. awaitLaidOut
 * forces Compose views to measure so that search results show up among the screen's texts.
 */
package com.jallevo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/** Issue "Jobs: files and folders": the files screen lists the root folder from the server, opens a folder and goes back, and lists it again after the settings and back; a new folder is made from the "Add" menu; a new text file from its "Create file" opens in the app's editor; a search by name lists the matching file. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    /**
     * Starts the local server once before the class's tests; the tests call start() again to get a
     * TestClient.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void filesScreenListsTheRootOpensAFolderAndGoesBack() throws Exception {
        String email = SignInTest.newAccount("fay");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            // createfolder's metadata holds the new folder's id, and the next upload goes into
            // that folder.
            Map<?, ?> folder = (Map<?, ?>) client.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Trips"), null).get("metadata");
            client.upload(auth, (Long) folder.get("folderid"), "map.txt", "north".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        Activity files = UserSteps.tap(home, "Files");
        String root = UserSteps.awaitText(files, "notes.txt");
        // The root lists both the folder and the file.
        assertTrue(root, root.contains("\"Trips\"") && root.contains("\"notes.txt\""));

        UserSteps.tap(files, "Trips");
        String trips = UserSteps.awaitText(files, "map.txt");
        // Inside Trips only map.txt shows; notes.txt belongs to the root.
        assertTrue(trips, trips.contains("\"map.txt\"") && !trips.contains("\"notes.txt\""));

        // Back returns the same screen to the root, which shows notes.txt again and no longer
        // shows map.txt.
        UserSteps.pressBack(files);
        String back = UserSteps.awaitText(files, "notes.txt");
        assertTrue(back, back.contains("\"notes.txt\""));
        assertFalse(back, back.contains("\"map.txt\""));
    }

    @Test
    public void filesScreenListsItsEntriesAgainAfterTheSettingsAndBack() throws Exception {
        String email = SignInTest.newAccount("bo");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "plan.txt", "go".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = UserSteps.tap(SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1")), "Files");
        UserSteps.awaitText(files, "plan.txt");

        // Opens Settings from the drawer and leaves it with back, returning to the earlier screen.
        UserSteps.pressBack(UserSteps.chooseInDrawer(files, "Settings"));
        // Tapping Files again must list the root's entries once more.
        String again = UserSteps.awaitText(UserSteps.tap(files, "Files"), "plan.txt");
        assertTrue(again, again.contains("\"plan.txt\""));
    }

    @Test
    public void newFolderFromTheAddMenuShowsAndIsOnTheServer() throws Exception {
        String email = SignInTest.newAccount("jon");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity files = UserSteps.tap(home, "Files");

        UserSteps.tap(files, "Add");
        UserSteps.tap(files, "New folder");
        UserSteps.type(files, "New folder", "Plans");
        UserSteps.tap(files, "OK");

        String shows = UserSteps.awaitText(files, "Plans");
        assertTrue(shows, shows.contains("\"Plans\""));
        try (TestClient client = StorageServerHost.start().testClient()) {
            Map<?, ?> root = (Map<?, ?>) client.call("listfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L), null).get("metadata");
            // Map.toString writes each entry as key=value, so "name=Plans" in the contents shows
            // that the folder exists on the server.
            assertTrue(String.valueOf(root), String.valueOf(root.get("contents")).contains("name=Plans"));
        }
    }

    @Test
    public void newTextFileFromTheAddMenuShowsAndOpensInTheEditor() throws Exception {
        String email = SignInTest.newAccount("ted");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity files = UserSteps.tap(home, "Files");

        UserSteps.tap(files, "Add");
        UserSteps.tap(files, "Create file");
        // Choosing "Text" opens the new file's editor screen, which the tap returns.
        Activity editor = UserSteps.tap(files, "Text");

        // The app opens the new file in its own editor: the server's editing page of that file.
        assertTrue(String.valueOf(editor), editor instanceof com.jallevo.ui.collaboration.FileCollaborationActivity);
        // Up to 20 settle rounds wait for the editor's WebView to exist and load a URL.
        for (int i = 0; i < 20 && (UserSteps.webView(editor) == null || org.robolectric.Shadows.shadowOf(UserSteps.webView(editor)).getLastLoadedUrl() == null); i++) {
            UserSteps.settle();
        }
        String url = org.robolectric.Shadows.shadowOf(UserSteps.webView(editor)).getLastLoadedUrl();
        assertTrue(url, url.contains("/docsrv/edit?code="));
        // Back on the editor brings up a choice whose "Exit" closes the editor and returns to the
        // files list.
        UserSteps.pressBack(editor);
        UserSteps.tap(editor, "Exit");
        String shows = UserSteps.awaitText(files, "New text file.txt");
        assertTrue(shows, shows.contains("\"New text file.txt\""));
        try (TestClient client = StorageServerHost.start().testClient()) {
            Map<?, ?> root = (Map<?, ?>) client.call("listfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L), null).get("metadata");
            // The created file is on the server and empty: size=0.
            assertTrue(String.valueOf(root), String.valueOf(root.get("contents")).contains("name=New text file.txt") && String.valueOf(root.get("contents")).contains("size=0"));
        }
    }

    @Test
    public void searchByNameListsTheMatchingFile() throws Exception {
        String email = SignInTest.newAccount("sam");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            client.upload(auth, 0, "holiday-plan.txt", "sea".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "budget.txt", "sums".getBytes(StandardCharsets.UTF_8));
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // Waits for the files list so the account's files are loaded before the search.
        UserSteps.awaitText(UserSteps.tap(home, "Files"), "budget.txt");

        Activity search = UserSteps.tap(UserSteps.tap(home, "Home"), "Search");
        UserSteps.type(search, "Search", "holiday");
        // Submits the query through the keyboard's action.
        UserSteps.pressImeAction(search, null);
        String found = awaitLaidOut(search, "holiday-plan.txt");
        // Only the name matching "holiday" shows; budget.txt must not.
        assertTrue(found, found.contains("\"holiday-plan.txt\"") && !found.contains("\"budget.txt\""));
    }

    /** The screen's texts once they hold the text: a Compose grid lays its items out only when measured. */
    private static String awaitLaidOut(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(UserSteps.shown(screen));
        for (int i = 0; i < 30 && !shows.contains(text); i++) {
            for (View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
                if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
                    ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
                }
            }
            UserSteps.settle();
            shows = StartApp.texts(UserSteps.shown(screen));
        }
        return shows;
    }
}
