package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue "Jobs: settings, payments, notifications and the rest": feedback sent from its screen reaches the server; the FAQ web screen opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void faqScreenOpensThePageThatTheCodeNames() throws Exception {
        String email = SignInTest.newAccount("ida");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        Activity faq = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "FAQ");

        assertEquals(faq.getString(com.jallevo.ui.settings.R.string.faq_uri), shadowOf(UserSteps.webView(faq)).getLastLoadedUrl());
        assertTrue(StartApp.texts(faq.getWindow().getDecorView()).contains("\"FAQ\""));
    }

    @Test
    public void feedbackFromTheSettingsReachesTheServer() throws Exception {
        String email = SignInTest.newAccount("hal");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity feedback = UserSteps.tap(UserSteps.chooseInDrawer(home, "Settings"), "Feedback");
        String message = "The upload button is hard to find " + System.nanoTime();

        UserSteps.type(feedback, null, message);
        UserSteps.tap(feedback, "Send");
        for (int i = 0; i < 20 && !feedback.isFinishing(); i++) {
            UserSteps.settle();
        }

        assertTrue(feedback.isFinishing());
        String log = SignInTest.serverLog();
        assertTrue(log.contains("feedback kept:") && log.contains("mail=" + email) && log.contains("message=" + message));
    }
}
