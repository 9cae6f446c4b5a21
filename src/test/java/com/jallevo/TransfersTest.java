/*
 * Drives uploads, downloads, favourites, offline copies, the file picker, the documents provider,
 * document scanning and the saved task store. The screen tests check what shows on screen and what
 * the storage server holds. Each screen test makes a fresh account with SignInTest.newAccount,
 * seeds it through a TestClient, and opens Files with filesScreen. serverFile reads the server's
 * stored bytes back by file id. Helpers supply what the host lacks: another app's provider,
 * mounted external storage, eagerly created manifest providers, granted permissions, and clicks on
 * Compose nodes through their semantics actions.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.jallevo.networking.task.DatabaseTaskInfoStore;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.networking.task.TaskInfoStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import storageserver.TestClient;

/**
 * Issue "Jobs: files and folders": uploads, downloads, offline files (removing offline access deletes the device's copy),
 * favourites, pickers and the documents provider.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void fileFromTheDevicePickerIsUploadedAndTheTaskMonitorSeesItEnd() throws Exception {
        String email = SignInTest.newAccount("ula");
        Activity files = filesScreen(email);
        UserSteps.tap(files, "Add");
        // Granted before the press, so the upload goes on to the document picker request.
        grantMediaPermissions();
        // press instead of UserSteps.tap, because this tap asks another app for a file and no
        // screen of this app follows.
        press(files, "Upload file");
        // The system's document picker answers the app's request with the file that the user picked.
        ShadowActivity.IntentForResult asked = shadowOf(files).getNextStartedActivityForResult();
        // The app must ask with GET_CONTENT, the action that the system's document picker answers.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Takes the next started activity off the application's queue, so later lookups for the
        // next screen do not find it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picked file is a content Uri from the app's FileProvider, delivered as the picker's
        // OK result.
        shadowOf(files).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(deviceFile("report.txt", "quarterly")));

        Activity tasks = UserSteps.tap(files, "View");
        // "No uploads" shows only once the upload task has left the monitor's list, so this waits
        // for the upload to end.
        assertTrue(UserSteps.awaitText(tasks, "No uploads").contains("\"No uploads\""));
        UserSteps.pressBack(tasks);
        assertTrue(UserSteps.awaitText(files, "report.txt").contains("\"report.txt\""));
        // serverFile reads the bytes that the server stored, so this checks the content and not
        // just the name.
        assertEquals("quarterly", serverFile(email, "report.txt"));
    }

    @Test
    public void fileSharedFromAnotherAppIsUploaded() throws Exception {
        String email = SignInTest.newAccount("sia");
        Activity files = filesScreen(email);
        grantMediaPermissions();
        // OtherAppFiles is created under its own authority and another package, so the shared Uri
        // resolves to a provider that is not the app's.
        android.content.pm.ProviderInfo otherApp = new android.content.pm.ProviderInfo();
        otherApp.authority = OtherAppFiles.AUTHORITY;
        otherApp.packageName = "org.example.notes";
        Robolectric.buildContentProvider(OtherAppFiles.class).create(otherApp);
        // Targets the app's save activity directly and grants read access to the stream, as a
        // share from another app does.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, OtherAppFiles.put("minutes.txt", "agreed"))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setClassName(RuntimeEnvironment.getApplication(), "com.jallevo.ui.files.files.SaveToPCloudActivity");
        Activity save = UserSteps.start(share);
        // The app asks where to: the root folder that the picker shows first.
        UserSteps.awaitText(save, "Done");
        // Done confirms the root folder, the first folder that the picker shows, as the upload's
        // target.
        UserSteps.tap(save, "Done");

        assertTrue(UserSteps.awaitText(files, "minutes.txt").contains("\"minutes.txt\""));
        // The save activity finishes itself once it has taken the file.
        assertTrue(save.isFinishing());
        assertEquals("agreed", serverFile(email, "minutes.txt"));
    }

    @Test
    public void shareWithoutAFileIsRefused() throws Exception {
        String email = SignInTest.newAccount("nof");
        filesScreen(email);
        // No EXTRA_STREAM is put, so the activity has nothing to upload.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .setClassName(RuntimeEnvironment.getApplication(), "com.jallevo.ui.files.files.SaveToPCloudActivity");

        Activity save = UserSteps.start(share);
        UserSteps.settle();

        assertTrue(save.isFinishing());
        // The refusal shows as a toast, read from Robolectric's latest toast.
        assertEquals("No file was chosen.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileDownloadedFromItsMenuLandsOnTheDevice() throws Exception {
        String email = SignInTest.newAccount("dan");
        try (TestClient client = StorageServerHost.start().testClient()) {
            // Seeded before the app launches, so the first listing of the root already holds it.
            client.upload(client.login(email, "secret-pass-1"), 0, "plan.txt", "step one".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesScreen(email);
        UserSteps.awaitText(files, "plan.txt");
        // openMenuOf taps the row's options button, and Download is an item of that menu.
        openMenuOf(files, "plan.txt");
        UserSteps.tap(files, "Download");

        // The task monitor lists the download while it runs; finished, it is gone from the list.
        Activity tasks = UserSteps.tap(files, "View");
        assertTrue(UserSteps.awaitText(tasks, "No downloads").contains("\"No downloads\""));
        // The download lands in the public Downloads directory under the file's own name.
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "plan.txt");
        assertEquals("step one", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void fileMarkedAsFavouriteIsOfferedForRemovalAndIsInTheServersFavourites() throws Exception {
        String email = SignInTest.newAccount("fae");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "recipe.txt", "salt".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesScreen(email);
        UserSteps.awaitText(files, "recipe.txt");
        openMenuOf(files, "recipe.txt");
        UserSteps.tap(files, "Add to favorites");

        // The file's menu now offers to take it off the favourites.
        openMenuOf(files, "recipe.txt");
        String shows = StartApp.texts(UserSteps.shown(files));
        // The menu can still show the state from before the favourite was saved. It is closed with
        // back and reopened, up to 20 times, until it offers removal.
        for (int i = 0; i < 20 && !shows.contains("Remove from favorites"); i++) {
            UserSteps.pressBack(files);
            openMenuOf(files, "recipe.txt");
            shows = StartApp.texts(UserSteps.shown(files));
        }
        assertTrue(shows, shows.contains("\"Remove from favorites\""));
        try (TestClient client = StorageServerHost.start().testClient()) {
            // collection_list with showfiles returns the collections with their files. The DOTALL
            // pattern, from (?s), needs "name=Favourites" and, somewhere after it in the text,
            // "name=recipe.txt".
            Map<?, ?> lists = client.call("collection_list", Map.of("auth", client.login(email, "secret-pass-1"), "showfiles", true), null);
            assertTrue(String.valueOf(lists), String.valueOf(lists).matches("(?s).*name=Favourites.*name=recipe.txt.*"));
        }
    }

    @Test
    public void fileMadeAvailableOfflineIsKeptOnTheDeviceAndOpensFromTheOfflineFilesScreen() throws Exception {
        String email = SignInTest.newAccount("oli");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "route.txt", "north-east".getBytes(StandardCharsets.UTF_8));
        }
        // Comes before the files screen opens, since the app keeps offline copies on external
        // storage.
        mountExternalStorage();
        Activity files = filesScreen(email);
        UserSteps.awaitText(files, "route.txt");
        openMenuOf(files, "route.txt");
        UserSteps.tap(files, "Make available offline");
        // awaitOfflineCopy returns the first finished file under a .fav folder. Files that still
        // end in .part are skipped.
        File offline = awaitOfflineCopy();
        assertEquals("north-east", new String(Files.readAllBytes(offline.toPath()), StandardCharsets.UTF_8));

        Activity home = UserSteps.tap(files, "Home");
        // The section's "View all" sits in the Compose home, found through semantics by
        // tapViewAllOf.
        Activity offlineFiles = tapViewAllOf(home, "Available offline");
        // The offline files screen (Home's "Available offline", "View all") lists it, and opens it in the preview: the text
        // as the server's PDF rendition of it (one page).
        assertTrue(UserSteps.awaitText(offlineFiles, "route.txt").contains("\"route.txt\""));
        Activity preview = UserSteps.tap(offlineFiles, "route.txt");
        // The lambda gives null until a shown PDFView has at least one page, and then that view's
        // page count, which must be 1.
        assertEquals(1, (int) MediaTest.await(() -> UserSteps.allViewsOf(UserSteps.shown(preview)).stream()
                .filter(v -> v instanceof com.github.barteksc.pdfviewer.PDFView && v.isShown() && ((com.github.barteksc.pdfviewer.PDFView) v).getPageCount() > 0)
                .map(v -> ((com.github.barteksc.pdfviewer.PDFView) v).getPageCount()).findFirst().orElse(null)));
        // The preview also shows the file's name.
        assertTrue(StartApp.texts(UserSteps.shown(preview)).contains("\"route.txt\""));
    }

    @Test
    public void offlineAccessRemovedFromTheFilesMenuDeletesTheCopyOnTheDevice() throws Exception {
        String email = SignInTest.newAccount("rey");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "map.txt", "south-west".getBytes(StandardCharsets.UTF_8));
        }
        mountExternalStorage();
        Activity files = filesScreen(email);
        UserSteps.awaitText(files, "map.txt");
        openMenuOf(files, "map.txt");
        UserSteps.tap(files, "Make available offline");
        File offline = awaitOfflineCopy();
        assertEquals("south-west", new String(Files.readAllBytes(offline.toPath()), StandardCharsets.UTF_8));

        openMenuOf(files, "map.txt");
        UserSteps.tap(files, "Remove offline access");
        // Deleting the copy can lag behind the tap, so up to 20 settles run before the check.
        for (int i = 0; i < 20 && offline.exists(); i++) {
            UserSteps.settle();
        }

        assertFalse(offline.exists());
        // Under load the menu may show late, or with the state from before the list's reload: then it is opened again.
        openMenuOf(files, "map.txt");
        String shows = StartApp.texts(UserSteps.shown(files));
        // Up to 10 tries. A menu that still offers removal is closed and reopened, and one that
        // shows neither item is given a settle to appear.
        for (int i = 0; i < 10 && !shows.contains("\"Make available offline\""); i++) {
            if (shows.contains("\"Remove offline access\"")) {
                UserSteps.pressBack(files);
                openMenuOf(files, "map.txt");
            } else {
                UserSteps.settle();
            }
            shows = StartApp.texts(UserSteps.shown(files));
        }
        assertTrue(shows, shows.contains("\"Make available offline\""));
    }

    @Test
    public void documentsProviderListsTheAccountsFoldersAsTheSystemAsks() throws Exception {
        String email = SignInTest.newAccount("dox");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.call("createfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L, "name", "Invoices"), null);
        }
        // Created before the app launches, as on a device (see startProvider), so the system's
        // queries reach it.
        startProvider("com.jallevo.pcloud.documents");
        Activity files = filesScreen(email);
        UserSteps.awaitText(files, "Invoices");

        android.content.ContentResolver system = RuntimeEnvironment.getApplication().getContentResolver();
        String authority = "com.jallevo.pcloud.documents";
        StringBuilder roots = new StringBuilder();
        String rootDocument = null;
        // The system asks for the roots again when the provider tells it that they changed (its user's session joins it).
        for (int i = 0; i < 20 && rootDocument == null; i++) {
            try (android.database.Cursor cursor = system.query(android.provider.DocumentsContract.buildRootsUri(authority), null, (android.os.Bundle) null, null)) {
                while (cursor.moveToNext()) {
                    roots.append(android.database.DatabaseUtils.dumpCurrentRowToString(cursor));
                    // Keeps the last root row's document id; the loop ends as soon as any round
                    // returned a row.
                    rootDocument = cursor.getString(cursor.getColumnIndexOrThrow(android.provider.DocumentsContract.Root.COLUMN_DOCUMENT_ID));
                }
            }
            UserSteps.settle();
        }
        // roots gathers the rows of every round, so the title check holds if any round listed it.
        assertTrue(roots.toString(), roots.toString().contains("title=Jallevo"));
        String children = childDocuments(authority, rootDocument);
        // Invoices must be listed and marked as a folder by the directory MIME type.
        assertTrue(children, children.contains("_display_name=Invoices")
                && children.contains("mime_type=" + android.provider.DocumentsContract.Document.MIME_TYPE_DIR));

        // Another app makes a file through the provider (the server's docsrv/createfile).
        android.net.Uri made = android.provider.DocumentsContract.createDocument(system,
                android.provider.DocumentsContract.buildDocumentUri(authority, rootDocument), "text/plain", "minutes.txt");
        // createDocument gives null when the provider fails. The server listing then must hold the
        // new name too.
        assertTrue(String.valueOf(made), made != null);
        try (TestClient client = StorageServerHost.start().testClient()) {
            Map<?, ?> root = (Map<?, ?>) client.call("listfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L), null).get("metadata");
            assertTrue(String.valueOf(root), String.valueOf(root.get("contents")).contains("name=minutes.txt"));
        }
        // It writes into the file once the provider lists it (the app learns it from the server's diff), and closes it:
        // the app uploads what was written.
        for (int i = 0; i < 20 && !children.contains("_display_name=minutes.txt"); i++) {
            UserSteps.settle();
            children = childDocuments(authority, rootDocument);
        }
        // Mode "wt" truncates before writing, so the file holds exactly this text afterwards.
        try (java.io.OutputStream out = system.openOutputStream(made, "wt")) {
            out.write("agenda: budget".getBytes(StandardCharsets.UTF_8));
        }
        String held = serverFile(email, "minutes.txt");
        // The upload follows the close of the stream, so the server's content is polled up to 40
        // times.
        for (int i = 0; i < 40 && !"agenda: budget".equals(held); i++) {
            UserSteps.settle();
            held = serverFile(email, "minutes.txt");
        }
        assertEquals("agenda: budget", held);

        // Renamed through the provider to the name of another file, it takes that name with a number.
        android.provider.DocumentsContract.createDocument(system,
                android.provider.DocumentsContract.buildDocumentUri(authority, rootDocument), "text/plain", "agenda.txt");
        // agenda.txt was just made in the same folder, so this rename collides with it.
        android.provider.DocumentsContract.renameDocument(system, made, "agenda.txt");
        try (TestClient client = StorageServerHost.start().testClient()) {
            Map<?, ?> root = (Map<?, ?>) client.call("listfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L), null).get("metadata");
            String names = String.valueOf(root.get("contents"));
            // All three together: the numbered name, the untouched agenda.txt, and no "minutes"
            // left, so the rename did not add a copy.
            assertTrue(names, names.contains("name=agenda (1).txt") && names.contains("name=agenda.txt") && !names.contains("minutes"));
        }
    }

    @Test
    public void folderThatAnotherClientMakesShowsOnTheOpenFilesScreen() throws Exception {
        String email = SignInTest.newAccount("syd");
        Activity files = filesScreen(email);
        // Waiting for the empty-folder text makes sure the list loaded first, so the folder can
        // only arrive as a change from the server.
        UserSteps.awaitText(files, "This folder is empty");

        try (TestClient client = StorageServerHost.start().testClient()) {
            client.call("createfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L, "name", "From laptop"), null);
        }

        assertTrue(UserSteps.awaitText(files, "From laptop").contains("\"From laptop\""));
    }

    @Test
    public void anotherAppPicksAFileWithTheAppsFilePicker() throws Exception {
        String email = SignInTest.newAccount("pia");
        // Created before the app launches, so the Uri that the picker hands out resolves to this
        // provider instance.
        startProvider("com.jallevo.pcloud.files");
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "scan.txt", "page one".getBytes(StandardCharsets.UTF_8));
        }
        Activity files = filesScreen(email);
        UserSteps.awaitText(files, "scan.txt");

        // Another app asks the system for a file; the system offers the app's picker.
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // Makes the intent explicit with the activity that the package manager resolves for it,
        // the app's picker.
        getContent.setComponent(getContent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        Activity asked = UserSteps.start(getContent);
        Activity picker = UserSteps.awaitNext();
        UserSteps.awaitText(picker, "scan.txt");
        UserSteps.tap(picker, "scan.txt");
        UserSteps.tap(picker, "Done");
        // Passes the picker's result back to the asking activity, whose shadow then holds the
        // result code and intent.
        UserSteps.returnResult(picker, asked);
        // The other app gets a content Uri of the app's provider and reads the file through it (the provider's first call
        // starts its user-session client, which answers from then on).
        assertEquals(Activity.RESULT_OK, shadowOf(asked).getResultCode());
        Uri picked = shadowOf(asked).getResultIntent().getData();
        String content = null;
        // FileNotFoundException means that the provider cannot serve the file yet, so the loop
        // retries up to 20 times with a settle between.
        for (int i = 0; i < 20 && content == null; i++) {
            try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picked)) {
                // The host's pipe is a file that its reader does not wait on: the provider's writer ends first.
                UserSteps.settle();
                content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.FileNotFoundException notYet) {
                UserSteps.settle();
            }
        }
        assertEquals("page one", content);
    }

    @Test
    public void documentScannedWithTheDevicesScannerIsUploaded() throws Exception {
        String email = SignInTest.newAccount("sca");
        // The device has a camera (the host has none), so the "Add" menu offers the scan.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        Activity files = filesScreen(email);
        UserSteps.tap(files, "Add");
        Activity scan = UserSteps.tap(files, "Scan document");
        UserSteps.settle();
        // The device's scanner (its camera screen) answers the app's scan request with the pages as one PDF.
        ShadowActivity.IntentSenderRequest asked = shadowOf(scan).getLastIntentSenderRequest();
        // The app starts the scanner through an IntentSender. The started activity must carry the
        // scan action, and the request's code later routes the result.
        assertEquals(com.google.mlkit.vision.documentscanner.GmsDocumentScanning.ACTION_SCAN, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.pdf");
        // A minimal one-page PDF, written in the cache and handed back as the scanner's EXTRA_PDF
        // result.
        Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        ((androidx.activity.ComponentActivity) scan).getActivityResultRegistry().dispatchResult(asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(com.google.mlkit.vision.documentscanner.GmsDocumentScanning.EXTRA_PDF, Uri.fromFile(pdf)));
        UserSteps.settle();

        // With no name, Save is disabled: a tap on it does nothing.
        UserSteps.type(scan, "File name", "");
        UserSteps.tap(scan, "Save");
        // Still open, so the tap on the disabled Save did nothing.
        assertFalse(scan.isFinishing());
        UserSteps.type(scan, "File name", "Receipt");
        grantMediaPermissions();
        // Permissions are granted just before the second Save, the one that uploads.
        UserSteps.tap(scan, "Save");

        assertTrue(UserSteps.awaitText(files, "Receipt.pdf").contains("\"Receipt.pdf\""));
        // The stored bytes must start with the PDF header, so the scan was uploaded as written.
        assertTrue(serverFile(email, "Receipt.pdf").startsWith("%PDF-1.4"));
    }

    /**
     * Launches the app, signs in on the Log in page with the password shared by all tests, and
     * taps Files on the home screen that follows.
     */
    private static Activity filesScreen(String email) throws Exception {
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        return UserSteps.tap(home, "Files");
    }

    /** The rows that the documents provider lists for the folder's children, as the system queries them. */
    private static String childDocuments(String authority, String documentId) {
        // Every row of the children query is dumped as text, so callers can look for columns such
        // as _display_name with contains.
        StringBuilder children = new StringBuilder();
        try (android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.DocumentsContract.buildChildDocumentsUri(authority, documentId), null, (android.os.Bundle) null, null)) {
            while (cursor.moveToNext()) {
                children.append(android.database.DatabaseUtils.dumpCurrentRowToString(cursor));
            }
        }
        return children.toString();
    }

    /** The text of the file of the account's root folder on the server (its content as the server keeps it); null when none. */
    private static String serverFile(String email, String name) throws Exception {
        // Each call opens a new TestClient and logs in. The root listing's contents are maps that
        // hold name and fileid.
        try (TestClient client = StorageServerHost.start().testClient()) {
            Map<?, ?> root = (Map<?, ?>) client.call("listfolder", Map.of("auth", client.login(email, "secret-pass-1"), "folderid", 0L), null).get("metadata");
            for (Object entry : (List<?>) root.get("contents")) {
                if (name.equals(((Map<?, ?>) entry).get("name"))) {
                    // The server keeps each file's bytes under its content directory, named by
                    // file id. The path is relative to the working directory.
                    File content = new File("target/storageserver/content/" + ((Map<?, ?>) entry).get("fileid"));
                    return new String(Files.readAllBytes(content.toPath()), StandardCharsets.UTF_8);
                }
            }
            // Null when no entry has the name, so callers that poll for content see null until the
            // upload arrives.
            return null;
        }
    }

    /** A file on the device, as another app (the system's document picker) hands it out: a content Uri. */
    private static Uri deviceFile(String name, String text) throws Exception {
        // Written in the app's cache dir and handed out as a content Uri through the app's
        // FileProvider, as a picker would hand it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.jallevo.pcloud.fileprovider", file);
    }

    /** Another app's files, as its content provider hands them out (a content Uri that it grants the reader). */
    public static class OtherAppFiles extends android.content.ContentProvider {
        /**
         * The authority under which fileSharedFromAnotherAppIsUploaded creates this provider.
         */
        static final String AUTHORITY = "org.example.notes.files";

        static Uri put(String name, String text) throws Exception {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "other-app");
            dir.mkdirs();
            Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
            return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(name).build();
        }

        private static File file(Uri uri) {
            return new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "other-app"), uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }

        /**
         * Answers any query with one row holding the display name and size, and ignores
         * projection, selection and sort.
         */
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {
                    android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), file(uri).length()});
            return cursor;
        }

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Always opens read-only, whatever mode is asked; a missing file raises
            // FileNotFoundException.
            return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "text/plain"; }
        /**
         * Writes do nothing: insert gives null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the options button of the list item that shows the name: its menu opens. */
    private static void openMenuOf(Activity screen, String name) throws Exception {
        // The row is the parent of the first shown TextView whose text equals the name. Its
        // options button is looked up by the id name "options" at runtime.
        for (View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof TextView && view.isShown() && name.contentEquals(((TextView) view).getText())) {
                View options = ((View) view.getParent()).findViewById(view.getResources().getIdentifier("options", "id", view.getContext().getPackageName()));
                options.performClick();
                UserSteps.settle();
                return;
            }
        }
        // The failure lists the screen's texts, so the message shows what was there.
        throw new AssertionError("No \"" + name + "\" on " + screen + ":\n" + StartApp.texts(UserSteps.shown(screen)));
    }

    /** The device's primary external storage is mounted (the host has none): the app keeps offline copies there. */
    private static void mountExternalStorage() {
        // Each external files dir is marked mounted and emulated. A MEDIA_MOUNTED broadcast for
        // each dir tells the app that its storage is there.
        for (File dir : RuntimeEnvironment.getApplication().getExternalFilesDirs(null)) {
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(dir, android.os.Environment.MEDIA_MOUNTED);
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageEmulated(dir, true);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(dir)));
        }
    }

    /** The offline copy that the app keeps on the device (under its offline folder), once its download has ended (within about half a minute). */
    private static File awaitOfflineCopy() throws Exception {
        for (int i = 0; i < 30; i++) {
            // Walks the parent of the app's data dir, so storage beside it is searched too. The
            // first regular file under a .fav folder that does not end in .part is the copy.
            try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(RuntimeEnvironment.getApplication().getDataDir().toPath().getParent())) {
                java.util.Optional<java.nio.file.Path> copy = all.filter(p -> p.toString().contains("/.fav/") && Files.isRegularFile(p) && !p.toString().endsWith(".part")).findFirst();
                if (copy.isPresent()) {
                    return copy.get().toFile();
                }
            }
            UserSteps.settle();
        }
        // Reached after 30 settles without a finished copy.
        throw new AssertionError("No offline copy");
    }

    /** Taps the "View all" of the home section with the title (the first one after the title), scrolling the home down to it. */
    private static Activity tapViewAllOf(Activity home, String title) throws Exception {
        for (int i = 0; i < 30; i++) {
            UserSteps.settle();
            for (View view : UserSteps.allViewsOf(UserSteps.shown(home))) {
                if (view instanceof androidx.compose.ui.node.RootForTest) {
                    // As a device's frame does (the host's windows never draw): the home's list lays out what changed.
                    ((androidx.compose.ui.node.RootForTest) view).measureAndLayoutForTest();
                    androidx.compose.ui.semantics.SemanticsNode root = ((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
                    // inSection starts false for each pass over the tree. A fresh array resets it,
                    // so a title seen in an earlier try does not carry over.
                    if (clickAfter(root, title, null, new boolean[1])) {
                        // The screen that the click started, or the home itself when none started.
                        Activity next = UserSteps.next();
                        return next != null ? next : home;
                    }
                    // The section may show after the home has been scrolled past it: each fifth try starts again at the top.
                    scrollDown(root, i % 5 == 4 ? -20f : 1f);
                }
            }
        }
        throw new AssertionError("No \"View all\" of " + title + " on " + home);
    }

    /** Scrolls the first scrollable Compose node down by the screens (up where negative), as a swipe does. */
    private static boolean scrollDown(androidx.compose.ui.semantics.SemanticsNode node, float screens) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy());
        if (scroll != null) {
            // Depth-first: the first node with a ScrollBy action scrolls by its own height times
            // screens. For example, 1200 px tall and 1 screen scrolls 1200 px, and -20 screens
            // scrolls 24000 px up.
            return scroll.getAction().invoke(0f, node.getBoundsInRoot().getHeight() * screens);
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (scrollDown(child, screens)) {
                return true;
            }
        }
        // False when no node in the subtree can scroll.
        return false;
    }

    private static boolean clickAfter(androidx.compose.ui.semantics.SemanticsNode node, String title,
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> clickable, boolean[] inSection) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        // The nearest clickable node on the path is carried down, so a "View all" text inside a
        // clickable row clicks that row.
        clickable = onClick != null ? onClick : clickable;
        // String.valueOf turns a missing text into "null", which matches neither the title nor
        // "View all".
        String text = String.valueOf(androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()));
        // inSection is shared by the whole walk and never resets, so once the title is seen, every
        // later node in depth-first order counts as inside the section.
        inSection[0] |= text.contains(title);
        if (inSection[0] && text.contains("View all") && clickable != null) {
            return clickable.getAction().invoke();
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (clickAfter(child, title, clickable, inSection)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A device creates the manifest's content provider as the app's process starts, with the application as its context
     * (the host creates it at its first use, with the application's base context).
     */
    private static void startProvider(String authority) throws Exception {
        // Finds the manifest entry for the authority and builds its class with the no-argument
        // constructor.
        android.content.pm.ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider(authority, 0);
        android.content.ContentProvider provider = (android.content.ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
        // attachInfo runs the provider's onCreate with the application as its context. It comes
        // before registration, so no call reaches a provider that has not been created yet.
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        // Later resolver calls for the authority reach this instance.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(authority, provider);
    }

    /** The user allows the app to read the device's media (and to notify), when it asks. */
    private static void grantMediaPermissions() {
        // Grants the app's own list of required media permissions, then POST_NOTIFICATIONS, on the
        // application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.jallevo.file.UtilsKt.getREQUIRED_MEDIA_PERMISSIONS().toArray(new String[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Taps the view that shows the text, when the tap asks another app for something (no screen of this app starts). */
    private static void press(Activity screen, String text) throws Exception {
        UserSteps.settle();
        for (View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                View target = view;
                // Climbs from the label to the nearest clickable ancestor, stopping at the root,
                // because the menu row takes the click and not its text.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                UserSteps.settle();
                return;
            }
        }
        // Lists the shown texts when no view matches.
        throw new AssertionError("No \"" + text + "\" on " + screen + ":\n" + StartApp.texts(UserSteps.shown(screen)));
    }

    @Test
    public void aSavedTaskLoadsAgainWithItsTargetIdAndName() {
        // An in-memory database (null name) at version 1, whose onCreate makes the
        // background_tasks table with these columns and defaults.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE background_tasks (task_id INTEGER NOT NULL PRIMARY KEY, target_id TEXT NOT NULL,"
                                        + " file_id INTEGER NOT NULL, action_id INTEGER NOT NULL, has_started INTEGER NOT NULL,"
                                        + " has_finished INTEGER NOT NULL, progress INTEGER NOT NULL, progress_bytes INTEGER NOT NULL,"
                                        + " file_dir TEXT, file_name TEXT NOT NULL, file_uris TEXT, status INTEGER NOT NULL,"
                                        + " force_start INTEGER NOT NULL DEFAULT 0, do_last INTEGER NOT NULL DEFAULT 0,"
                                        + " modified INTEGER NOT NULL, overwrite INTEGER NOT NULL,"
                                        + " parent_folder_id INTEGER NOT NULL DEFAULT 0, failure_error_code INTEGER NOT NULL DEFAULT 0)");
                            }
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        DatabaseTaskInfoStore store = new DatabaseTaskInfoStore(helper);
        // Saves one task, target id 4242 and name report.pdf, through the companion's saveTasks on
        // the database store.
        TaskInfoStore.COMPANION.saveTasks(store, Collections.singletonList(
                new PCBackgroundTaskInfo.Builder().setTaskName("report.pdf").setTargetId(4242L).setFileName("report.pdf").build()));

        // toBlocking().single() waits for the load and fails unless exactly one task comes back.
        PCBackgroundTaskInfo loaded = store.loadTasks().toBlocking().single();
        // The target id and name must survive the round trip through the table.
        assertEquals(4242L, loaded.getTargetId());
        assertEquals("report.pdf", loaded.getTaskName());
    }
}
