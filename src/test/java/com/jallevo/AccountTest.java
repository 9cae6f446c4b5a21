/*
 * Robolectric tests drive the app's account flows end to end against a locally started storage
 * server. Each test makes a fresh server account, signs in through the web sign-in page and moves
 * through the screens by tapping views or Compose semantics nodes. It then checks both what the
 * screen shows and what the server accepts afterwards through a TestClient. The helpers keep no
 * state. openAccount and iconIn find the untitled account icon by walking the semantics tree,
 * tapInList and scroll push lists down until a text shows, and addAccount plays the system account
 * service's part in adding an account.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;
import com.jallevo.ui.account.WelcomeActivity;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

import storageserver.ApiError;
import storageserver.TestClient;

/**
 * Issue "Jobs: sign-in and account", the account: its settings show the server's e-mail, plan and quota; the password is
 * changed (a wrong old one refused); inviting friends shares the server's link (an unverified account is asked to verify first); signing out goes back to the welcome screen; two-factor sign-in takes a recovery code;
 * the system's "Add account" opens the sign-in (or, signed in, asks to remove the account first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountTest.HostAccounts.class)
public class AccountTest {

    /** The device's account service notes that an account's credentials were checked (the host's shadow has no such call). */
    @Implements(android.accounts.AccountManager.class)
    public static class HostAccounts extends ShadowAccountManager {
        /**
         * Answers true only when the account is among those the shadow holds, so an unknown
         * account reports false.
         */
        @Implementation
        protected boolean notifyAccountAuthenticated(android.accounts.Account account) {
            return java.util.Arrays.asList(getAccounts()).contains(account);
        }
    }

    @BeforeClass
    public static void storageServer() {
        // Runs once before any test, so SignInTest.newAccount has a server to create accounts on.
        StorageServerHost.start();
    }

    @Test
    public void accountSettingsShowTheServersEmailPlanAndQuota() throws Exception {
        String email = SignInTest.newAccount("kai");

        Activity account = openAccount(signIn(email));

        // The server's userinfo: the e-mail, plan 0 (the free "Basic" plan) and a quota of 10 GB, nothing used.
        String texts = UserSteps.awaitText(account, email);
        // The texts are matched with their quotes, so each value must be a whole shown text: "10
        // GB" does not match inside "110 GB".
        assertTrue(texts, texts.contains("\"" + email + "\"") && texts.contains("\"Basic\"") && texts.contains("\"10 GB\"") && texts.contains("\"Used 0 B\""));
    }

    @Test
    public void changedPasswordIsTheOneTheServerTakes() throws Exception {
        String email = SignInTest.newAccount("lev");
        // tapInList scrolls the account list until the entry shows, taps it and returns the
        // password screen it opens.
        Activity change = tapInList(openAccount(signIn(email)), "Change account password");

        // fillIn types all three fields, taps the button, then settles until the screen finishes
        // or 20 settles pass.
        fillIn(change, "secret-pass-1", "new-secret-7", "new-secret-7");

        // The latest toast is the failure message, so a refused change shows why.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), change.isFinishing());
        try (TestClient client = StorageServerHost.start().testClient()) {
            client.login(email, "new-secret-7");
            // The new password logs in first, then the old one must fail with ApiError code 2000.
            assertEquals(2000L, assertThrows(ApiError.class, () -> client.login(email, "secret-pass-1")).getCode());
        }
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        String email = SignInTest.newAccount("mia");
        Activity change = tapInList(openAccount(signIn(email)), "Change account password");

        fillIn(change, "not-my-password", "new-secret-7", "new-secret-7");

        // The error shows on the open screen, which must not finish.
        String texts = UserSteps.awaitText(change, "The old password is wrong.");
        assertTrue(texts, texts.contains("\"The old password is wrong.\""));
        assertFalse(change.isFinishing());
        try (TestClient client = StorageServerHost.start().testClient()) {
            // login throws if the original password was changed, which fails the test.
            client.login(email, "secret-pass-1");
        }
    }

    @Test
    public void inviteFriendsSharesTheServersInvitationLink() throws Exception {
        String email = SignInTest.newAccount("ivy");
        Activity account = tapInList(openAccount(signIn(email)), "Invite friends");
        // The first invite is for an unverified account, so a verify prompt is expected instead of
        // a link.
        LinksTest.tapButton(account, "Invite");

        // The server gives no link to an account whose e-mail is not verified (2014): the app offers to verify it.
        String asked = UserSteps.awaitText(account, "Please verify your email address first.");
        assertTrue(asked, asked.contains("\"Please verify your email address first.\""));
        LinksTest.tapButton(account, "Verify");
        String sent = UserSteps.awaitText(account, "A verification email was sent to " + email);
        assertTrue(sent, sent.contains("\"A verification email was sent to " + email + "\""));
        LinksTest.tapButton(account, "OK");
        // Tapping OK on the sent notice must start no screen.
        assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Marks the e-mail verified on the server, so the second invite gets a link.
        SharesTest.verified(email);

        tapInList(account, "Invite friends");
        UserSteps.settle();
        // The tap only: the share sheet that it asks for is read, not started.
        LinksTest.find(UserSteps.shown(account), v -> v instanceof android.widget.Button && "Invite".contentEquals(((android.widget.Button) v).getText())).performClick();
        android.content.Intent send = null;
        // Polls for the started share intent for up to 20 settles; if none comes, send stays null
        // and getAction throws.
        for (int i = 0; i < 20 && send == null; i++) {
            UserSteps.settle();
            send = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        String link = send.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(link, link.matches("https://localhost:\\d+/invite\\?code=\\w+"));
        // The shared text must equal the link the server's own invite call returns for this
        // account.
        assertEquals(link, LinksTest.call(email, "invite", Map.of()).get("invitationLink"));
    }

    @Test
    public void signingOutReturnsToTheWelcomeScreen() throws Exception {
        String email = SignInTest.newAccount("ned");
        Activity home = signIn(email);
        AccountEntry entry = SignInTest.accounts().getDefaultAccount();
        // Read before signing out, since afterwards the store gives null for this entry, as
        // checked below.
        String token = SignInTest.accounts().getAccessToken(entry);
        Activity account = tapInList(openAccount(home), "Unlink");

        UserSteps.tap(account, "Unlink");

        Activity welcome = UserSteps.awaitScreen(WelcomeActivity.class);
        assertTrue(StartApp.texts(welcome.getWindow().getDecorView()).contains("\"Log in\""));
        assertEquals(AccountState.NO_ACCOUNT, SignInTest.accounts().getCurrentState());
        assertNull(SignInTest.accounts().getAccessToken(entry));
        try (TestClient client = StorageServerHost.start().testClient()) {
            // The token taken before signing out must now get result 1000 from userinfo.
            assertEquals(1000L, client.call("userinfo", Map.of("auth", token), null).get("result"));
        }
    }

    @Test
    public void twoFactorSignInTakesARecoveryCode() throws Exception {
        String email = SignInTest.newAccount("ola");
        StorageServerHost.start().setTwoFactor(email, true);
        // Turning on two-factor makes the server log the recovery codes; group 1 is the first run
        // of non-space characters after the colon.
        Matcher codes = Pattern.compile("recovery codes for " + Pattern.quote(email) + ": (\\S+)").matcher(SignInTest.serverLog());
        assertTrue(codes.find());
        Activity page = SignInTest.openPage(StartApp.launch(), "Log in");

        // The first submit has no code, so the page must ask for one.
        String asked = UserSteps.fillInPage(UserSteps.webView(page), SignInTest.fields(email, "secret-pass-1"));
        assertTrue(asked, asked.contains("or a recovery code"));
        Map<String, String> typed = SignInTest.fields(email, "secret-pass-1");
        // The second submit repeats e-mail and password and adds the captured code as the "code"
        // field.
        typed.put("code", codes.group(1));
        SignInTest.finishOnPage(page, typed);

        assertEquals(AccountState.AUTHORIZED, SignInTest.accounts().getCurrentState());
        // The server logs the code as used, with 9 left.
        assertTrue(SignInTest.serverLog().contains("recovery code used by " + email + "; 9 left"));
    }

    @Test
    public void addAccountFromTheSystemOpensTheSignIn() throws Exception {
        StartApp.launch();

        Activity add = addAccount();

        Activity welcome = UserSteps.awaitScreen(WelcomeActivity.class);
        // The screen started from the authenticator's answer finishes itself, and the welcome
        // screen takes over.
        assertTrue(add.isFinishing());
        assertTrue(StartApp.texts(welcome.getWindow().getDecorView()).contains("\"Log in\""));
    }

    @Test
    public void addAccountWhileSignedInAsksToRemoveTheAccountFirst() throws Exception {
        signIn(SignInTest.newAccount("pam"));

        Activity add = addAccount();
        UserSteps.settle();

        assertTrue(add.isFinishing());
        // Signed in, no sign-in opens: the screen finishes and only this toast shows.
        assertEquals("An account already exists. Remove it first to add another one.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * The system's "Add account" for the app: the account service (which holds ACCOUNT_MANAGER) binds the app's
     * authenticator service, asks it to add an account and starts the screen that its answer names.
     */
    private static Activity addAccount() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Grants ACCOUNT_MANAGER to the app, as the account service that makes this call holds it.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCOUNT_MANAGER);
        // Binding with the authenticator intent gives the authenticator's binder.
        android.os.IBinder binder = org.robolectric.Robolectric.buildService(com.jallevo.account.authenticator.PCloudAuthenticatorService.class)
                .create().get().onBind(new android.content.Intent(android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT));
        // A one-element array lets the anonymous response store its result for the code after the
        // call.
        android.os.Bundle[] answer = new android.os.Bundle[1];
        // The binder is local, so asInterface gives the authenticator object itself and the call
        // runs on this thread; answer[0] is read right after it returns.
        android.accounts.IAccountAuthenticator.Stub.asInterface(binder).addAccount(new android.accounts.IAccountAuthenticatorResponse.Stub() {
            @Override public void onResult(android.os.Bundle result) { answer[0] = result; }
            @Override public void onRequestContinued() { }
            @Override public void onError(int code, String message) { throw new AssertionError(message); }
        }, app.getString(com.jallevo.pcloud.R.string.authenticator_account_type), null, null, new android.os.Bundle());
        // The answer must carry KEY_INTENT, the sign-in screen's intent, which UserSteps.start
        // opens as the system would.
        return UserSteps.start(answer[0].getParcelable(android.accounts.AccountManager.KEY_INTENT, android.content.Intent.class));
    }

    private static Activity signIn(String email) throws Exception {
        // Logs in with "secret-pass-1", the password the tests use for accounts made by
        // SignInTest.newAccount.
        return SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
    }

    private static void fillIn(Activity change, String current, String password, String again) throws Exception {
        UserSteps.type(change, "Current password", current);
        UserSteps.type(change, "New password", password);
        UserSteps.type(change, "Repeat new password", again);
        UserSteps.tap(change, "Change account password");
        // Stops early once the screen finishes; when a wrong old password keeps it open, all 20
        // settles run.
        for (int i = 0; i < 20 && !change.isFinishing(); i++) {
            UserSteps.settle();
        }
    }

    /** Taps the account icon: the button at the end of the home's search bar (it shows no text). */
    private static Activity openAccount(Activity home) throws Exception {
        // Waits for "Search" so the home composition exists before its semantics tree is walked.
        UserSteps.awaitText(home, "Search");
        for (View view : UserSteps.allViewsOf(home.getWindow().getDecorView())) {
            if (view instanceof RootForTest) {
                SemanticsNode icon = iconIn(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), false);
                if (icon != null) {
                    // iconIn returns only nodes that have an OnClick action, so the action read
                    // here is never null.
                    SemanticsConfigurationKt.getOrNull(icon.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    // The icon opens the account screen, which is the next started activity.
                    return UserSteps.awaitNext();
                }
            }
        }
        // No Compose root on the home screen held a clickable node inside a search bar.
        throw new AssertionError("No search bar on " + home);
    }

    /**
     * Searches depth-first. A search bar is a clickable node with a child whose Text property
     * prints as "[Search]" (the list form of its texts). Below such a node the first clickable
     * descendant in tree order is returned. The bar itself is not returned, because its own check
     * runs with inSearchBar false.
     */
    private static SemanticsNode iconIn(SemanticsNode node, boolean inSearchBar) {
        boolean clickable = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        if (inSearchBar && clickable) {
            return node;
        }
        boolean searchBar = clickable && node.getChildren().stream().anyMatch(child -> String.valueOf(
                SemanticsConfigurationKt.getOrNull(child.getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[Search]"));
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = iconIn(child, inSearchBar || searchBar);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text in the screen's Compose list, scrolling the list down to it as the user does. */
    private static Activity tapInList(Activity screen, String text) throws Exception {
        // Waits until a text with "@" shows before scrolling the list.
        UserSteps.awaitText(screen, "@");
        // Up to 10 rounds, each scrolling every scrollable node by 300 px, until the quoted text
        // appears.
        for (int i = 0; i < 10 && !StartApp.texts(screen.getWindow().getDecorView()).contains("\"" + text + "\""); i++) {
            for (View view : UserSteps.allViewsOf(screen.getWindow().getDecorView())) {
                if (view instanceof RootForTest) {
                    scroll(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
                }
            }
            UserSteps.settle();
        }
        // UserSteps.tap returns the activity shown after the tap.
        return UserSteps.tap(screen, text);
    }

    @SuppressWarnings("unchecked")
    private static void scroll(SemanticsNode node) {
        // The ScrollBy action takes x and y deltas and returns whether it scrolled; the generic
        // type is lost in the lookup, hence the unchecked cast.
        AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> by =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
        if (by != null) {
            by.getAction().invoke(0f, 300f);
        }
        // Recurses into every child, so nested scrollable lists are scrolled too.
        for (SemanticsNode child : node.getChildren()) {
            scroll(child);
        }
    }
}
