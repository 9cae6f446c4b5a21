/*
 * Signs in, sets the passcode 2468 in the settings, then leaves the app for 62 seconds and expects
 * the unlock activity on return. There, a wrong code must show "Wrong password." and keep the
 * activity open, while the right code finishes it. Tapping the protection entry again then opens
 * the removal activity, which finishes once the code is entered.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallevo.ui.passcode.PasscodeRemovalActivity;
import com.jallevo.ui.passcode.PasscodeUnlockActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue "Jobs: sign-in and account", the passcode lock: set in the settings, asked for when the user comes back after the
 * lock's timeout (a minute), a wrong code refused, the right one unlocking, and the lock removed with the code.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void passcodeIsSetAskedForOnReturnAndRemoved() throws Exception {
        String email = SignInTest.newAccount("gil");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Activity settings = UserSteps.chooseInDrawer(home, "Settings");
        UserSteps.tap(settings, "Password protection");
        UserSteps.type(settings, null, "2468");
        // The code is typed a second time to confirm it.
        UserSteps.type(settings, null, "2468");
        UserSteps.tap(settings, "Set up lock");

        // 62 seconds is past the one-minute timeout, so the return must bring up the unlock
        // screen.
        UserSteps.leaveAndReturn(settings, Duration.ofSeconds(62));
        Activity unlock = UserSteps.awaitNext();
        assertEquals(PasscodeUnlockActivity.class, unlock.getClass());
        UserSteps.type(unlock, "Passcode", "1357");
        // The code is submitted through the keyboard's action, not through a button.
        UserSteps.pressImeAction(unlock, "Passcode");
        String texts = StartApp.texts(UserSteps.shown(unlock));
        assertTrue(texts, texts.contains("Wrong password."));
        // A refused code leaves the unlock screen open for another try.
        assertFalse(unlock.isFinishing());
        UserSteps.type(unlock, "Passcode", "2468");
        UserSteps.pressImeAction(unlock, "Passcode");
        assertTrue(unlock.isFinishing());

        // With a lock already set, the same entry now opens the removal screen instead of the
        // setup form.
        Activity removal = UserSteps.tap(settings, "Password protection");
        assertEquals(PasscodeRemovalActivity.class, removal.getClass());
        UserSteps.type(removal, "Passcode", "2468");
        UserSteps.tap(removal, "Unlock");
        assertTrue(removal.isFinishing());
    }
}
