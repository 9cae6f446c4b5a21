/*
 * Runs the app's sign-in screens against the running storage server: each test registers a fresh
 * account through the server's test client, opens the welcome screen, and fills in the sign-in web
 * page. openPage records the sign-in activity in a static field, and finishOnPage later hands the
 * page's result back to it, so openPage must come first. Results are read from the page's answer
 * text, the account manager's state and the server's log.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountState;
import com.jallevo.graph.ApplicationComponent;
import com.jallevo.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storageserver.StorageServer;
import storageserver.TestClient;

/** Issue "Jobs: sign-in and account": a new user signs in, registers, signs in with a two-factor code and asks for a forgotten password, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void storageServer() {
        // All tests share the one running server that StorageServerHost keeps.
        StorageServerHost.start();
    }

    @Test
    public void userSignsInOnTheSignInPageAndLandsOnTheSignedInHome() throws Exception {
        // newAccount gives each test an address not yet used on the shared server.
        String email = newAccount("bea");
        Activity page = openPage(StartApp.launch(), "Log in");

        Activity home = finishOnPage(page, fields(email, "secret-pass-1"));

        String texts = StartApp.texts(home.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Home") && texts.contains("Files"));
        // The home's favourites section has loaded its (empty) folder.
        assertTrue(texts, UserSteps.awaitText(home, "No favorites").contains("No favorites"));
        assertEquals(AccountState.AUTHORIZED, accounts().getCurrentState());
        // The default account's name is the e-mail that was signed in.
        assertEquals(email, accounts().getDefaultAccount().name());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheAppStaysSignedOut() throws Exception {
        String email = newAccount("cid");
        Activity page = openPage(StartApp.launch(), "Log in");

        // Only fillInPage is used, so the result is never handed back to the app.
        String answer = UserSteps.fillInPage(UserSteps.webView(page), fields(email, "not-the-password"));

        assertTrue(answer, answer.contains("Log in failed."));
        // The page stays open after the refusal, and no account is stored.
        assertFalse(page.isFinishing());
        assertEquals(AccountState.NO_ACCOUNT, accounts().getCurrentState());
    }

    @Test
    public void newUserRegistersWithTheTermsAndIsSignedIn() throws Exception {
        // Built by hand and not with newAccount, because here the page must do the registering.
        String email = "dee." + System.nanoTime() + "@example.com";
        Activity page = openPage(StartApp.launch(), "Sign up");
        Map<String, String> typed = fields(email, "secret-pass-2");
        // The sign-up form also needs the terms field set.
        typed.put("terms", "yes");

        finishOnPage(page, typed);

        assertEquals(email, accounts().getDefaultAccount().name());
        try (TestClient client = StorageServerHost.start().testClient()) {
            // Logging in with the new password through the test client shows that the server holds
            // the account.
            client.login(email, "secret-pass-2");
        }
    }

    @Test
    public void twoFactorSignInTakesTheCodeThatTheServerMakes() throws Exception {
        String email = newAccount("eve");
        StorageServerHost.start().setTwoFactor(email, true);
        Activity page = openPage(StartApp.launch(), "Log in");

        // The first send gets the code prompt instead of signing in, and makes the server log a
        // code.
        String asked = UserSteps.fillInPage(UserSteps.webView(page), fields(email, "secret-pass-1"));
        assertTrue(asked, asked.contains("Enter the code"));
        Map<String, String> typed = fields(email, "secret-pass-1");
        // The same fields are sent again, now with the code read from the log.
        typed.put("code", lastCodeFor(email));
        finishOnPage(page, typed);

        assertEquals(AccountState.AUTHORIZED, accounts().getCurrentState());
    }

    @Test
    public void forgottenPasswordRequestReachesTheServerAndThePageSaysItWasSent() throws Exception {
        String email = newAccount("fin");
        Activity page = openPage(StartApp.launch(), "Log in");

        // The reset form is reached from a link on the sign-in page, not from the app.
        UserSteps.followLink(UserSteps.webView(page), "Forgot password?");
        Map<String, String> typed = new LinkedHashMap<>();
        typed.put("email", email);
        String answer = UserSteps.fillInPage(UserSteps.webView(page), typed);

        assertTrue(answer, answer.contains("a link to reset its password has been sent"));
        // The server log shows that the request reached the server.
        assertTrue(serverLog().contains("password reset for " + email));
    }

    static String newAccount(String name) throws Exception {
        // nanoTime gives each address a unique suffix within this JVM run.
        String email = name + "." + System.nanoTime() + "@example.com";
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.register(email, "secret-pass-1");
        }
        return email;
    }

    static Map<String, String> fields(String email, String password) {
        // A LinkedHashMap keeps the fields in insertion order, email before password.
        Map<String, String> typed = new LinkedHashMap<>();
        typed.put("email", email);
        typed.put("password", password);
        return typed;
    }

    static AccountManager accounts() {
        // Reads the account manager from the running application's component graph.
        return ((MainApplication) RuntimeEnvironment.getApplication()).provide(ApplicationComponent.class).getAccountManager();
    }

    /**
     * Set by openPage and used by finishOnPage to receive the page's result.
     */
    private static Activity signIn;

    /** Taps the welcome screen's button; the sign-in screen opens its page (in the web view: the host has no browser). */
    static Activity openPage(Activity welcome, String button) throws Exception {
        // The tapped button opens the sign-in activity, which then starts the next screen.
        signIn = UserSteps.tap(welcome, button);
        Activity browser = UserSteps.awaitNext();
        // Handing that screen's result back to the sign-in activity makes it open its own page.
        UserSteps.returnResult(browser, signIn);
        return UserSteps.awaitNext();
    }

    /** Sends the page's form; the page's redirect goes back to the app, which signs in and shows the screen it leads to. */
    static Activity finishOnPage(Activity page, Map<String, String> typed) throws Exception {
        UserSteps.fillInPage(UserSteps.webView(page), typed);
        // The page's result goes back to the sign-in activity that openPage recorded.
        UserSteps.returnResult(page, signIn);
        return UserSteps.awaitScreen(MainActivity.class);
    }

    /** The stand-in server's request log. */
    static String serverLog() throws Exception {
        // Reads the whole log on each call, so it holds everything logged so far.
        return new String(Files.readAllBytes(new File("target/storageserver/server.log").toPath()), StandardCharsets.UTF_8);
    }

    private static String lastCodeFor(String email) throws Exception {
        String log = serverLog();
        Matcher code = Pattern.compile("two-factor code for " + Pattern.quote(email) + ": (\\d+)").matcher(log);
        String last = null;
        // The last match is the newest code; if there is none, null is returned.
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }
}
