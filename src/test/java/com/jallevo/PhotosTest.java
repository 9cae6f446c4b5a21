package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.awt.Color;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/**
 * Media: the memories screen's settings, faces and places on the gallery's Explore tab, the account's videos,
 * and freeing device space by deleting the media that are already uploaded. Compose screens are drawn at each step
 * (native graphics mode, as MediaTest); the app's native checksum library is bound to its stand-in (HostCrypto).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PhotosTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void memoriesSettingsTurnTheNotificationsOffAndOpenTheExclusions() throws Exception {
        String email = SignInTest.newAccount("mes");
        java.time.ZonedDateTime yearAgo = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).minusYears(1);
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            long upload = (Long) client.call("upload_create", java.util.Map.of("auth", auth), null).get("uploadid");
            client.call("upload_write", java.util.Map.of("auth", auth, "uploadid", upload, "uploadoffset", 0L), MediaTest.image("png", 64, 48, Color.GREEN));
            client.call("upload_save", java.util.Map.of("auth", auth, "uploadid", upload, "folderid", 0L, "name", "old lake.png",
                    "mtime", yearAgo.toEpochSecond(), "ctime", yearAgo.toEpochSecond()), null);
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        String day = yearAgo.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.ENGLISH));
        UserSteps.awaitTextDrawn(home, day);
        Activity memories = UserSteps.tap(home, "On this day");
        UserSteps.pressBack(memories);
        UserSteps.awaitTextDrawn(memories, "Revisit the day");

        // The settings entry is the top bar's icon (it has no text).
        Activity settings = tapUntitledTopRight(memories);
        UserSteps.awaitTextDrawn(settings, "Exclusions");
        assertEquals(Boolean.TRUE, MediaTest.await(() -> switchOf(settings)));
        UserSteps.tap(settings, "Notifications");
        assertEquals(Boolean.FALSE, MediaTest.await(() -> Boolean.FALSE.equals(switchOf(settings)) ? false : null));
        UserSteps.pressBack(settings);

        // Opened again, the settings keep the choice; the exclusions open from them.
        Activity again = tapUntitledTopRight(memories);
        UserSteps.awaitTextDrawn(again, "Exclusions");
        assertEquals(Boolean.FALSE, MediaTest.await(() -> switchOf(again)));
        UserSteps.tap(again, "Exclusions");
        String exclusions = UserSteps.awaitTextDrawn(again, "Exclude from memories");
        assertTrue(exclusions, exclusions.contains("\"Exclude from memories\"") && exclusions.contains("\"Add Exclusion\""));
    }

    /**
     * Free space (the home's suggestion, shown when the device's storage is nearly full): automatic upload is turned on
     * from the screen; the photo that is in the device's upload folder is deleted on the device (the media store's delete
     * request, allowed as the user does), the one that is not uploaded stays.
     */
    @Test
    public void freeSpaceDeletesOnTheDeviceThePhotosThatAreUploaded() throws Exception {
        String email = SignInTest.newAccount("fre");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        HostMediaStore media = HostMediaStore.install();
        // The device's storage is nine tenths full.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1000, 100, 100);
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        scrollRowsTo(home, "Free up device space");
        Activity free = UserSteps.tap(home, "Free up device space");
        // Automatic upload is off: the screen offers to turn it on; once on, it scans and finds nothing uploaded yet.
        Activity splash = follow(UserSteps.tap(free, "Turn on automatic upload"));
        UserSteps.awaitText(splash, "Automatic upload is on");
        UserSteps.tap(splash, "Continue");
        UserSteps.tap(splash, "Skip");
        UserSteps.returnResult(splash, free);
        assertTrue(UserSteps.awaitText(free, "Nothing to delete").contains("\"Nothing to delete\""));

        // A photo of the device is in the device's folder of the account (uploaded from another client).
        byte[] photo = MediaTest.image("jpg", 64, 48, Color.GREEN);
        android.net.Uri uploaded = media.addPhoto("IMG_20261215_101500.jpg", photo);
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            long device = (Long) ((java.util.Map<?, ?>) client.call("listfolder", java.util.Map.of("auth", auth, "path", "/Automatic Upload/robolectric"), null)
                    .get("metadata")).get("folderid");
            client.upload(auth, device, "IMG_20261215_101500.jpg", photo);
        }
        // One taken after it is not uploaded.
        media.addPhoto("IMG_20261215_111500.jpg", MediaTest.image("jpg", 48, 64, Color.RED));
        // The user scans again (until the app's sync has brought the upload in).
        String found = "";
        for (int i = 0; i < 20 && !found.contains("1 file is already uploaded"); i++) {
            free.findViewById(com.jallevo.pcloud.R.id.buttonRefresh).performClick();
            UserSteps.settle();
            found = StartApp.texts(UserSteps.shown(free));
        }
        assertTrue(found, found.contains("\"You can free up 677 B\""));

        free.findViewById(com.jallevo.pcloud.R.id.freeUpStorageButton).performClick();
        // The system asks the user to allow the deletion (the media store's delete request); the user allows it.
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = MediaTest.await(() -> org.robolectric.Shadows.shadowOf(free).getLastIntentSenderRequest());
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        media.allow(asked);
        org.robolectric.Shadows.shadowOf(free).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        String done = UserSteps.awaitText(free, "Done");
        assertTrue(done, done.contains("\"677 B freed\"") && done.contains("\"1 files deleted from this device\""));

        // Only the uploaded photo was asked for and deleted (its file too); the other one stays.
        assertEquals(1, asked.getClipData().getItemCount());
        assertEquals(android.content.ContentUris.parseId(uploaded), android.content.ContentUris.parseId(asked.getClipData().getItemAt(0).getUri()));
        assertTrue(!new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM), "Camera/IMG_20261215_101500.jpg").exists());
        try (android.database.Cursor left = app.getContentResolver().query(android.provider.MediaStore.Files.getContentUri("external_primary"), new String[] {"_display_name"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("IMG_20261215_111500.jpg", left.getString(0));
        }
    }

    /** A JPEG photo that carries an XMP packet (as photo managers write it) with its faces (name, centre x, y) and position. */
    static byte[] taggedPhoto(Color color, double[] position, Object... faces) throws Exception {
        StringBuilder xmp = new StringBuilder("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">"
                + "<rdf:Description rdf:about=\"\" xmlns:exif=\"http://ns.adobe.com/exif/1.0/\" xmlns:mwg-rs=\"http://www.metadataworkinggroup.com/schemas/regions/\""
                + " xmlns:stArea=\"http://ns.adobe.com/xmp/sType/Area#\"");
        if (position != null) {
            xmp.append(String.format(java.util.Locale.ROOT, " exif:GPSLatitude=\"%d,%.4f%s\" exif:GPSLongitude=\"%d,%.4f%s\"",
                    (int) Math.abs(position[0]), Math.abs(position[0]) % 1 * 60, position[0] < 0 ? "S" : "N",
                    (int) Math.abs(position[1]), Math.abs(position[1]) % 1 * 60, position[1] < 0 ? "W" : "E"));
        }
        xmp.append("><mwg-rs:Regions rdf:parseType=\"Resource\"><mwg-rs:RegionList><rdf:Bag>");
        for (int i = 0; i < faces.length; i += 3) {
            xmp.append("<rdf:li rdf:parseType=\"Resource\"><mwg-rs:Name>").append(faces[i]).append("</mwg-rs:Name><mwg-rs:Type>Face</mwg-rs:Type>")
                    .append(String.format(java.util.Locale.ROOT, "<mwg-rs:Area stArea:x=\"%s\" stArea:y=\"%s\" stArea:w=\"0.2\" stArea:h=\"0.3\" stArea:unit=\"normalized\"/>", faces[i + 1], faces[i + 2]))
                    .append("</rdf:li>");
        }
        xmp.append("</rdf:Bag></mwg-rs:RegionList></mwg-rs:Regions></rdf:Description></rdf:RDF></x:xmpmeta>");
        byte[] jpeg = MediaTest.image("jpg", 64, 48, color);
        byte[] packet = ("http://ns.adobe.com/xap/1.0/\0" + xmp).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The APP1 segment goes right after the start of image.
        out.write(jpeg, 0, 2);
        out.write(new byte[] {(byte) 0xFF, (byte) 0xE1, (byte) ((packet.length + 2) >> 8), (byte) (packet.length + 2)});
        out.write(packet);
        out.write(jpeg, 2, jpeg.length - 2);
        return out.toByteArray();
    }

    /**
     * Faces and places on the gallery's Explore tab: the server's lists come from the photos' metadata (named face
     * regions, GPS position); a person opens on the photos that show them. The map is a stand-in that draws nothing.
     */
    @Test
    public void exploreListsThePeopleAndPlacesOfThePhotos() throws Exception {
        String email = SignInTest.newAccount("exp");
        long beach;
        long party;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            party = (Long) client.upload(auth, 0, "party.jpg", taggedPhoto(Color.RED, null, "Ana", 0.3, 0.4, "Ben", 0.7, 0.4)).get("fileid");
            beach = (Long) client.upload(auth, 0, "beach.jpg", taggedPhoto(Color.BLUE, new double[] {43.2965, 5.3698}, "Ana", 0.5, 0.5)).get("fileid");
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        UserSteps.awaitText(UserSteps.tap(home, "Files"), "beach.jpg");
        UserSteps.tap(home, "Gallery");
        UserSteps.awaitTextDrawn(home, "Explore");
        UserSteps.tap(home, "Explore");
        String people = UserSteps.awaitTextDrawn(home, "Ben");
        assertTrue(people, people.contains("\"People\"") && people.contains("\"Ana\"") && people.contains("\"Ben\""));

        // Ana is on both photos: her page lists them (the grid asks for both photos' thumbnails).
        tapDescribed(home, "Ana");
        String ana = UserSteps.awaitTextDrawn(home, "2 photos");
        assertTrue(ana, ana.contains("\"Ana\"") && ana.contains("\"2 photos\""));
        String log = MediaTest.await(() -> {
            String l = SignInTest.serverLog();
            return l.contains("photos/ai/listfacecluster(") && l.contains("fileid=" + beach + ", hash=") && l.contains("fileid=" + party + ", hash=") ? l : null;
        });
        assertTrue(log.contains("photos/ai/getfaceclusters("));

        // The newest photo has a position: the places show, and open on the map (the stand-in draws nothing).
        UserSteps.pressBack(home);
        UserSteps.awaitTextDrawn(home, "People");
        scrollTo(home, "Places", false);
        assertTrue(StartApp.texts(UserSteps.shown(home)).contains("\"Places\""));
        tapLast(home, "View all");
        String map = UserSteps.awaitTextDrawn(home, "ViewFactoryHolder");
        assertTrue(map, !map.contains("\"Places\"") && !map.contains("\"People\"") && map.contains("ViewFactoryHolder"));

        // Back on the gallery's grid, the bottom bar shows again.
        UserSteps.pressBack(home);
        UserSteps.pressBack(home);
        android.view.View bar = home.findViewById(com.jallevo.pcloud.R.id.navigationBar);
        assertEquals(Boolean.TRUE, MediaTest.await(() -> bar.getVisibility() == android.view.View.VISIBLE ? true : null));
    }


    /** Videos: the search screen's "Videos" file type lists the account's videos (of all folders) and nothing else. */
    @Test
    public void videosListsTheVideosOfTheAccount() throws Exception {
        String email = SignInTest.newAccount("vid");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            long trips = (Long) ((java.util.Map<?, ?>) client.call("createfolder", java.util.Map.of("auth", auth, "folderid", 0L, "name", "Trips"), null)
                    .get("metadata")).get("folderid");
            client.upload(auth, trips, "clip.mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
            client.upload(auth, 0, "lake.png", MediaTest.image("png", 64, 48, Color.GREEN));
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        UserSteps.awaitText(UserSteps.tap(home, "Files"), "lake.png");
        UserSteps.tap(home, "Home");
        UserSteps.awaitTextDrawn(home, "Search");
        Activity search = UserSteps.tap(home, "Search");
        UserSteps.awaitTextDrawn(search, "File type");
        UserSteps.tap(search, "File type");
        UserSteps.awaitTextDrawn(search, "Videos");
        UserSteps.tap(search, "Videos");
        String videos = UserSteps.awaitTextDrawn(search, "clip.mp4");
        assertTrue(videos, videos.contains("\"clip.mp4\"") && videos.contains("\"1 items\"") && !videos.contains("lake.png"));
    }

    /** Naming a person from Explore's people (their more actions, Edit name): the new name shows there and on their page. */
    @Test
    public void namingAPersonShowsTheNewNameOnThePeopleAndTheirPage() throws Exception {
        String email = SignInTest.newAccount("nam");
        Activity home = exploreAnaAndBen(email);
        longPressDescribed(home, "Ben");
        UserSteps.tap(home, "Edit name");
        UserSteps.awaitTextDrawn(home, "Save");
        UserSteps.type(home, null, "Benedict Cole");
        UserSteps.tap(home, "Save");
        String people = UserSteps.awaitTextDrawn(home, "Benedict Cole");
        assertTrue(people, people.contains("\"Benedict Cole\"") && !people.contains("\"Ben\"") && people.contains("\"Ana\""));
        assertEquals("[Ana, Benedict Cole]", peopleOnServer(email));
        tapDescribed(home, "Benedict Cole");
        String page = UserSteps.awaitTextDrawn(home, "1 photos");
        assertTrue(page, page.contains("\"Benedict Cole\"") && page.contains("\"1 photos\"") && !page.contains("\"Ana\""));
    }

    /** A name left empty is no name (the rename's check): the person's name goes, on the server and the screen. */
    @Test
    public void anEmptyNameRemovesThePersonsName() throws Exception {
        String email = SignInTest.newAccount("emp");
        Activity home = exploreAnaAndBen(email);
        longPressDescribed(home, "Ana");
        UserSteps.tap(home, "Edit name");
        UserSteps.awaitTextDrawn(home, "Save");
        UserSteps.type(home, null, "");
        UserSteps.tap(home, "Save");
        assertEquals("[?, Ben]", MediaTest.await(() -> peopleOnServer(email).startsWith("[?") ? peopleOnServer(email) : null));
        String people = awaitDrawnWithout(home, "Ana");
        assertTrue(people, !people.contains("\"Ana\"") && people.contains("\"Ben\""));
        // The unnamed person offers a name to add.
        longPressDescribed(home, "Face");
        assertTrue(UserSteps.awaitTextDrawn(home, "Add name").contains("\"Add name\""));
    }

    /** Hiding a person from Explore's people: the server keeps them hidden, and Explore shows them no more. */
    @Test
    public void hidingAPersonTakesThemOffTheExplorePeople() throws Exception {
        String email = SignInTest.newAccount("hid");
        Activity home = exploreAnaAndBen(email);
        longPressDescribed(home, "Ana");
        UserSteps.tap(home, "Hide");
        assertEquals("[Ana (hidden), Ben]", MediaTest.await(() -> peopleOnServer(email).contains("hidden") ? peopleOnServer(email) : null));
        String people = awaitDrawnWithout(home, "Ana");
        assertTrue(people, !people.contains("\"Ana\"") && people.contains("\"Ben\""));
    }

    /**
     * A person's page: it asks for its photos once (not again and again while it is open), and its More options name the
     * person through the server.
     */
    @Test
    public void aPersonsPageNamesThePersonFromItsMoreOptions() throws Exception {
        String email = SignInTest.newAccount("pag");
        Activity home = exploreAnaAndBen(email);
        tapDescribed(home, "Ana");
        UserSteps.awaitTextDrawn(home, "1 photos");
        int asked = SignInTest.serverLog().split("photos/ai/listfacecluster\\(", -1).length;
        for (int i = 0; i < 3; i++) {
            drawn(home);
        }
        assertTrue(SignInTest.serverLog().split("photos/ai/listfacecluster\\(", -1).length - asked < 5);

        tapDescribed(home, "More options");
        UserSteps.awaitTextDrawn(home, "Edit name");
        UserSteps.tap(home, "Edit name");
        UserSteps.awaitTextDrawn(home, "Save");
        UserSteps.type(home, null, "Ana Lopez");
        UserSteps.tap(home, "Save");
        String page = UserSteps.awaitTextDrawn(home, "Ana Lopez");
        assertTrue(page, page.contains("\"Ana Lopez\"") && page.contains("\"1 photos\""));
        assertEquals("[Ana Lopez, Ben]", peopleOnServer(email));
    }

    /** Places: the map asks for the positions of the photos that it shows; a tap on a place opens that place's photos. */
    @Test
    public void placesMapOpensThePhotosOfAPlace() throws Exception {
        String email = SignInTest.newAccount("pla");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            client.upload(auth, 0, "home.jpg", taggedPhoto(Color.GREEN, null));
            client.upload(auth, 0, "harbour.jpg", taggedPhoto(Color.BLUE, new double[] {38.7071, -9.1355}));
        }
        Activity home = explore(email, "harbour.jpg");
        scrollTo(home, "Places", false);
        tapLast(home, "View all");
        String asked = MediaTest.await(() -> {
            drawn(home);
            String log = SignInTest.serverLog();
            return log.contains("photos/getmapdata(") && log.lastIndexOf("photos/getmapdata(") > log.lastIndexOf("photos/getlatestfile(") ? log : null;
        });
        // The map looks at the newest photo's place: the user taps its pin in the middle, and the place's photos open.
        MediaTest.await(() -> {
            if (SignInTest.serverLog().substring(asked.length()).contains("photos/getclusterdata(")) {
                return true;
            }
            tapMiddle(home);
            return null;
        });
        String place = MediaTest.await(() -> {
            String shows = drawn(home);
            return java.util.regex.Pattern.compile("\"\\w{3}, \\d{1,2} \\w{3} \\d{4}\"").matcher(shows).find() ? shows : null;
        });
        assertTrue(place, place.contains("(Navigate back)") && !place.contains("\"Places\""));
        assertTrue(SignInTest.serverLog().substring(asked.length()).contains("photos/getclusterdata("));
    }

    /** An account whose photo shows Ana and Ben, signed in on the gallery's Explore tab with its people shown. */
    private static Activity exploreAnaAndBen(String email) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.upload(client.login(email, "secret-pass-1"), 0, "party.jpg", taggedPhoto(Color.RED, null, "Ana", 0.3, 0.4, "Ben", 0.7, 0.4));
        }
        Activity home = explore(email, "party.jpg");
        UserSteps.awaitTextDrawn(home, "Ben");
        return home;
    }

    /** The user signs in, waits for the file in Files, and opens the gallery's Explore tab. */
    private static Activity explore(String email, String file) throws Exception {
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        UserSteps.awaitText(UserSteps.tap(home, "Files"), file);
        UserSteps.tap(home, "Gallery");
        UserSteps.awaitTextDrawn(home, "Explore");
        UserSteps.tap(home, "Explore");
        return home;
    }

    /** The people of the account as the server lists them: their names ("?" for none), the hidden ones marked. */
    private static String peopleOnServer(String email) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            java.util.List<?> clusters = (java.util.List<?>) client.call("photos/ai/getfaceclusters",
                    java.util.Map.of("auth", client.login(email, "secret-pass-1"), "showhidden", true), null).get("clusters");
            return clusters.stream().map(c -> (java.util.Map<?, ?>) c)
                    .map(c -> (c.get("name") == null ? "?" : c.get("name")) + (Boolean.TRUE.equals(c.get("hidden")) ? " (hidden)" : ""))
                    .collect(java.util.stream.Collectors.toList()).toString();
        }
    }

    /** Draws the screen until the text no longer shows on it; returns what it shows. */
    private static String awaitDrawnWithout(Activity screen, String text) throws Exception {
        return MediaTest.await(() -> {
            String shows = drawn(screen);
            return shows.contains("\"" + text + "\"") ? null : shows;
        });
    }

    /** The screen drawn once and run for a while (see UserSteps.awaitTextDrawn); what it shows. */
    private static String drawn(Activity screen) throws Exception {
        android.view.View window = UserSteps.shown(screen);
        window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        UserSteps.settle();
        return StartApp.texts(UserSteps.shown(screen));
    }

    /**
     * The user taps the middle of the screen's content (its first Compose view: a map, where its camera looks); as UserSteps'
     * taps, it reaches the view past the onboarding that a new user's home shows over it.
     */
    private static void tapMiddle(Activity screen) throws Exception {
        android.view.View map = UserSteps.allViewsOf(UserSteps.shown(screen)).stream().filter(v -> v instanceof androidx.compose.ui.node.RootForTest).findFirst().get();
        long now = android.os.SystemClock.uptimeMillis();
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        UserSteps.settle();
    }

    /** Long-presses the image (a Compose node without text) that the description describes: a person's more actions. */
    private static void longPressDescribed(Activity screen, String description) throws Exception {
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof androidx.compose.ui.node.RootForTest
                    && longPressDescribed(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description, null)) {
                UserSteps.settle();
                return;
            }
        }
        throw new AssertionError("No (" + description + ") on " + screen);
    }

    private static boolean longPressDescribed(androidx.compose.ui.semantics.SemanticsNode node, String description,
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> longClick) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> own =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick());
        longClick = own != null ? own : longClick;
        java.util.List<String> described = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null && described.contains(description) && longClick != null) {
            return longClick.getAction().invoke();
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (longPressDescribed(child, description, longClick)) {
                return true;
            }
        }
        return false;
    }

    /** The user swipes the home's rows of cards until the text shows. */
    private static void scrollRowsTo(Activity screen, String text) throws Exception {
        scrollTo(screen, text, true);
    }

    /** The user swipes the screen's rows (or its lists, down) until the text shows. */
    private static void scrollTo(Activity screen, String text, boolean rows) throws Exception {
        for (int i = 0; i < 60 && !StartApp.texts(UserSteps.shown(screen)).contains(text); i++) {
            scrollRows(screen, rows);
            android.view.View window = UserSteps.shown(screen);
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            UserSteps.settle();
        }
    }

    private static void scrollRows(Activity screen, boolean rows) {
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof androidx.compose.ui.node.RootForTest) {
                scrollRows(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), rows);
            }
        }
    }

    private static void scrollRows(androidx.compose.ui.semantics.SemanticsNode node, boolean rows) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy());
        if (scroll != null && androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), rows
                ? androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()
                : androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()) != null) {
            scroll.getAction().invoke(rows ? 400f : 0f, rows ? 0f : 400f);
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            scrollRows(child, rows);
        }
    }

    /**
     * Follows the screens that the app starts from the screen, handing each finished screen's result back to the one below;
     * the system's permission request is answered as a user who allows does. Returns the screen left on top.
     */
    private static Activity follow(Activity screen) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
        stack.push(screen);
        for (int i = 0; i < 30 && !stack.isEmpty(); i++) {
            UserSteps.settle();
            android.content.Intent next = org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity();
            if (stack.peek().isFinishing() && next == null) {
                Activity finished = stack.pop();
                if (!stack.isEmpty()) {
                    UserSteps.returnResult(finished, stack.peek());
                }
            } else if (next == null) {
                break;
            } else if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
                String[] names = next.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                org.robolectric.Shadows.shadowOf(app).grantPermissions(names);
                android.content.Intent data = new android.content.Intent()
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
                org.robolectric.Shadows.shadowOf(stack.peek()).receiveResult(next, Activity.RESULT_OK, data);
            } else {
                stack.push(UserSteps.next());
            }
        }
        return stack.isEmpty() ? screen : stack.peek();
    }

    /** Taps the last of the Compose nodes that show the text (a section's button where each section has one). */
    private static void tapLast(Activity screen, String text) throws Exception {
        java.util.List<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>> found = new java.util.ArrayList<>();
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof androidx.compose.ui.node.RootForTest) {
                clickablesShowing(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, null, found);
            }
        }
        if (found.isEmpty()) {
            throw new AssertionError("No \"" + text + "\" on " + screen);
        }
        found.get(found.size() - 1).getAction().invoke();
        UserSteps.settle();
    }

    private static void clickablesShowing(androidx.compose.ui.semantics.SemanticsNode node, String text,
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> clickable,
            java.util.List<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>> found) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        clickable = onClick != null ? onClick : clickable;
        java.util.List<androidx.compose.ui.text.AnnotatedString> texts = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (texts != null && clickable != null && texts.stream().anyMatch(t -> t.getText().equals(text))) {
            found.add(clickable);
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            clickablesShowing(child, text, clickable, found);
        }
    }

    /** Taps the image (a Compose node without text) that the description describes. */
    private static void tapDescribed(Activity screen, String description) throws Exception {
        boolean tapped = false;
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (!tapped && view instanceof androidx.compose.ui.node.RootForTest) {
                tapped = tapDescribed(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description, null);
            }
        }
        if (!tapped) {
            throw new AssertionError("No (" + description + ") on " + screen);
        }
        UserSteps.settle();
    }

    private static boolean tapDescribed(androidx.compose.ui.semantics.SemanticsNode node, String description,
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> clickable) {
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> onClick =
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        clickable = onClick != null ? onClick : clickable;
        java.util.List<String> described = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null && described.contains(description) && clickable != null) {
            return clickable.getAction().invoke();
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (tapDescribed(child, description, clickable)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the rightmost untitled button of the screen's top bar (an icon without a description: no text to tap). */
    private static Activity tapUntitledTopRight(Activity screen) throws Exception {
        androidx.compose.ui.semantics.SemanticsNode best = null;
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof androidx.compose.ui.node.RootForTest) {
                for (androidx.compose.ui.semantics.SemanticsNode node : untitledButtons(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode())) {
                    if (node.getBoundsInWindow().getTop() < 300 && (best == null || node.getBoundsInWindow().getLeft() > best.getBoundsInWindow().getLeft())) {
                        best = node;
                    }
                }
            }
        }
        if (best == null) {
            throw new AssertionError("No untitled button on " + screen);
        }
        androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click = androidx.compose.ui.semantics.SemanticsConfigurationKt
                .getOrNull(best.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        UserSteps.settle();
        Activity next = UserSteps.next();
        return next != null ? next : screen;
    }

    /** Whether the switch that the screen shows is on (null while it has none). */
    private static Boolean switchOf(Activity screen) {
        for (android.view.View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof androidx.compose.ui.node.RootForTest) {
                androidx.compose.ui.state.ToggleableState state = toggleState(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
                if (state != null) {
                    return state == androidx.compose.ui.state.ToggleableState.On;
                }
            }
        }
        return null;
    }

    private static androidx.compose.ui.state.ToggleableState toggleState(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.state.ToggleableState state = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState());
        for (int i = 0; state == null && i < node.getChildren().size(); i++) {
            state = toggleState(node.getChildren().get(i));
        }
        return state;
    }

    private static java.util.List<androidx.compose.ui.semantics.SemanticsNode> untitledButtons(androidx.compose.ui.semantics.SemanticsNode node) {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> found = new java.util.ArrayList<>();
        if (androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()) != null
                && !node.getBoundsInWindow().isEmpty() && !described(node)) {
            found.add(node);
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            found.addAll(untitledButtons(child));
        }
        return found;
    }

    private static boolean described(androidx.compose.ui.semantics.SemanticsNode node) {
        if (androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText()) != null
                || androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()) != null) {
            return true;
        }
        return node.getChildren().stream().anyMatch(PhotosTest::described);
    }

    /** The exclusions whose first load fails (the exclusions store cannot be read) show the error state. */
    @Test
    public void memoriesExclusionsThatCannotBeReadShowTheErrorState() {
        com.jallevo.file.CloudEntryExclusionsManager unreadable = (com.jallevo.file.CloudEntryExclusionsManager) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.jallevo.file.CloudEntryExclusionsManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("changes")) return kotlinx.coroutines.flow.FlowKt.emptyFlow();
                    throw new IllegalStateException("the exclusions store cannot be read");
                });
        com.jallevo.subscriptions.SubscriptionManager subscriptions = (com.jallevo.subscriptions.SubscriptionManager) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.jallevo.subscriptions.SubscriptionManager.class}, (proxy, method, args) -> rx.Observable.never());
        androidx.lifecycle.LiveData<com.jallevo.utils.State<java.util.List<com.jallevo.files.memories.CloudEntryExclusion>>> exclusions =
                androidx.lifecycle.FlowLiveDataConversions.asLiveData(new com.jallevo.ui.MemoriesExclusionsViewModel(unreadable, subscriptions).getExclusions());
        exclusions.observeForever(state -> { });
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(exclusions.getValue()), exclusions.getValue() instanceof com.jallevo.utils.State.Error);
    }

    /** A page key with a limit (as a page that spans several times gives) loads on toward older photos on append and newer ones on prepend. */
    @Test
    public void aPlacesPageKeyWithALimitLoadsTheNeighbouringPhotos() throws Exception {
        java.util.List<com.jallevo.ExifImageRemoteFile> photos = java.util.List.of(photo("f500", 500), photo("f400", 400), photo("f300", 300));
        com.jallevo.ui.explore.TimestampClusterPagingSource source = new com.jallevo.ui.explore.TimestampClusterPagingSource() {
            @Override
            public Object loadPage(Long start, Long end, Integer limit, kotlin.coroutines.Continuation<? super com.jallevo.ExifImageRemoteFileSource> continuation) {
                // The server's answer: the photos taken within the bounds that are given.
                java.util.List<com.jallevo.ExifImageRemoteFile> within = photos.stream()
                        .filter(p -> (start == null || p.getExifCreationTimestampSec() >= start) && (end == null || p.getExifCreationTimestampSec() <= end)).toList();
                return new com.jallevo.ExifImageRemoteFileSource() {
                    public java.util.List<com.jallevo.ExifImageRemoteFile> getItems() { return within; }
                    public int getTotalItems() { return photos.size(); }
                };
            }

            @Override
            public Object refreshClustersInfo(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                return kotlin.Unit.INSTANCE;
            }
        };
        com.jallevo.ui.explore.TimestampClusterPagingSource.Key key = new com.jallevo.ui.explore.TimestampClusterPagingSource.Key("f400", 400, 3, 20);
        assertEquals(java.util.List.of(photos.get(2)), page(source, new androidx.paging.PagingSource.LoadParams.Append<>(key, 20, false)));
        assertEquals(java.util.List.of(photos.get(0)), page(source, new androidx.paging.PagingSource.LoadParams.Prepend<>(key, 20, false)));
    }

    private static java.util.List<?> page(com.jallevo.ui.explore.TimestampClusterPagingSource source, androidx.paging.PagingSource.LoadParams<com.jallevo.ui.explore.TimestampClusterPagingSource.Key> params) throws Exception {
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.load(params, continuation));
        return ((androidx.paging.PagingSource.LoadResult.Page<?, ?>) result).getData();
    }

    /** A photo of the account with its id and the time it was taken. */
    private static com.jallevo.ExifImageRemoteFile photo(String id, long takenSec) {
        return (com.jallevo.ExifImageRemoteFile) java.lang.reflect.Proxy.newProxyInstance(PhotosTest.class.getClassLoader(),
                new Class<?>[] {com.jallevo.ExifImageRemoteFile.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getId" -> id;
                    case "getExifCreationTimestampSec" -> takenSec;
                    case "toString" -> id;
                    case "hashCode" -> id.hashCode();
                    case "equals" -> proxy == args[0];
                    default -> throw new UnsupportedOperationException(method.getName());
                });
    }
}
