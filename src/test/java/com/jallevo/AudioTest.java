package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jallevo.ui.audio.AudioActivity;
import com.jallevo.ui.audio.R;
import com.jallevo.ui.audio.playlist.PlaylistPickerActivity;

import storageserver.TestClient;

/**
 * Issue "Jobs: media", audio: a song tapped on the files screen plays in the audio section's player (the app's own
 * ExoPlayer, in its media session service, streams it from the server and plays it into the host's audio track), pauses
 * and goes on to the next song; a song's "Add to playlist" picks a playlist in the playlist picker, and the playlist's
 * screen lists its songs. The device's media session service stands in HostMediaSessions.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    private static final String PASSWORD = "secret-pass-1";

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @After
    public void endApp() {
        // The media session service's session is registered process-wide by its id; it goes with the app.
        HostServices.destroyAll();
    }

    /** A WAV file: mono 16-bit PCM at 8 kHz, a tone of the given pitch lasting the given seconds. */
    static byte[] wav(int hertz, int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        ByteBuffer out = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        out.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        out.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            out.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / rate)));
        }
        return out.array();
    }

    /** Lets the player run until its session is in one of the states (within about half a minute); returns its state. */
    private static int awaitState(Activity player, Integer... states) throws Exception {
        for (int i = 0; i < 30 && !java.util.Arrays.asList(states).contains(stateOf(player)); i++) {
            UserSteps.settle();
        }
        return stateOf(player);
    }

    private static int stateOf(Activity player) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(player);
        return controller == null || controller.getPlaybackState() == null ? -1 : controller.getPlaybackState().getState();
    }

    private static long positionOf(Activity player) {
        return MediaControllerCompat.getMediaController(player).getPlaybackState().getPosition();
    }

    /** The drawable that the button shows. */
    private static int iconOf(Activity player, int button) {
        return shadowOf(((ImageButton) player.findViewById(button)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    @Test
    public void songPlaysFromTheFilesPausesAndGoesOnToTheNext() throws Exception {
        String email = SignInTest.newAccount("ada");
        long first;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            // Long enough to be playing still when the player shows (the host's audio track takes samples as fast as they come).
            first = (Long) client.upload(auth, 0, "first song.wav", wav(440, 1200)).get("fileid");
            client.upload(auth, 0, "second song.wav", wav(660, 300));
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, PASSWORD));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "second song.wav");

        UserSteps.tap(files, "first song.wav");
        Activity player = UserSteps.tap(files, "Create new queue");
        if (!(player instanceof AudioActivity)) {
            player = UserSteps.awaitScreen(AudioActivity.class);
        }

        // Playing: the host's audio track takes the samples as fast as they come, so the player may be buffering again.
        int playing = awaitState(player, PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING);
        assertTrue(String.valueOf(playing), playing == PlaybackStateCompat.STATE_PLAYING || playing == PlaybackStateCompat.STATE_BUFFERING);
        UserSteps.awaitText(player, "first song.wav");
        assertEquals("first song.wav", text(player, R.id.miniPlayerSongTitle));
        assertEquals(R.drawable.ic_pause_rounded_32dp, iconOf(player, R.id.miniPlayerPlayPauseButton));
        long played = positionOf(player);
        // The player streamed the song through its link from the server.
        String log = SignInTest.serverLog();
        assertTrue(log, log.contains("getfilelink(iconformat=id, timeformat=timestamp, auth=***, fileid=" + first + ",") && log.contains("/first song.wav"));

        player.findViewById(R.id.miniPlayerPlayPauseButton).performClick();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, awaitState(player, PlaybackStateCompat.STATE_PAUSED));
        assertEquals(R.drawable.ic_play_rounded_32dp, iconOf(player, R.id.miniPlayerPlayPauseButton));
        // The player's own thread may report where it paused a little after the paused state (seen under load): the
        // position is read until a settle leaves it, and then it must stay.
        long paused = -1;
        for (int i = 0; i < 10 && paused != positionOf(player); i++) {
            paused = positionOf(player);
            UserSteps.settle();
        }
        assertEquals(paused, positionOf(player));
        assertTrue(played + " " + paused, paused >= played);

        player.findViewById(R.id.miniPlayerNextButton).performClick();
        String shows = UserSteps.awaitText(player, "second song.wav");
        assertEquals(shows, "second song.wav", text(player, R.id.miniPlayerSongTitle));
    }

    /**
     * Lets the player run until its motion layout rests in the state (within about half a minute); returns its state. The
     * display draws the window at each step, as a device's does each frame: a motion layout moves on when it draws.
     */
    private static int awaitPlayerState(Activity player, int state) throws Exception {
        androidx.constraintlayout.motion.widget.MotionLayout motion = player.findViewById(R.id.motionLayout);
        // The state id changes as its transition starts: frames are drawn until the transition has ended too.
        for (int i = 0; i < 30 && (motion.getCurrentState() != state || motion.getProgress() != (state == motion.getEndState() ? 1f : 0f)); i++) {
            View window = UserSteps.shown(player);
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            UserSteps.settle();
        }
        return motion.getCurrentState();
    }

    /** A finger's swipe up the player, from half its height to a tenth, a move each 10 ms. */
    private static void swipeUp(Activity player) {
        View window = UserSteps.shown(player);
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i * 10, action, window.getWidth() / 2f, window.getHeight() * (0.5f - i * 0.04f), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** A finger's tap on the window at the view's height, at the given fraction of its width. */
    private static void touch(Activity screen, View view, float across) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * across, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            UserSteps.shown(screen).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
        UserSteps.settle();
    }

    /** The player opens expanded (openPlayer, as its notification opens it); collapsed, a tap on the mini player expands it; the full player's controls work. */
    @Test
    public void fullPlayerOpensExpandedAndItsControlsWork() throws Exception {
        String email = SignInTest.newAccount("cyd");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            client.upload(auth, 0, "a tune.wav", wav(440, 1200));
            client.upload(auth, 0, "b tune.wav", wav(550, 600));
            client.upload(auth, 0, "c tune.wav", wav(660, 600));
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, PASSWORD));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "c tune.wav");
        UserSteps.tap(files, "a tune.wav");
        Activity player = UserSteps.tap(files, "Create new queue");
        if (!(player instanceof AudioActivity)) {
            player = UserSteps.awaitScreen(AudioActivity.class);
        }
        awaitState(player, PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING);
        // Opened with openPlayer (as the player notification opens it): expanded.
        assertEquals(R.id.expanded, awaitPlayerState(player, R.id.expanded));
        assertTrue(UserSteps.awaitText(player, "#songTitle \"a tune.wav\"").contains("#songTitle \"a tune.wav\""));
        // Paused at once (the host's audio track takes the samples as fast as they come: the songs would end soon).
        player.findViewById(R.id.playPauseButton).performClick();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, awaitState(player, PlaybackStateCompat.STATE_PAUSED));
        assertEquals(R.drawable.ic_play_rounded_32dp, iconOf(player, R.id.playPauseButton));

        player.findViewById(R.id.nextButton).performClick();
        assertTrue(UserSteps.awaitText(player, "#songTitle \"b tune.wav\"").contains("#songTitle \"b tune.wav\""));
        player.findViewById(R.id.previousButton).performClick();
        assertTrue(UserSteps.awaitText(player, "#songTitle \"a tune.wav\"").contains("#songTitle \"a tune.wav\""));
        // Collapsed, a tap on the mini player expands it.
        player.findViewById(R.id.collapseButton).performClick();
        assertEquals(R.id.collapsed, awaitPlayerState(player, R.id.collapsed));
        touch(player, player.findViewById(R.id.miniPlayerSongTitle), 0.5f);
        assertEquals(R.id.expanded, awaitPlayerState(player, R.id.expanded));
        assertTrue(player.findViewById(R.id.extendedPlaybackControls).isShown());

        touch(player, player.findViewById(R.id.seekBar), 0.75f);
        long position = positionOf(player);
        assertTrue(String.valueOf(position), position > 800_000 && position < 1000_000);

        // More options: the playing song's sheet (the app finds the song by the session's queue); it removes the song from the queue.
        player.findViewById(R.id.moreOptionsButton).performClick();
        String shows = UserSteps.awaitText(player, "Remove from queue");
        assertTrue(shows, shows.contains("#name \"a tune.wav\""));
        UserSteps.tap(player, "Remove from queue");
        assertTrue(UserSteps.awaitText(player, "#songTitle \"b tune.wav\"").contains("#songTitle \"b tune.wav\""));
        // The queue: a swipe up the full player shows it; a tap on a song there plays that song.
        swipeUp(player);
        assertEquals(R.id.nowPlaying, awaitPlayerState(player, R.id.nowPlaying));
        shows = UserSteps.awaitText(player, "#title \"c tune.wav\"");
        assertTrue(shows, shows.contains("#title \"b tune.wav\"") && !shows.contains("a tune.wav"));
        UserSteps.tap(player, "c tune.wav");
        shows = UserSteps.awaitText(player, "#miniPlayerSongTitle \"c tune.wav\"");
        assertTrue(shows, shows.contains("#miniPlayerSongTitle \"c tune.wav\""));
    }

    @Test
    public void songAddedToAPlaylistInThePickerShowsOnThePlaylistScreen() throws Exception {
        String email = SignInTest.newAccount("ben");
        long playlist;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            client.upload(auth, 0, "first song.wav", wav(440, 5));
            client.upload(auth, 0, "second song.wav", wav(660, 5));
            playlist = (Long) ((Map<?, ?>) client.call("collection_create", Map.of("auth", auth, "name", "Road trip", "type", 1L), null).get("collection")).get("id");
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, PASSWORD));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "second song.wav");

        rowOf(UserSteps.shown(files), "first song.wav").findViewById(com.jallevo.ui.files.R.id.options).performClick();
        Activity picker = UserSteps.tap(files, "Add to playlist");
        assertTrue(picker instanceof PlaylistPickerActivity);
        UserSteps.awaitText(picker, "Road trip");
        UserSteps.tap(picker, "Road trip");
        assertTrue(picker.isFinishing());
        UserSteps.returnResult(picker, files);
        try (TestClient client = StorageServerHost.start().testClient()) {
            String songs = "";
            for (int i = 0; i < 30 && !songs.contains("first song.wav"); i++) {
                UserSteps.settle();
                songs = String.valueOf(client.call("collection_list", Map.of("auth", client.login(email, PASSWORD), "showfiles", 1L), null).get("collections"));
            }
            assertTrue(songs, songs.contains("id=" + playlist + ",") && songs.contains("name=first song.wav") && !songs.contains("second song.wav"));
        }

        Activity audio = UserSteps.chooseInDrawer(files, "Audio");
        UserSteps.awaitText(audio, "1 songs");
        UserSteps.tap(audio, "Road trip");
        String shows = UserSteps.awaitText(audio, "first song.wav");
        assertTrue(shows, shows.contains("#toolbarTitle \"Road trip\"") && shows.contains("#title \"first song.wav\"") && !shows.contains("second song.wav"));
    }

    /** A playlist's menu renames it. */
    @Test
    public void playlistIsRenamedFromItsMenu() throws Exception {
        String email = SignInTest.newAccount("ivy");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            long song = (Long) client.upload(auth, 0, "rain song.wav", wav(330, 3)).get("fileid");
            client.call("collection_create", Map.of("auth", auth, "name", "Sunday", "type", 1L, "fileids", String.valueOf(song)), null);
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, PASSWORD));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "rain song.wav");
        Activity audio = UserSteps.chooseInDrawer(files, "Audio");
        UserSteps.tap(audio, "Sunday");
        UserSteps.awaitText(audio, "rain song.wav");
        UserSteps.tap(audio, "More");
        UserSteps.tap(audio, "Rename");
        for (View each : UserSteps.allViewsOf(UserSteps.shown(audio))) {
            if (each instanceof android.widget.EditText) {
                ((android.widget.EditText) each).setText("Lazy Sunday");
            }
        }
        UserSteps.tap(audio, "OK");
        String shows = UserSteps.awaitText(audio, "\"Lazy Sunday\"");
        assertTrue(shows, shows.contains("#toolbarTitle \"Lazy Sunday\"") && shows.contains("\"Playlist renamed\""));
    }

    /** A playlist made in the open picker shows there; a playlist's screen follows a song's removal. */
    @Test
    public void playlistsFollowTheirChanges() throws Exception {
        String email = SignInTest.newAccount("dot");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, PASSWORD);
            long one = (Long) client.upload(auth, 0, "one tune.wav", wav(440, 5)).get("fileid");
            long two = (Long) client.upload(auth, 0, "two tune.wav", wav(660, 5)).get("fileid");
            client.call("collection_create", Map.of("auth", auth, "name", "Mix", "type", 1L, "fileids", one + "," + two), null);
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, PASSWORD));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "two tune.wav");

        rowOf(UserSteps.shown(files), "one tune.wav").findViewById(com.jallevo.ui.files.R.id.options).performClick();
        Activity picker = UserSteps.tap(files, "Add to playlist");
        UserSteps.awaitText(picker, "Mix");
        UserSteps.tap(picker, "New playlist");
        for (View each : UserSteps.allViewsOf(UserSteps.shown(picker))) {
            if (each instanceof android.widget.EditText) {
                ((android.widget.EditText) each).setText("Evening");
            }
        }
        UserSteps.tap(picker, "OK");
        // The open picker lists the new playlist.
        String shows = UserSteps.awaitText(picker, "\"Evening\"");
        assertTrue(shows, shows.contains("#title \"Evening\"") && shows.contains("#title \"Mix\""));
        UserSteps.pressBack(picker);

        Activity audio = UserSteps.chooseInDrawer(files, "Audio");
        UserSteps.tap(audio, "Mix");
        shows = UserSteps.awaitText(audio, "two tune.wav");
        assertTrue(shows, shows.contains("#toolbarSubtitle \"2 songs\""));
        for (View each : UserSteps.allViewsOf(UserSteps.shown(audio))) {
            if (each instanceof TextView && "two tune.wav".contentEquals(((TextView) each).getText())) {
                View row = each;
                while (!row.isLongClickable()) {
                    row = (View) row.getParent();
                }
                row.performLongClick();
                break;
            }
        }
        // The first long press shows the song's menu.
        UserSteps.tap(audio, "Remove from playlist");
        UserSteps.tap(audio, "Remove");
        shows = UserSteps.awaitText(audio, "\"1 songs\"");
        assertTrue(shows, shows.contains("#toolbarSubtitle \"1 songs\"") && shows.contains("\"one tune.wav\"") && !shows.contains("two tune.wav"));
        try (TestClient client = StorageServerHost.start().testClient()) {
            String lists = String.valueOf(client.call("collection_list", Map.of("auth", client.login(email, PASSWORD), "showfiles", 1L), null).get("collections"));
            assertTrue(lists, lists.contains("name=Evening") && lists.contains("name=one tune.wav") && !lists.contains("two tune.wav"));
        }
    }

    private static View rowOf(View view, String name) {
        if (view.getParent() instanceof RecyclerView && view.findViewById(com.jallevo.ui.files.R.id.options) != null) {
            TextView title = view.findViewById(com.jallevo.ui.files.R.id.filename);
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
}
