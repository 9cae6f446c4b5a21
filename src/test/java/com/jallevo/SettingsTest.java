/*
 * Robolectric tests that drive the signed-in app through its screens and check what the screens
 * show, the files the app writes and what the storage server logs or returns. Each test signs up a
 * fresh account and logs in with SignInTest, then moves through the UI with UserSteps. Where a
 * choice must survive, the test starts the app again with StartApp.launch() and reads the state
 * back. Two private pairs of helpers find the switch that sits in the same row as a given title:
 * toggleRow searches Compose semantics trees and switchOf searches plain view trees.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jallevo.ui.settings.NavigationCustomizationActivity;
import kotlin.jvm.functions.Function0;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/**
 * Issue "Jobs: settings, payments, notifications and the rest": feedback sent from its screen reaches the server; the FAQ
 * web screen opens its page; the theme chosen in the settings is kept and shows on a new start; clearing the cache empties
 * the app's cache folder; up and back on the settings' pages go back to the page before and to the home; a notification setting turned off in the account's "Manage notifications" is kept on the server
 * and shows so on a new start; an entry taken off the bottom bar on the navigation customization screen stays off on a new
 * start; a new user reaches that customization screen through the bottom bar's tutorial balloon, after the home's tutorials.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs once before any test in the class, so every account created below is signed up and
     * logged in against this one server.
     */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void faqScreenOpensThePageThatTheCodeNames() throws Exception {
        String email = SignInTest.newAccount("ida");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        Activity faq = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "FAQ");

        // The expected address comes from the faq_uri string resource, so the test follows
        // whatever that resource holds rather than a fixed address.
        assertEquals(faq.getString(com.jallevo.ui.settings.R.string.faq_uri), shadowOf(UserSteps.webView(faq)).getLastLoadedUrl());
        // Texts are matched with their surrounding quotes, as everywhere in this class, so a
        // longer text that only contains FAQ does not count.
        assertTrue(StartApp.texts(faq.getWindow().getDecorView()).contains("\"FAQ\""));
    }

    @Test
    public void upAndBackOnSettingsPagesGoBackInsteadOfClosingTheApp() throws Exception {
        String email = SignInTest.newAccount("uma");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // The tap lands on the FAQ page, one level below Settings, so up and back can each be
        // checked in turn.
        Activity settings = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "FAQ");

        UserSteps.pressUp(settings);
        // Up from FAQ must lead to the Settings page, which is recognised by its "About Jallevo"
        // entry.
        assertTrue(UserSteps.awaitText(settings, "About Jallevo").contains("\"Settings\""));
        UserSteps.pressBack(settings);

        // Back from Settings must return to the home without finishing it; the home's visible
        // bottom bar and the missing Settings title confirm it is in front again.
        assertFalse(home.isFinishing());
        assertEquals(View.VISIBLE, home.findViewById(com.jallevo.R.id.navigationBar).getVisibility());
        assertFalse(StartApp.texts(home.getWindow().getDecorView()).contains("\"Settings\""));
    }

    @Test
    public void feedbackFromTheSettingsReachesTheServer() throws Exception {
        String email = SignInTest.newAccount("hal");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity feedback = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "Feedback");
        // The nanoTime suffix makes the message unique, so a match in the server log cannot come
        // from an earlier run.
        String message = "The upload button is hard to find " + System.nanoTime();

        UserSteps.type(feedback, null, message);
        UserSteps.tap(feedback, "Send");
        // The feedback screen finishes once sending succeeds; this waits at most 20 settle rounds
        // for that before the assertion below decides.
        for (int i = 0; i < 20 && !feedback.isFinishing(); i++) {
            UserSteps.settle();
        }

        assertTrue(feedback.isFinishing());
        String log = SignInTest.serverLog();
        // All three parts must appear in the log, which ties the stored message to this account.
        assertTrue(log.contains("feedback kept:") && log.contains("mail=" + email) && log.contains("message=" + message));
    }

    @Test
    public void themeChosenInTheSettingsIsKeptAndShowsOnANewStart() throws Exception {
        String email = SignInTest.newAccount("ivy");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity settings = UserSteps.chooseInDrawer(home, "Settings");

        UserSteps.tap(settings, "Theme");
        // Choosing a theme can recreate the screen, so the activity returned here replaces the old
        // reference for every later check.
        settings = UserSteps.tapRecreating(settings, "Dark");

        assertTrue(StartApp.texts(settings.getWindow().getDecorView()).contains("\"Dark\""));
        // What the next start reads: the account's theme-mode file holds the mode (AppCompat's MODE_NIGHT_YES).
        File stored = new File(settings.getApplicationInfo().dataDir, "shared_prefs");
        String kept = null;
        // Only files named with the theme_mode_ prefix are read; if several hold the key, the last
        // one listed wins, and if none does, kept stays null and the test fails on it.
        for (File prefs : stored.listFiles((dir, name) -> name.startsWith("theme_mode_"))) {
            String xml = new String(Files.readAllBytes(prefs.toPath()));
            kept = xml.contains("key_theme_mode") ? xml : kept;
        }
        // The whole XML is the failure message, so a wrong value shows what was stored instead.
        assertTrue(kept, kept.contains("name=\"key_theme_mode\" value=\"2\""));
        // No log-in happens here: the new start goes straight to Settings with the session left by
        // the first start.
        Activity again = UserSteps.chooseInDrawer(StartApp.launch(), "Settings");
        // The mask keeps only the night bits of uiMode; for example 0x21 (night yes, normal type)
        // masked with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(StartApp.texts(again.getWindow().getDecorView()).contains("\"Dark\""));
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        String email = SignInTest.newAccount("jay");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // A file is planted in the cache folder before clearing, so there is something whose
        // removal can be observed.
        File cached = new File(home.getCacheDir(), "seen-before.bin");
        Files.write(cached.toPath(), new byte[] {1, 2, 3});
        Activity settings = UserSteps.chooseInDrawer(home, "Settings");

        UserSteps.tap(settings, "Clear cache");
        // The first tap opens a confirmation; this tap on its "Clear" button is what starts the
        // clearing.
        UserSteps.tap(settings, "Clear");
        // Deletion may finish later, so the loop waits up to 20 settle rounds for the file to go.
        for (int i = 0; i < 20 && cached.exists(); i++) {
            UserSteps.settle();
        }

        assertFalse(cached.exists());
        // One more settle lets the confirmation close before the check that its title is gone.
        UserSteps.settle();
        assertFalse(StartApp.texts(UserSteps.shown(settings)).contains("\"Clear cache?\""));
    }

    @Test
    public void notificationSettingTurnedOffIsKeptOnTheServerAndShowsOnANewStart() throws Exception {
        String email = SignInTest.newAccount("kit");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity account = NotificationsTest.tapAccount(home);
        UserSteps.tap(account, "Manage notifications");
        // The rows may appear only after loading, so the test waits for "My shares" before looking
        // for its switch.
        UserSteps.awaitText(account, "My shares");

        // switchOf picks the switch in the row titled "My shares", not the first switch on the
        // screen.
        switchOf(UserSteps.shown(account), "My shares").performClick();
        UserSteps.settle();

        // A separate client logs in with the same credentials and asks the server directly, so the
        // check does not depend on anything the app caches; try-with-resources closes it
        // afterwards.
        try (TestClient client = StorageServerHost.start().testClient()) {
            String settings = String.valueOf(client.call("listnotificationsettings", Map.of("auth", client.login(email, "secret-pass-1")), null).get("types"));
            // Both entries are checked: "My shares" must now be unsubscribed while "Shared with
            // me" stays subscribed, which shows that only the tapped setting changed.
            assertTrue(settings, settings.contains("flag=2, name=My shares, canedit=true, subscribed=false") && settings.contains("flag=1, name=Shared with me, canedit=true, subscribed=true"));
        }
        Activity again = NotificationsTest.tapAccount(StartApp.launch());
        UserSteps.tap(again, "Manage notifications");
        UserSteps.awaitText(again, "My shares");
        assertFalse(switchOf(UserSteps.shown(again), "My shares").isChecked());
        assertTrue(switchOf(UserSteps.shown(again), "Shared with me").isChecked());
    }

    @Test
    public void entryTakenOffTheBottomBarIsKeptAndShowsOnANewStart() throws Exception {
        String email = SignInTest.newAccount("lia");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // The bottom bar's tutorial balloon opens the customization screen with this intent ("Customize").
        Activity customization = UserSteps.start(new Intent(home, NavigationCustomizationActivity.class));
        // A new account starts with four of the five possible entries on the bottom bar.
        UserSteps.awaitText(customization, "Bottom bar (4 of 5)");

        toggleRow(UserSteps.shown(customization), "Crypto folder");

        // The count dropping to 3 shows that the tap removed the entry rather than adding one.
        assertTrue(UserSteps.awaitText(customization, "Bottom bar (3 of 5)").contains("\"Bottom bar (3 of 5)\""));
        Activity again = StartApp.launch();
        BottomNavigationView bar = again.findViewById(com.jallevo.R.id.navigationBar);
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < bar.getMenu().size(); i++) {
            entries.append(bar.getMenu().getItem(i).getTitle()).append(';');
        }
        // The exact string fixes both which entries remain and their order, each followed by a
        // semicolon.
        assertEquals("Home;Files;Gallery;", entries.toString());
    }

    @Test
    public void newUserReachesTheBottomBarCustomizationThroughItsTutorialBalloon() throws Exception {
        String email = SignInTest.newAccount("nia");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        // Each button is awaited until it is laid out before it is tapped.
        UserSteps.awaitLaidOut(home, "Get started");
        UserSteps.tap(home, "Get started");
        UserSteps.awaitLaidOut(home, "Remind me later");
        UserSteps.tap(home, "Remind me later");

        // The home's tutorial balloons show one after the other (the user closes each); then the bottom bar's offers "Customize".
        Activity customization = null;
        // Up to 60 rounds; each round forces every Compose root to measure and lay out, settles,
        // then inspects the most recent popup window.
        for (int i = 0; i < 60 && customization == null; i++) {
            for (View view : UserSteps.allViewsOf(home.getWindow().getDecorView())) {
                if (view instanceof RootForTest) {
                    ((RootForTest) view).measureAndLayoutForTest();
                }
            }
            UserSteps.settle();
            android.widget.PopupWindow balloon = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (balloon != null && balloon.isShowing()) {
                View customize = UserSteps.allViewsOf(balloon.getContentView()).stream()
                        .filter(v -> v instanceof TextView && "Customize".contentEquals(((TextView) v).getText()) && v.isShown()).findFirst().orElse(null);
                if (customize != null) {
                    customize.performClick();
                    customization = UserSteps.awaitScreen(NavigationCustomizationActivity.class);
                } else {
                    // Closing a balloon without "Customize" lets the next tutorial balloon appear
                    // in a later round.
                    balloon.dismiss();
                }
            }
        }

        assertTrue(UserSteps.awaitText(customization, "Bottom bar (4 of 5)").contains("\"Bottom bar (4 of 5)\""));
    }

    /** Turns the switch of the Compose row that shows the text (the row's own switch, not another node with the text). */
    private static void toggleRow(View view, String text) throws Exception {
        // Every Compose root in the tree is searched; the first successful toggle settles the UI
        // and ends the search.
        for (View v : UserSteps.allViewsOf(view)) {
            if (v instanceof RootForTest && toggleRow(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
                UserSteps.settle();
                return;
            }
        }
        // Reached when no Compose root has a row with that title next to a switch.
        throw new AssertionError("No row \"" + text + "\" with a switch");
    }

    /**
     * Looks at the direct children of one node: the row matches when one child's first text equals
     * the title exactly and another child has a toggleable state. Then that child's click action
     * runs and its result is returned. Otherwise the search goes depth first into the children.
     * The tree is unmerged, so the title and the switch stay separate nodes; for children [Text
     * "Crypto folder", Switch] the switch is clicked, while a lone "Crypto folder" text with no
     * sibling switch is passed over.
     */
    private static boolean toggleRow(SemanticsNode node, String text) {
        SemanticsNode toggle = null;
        boolean titled = false;
        for (SemanticsNode child : node.getChildren()) {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(child.getConfig(), SemanticsProperties.INSTANCE.getText());
            titled |= texts != null && !texts.isEmpty() && texts.get(0).getText().equals(text);
            // If several children are toggleable, the last one is kept.
            toggle = SemanticsConfigurationKt.getOrNull(child.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null ? child : toggle;
        }
        if (titled && toggle != null) {
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(toggle.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            return click.getAction().invoke();
        }
        for (SemanticsNode child : node.getChildren()) {
            if (toggleRow(child, text)) {
                return true;
            }
        }
        return false;
    }

    /** The switch of the list row that shows the title. */
    private static CompoundButton switchOf(View view, String title) {
        // Applies the same rule as toggleRow to plain views: the title and the switch must be
        // direct children of the same group, and nested groups are searched depth first.
        if (view instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) view;
            CompoundButton button = null;
            boolean titled = false;
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                button = child instanceof CompoundButton ? (CompoundButton) child : button;
                // CompoundButton is itself a TextView, so it is excluded here; a switch's own
                // label must not count as the row's title.
                titled |= child instanceof TextView && !(child instanceof CompoundButton) && title.contentEquals(((TextView) child).getText());
            }
            if (titled && button != null) {
                return button;
            }
            for (int i = 0; i < row.getChildCount(); i++) {
                CompoundButton found = switchOf(row.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no row in this subtree pairs the title with a switch.
        return null;
    }
}
