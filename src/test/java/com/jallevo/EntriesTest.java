package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.jallevo.ui.files.search.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue "Jobs: settings, payments, notifications and the rest": the app's entries that the launcher and the system start.
 * The launcher's "Search" shortcut, that the signed-in app publishes, opens the search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EntriesTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void searchShortcutThatTheSignedInAppPublishesOpensTheSearchScreen() throws Exception {
        String email = SignInTest.newAccount("mia");
        SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Application app = RuntimeEnvironment.getApplication();
        Intent shortcut = null;
        for (ShortcutInfoCompat published : ShortcutManagerCompat.getDynamicShortcuts(app)) {
            shortcut = "Search".contentEquals(published.getShortLabel()) ? published.getIntent() : shortcut;
        }

        // The launcher starts the shortcut's intent; its screen hands on to the one that the shortcut names.
        Activity started = UserSteps.start(shortcut);
        Activity search = UserSteps.awaitScreen(SearchActivity.class);

        assertTrue(started.isFinishing());
        assertEquals(SearchActivity.class, search.getClass());
        assertTrue(UserSteps.awaitText(search, "File type").contains("\"File type\""));
    }
}
