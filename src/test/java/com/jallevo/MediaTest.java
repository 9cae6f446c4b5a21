package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/**
 * Issue "Jobs: preview, audio, photos and memories": an image opened from the files screen shows in the preview, and a
 * swipe goes on to a text document and to a PDF, each shown as a PDF page (the PDF renderer's native part stands in
 * stubs/com/shockwave/pdfium); a photo of this day a year ago is the home's memory and opens on the memories screen;
 * the gallery lists the account's photos. Compose screens are drawn at each step (UserSteps.awaitTextDrawn), as a
 * device's display draws them, hence the native graphics mode.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MediaTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    /** A plain image of one colour (a placeholder: a solid shape). */
    static byte[] image(String format, int width, int height, Color color) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** A one-page PDF that shows the text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The user swipes the pager of the screen to its next page. */
    static void swipe(Activity screen) throws Exception {
        androidx.viewpager2.widget.ViewPager2 pager = find(UserSteps.shown(screen), androidx.viewpager2.widget.ViewPager2.class);
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        UserSteps.settle();
    }

    private static <T extends android.view.View> java.util.List<T> all(android.view.View view, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (android.view.View each : UserSteps.allViewsOf(view)) {
            if (type.isInstance(each)) {
                found.add(type.cast(each));
            }
        }
        return found;
    }

    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        java.util.List<T> found = all(view, type);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void previewOpensAnImageFromTheFilesAndSwipesToTheTextAndThePdf() throws Exception {
        String email = SignInTest.newAccount("pia");
        long notes;
        long report;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            client.upload(auth, 0, "beach.png", image("png", 64, 48, Color.BLUE));
            notes = (Long) client.upload(auth, 0, "notes.txt", "sun and sand".getBytes(StandardCharsets.UTF_8)).get("fileid");
            report = (Long) client.upload(auth, 0, "report.pdf", pdf("Quarterly report")).get("fileid");
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "beach.png");

        Activity preview = UserSteps.tap(files, "beach.png");
        // The image shows in the subsampling view (it loads when the display draws it), or in the photo view that the
        // page falls back on when the subsampling decoder fails.
        int width = await(() -> {
            android.view.View window = UserSteps.shown(preview);
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView scaled = shownView(preview, com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.class);
            android.widget.ImageView photo = shownView(preview, com.github.chrisbanes.photoview.PhotoView.class);
            return scaled != null && scaled.isReady() ? Integer.valueOf(scaled.getSWidth())
                    : photo != null && photo.getDrawable() != null ? Integer.valueOf(photo.getDrawable().getIntrinsicWidth()) : null;
        });
        assertEquals(64, width);
        assertTrue(StartApp.texts(UserSteps.shown(preview)).contains("\"beach.png\""));

        swipe(preview);
        assertEquals(1, (int) await(() -> pdfPages(preview)));
        assertTrue(StartApp.texts(UserSteps.shown(preview)).contains("\"notes.txt\""));
        swipe(preview);
        assertTrue(UserSteps.awaitText(preview, "report.pdf").contains("\"report.pdf\""));
        assertEquals(1, (int) await(() -> pdfPages(preview)));
        // The text came as the server's PDF rendition of it (its preview link), the PDF as itself.
        String log = SignInTest.serverLog();
        assertTrue(log.contains("getpreviewlink(") && log.contains("fileid=" + notes + ",") && log.contains("fileid=" + report + ","));
    }

    /** The pages of the document that the shown preview page holds; null until it has loaded. */
    private static Integer pdfPages(Activity screen) {
        com.github.barteksc.pdfviewer.PDFView pdf = shownView(screen, com.github.barteksc.pdfviewer.PDFView.class);
        return pdf == null || pdf.getPageCount() == 0 ? null : pdf.getPageCount();
    }

    /** The view of the type that shows on the screen (in the pager's current page). */
    private static <T extends android.view.View> T shownView(Activity screen, Class<T> type) {
        for (T view : all(UserSteps.shown(screen), type)) {
            android.graphics.Rect onScreen = new android.graphics.Rect();
            if (view.isShown() && view.getGlobalVisibleRect(onScreen) && onScreen.width() > 0) {
                return view;
            }
        }
        return null;
    }

    /** Lets the screens run until the value is there (within about a minute). */
    static <T> T await(java.util.concurrent.Callable<T> value) throws Exception {
        for (int i = 0; i < 60; i++) {
            T v = value.call();
            if (v != null) {
                return v;
            }
            UserSteps.settle();
        }
        throw new AssertionError("Not shown in time");
    }

    /** The photo's time is set as the device's upload sets it (upload_save with mtime and ctime). */
    @Test
    public void photoOfThisDayAYearAgoIsTheHomesMemoryAndOpensOnTheMemoriesScreen() throws Exception {
        String email = SignInTest.newAccount("mel");
        java.time.ZonedDateTime yearAgo = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).minusYears(1);
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            long upload = (Long) client.call("upload_create", java.util.Map.of("auth", auth), null).get("uploadid");
            client.call("upload_write", java.util.Map.of("auth", auth, "uploadid", upload, "uploadoffset", 0L), image("png", 64, 48, Color.GREEN));
            client.call("upload_save", java.util.Map.of("auth", auth, "uploadid", upload, "folderid", 0L, "name", "old lake.png",
                    "mtime", yearAgo.toEpochSecond(), "ctime", yearAgo.toEpochSecond()), null);
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        String day = yearAgo.format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", java.util.Locale.ENGLISH));
        String shows = UserSteps.awaitTextDrawn(home, day);
        assertTrue(shows, shows.contains("\"On this day\"") && shows.contains("\"" + day + "\""));

        // The memory opens the day's photos on the memories screen; back shows the memories of the week.
        Activity memories = UserSteps.tap(home, "On this day");
        String shortDay = yearAgo.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.ENGLISH));
        assertTrue(UserSteps.awaitTextDrawn(memories, shortDay).contains("\"" + shortDay + "\""));
        UserSteps.pressBack(memories);
        String week = UserSteps.awaitTextDrawn(memories, "Revisit the day");
        assertTrue(week, week.contains("\"Revisit the day\"") && week.contains("\"" + day + "\""));
    }

    @Test
    public void galleryListsThePhotosOfTheAccount() throws Exception {
        String email = SignInTest.newAccount("gil");
        long lake;
        long hill;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            lake = (Long) client.upload(auth, 0, "lake.png", image("png", 64, 48, Color.GREEN)).get("fileid");
            hill = (Long) client.upload(auth, 0, "hill.jpg", image("jpg", 48, 64, Color.RED)).get("fileid");
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // The app's sync has brought the files in.
        UserSteps.awaitText(UserSteps.tap(home, "Files"), "lake.png");

        UserSteps.tap(home, "Gallery");
        // The day's group label (its year) shows; the grid asks the server for both photos' thumbnails.
        String year = " " + java.time.Year.now(java.time.ZoneOffset.UTC).getValue();
        String shows = UserSteps.awaitTextDrawn(home, year);
        assertTrue(shows, shows.contains(year) && !shows.contains("Something went wrong"));
        String log = await(() -> {
            String l = SignInTest.serverLog();
            return l.contains("getthumb(") && l.contains("fileid=" + lake + ",") && l.contains("fileid=" + hill + ",") ? l : null;
        });
        assertTrue(log.contains("photos/getlatestfile"));
    }

    /** A media rule keeps the categories that it was made with when its builder goes on to make another. */
    @Test
    public void aMediaRuleKeepsItsCategoriesWhenItsBuilderGoesOn() {
        com.jallevo.media.model.MediaDataSetRule.Builder builder = new com.jallevo.media.model.MediaDataSetRule.Builder().category(1);
        com.jallevo.media.model.MediaDataSetRule images = builder.create();
        com.jallevo.media.model.MediaDataSetRule both = builder.category(2).create();
        assertEquals(java.util.Set.of(1), images.categories());
        assertEquals(java.util.Set.of(1, 2), both.categories());
    }

    /** The bottom menu that the previews show loses its buttons when its actions are cleared. */
    @Test
    public void aBottomMenuLosesItsButtonsWhenItsActionsAreCleared() throws Exception {
        Activity screen = StartApp.launch();
        com.jallevo.widget.MenuView menu = new com.jallevo.widget.MenuView(screen);
        screen.addContentView(menu, new android.view.ViewGroup.LayoutParams(-1, -2));
        menu.setActions(java.util.List.of(new com.jallevo.ui.menuactions.MoreOptionsMenuAction(action -> kotlin.Unit.INSTANCE)));
        UserSteps.settle();
        android.view.Menu buttons = ((androidx.appcompat.widget.ActionMenuView) menu.findViewById(com.jallevo.ui.common.R.id.visibleActions)).getMenu();
        assertEquals(1, buttons.size());
        menu.clearActions();
        UserSteps.settle();
        assertEquals(0, buttons.size());
    }

    /** The home's sections still come, in their default state, when their saved settings cannot be read. */
    @Test
    public void homeSectionsComeWhenTheirSettingsCannotBeRead() throws Exception {
        androidx.datastore.core.DataStore<com.jallevo.component.ComponentCustomizationData> unreadable = new androidx.datastore.core.DataStore<>() {
            @Override
            public kotlinx.coroutines.flow.Flow<com.jallevo.component.ComponentCustomizationData> getData() {
                return kotlinx.coroutines.flow.FlowKt.flow((collector, continuation) -> {
                    throw new IllegalStateException("the settings cannot be read");
                });
            }

            @Override
            public Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
                throw new UnsupportedOperationException();
            }
        };
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
        com.jallevo.component.ComponentsManager sections = new com.jallevo.component.DefaultComponentsManager(scope, key -> 0, unreadable, java.util.Set.of());
        Object enabled = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (s, continuation) ->
                kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(10_000, (t, c) -> kotlinx.coroutines.flow.FlowKt.first(sections.enabledComponents(), c), continuation));
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        assertEquals(java.util.List.of(), enabled);
    }
}
