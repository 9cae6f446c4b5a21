package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallevo.ui.account.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as the README's start command runs it: a signed-out user ends on the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void signedOutUserIsSentToTheWelcomeScreen() throws Exception {
        Activity screen = StartApp.launch();
        assertEquals(WelcomeActivity.class, screen.getClass());
        String texts = StartApp.texts(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Welcome") && texts.contains("Log in") && texts.contains("Sign up"));
    }
}
