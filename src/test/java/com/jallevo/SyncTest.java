/*
 * Checks that an open files screen follows changes another client makes on the server, and that a
 * subscribe diff reply with an unreadable entry leaves the last diff id at zero. The first test
 * signs the app in and opens Files. It then uses a TestClient on the same account to create a
 * folder, upload a file, rename the folder and delete the file, waiting after each step for the
 * screen text to change. awaitGone polls the screen text until a given text disappears.
 */
package com.jallevo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/** Issue "Jobs: crypto folder, auto-upload, backups and sync": the files screen shows the changes that another client makes on the server. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void filesScreenShowsTheChangesOfAnotherClient() throws Exception {
        String email = SignInTest.newAccount("sol");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.settle();
        try (TestClient other = StorageServerHost.start().testClient()) {
            String auth = other.login(email, "secret-pass-1");
            // The folder's metadata is kept because the later renamefolder call needs its
            // folderid.
            Map<?, ?> folder = (Map<?, ?>) other.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Shelf"), null).get("metadata");
            assertTrue(UserSteps.awaitText(files, "\"Shelf\"").contains("\"Shelf\""));

            // The upload's reply map supplies the fileid that deletefile needs.
            Map<?, ?> file = other.upload(auth, 0, "memo.txt", "tea".getBytes(StandardCharsets.UTF_8));
            assertTrue(UserSteps.awaitText(files, "\"memo.txt\"").contains("\"memo.txt\""));

            other.call("renamefolder", Map.of("auth", auth, "folderid", folder.get("folderid"), "toname", "Cupboard"), null);
            String renamed = UserSteps.awaitText(files, "\"Cupboard\"");
            // The old name is checked as well, so a list that shows both the renamed and the stale
            // entry still fails.
            assertTrue(renamed, renamed.contains("\"Cupboard\"") && !renamed.contains("\"Shelf\""));

            other.call("deletefile", Map.of("auth", auth, "fileid", file.get("fileid")), null);
            String deleted = awaitGone(files, "\"memo.txt\"");
            assertFalse(deleted, deleted.contains("\"memo.txt\""));
        }
    }

    /**
     * Polls up to 60 times with a settle between reads, and returns the last screen text whether
     * or not the text went, so the caller's assertion message shows what was on screen.
     */
    private static String awaitGone(Activity screen, String text) throws Exception {
        String shows = StartApp.texts(UserSteps.shown(screen));
        for (int i = 0; i < 60 && shows.contains(text); i++) {
            UserSteps.settle();
            shows = StartApp.texts(UserSteps.shown(screen));
        }
        return shows;
    }

    /** A diff reply whose entries cannot be read keeps the last diff id, so the chunk is asked for again. */
    @Test
    public void aDiffReplyWithAnUnreadableEntryDoesNotMoveTheLastDiffId() throws Exception {
        // Hashtables build the raw reply by hand: the one entry holds only an event and a diff id.
        java.util.Hashtable<String, Object> entry = new java.util.Hashtable<>(Map.of("event", "createfolder", "diffid", 42L));
        java.util.Hashtable<String, Object> reply = new java.util.Hashtable<>(Map.of("result", 0L, "from", "diff", "diffid", 42L, "entries", new Object[] {entry}));
        com.jallevo.abstraction.networking.subscribe.SubscribeResponse response = com.jallevo.abstraction.networking.subscribe.SubscribeResponse.fromRawResponse(reply);
        // Both conditions at once: no diffs and a last diff id still 0, so the next request asks
        // for the same chunk again.
        assertTrue(response.getDiffs() == null && response.getLastDiffId() == 0);
    }
}
