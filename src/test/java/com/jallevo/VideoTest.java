/*
 * Builds a tiny MP4 file in memory and uploads it to the test storage server. It then signs in
 * through the app, opens the file from the files screen and checks that the preview's media3
 * player shows the file's duration. The server log must show the file was streamed through a
 * getfilelink request. mp4 nests boxes with box, ints, shorts and concat, and moov builds the
 * sample table. The second test uploads three clips of different lengths and checks that the
 * tapped one opens on its own page and that a swipe moves on to the next.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jallevo.ui.files.R;
import com.jallevo.ui.files.preview.PreviewActivity;

import storageserver.TestClient;

/**
 * Issue "Jobs: media", video: a video opened from the files screen shows on the preview's video page in the app's own
 * player (media3's PlayerView and ExoPlayer), which streams it from the server. The host has no video decoder and no
 * encoder makes a picture here, so the sample is an MP4 file with a sound track only (raw PCM, which needs no decoder).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @BeforeClass
    public static void storageServer() {
        // Started before any test, so both tests' uploads and the app's requests reach the same
        // running server.
        StorageServerHost.start();
    }

    /** An ISO base media (MP4) file with one track: the given seconds of a 16-bit mono PCM tone at 8 kHz. */
    static byte[] mp4(int seconds) throws IOException {
        // At 8000 samples per second and 2 bytes each, mp4(3) holds 24000 samples, which is 48000
        // bytes of sound.
        int rate = 8000;
        int samples = rate * seconds;
        // The ftyp payload is 4 + 4 + 8 = 16 bytes, so with its 8-byte header the box is 24 bytes
        // long.
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200), "isommp41".getBytes(StandardCharsets.US_ASCII));
        // One sample description holds the audio entry's reserved bytes and data reference index
        // 1, then one channel of 16-bit samples and the rate shifted into the upper 16 bits of a
        // fixed-point field.
        byte[] stsd = box("stsd", ints(0, 1), box("sowt", new byte[6], shorts(1), new byte[8], shorts(1, 16, 0, 0), ints(rate << 16)));
        // The sample table's chunk offset depends on the size of the moov box, which that offset does not change.
        byte[] moov = moov(seconds, rate, samples, stsd, 0);
        // The data starts after ftyp, moov and the 8-byte header of mdat. The stco offset is a
        // 4-byte int whatever its value, so this moov is exactly as long as the first. For mp4(3)
        // the offset is 24 + moov.length + 8.
        moov = moov(seconds, rate, samples, stsd, ftyp.length + moov.length + 8);
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            // Math.PI makes the expression a double before the division, so nothing is cut off by
            // integer division. For example, i = 5 gives sin(1.728) × 8000 ≈ 7901 after the cast
            // truncates.
            short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate));
            // Samples are stored low byte first, unlike the big-endian box fields that ints and
            // shorts write.
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        // The boxes must come in this order, ftyp then moov then mdat, because the chunk offset
        // above was computed for that layout.
        return concat(ftyp, moov, box("mdat", pcm));
    }

    /**
     * Durations in mvhd and tkhd use a scale of 1000 per second (seconds * 1000). mdhd uses the
     * sample rate as its scale, so samples / rate gives the same number of seconds.
     */
    private static byte[] moov(int seconds, int rate, int samples, byte[] stsd, int dataOffset) throws IOException {
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, seconds * 1000, 0x10000), shorts(0x100), new byte[10], matrix, new byte[24], ints(2));
        byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, seconds * 1000), new byte[8], shorts(0, 0, 0x100, 0), matrix, ints(0, 0));
        byte[] mdhd = box("mdhd", ints(0, 0, 0, rate, samples), shorts(0x55c4, 0));
        byte[] hdlr = box("hdlr", ints(0, 0), "soun".getBytes(StandardCharsets.US_ASCII), new byte[13]);
        byte[] dinf = box("dinf", box("dref", ints(0, 1), box("url ", ints(1))));
        // Each sample lasts one tick of the media scale, and one chunk holds all the samples. Each
        // sample is 2 bytes, and that single chunk starts at dataOffset in the file.
        byte[] stbl = box("stbl", stsd, box("stts", ints(0, 1, samples, 1)), box("stsc", ints(0, 1, 1, samples, 1)),
                box("stsz", ints(0, 2, samples)), box("stco", ints(0, 1, dataOffset)));
        byte[] minf = box("minf", box("smhd", ints(0, 0)), dinf, stbl);
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
    }

    /**
     * The 4-byte big-endian size counts the box's own 8-byte header, then come the 4-letter type
     * and the parts. For example, box("url ", ints(1)) is 12 bytes.
     */
    private static byte[] box(String type, byte[]... parts) throws IOException {
        byte[] payload = concat(parts);
        return concat(ints(payload.length + 8), type.getBytes(StandardCharsets.US_ASCII), payload);
    }

    /**
     * DataOutputStream writes each int big-endian in 4 bytes.
     */
    private static byte[] ints(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int value : values) {
            out.writeInt(value);
        }
        return bytes.toByteArray();
    }

    /**
     * writeShort keeps only the low 16 bits of each value and writes them as 2 big-endian bytes.
     */
    private static byte[] shorts(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int value : values) {
            out.writeShort(value);
        }
        return bytes.toByteArray();
    }

    /**
     * Parts are copied in argument order, and no parts gives an empty array.
     */
    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    @Test
    public void videoOpensFromTheFilesInThePreviewsPlayer() throws Exception {
        String email = SignInTest.newAccount("vic");
        long clip;
        // start() is called here to reach the host for a test client, which the try block closes
        // after the upload.
        try (TestClient client = StorageServerHost.start().testClient()) {
            // The file is uploaded into folder 0, and its returned id is kept to find the file's
            // link request in the server log.
            clip = (Long) client.upload(client.login(email, "secret-pass-1"), 0, "clip.mp4", mp4(3)).get("fileid");
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity files = UserSteps.tap(home, "Files");
        UserSteps.awaitText(files, "clip.mp4");

        Activity preview = UserSteps.tap(files, "clip.mp4");
        assertTrue(preview instanceof PreviewActivity);
        // awaitText returns the screen's texts, which serve as the failure message. Reaching 00:03
        // means the player read the 3-second duration from the file.
        String shows = UserSteps.awaitText(preview, "00:03");
        PlayerView player = preview.findViewById(R.id.videoPlayerView);
        // The view must exist, have a player attached and be shown.
        assertTrue(shows, player != null && player.getPlayer() != null && player.isShown());
        assertEquals(shows, "00:03", String.valueOf(((TextView) preview.findViewById(R.id.exo_duration)).getText()));
        assertTrue(shows.contains("\"clip.mp4\"") && preview.findViewById(R.id.exo_play_pause).isShown());
        // The player streamed the file through its link from the server.
        String log = SignInTest.serverLog();
        // The comma after the id keeps fileid=12 from matching a request for 123. The path check
        // shows that the link named the uploaded file.
        assertTrue(log, log.contains("getfilelink(iconformat=id, timeformat=timestamp, auth=***, fileid=" + clip + ",") && log.contains("/clip.mp4"));
    }
    /** The tapped video of a folder shows (not the folder's first), and a swipe goes on from it. */
    @Test
    public void theTappedVideoOfAFolderOpensAndASwipeGoesOnToTheNext() throws Exception {
        String email = SignInTest.newAccount("viv");
        long second;
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            client.upload(auth, 0, "first.mp4", mp4(1));
            second = (Long) client.upload(auth, 0, "second.mp4", mp4(2)).get("fileid");
            // third.mp4 lasts 4 seconds, so its duration tells it apart from the others after the
            // swipe.
            client.upload(auth, 0, "third.mp4", mp4(4));
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity files = UserSteps.tap(home, "Files");
        // Waiting for the last uploaded name makes sure that entry is listed before anything is
        // tapped.
        UserSteps.awaitText(files, "third.mp4");

        Activity preview = UserSteps.tap(files, "second.mp4");
        String shows = UserSteps.awaitText(preview, "00:02");
        // A counter of 2/3 shows the tapped file opened as the second of three.
        assertTrue(shows, shows.contains("#exo_duration \"00:02\"") && shows.contains("#page_counter \"2/3\""));
        assertEquals("second.mp4", String.valueOf(((androidx.appcompat.widget.Toolbar) preview.findViewById(R.id.toolbar)).getTitle()));
        // The tapped file was fetched, not the folder's first.
        String log = SignInTest.serverLog();
        // The comma guard applies here too, and with no request for /first.mp4 the first file was
        // never streamed.
        assertTrue(log, log.contains("fileid=" + second + ",") && log.contains("/second.mp4") && !log.contains("/first.mp4"));

        MediaTest.swipe(preview);
        // This waits for the counter to reach 3/3, and the next line waits for the third clip's
        // 4-second duration.
        shows = UserSteps.awaitText(preview, "#page_counter \"3/3\"");
        assertTrue(shows, shows.contains("#page_counter \"3/3\"") && UserSteps.awaitText(preview, "\"00:04\"").contains("#exo_duration \"00:04\""));
        assertEquals("third.mp4", String.valueOf(((androidx.appcompat.widget.Toolbar) preview.findViewById(R.id.toolbar)).getTitle()));
    }
}
