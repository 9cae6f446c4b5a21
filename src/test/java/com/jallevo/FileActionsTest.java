/*
 * Robolectric UI tests for the files screen. Each test seeds a fresh account on the local storage
 * server through TestClient, drives the app with UserSteps taps, then checks both what the list
 * shows and what the server holds. filesOf signs in and opens the Files screen. openMenuOf and
 * rowOf find a list row by walking the view tree. names reads the rows the RecyclerView has laid
 * out, and awaitNames and awaitOrder poll it. serverNames and serverTrash log in again and return
 * sorted names, so server-side order never affects an assertion.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jallevo.ui.files.R;

import storageserver.TestClient;

/**
 * Issue "Jobs: files and folders": sorting and the list/grid switch, rename, move, copy and delete from a file's menu,
 * the trash, search by name, the documents category and the details screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp") // a phone's screen: the grid's square cells show the three files
public class FileActionsTest {

    /**
     * Used both for TestClient.login and for the app's sign-in form, so the seeded account and the
     * signed-in user are the same.
     */
    private static final String PASSWORD = "secret-pass-1";

    /**
     * Runs once before any test in the class so the server is up; each test later calls start()
     * again to get a TestClient for it.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    /**
     * The uploads differ in both size and creation time. By size ascending the order is c (10
     * bytes), b (2000), a (9000); by creation time it is b, c, a, the upload order; by name it is
     * a, b, c.
     */
    @Test
    public void sortsByNameDateAndSizeAndSwitchesBetweenListAndGrid() throws Exception {
        String email = SignInTest.newAccount("sol");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            client.upload(auth, 0, "b-middle.txt", new byte[2000]);
            Thread.sleep(1100); // the server keeps times in seconds
            client.upload(auth, 0, "c-small.txt", new byte[10]);
            Thread.sleep(1100);
            client.upload(auth, 0, "a-large.txt", new byte[9000]);
        }
        Activity files = filesOf(email, "c-small.txt");
        // awaitNames waits only for three rows, not for an order; the name-ascending result shows
        // the list opens sorted by name.
        assertEquals(List.of("a-large.txt", "b-middle.txt", "c-small.txt"), awaitNames(files, 3));

        // Ascending by size: 10 < 2000 < 9000 bytes gives c-small, b-middle, a-large.
        chooseSortOption(files, "Size");
        assertEquals(List.of("c-small.txt", "b-middle.txt", "a-large.txt"), awaitOrder(files, "c-small.txt", "b-middle.txt", "a-large.txt"));
        // b-middle was uploaded first and a-large last, each more than a second apart, so creation
        // order is b, c, a.
        chooseSortOption(files, "Date created");
        assertEquals(List.of("b-middle.txt", "c-small.txt", "a-large.txt"), awaitOrder(files, "b-middle.txt", "c-small.txt", "a-large.txt"));
        chooseSortOption(files, "Name");
        assertEquals(List.of("a-large.txt", "b-middle.txt", "c-small.txt"), awaitOrder(files, "a-large.txt", "b-middle.txt", "c-small.txt"));

        // The list starts as a grid (the setting's default); the switch shows it as a list, and again as a grid.
        assertTrue(isGrid(files));
        // Each tap of the view-mode switch changes the layout manager; settle lets the
        // RecyclerView lay out again before isGrid reads it.
        files.findViewById(R.id.navigationViewMode).performClick();
        UserSteps.settle();
        assertFalse(isGrid(files));
        // The name order must survive the layout change.
        assertEquals(List.of("a-large.txt", "b-middle.txt", "c-small.txt"), names(files));
        files.findViewById(R.id.navigationViewMode).performClick();
        UserSteps.settle();
        assertTrue(isGrid(files));

        // The direction toggle shows the ascending order as checked; a tap turns it to descending.
        android.widget.CompoundButton direction = files.findViewById(R.id.sort_order_direction);
        assertTrue(direction.isChecked());
        direction.performClick();
        // Descending by name reverses a, b, c into c, b, a.
        assertEquals(List.of("c-small.txt", "b-middle.txt", "a-large.txt"), awaitOrder(files, "c-small.txt", "b-middle.txt", "a-large.txt"));
    }

    /**
     * A GridLayoutManager with one span looks like a plain list, so only a span count above 1
     * counts as a grid.
     */
    private static boolean isGrid(Activity files) {
        RecyclerView list = files.findViewById(R.id.filesListView);
        return list.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager) list.getLayoutManager()).getSpanCount() > 1;
    }

    @Test
    public void renamesAFileFromItsMenu() throws Exception {
        String email = SignInTest.newAccount("ren");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, PASSWORD), 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesOf(email, "notes.txt");

        openMenuOf(files, "notes.txt");
        UserSteps.tap(files, "Rename");
        UserSteps.type(files, "notes.txt", "diary.txt");
        UserSteps.tap(files, "OK");

        // Both the screen and the server must show the new name, and the old name must be gone
        // from both.
        assertEquals(List.of("diary.txt"), awaitOrder(files, "diary.txt"));
        assertEquals(List.of("diary.txt"), serverNames(email, 0));
    }

    /**
     * Both callbacks throw, so the test fails if the pending result reaches a subscriber or the
     * bound-view action runs; no view is ever bound before destroy.
     */
    @Test
    public void aRenameWhoseScreenIsGoneBeforeItEndsIsDropped() {
        com.elsalix.mvp.RxPresenter<Object> presenter = new com.elsalix.mvp.RxPresenter<>();
        presenter.create(null);
        presenter.doWhenViewBound(view -> { throw new AssertionError(view); });
        presenter.add(rx.Observable.just("diary.txt").compose(presenter.deliver()).subscribe(done -> { throw new AssertionError(done); }));

        // Passing means destroy dropped the queued emission without running either callback.
        presenter.destroy();
    }

    @Test
    public void aNameThatIsTakenIsRefusedAndAskedAgain() throws Exception {
        String email = SignInTest.newAccount("cla");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            client.upload(auth, 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "plans.txt", "moon".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesOf(email, "plans.txt");

        // notes.txt is renamed to plans.txt, a name already in the same folder.
        openMenuOf(files, "notes.txt");
        UserSteps.tap(files, "Rename");
        UserSteps.type(files, "notes.txt", "plans.txt");
        // The server answers once the dialog has gone, as over a network (the host's answer may come first).
        synchronized (StorageServerHost.start().getStore$pcloud_googleplay_pCloudRelease()) {
            UserSteps.tap(files, "OK");
        }

        // The error and a "Rename" title must show together, meaning the dialog is shown again for
        // a new name.
        String asked = UserSteps.awaitText(files, "A file or folder with this name already exists.");
        assertTrue(asked, asked.contains("A file or folder with this name already exists.") && asked.contains("\"Rename\""));
        // The server still holds both files, so nothing was renamed or overwritten.
        assertEquals(List.of("notes.txt", "plans.txt"), serverNames(email, 0));
    }

    @Test
    public void movesAndCopiesAFileIntoAFolderChosenInThePicker() throws Exception {
        String email = SignInTest.newAccount("mov");
        long trips;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            // createfolder answers with a metadata map whose folderid is a Long; the test keeps it
            // to list that folder on the server later.
            trips = (Long) ((Map<?, ?>) client.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Trips"), null).get("metadata")).get("folderid");
            client.upload(auth, 0, "map.txt", "north".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesOf(email, "notes.txt");

        openMenuOf(files, "map.txt");
        pickFolder(files, UserSteps.tap(files, "Move"), "Trips");
        // After the move, map.txt has left the root list, and only the folder and notes.txt
        // remain.
        assertEquals(List.of("Trips", "notes.txt"), awaitOrder(files, "Trips", "notes.txt"));

        openMenuOf(files, "notes.txt");
        pickFolder(files, UserSteps.tap(files, "Copy"), "Trips");
        // A copy leaves the root unchanged, so the list is read at once without waiting.
        assertEquals(List.of("Trips", "notes.txt"), names(files));
        // Tapping the folder's row opens it in the same screen.
        UserSteps.tap(files, "Trips");
        assertEquals(List.of("map.txt", "notes.txt"), awaitOrder(files, "map.txt", "notes.txt"));

        assertEquals(List.of("Trips", "notes.txt"), serverNames(email, 0));
        // Trips holds the moved map.txt and the copied notes.txt, while the root keeps its own
        // notes.txt.
        assertEquals(List.of("map.txt", "notes.txt"), serverNames(email, trips));
    }

    @Test
    public void deletesToTheTrashThenRestoresAndDeletesForEver() throws Exception {
        String email = SignInTest.newAccount("del");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            client.upload(auth, 0, "keep.txt", "sun".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "old.txt", "moon".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesOf(email, "old.txt");

        // Delete is tapped twice for each file: once in the file's menu, then once more on the
        // prompt that tap opens.
        for (String name : new String[] {"keep.txt", "old.txt"}) {
            openMenuOf(files, name);
            UserSteps.tap(files, "Delete");
            UserSteps.tap(files, "Delete");
        }
        // With no names given, awaitOrder waits for an empty list.
        assertEquals(List.of(), awaitOrder(files));
        assertEquals(List.of(), serverNames(email, 0));
        // Deleted files go to the server's trash instead of being removed.
        assertEquals(List.of("keep.txt", "old.txt"), serverTrash(email));

        // The drawer entry opens the trash as its own screen, which the rest of the test drives.
        Activity trash = UserSteps.chooseInDrawer(files, "Trash");
        assertEquals(List.of("keep.txt", "old.txt"), awaitOrder(trash, "keep.txt", "old.txt"));
        openMenuOf(trash, "keep.txt");
        UserSteps.tap(trash, "Restore");
        // Restored into the folder that the user chooses: the root.
        Activity picker = UserSteps.tap(trash, "Choose folder");
        UserSteps.awaitText(picker, "Done");
        UserSteps.tap(picker, "Done");
        // The picker's result is handed back to the trash screen, which then restores into the
        // chosen folder.
        UserSteps.returnResult(picker, trash);
        // The restore answers asynchronously; up to 30 settle rounds wait for the "Restored" toast
        // before asserting it.
        for (int i = 0; i < 30 && !"Restored".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); i++) {
            UserSteps.settle();
        }
        assertEquals("Restored", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("old.txt"), awaitOrder(trash, "old.txt"));
        openMenuOf(trash, "old.txt");
        UserSteps.tap(trash, "Delete");
        // Deleting from the trash removes the file for good, so the server's trash ends empty.
        UserSteps.tap(trash, "Delete");
        assertEquals(List.of(), awaitOrder(trash));

        assertEquals(List.of("keep.txt"), serverNames(email, 0));
        assertEquals(List.of(), serverTrash(email));
    }

    /**
     * plan.pdf sits in a subfolder and notes.txt in the root, and both are listed; photo.jpg, also
     * in the root, is left out.
     */
    @Test
    public void documentsListsTheDocumentsOfAllFolders() throws Exception {
        String email = SignInTest.newAccount("doc");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            long trips = (Long) ((Map<?, ?>) client.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Trips"), null).get("metadata")).get("folderid");
            client.upload(auth, trips, "plan.pdf", "north".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
            client.upload(auth, 0, "photo.jpg", "moon".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesOf(email, "photo.jpg");

        Activity documents = UserSteps.chooseInDrawer(files, "Documents");
        assertEquals(List.of("notes.txt", "plan.pdf"), awaitOrder(documents, "notes.txt", "plan.pdf"));
    }

    @Test
    public void detailsOfAFileAndOfAFolder() throws Exception {
        String email = SignInTest.newAccount("det");
        long notes;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            long trips = (Long) ((Map<?, ?>) client.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Trips"), null).get("metadata")).get("folderid");
            client.upload(auth, trips, "plan.pdf", new byte[2048]);
            // upload answers with the new file's metadata; its fileid is kept to build a details
            // intent for this file later.
            notes = (Long) client.upload(auth, 0, "notes.txt", "sun".getBytes(StandardCharsets.UTF_8)).get("fileid");
        }
        Activity files = filesOf(email, "notes.txt");

        openMenuOf(files, "notes.txt");
        UserSteps.tap(files, "Details");
        Activity details = UserSteps.awaitScreen(com.jallevo.ui.files.details.CloudEntryDetailsActivity.class);
        // "sun" is 3 bytes in UTF-8, shown as "3 B".
        String shows = UserSteps.awaitText(details, "\"3 B\"");
        assertTrue(shows, shows.contains("\"notes.txt\"") && shows.contains("\"3 B\""));
        UserSteps.pressBack(details);

        openMenuOf(files, "Trips");
        UserSteps.tap(files, "Details");
        details = UserSteps.awaitScreen(com.jallevo.ui.files.details.CloudEntryDetailsActivity.class);
        // The folder's size comes from plan.pdf's 2048 bytes, shown as "2 kB".
        shows = UserSteps.awaitText(details, "\"2 kB\"");
        assertTrue(shows, shows.contains("\"Trips\"") && shows.contains("\"2 kB\""));

        // The details of another entry, opened while this screen is in the task, come to it (single top, clear top).
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, details, "performNewIntent", org.robolectric.util.ReflectionHelpers.ClassParameter.from(
                android.content.Intent.class, com.jallevo.ui.files.details.CloudEntryDetailsActivity.createIntent(details, "f" + notes)));
        shows = UserSteps.awaitText(details, "\"3 B\"");
        // The open screen now shows the file, and the folder's name is gone.
        assertTrue(shows, shows.contains("\"notes.txt\"") && !shows.contains("\"Trips\""));
    }

    // ---------------- steps ----------------

    /** Signs in and opens the files screen, once it lists the name. */
    private static Activity filesOf(String email, String shown) throws Exception {
        // Opens the app, goes to the "Log in" page and finishes it with this account's email and
        // password.
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, PASSWORD));
        Activity files = UserSteps.tap(home, "Files");
        // Waiting for a known name means the list has loaded before the test acts on it.
        UserSteps.awaitText(files, shown);
        return files;
    }

    /** Taps the menu button ("more" options) of the list item that shows the name. */
    static Activity openMenuOf(Activity screen, String name) throws Exception {
        // Settling first lets pending list updates reach the views before the row is searched for.
        UserSteps.settle();
        View row = rowOf(UserSteps.shown(screen), name);
        if (row == null) {
            // The failure lists every text on screen so a missing or renamed row can be seen.
            throw new AssertionError("No item " + name + ":\n" + StartApp.texts(UserSteps.shown(screen)));
        }
        row.findViewById(R.id.options).performClick();
        Activity started = UserSteps.next();
        // Callers get the screen the tap started, or the same screen when next() gives null.
        return started != null ? started : screen;
    }

    /**
     * Depth-first search for the first view that is a direct child of a RecyclerView, has an
     * options button and shows exactly the name; contentEquals compares the CharSequence text
     * without converting it. Returns null when no row matches.
     */
    private static View rowOf(View view, String name) {
        if (view.getParent() instanceof RecyclerView && view.findViewById(R.id.options) != null) {
            TextView title = view.findViewById(R.id.filename);
            if (title != null && name.contentEquals(title.getText())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names that the list shows, top to bottom. */
    private static List<String> names(Activity screen) {
        // Only laid-out, visible children are read, so rows scrolled out of view are not included.
        // The result is empty when the list is missing or not shown, for example while another
        // screen is on top.
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.filesListView);
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.filename);
            if (title != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    /**
     * Polls up to 30 settle rounds until the count matches, then returns whatever shows, so a
     * failing assertion reports the actual list.
     */
    private static List<String> awaitNames(Activity screen, int count) throws Exception {
        for (int i = 0; i < 30 && names(screen).size() != count; i++) {
            UserSteps.settle();
        }
        return names(screen);
    }

    /**
     * Same polling as awaitNames, but on the exact order; an empty order waits for an empty list.
     */
    private static List<String> awaitOrder(Activity screen, String... order) throws Exception {
        for (int i = 0; i < 30 && !names(screen).equals(List.of(order)); i++) {
            UserSteps.settle();
        }
        return names(screen);
    }

    /** Taps the sort label and chooses the option in the popup menu that it opens. */
    private static void chooseSortOption(Activity screen, String option) throws Exception {
        // The sort popup opens in its own window outside the activity's view tree, so the windows
        // are searched for it.
        screen.findViewById(R.id.sort_order_by).performClick();
        UserSteps.settle();
        for (View window : windows()) {
            // Only popup windows are searched, so a matching text in the screen itself is never
            // tapped.
            if (window.getClass().getName().contains("PopupDecorView") && tapListItem(window, option)) {
                UserSteps.settle();
                return;
            }
        }
        throw new AssertionError("No sort option " + option);
    }

    /**
     * Finds a TextView with exactly the text, then climbs to the ancestor whose parent is an
     * AdapterView and fires performItemClick with its position and id, as a real tap would. A
     * matching text outside any AdapterView gives false, and the search goes on in its siblings.
     */
    private static boolean tapListItem(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View item = view; item.getParent() instanceof View; item = (View) item.getParent()) {
                if (item.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) item.getParent();
                    int position = list.getPositionForView(item);
                    return list.performItemClick(item, position, list.getItemIdAtPosition(position));
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapListItem(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The windows that show: the screens' and the popups'. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal keeps every attached root view in its hidden mViews list; it is read
        // through reflection and copied so later window changes do not alter the list being looped
        // over.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global));
    }

    /** In the folder picker that the action opened, opens the folder and chooses it; the picker's result goes back. */
    private static void pickFolder(Activity screen, Activity picker, String folder) throws Exception {
        // The folder's name is first waited for as a row, then tapped to open the folder.
        UserSteps.awaitText(picker, folder);
        UserSteps.tap(picker, folder);
        // The quoted name shows once the folder is open, and only then is Done tapped to choose
        // it.
        UserSteps.awaitText(picker, "\"" + folder + "\"");
        UserSteps.tap(picker, "Done");
        // Hands the picker's result back to the screen that started it, then settles so the action
        // can run.
        UserSteps.returnResult(picker, screen);
        UserSteps.settle();
    }

    /** The names in the server's trash, sorted. */
    private static List<String> serverTrash(String email) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            // trash_list on folder 0 gives the trash's metadata, whose contents is a list of entry
            // maps, each with a name.
            Map<?, ?> folder = (Map<?, ?>) client.call("trash_list", Map.of("auth", client.login(email, PASSWORD), "folderid", 0L), null).get("metadata");
            List<String> names = new ArrayList<>();
            for (Object entry : (List<?>) folder.get("contents")) {
                names.add(String.valueOf(((Map<?, ?>) entry).get("name")));
            }
            java.util.Collections.sort(names);
            return names;
        }
    }

    /** The names in the folder on the server, sorted. */
    private static List<String> serverNames(String email, long folderId) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            // Each call logs in again for a fresh auth, lists one folder and sorts the names, so
            // the result does not depend on the server's order.
            Map<?, ?> folder = (Map<?, ?>) client.call("listfolder", Map.of("auth", client.login(email, PASSWORD), "folderid", folderId), null).get("metadata");
            List<String> names = new ArrayList<>();
            for (Object entry : (List<?>) folder.get("contents")) {
                names.add(String.valueOf(((Map<?, ?>) entry).get("name")));
            }
            java.util.Collections.sort(names);
            return names;
        }
    }
}
