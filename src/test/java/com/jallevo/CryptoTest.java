/*
 * Drives the app's Crypto folder end to end under Robolectric against a storage server started
 * once for the class. Each test makes its own account, walks the screens through UserSteps and the
 * helpers below, then checks server state through a TestClient. fill sets Compose fields through
 * their semantics set-text action, found by the recursive search in field and labelOf. press
 * handles taps that start another app's screen. setUpElsewhere drives androidcrypto directly to
 * put keys, an encrypted folder and a file on the server before the app ever opens.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.jallevo.crypto.PMobileCryptoSizeCalculator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import storageserver.TestClient;

/**
 * Issue "Crypto folder": set up with a password and hint, upload into it (the server holds only the encrypted form), lock it,
 * unlock it with the password, open the file again, change the Crypto password; a wrong password is refused. The natives of
 * the app's crypto library are bound to its stand-in (HostCrypto, stubs/androidcrypto).
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {

    /**
     * Runs once before any test, so every screen's network call and every TestClient in this class
     * find the server running.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void cryptoFolderIsSetUpTakesAnEncryptedUploadOpensItAgainAndChangesItsPassword() throws Exception {
        // The returned email, with the password "secret-pass-1", is what every later app sign-in
        // and TestClient login uses.
        String email = SignInTest.newAccount("cara");
        Activity crypto = cryptoScreen(email);
        // A new account has no Crypto keys, so the folder screen offers the trial, and tapping it
        // leads to the password form awaited next.
        UserSteps.tap(crypto, "Start free trial");
        UserSteps.awaitText(crypto, "Repeat encryption password");
        fill(crypto, "Encryption password", "Owl-lamp-72-violet");
        fill(crypto, "Repeat encryption password", "Owl-lamp-72-violet");
        fill(crypto, "Password hint", "night bird");
        UserSteps.tap(crypto, "Create encryption password");
        // awaitText returns the screen's text dump, and the assertion looks for the quoted title
        // so that it matches the whole text element rather than part of a longer sentence.
        String empty = UserSteps.awaitText(crypto, "Your Crypto folder is empty");
        assertTrue(empty, empty.contains("\"Crypto Folder\""));

        UserSteps.tap(crypto, "Add");
        // Both grants come before the tap, so the upload goes straight to the picker request
        // instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.jallevo.file.UtilsKt.getREQUIRED_MEDIA_PERMISSIONS().toArray(new String[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // press, not UserSteps.tap, because this tap starts the system picker rather than a screen
        // of this app.
        press(crypto, "Upload file");
        // The picker request is taken from the activity's for-result queue. The app-level start is
        // drained next, so the later peekNextStartedActivity loop sees only the chooser.
        ShadowActivity.IntentForResult asked = shadowOf(crypto).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The result carries a content Uri from deviceFile, as a real picker would return it.
        shadowOf(crypto).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(deviceFile("diary.txt", "the owl sings at night")));
        String listed = UserSteps.awaitText(crypto, "diary.txt");
        // 22 B is the UTF-8 length of "the owl sings at night": 3+1+3+1+5+1+2+1+5 = 22.
        assertTrue(listed, listed.contains("\"diary.txt\"") && listed.contains("\"22 B\""));
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            Map<?, ?> folder = (Map<?, ?>) client.call("crypto_getroot", Map.of("auth", auth), null).get("metadata");
            Map<?, ?> listing = (Map<?, ?>) client.call("listfolder", Map.of("auth", auth, "folderid", folder.get("folderid")), null).get("metadata");
            // Only one file was uploaded, so the first entry of the Crypto root's listing is it.
            Map<?, ?> file = (Map<?, ?>) ((List<?>) listing.get("contents")).get(0);
            // Reads the bytes the server stores under the file's id, bypassing any decryption.
            byte[] held = Files.readAllBytes(new File("target/storageserver/content/" + file.get("fileid")).toPath());
            assertNotEquals("diary.txt", file.get("name"));
            // ISO_8859_1 maps every byte to one char, so any ciphertext decodes, and the plaintext
            // word must not appear in it.
            assertFalse(new String(held, StandardCharsets.ISO_8859_1).contains("owl"));
            // The stored length must equal the size the app's calculator predicts for 22 plain
            // bytes.
            assertEquals(PMobileCryptoSizeCalculator.INSTANCE.getEncryptedSize(22), held.length);
        }

        // The lock button has no text, so it is found by its resource id and clicked directly.
        crypto.findViewById(id(crypto, "cryptoLockFab")).performClick();
        UserSteps.awaitText(crypto, "Unlock Crypto folder");
        fill(crypto, "Crypto password", "Owl-lamp-72-violet");
        UserSteps.tap(crypto, "Unlock");
        UserSteps.awaitText(crypto, "diary.txt");
        UserSteps.tap(crypto, "diary.txt");
        // Confirms the dialog, after which the app hands the decrypted file to another app through
        // a chooser.
        press(crypto, "OK");
        // Settles up to 20 rounds until some activity start is recorded; the next line takes it as
        // the chooser.
        for (int i = 0; i < 20 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            UserSteps.settle();
        }
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chooser wraps the VIEW intent in EXTRA_INTENT; its data Uri is what the other app
        // would read.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("the owl sings at night", read(view.getData()));

        crypto.findViewById(id(crypto, "settings")).performClick();
        Activity change = UserSteps.tap(UserSteps.awaitNext(), "Change Crypto password");
        UserSteps.type(change, "Current password", "Owl-lamp-72-violet");
        UserSteps.type(change, "New password", "Moth-river-35-amber");
        UserSteps.type(change, "Repeat new password", "Moth-river-35-amber");
        UserSteps.type(change, "Password hint", "river moth");
        UserSteps.tap(change, "Done");
        // The confirmation code is read from the server's log. A Matcher is bound to the log
        // string taken when it was made, so each retry builds a new one over a fresh log. If no
        // code shows in 20 rounds, group(1) throws.
        Matcher code = Pattern.compile("crypto password change code for " + Pattern.quote(email) + ": (\\d+)").matcher(SignInTest.serverLog());
        for (int i = 0; i < 20 && !code.find(); i++) {
            UserSteps.settle();
            code = Pattern.compile("crypto password change code for " + Pattern.quote(email) + ": (\\d+)").matcher(SignInTest.serverLog());
        }
        UserSteps.type(change, "Please enter the confirmation code.", code.group(1));
        UserSteps.tap(change, "Done");
        // The change screen finishing within 10 rounds is the sign that the code was accepted.
        for (int i = 0; i < 10 && !change.isFinishing(); i++) {
            UserSteps.settle();
        }
        assertTrue(change.isFinishing());
        try (TestClient client = StorageServerHost.start().testClient()) {
            // The new hint on the server confirms the password change reached it.
            assertEquals("river moth", client.call("crypto_getuserkeys", Map.of("auth", client.login(email, "secret-pass-1")), null).get("hint"));
        }
    }

    @Test
    public void lockedCryptoFolderRefusesAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        String email = SignInTest.newAccount("cleo");
        try (TestClient client = StorageServerHost.start().testClient()) {
            // Set up on another of the user's devices, with the same crypto library.
            new androidcrypto.Crypto("localhost").setup(client.login(email, "secret-pass-1"), "Fern-stone-48-lake", "green rock");
        }
        Activity crypto = cryptoScreen(email);
        UserSteps.awaitText(crypto, "Unlock Crypto folder");
        // One transposed word off the real password.
        fill(crypto, "Crypto password", "Fern-stone-48-leak");
        UserSteps.tap(crypto, "Unlock");
        String refused = UserSteps.awaitText(crypto, "Wrong password.");
        // Both the error and the unlock prompt show, so the screen stays locked after the refusal.
        assertTrue(refused, refused.contains("\"Wrong password.\"") && refused.contains("\"Unlock Crypto folder\""));

        fill(crypto, "Crypto password", "Fern-stone-48-lake");
        UserSteps.tap(crypto, "Unlock");
        String unlocked = UserSteps.awaitText(crypto, "Your Crypto folder is empty");
        assertTrue(unlocked, unlocked.contains("\"Crypto Folder\"") && !unlocked.contains("Wrong password."));
    }

    @Test
    public void detailsOfAnEncryptedFileShowItsNameAndSize() throws Exception {
        String email = SignInTest.newAccount("cody");
        // The text is 31 bytes in UTF-8, which is the size the details screen must show.
        setUpElsewhere(email, "Reed-pond-19-heron", "ledger.txt", "herons fish at dawn, 31 of them");
        Activity crypto = cryptoScreen(email);
        UserSteps.awaitText(crypto, "Unlock Crypto folder");
        fill(crypto, "Crypto password", "Reed-pond-19-heron");
        UserSteps.tap(crypto, "Unlock");
        UserSteps.awaitText(crypto, "ledger.txt");

        FileActionsTest.openMenuOf(crypto, "ledger.txt");
        UserSteps.tap(crypto, "Details");
        Activity details = UserSteps.awaitScreen(com.jallevo.ui.files.details.CryptoCloudEntryDetailsActivity.class);
        // Waits for the quoted size itself, so the assertion runs only once the size text is
        // shown.
        String shows = UserSteps.awaitText(details, "\"31 B\"");
        assertTrue(shows, shows.contains("\"ledger.txt\"") && shows.contains("\"31 B\""));
    }

    @Test
    public void resetCryptoRemovesItsKeysAndFoldersAndItIsSetUpAgain() throws Exception {
        String email = SignInTest.newAccount("rhea");
        // The old folder id is kept to check, after the reset, that listing it no longer works.
        long old = setUpElsewhere(email, "Wren-gate-64-cedar", "recipes.txt", "figs and honey");
        Activity crypto = cryptoScreen(email);
        UserSteps.awaitText(crypto, "Unlock Crypto folder");
        fill(crypto, "Crypto password", "Wren-gate-64-cedar");
        UserSteps.tap(crypto, "Unlock");
        UserSteps.awaitText(crypto, "recipes.txt");

        crypto.findViewById(id(crypto, "settings")).performClick();
        Activity settings = UserSteps.tap(UserSteps.awaitNext(), "Reset Crypto");
        String told = UserSteps.awaitText(settings, "We will send the instructions");
        assertTrue(told, told.contains("to reset your Crypto folder to " + email));
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            // Before OK is tapped, the server already answers the keys and old-folder calls with
            // these exact result codes and reports no Crypto roots.
            assertEquals(2111L, client.call("crypto_getuserkeys", Map.of("auth", auth), null).get("result"));
            assertEquals(List.of(), client.call("crypto_getroots", Map.of("auth", auth), null).get("folders"));
            assertEquals(2005L, client.call("listfolder", Map.of("auth", auth, "folderid", old), null).get("result"));
        }
        UserSteps.tap(settings, "OK");
        // Back on the Crypto screen, which now offers the trial again.
        UserSteps.pressBack(settings);
        UserSteps.tap(crypto, "Start free trial");
        UserSteps.awaitText(crypto, "Repeat encryption password");
        fill(crypto, "Encryption password", "Lark-hill-27-birch");
        fill(crypto, "Repeat encryption password", "Lark-hill-27-birch");
        fill(crypto, "Password hint", "song bird");
        UserSteps.tap(crypto, "Create encryption password");
        String empty = UserSteps.awaitText(crypto, "Your Crypto folder is empty");
        assertTrue(empty, empty.contains("\"Crypto Folder\""));
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            assertEquals("song bird", client.call("crypto_getuserkeys", Map.of("auth", auth), null).get("hint"));
            // Exactly one Crypto root after setting up again.
            assertEquals(1, ((List<?>) client.call("crypto_getroots", Map.of("auth", auth), null).get("folders")).size());
        }
    }

    @Test
    public void setupScreenReachedWithoutCryptoShowsTheIntroAndSetsCryptoUp() throws Exception {
        String email = SignInTest.newAccount("ines");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // Opens the Crypto file screen directly for an account without Crypto; it hands the user
        // on to the setup screen.
        Activity files = UserSteps.start(com.jallevo.ui.files.files.CryptoFileNavigationActivity.createIntent(home));
        Activity setup = UserSteps.awaitScreen(com.jallevo.ui.encryption.CryptoSetupActivity.class);
        String intro = UserSteps.awaitText(setup, "Try it free for 14 days");
        assertTrue(intro, intro.contains("\"Try it free for 14 days\""));
        // The trial button is clicked by its resource id rather than by its text.
        setup.findViewById(id(setup, "free_trial_button")).performClick();
        UserSteps.awaitText(setup, "Repeat encryption password");
        fill(setup, "Encryption password", "Fern-cove-58-slate");
        fill(setup, "Repeat encryption password", "Fern-cove-58-slate");
        fill(setup, "Password hint", "green shore");
        UserSteps.tap(setup, "Create encryption password");
        // Up to 30 settle rounds for the setup screen to finish after the keys are created.
        for (int i = 0; i < 30 && !setup.isFinishing(); i++) {
            UserSteps.settle();
        }
        try (TestClient client = StorageServerHost.start().testClient()) {
            assertEquals("green shore", client.call("crypto_getuserkeys", Map.of("auth", client.login(email, "secret-pass-1")), null).get("hint"));
        }
        // The Crypto files screen that sent the user to the setup now shows the set-up folder.
        String shows = UserSteps.awaitText(files, "Your Crypto folder is empty");
        assertTrue(shows, shows.contains("\"Crypto Folder\"") && shows.contains("\"Add\""));
    }

    /** Sets Crypto up on another of the user's devices, which puts a file into the Crypto folder; returns the folder's id. */
    private static long setUpElsewhere(String email, String password, String name, String text) throws Exception {
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            androidcrypto.Crypto other = new androidcrypto.Crypto("localhost");
            // An empty hint is given, and login must follow setup so that the instance holds
            // unlocked keys before newFolderKey.
            other.setup(auth, password, "");
            other.login(auth, password);
            // Creates the folder under folder 0, marked encrypted and carrying a key from the same
            // Crypto instance.
            Map<?, ?> folder = (Map<?, ?>) client.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Crypto Folder",
                    "encrypted", true, "key", other.newFolderKey()), null).get("metadata");
            long folderId = (Long) folder.get("folderid");
            // The progress callback ignores its arguments and returns Unit, as a Kotlin function
            // type requires.
            androidcrypto.Upload upload = new androidcrypto.Upload(other, auth, (sent, sealed) -> kotlin.Unit.INSTANCE);
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            upload.write(bytes, 0, bytes.length);
            // The name is encoded with a codec tied to this folder, so the app can decode it only
            // with that folder's key.
            upload.save(folderId, new androidcrypto.NameCodec(other, auth, folderId).encode(name), -1, -1, false, 0, false);
            return folderId;
        }
    }

    /** Signs in and opens the Crypto folder from the bottom bar of the files screen. */
    private static Activity cryptoScreen(String email) throws Exception {
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // Each tap returns the screen it leads to, so the calls chain home, then the files screen,
        // then the Crypto folder.
        return UserSteps.tap(UserSteps.tap(home, "Files"), "Crypto folder");
    }

    /** Taps the view that shows the text, when the tap asks another app for something (no screen of this app starts). */
    private static void press(Activity screen, String text) throws Exception {
        // Settles first, so the views reflect pending work before they are searched.
        UserSteps.settle();
        for (View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                View target = view;
                // The text view itself may not be clickable, so this climbs to the nearest
                // clickable ancestor. If none is clickable, the top view reached is clicked.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                UserSteps.settle();
                return;
            }
        }
        // The failure lists the screen's texts, showing what was there instead.
        throw new AssertionError("No \"" + text + "\" on " + screen + ":\n" + StartApp.texts(UserSteps.shown(screen)));
    }

    private static int id(Activity screen, String name) {
        // getIdentifier returns 0 when no id of that name exists in the app's package.
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /** What another app reads from the content Uri that the app handed it (the provider serves once the app's session is up). */
    private static String read(Uri uri) throws Exception {
        // The provider may not serve until the app's session is up. Each FileNotFoundException is
        // followed by a settle round, and the eleventh one, at i == 10, is rethrown.
        for (int i = 0; ; i++) {
            try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.FileNotFoundException e) {
                if (i == 10) throw e;
                UserSteps.settle();
            }
        }
    }

    /** A file on the device, as the system's document picker hands it out: a content Uri. */
    private static Uri deviceFile(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // The authority must match the app's FileProvider declaration, or getUriForFile fails.
        return androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.jallevo.pcloud.fileprovider", file);
    }

    /** Fills in the Compose field that shows the label as an accessibility service does (its set-text action, no focus). */
    private static void fill(Activity screen, String label, String text) throws Exception {
        UserSteps.settle();
        for (View view : UserSteps.allViewsOf(UserSteps.shown(screen))) {
            // Only Compose host views expose a semantics tree; plain views are skipped.
            if (view instanceof RootForTest) {
                SemanticsNode field = field(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
                if (field != null) {
                    // Invokes the field's set-text action with a plain AnnotatedString, with no
                    // spans or paragraph styles. No focus or key events are involved.
                    SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                    UserSteps.settle();
                    return;
                }
            }
        }
        // No shown Compose root had an editable node with that label.
        throw new AssertionError("No field " + label);
    }

    /**
     * Depth-first search that returns the first node, in child order, that has a set-text action
     * and either carries the label among its own texts or has a direct child whose first text is
     * the label. It returns null if none does.
     */
    private static SemanticsNode field(SemanticsNode node, String label) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // The inner parentheses group the two label tests, so the set-text requirement applies to
        // both of them.
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null
                && (texts != null && texts.stream().anyMatch(t -> t.getText().equals(label)) || node.getChildren().stream().anyMatch(c -> label.equals(labelOf(c))))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String labelOf(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Only a child's first text counts as its label; a node with no text or an empty list
        // yields null, which never equals a label.
        return texts == null || texts.isEmpty() ? null : texts.get(0).getText();
    }
}
