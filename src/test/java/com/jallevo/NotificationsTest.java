/*
 * Two tests drive the signed-in app against the storage server. In the first, a second account
 * shares a folder so that the notifications screen lists the share; after going back, the test
 * polls listnotifications until the entries read as no longer new. In the second, a
 * share-invitation message is fed into the messaging service, the posted notifications are read
 * from the notification manager's shadow, and the test checks that opening the shared-folder
 * screen clears it. The top bar's textless buttons are found through Compose semantics: tapTopBar
 * retries tapTopBarNow, which gathers every semantics node, finds "Search", keeps the clickable
 * nodes on its row, orders them right to left and invokes the chosen one's click.
 */
package com.jallevo;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storageserver.TestClient;

/**
 * Issue "Jobs: settings, payments, notifications and the rest": the notifications screen lists the server's notifications
 * (a folder shared with the user makes one) and marks them read when it closes; a push message received by the messaging
 * service shows its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void storageServer() {
        // Brings the storage server up before any test in the class logs in or signs up.
        StorageServerHost.start();
    }

    @Test
    public void notificationsScreenListsTheServersNotificationsAndMarksThemRead() throws Exception {
        String email = SignInTest.newAccount("kim");
        // The second account owns the folder; sharing it with the first account is what creates
        // the notification that the first account sees.
        String owner = SignInTest.newAccount("lou");
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(owner, "secret-pass-1");
            // createfolder answers with the new folder's metadata, and that map's folderid is what
            // sharefolder takes.
            Map<?, ?> folder = (Map<?, ?>) client.call("createfolder", Map.of("auth", auth, "folderid", 0L, "name", "Recipes"), null).get("metadata");
            client.call("sharefolder", Map.of("auth", auth, "folderid", folder.get("folderid"), "mail", email), null);
        }
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        Activity notifications = tapNotifications(home);
        // The wait matches only part of the sentence; the assertion below then demands the whole
        // quoted text, including the owner's address.
        String shows = UserSteps.awaitText(notifications, "shared the folder Recipes");
        assertTrue(shows, shows.contains("\"" + owner + " shared the folder Recipes with you.\""));
        // Closing the screen is the step that marks the listed notifications read on the server.
        UserSteps.pressBack(notifications);

        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            String listed = "";
            // The marking reaches the server after the screen closes, so the list is fetched up to
            // 20 times with the app settled before each fetch; the loop stops as soon as any entry
            // reads isnew=false.
            for (int i = 0; i < 20 && !listed.contains("isnew=false"); i++) {
                UserSteps.settle();
                listed = String.valueOf(client.call("listnotifications", Map.of("auth", auth), null).get("notifications"));
            }
            // Both checks run on the list's string form: one entry marked read is not enough, and
            // no entry may still be new.
            assertTrue(listed, listed.contains("isnew=false") && !listed.contains("isnew=true"));
        }
    }

    @Test
    public void pushMessageOfAShareInvitationShowsItsNotification() throws Exception {
        String email = SignInTest.newAccount("max");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));
        Bundle data = new Bundle();
        // RemoteMessage carries this bundle as the message data; the expected title and text below
        // are built from the username and foldername entries.
        data.putString("type", "20");
        data.putString("sender", "pcloud");
        data.putString("username", "ned@example.com");
        data.putString("foldername", "Holidays");
        data.putString("sharerequestid", "4711");

        // Robolectric creates the service and runs its lifecycle start, so onMessageReceived runs
        // as it would on a device.
        FirebaseMessagingService service = Robolectric.setupService(PCloudFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));
        UserSteps.settle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        StringBuilder shown = new StringBuilder();
        // Each posted notification becomes a "title: text" line, so a failed assertion shows
        // everything that was shown.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            shown.append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().contains("New share invitation: ned@example.com invited you to Holidays"));

        // The invitation is posted under its request id as the tag; opening the shares screen clears it by id.
        UserSteps.chooseInDrawer(home, "Shared folder");
        UserSteps.settle();
        // After the shares screen opens, no remaining notification may carry the invitation's
        // title.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            assertTrue(!"New share invitation".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE))));
        }
    }

    /** Taps the home top bar's notifications button (it shows no text): the rightmost button on the row of the bar's "Search". */
    static Activity tapNotifications(Activity home) throws Exception {
        // Index 0 picks the rightmost clickable node on the Search row.
        return tapTopBar(home, 0);
    }

    /** Taps the home top bar's account icon (no text either): the next button to the left of the notifications button. */
    static Activity tapAccount(Activity home) throws Exception {
        // Index 1 is the second clickable node from the right on that row.
        return tapTopBar(home, 1);
    }

    /** Taps the button of the home top bar that stands at the place (0 the rightmost) on the row of the bar's "Search". */
    private static Activity tapTopBar(Activity home, int fromRight) throws Exception {
        // A new start's home composes its bar's buttons over a few frames.
        for (int i = 0; i < 20; i++) {
            // Each attempt reads a fresh frame, because the bar's buttons appear over several
            // frames.
            try {
                return tapTopBarNow(home, fromRight);
            } catch (NullPointerException | IndexOutOfBoundsException notYet) {
                // The 20th failure is rethrown, so the cause reaches the test report.
                if (i == 19) {
                    throw notYet;
                }
            }
        }
        // Never reached, since the loop either returns or rethrows on its last pass; the compiler
        // needs it.
        throw new AssertionError();
    }

    private static Activity tapTopBarNow(Activity home, int fromRight) throws Exception {
        UserSteps.settle();
        List<SemanticsNode> nodes = new ArrayList<>();
        // Every Compose root in the window adds its unmerged tree, so nodes nested inside merged
        // buttons are seen as well.
        for (View view : views(home.getWindow().getDecorView())) {
            if (view instanceof RootForTest) {
                collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
            }
        }
        Rect search = null;
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // If several nodes read "Search", the last one in tree order sets the bounds.
            if (text != null && !text.isEmpty() && text.get(0).getText().equals("Search")) {
                search = node.getBoundsInRoot();
            }
        }
        List<SemanticsNode> row = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            Rect bounds = node.getBoundsInRoot();
            // A node joins the row when it is clickable and overlaps Search vertically; for
            // example, with Search spanning 40 to 96, a node spanning 50 to 90 is kept and one
            // spanning 100 to 140 is not.
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                    && bounds.getTop() < search.getBottom() && bounds.getBottom() > search.getTop()) {
                row.add(node);
            }
        }
        // Sorting by left edge in descending order makes index 0 the rightmost node.
        row.sort((a, b) -> Float.compare(b.getBoundsInRoot().getLeft(), a.getBoundsInRoot().getLeft()));
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(row.get(fromRight).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // The click lambda is invoked directly instead of sending a touch event; awaitNext then
        // returns the activity that the tap opened.
        click.getAction().invoke();
        return UserSteps.awaitNext();
    }

    /**
     * Pre-order walk: each node is added before its children, depth first.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, into);
        }
    }

    /**
     * Returns the view followed by all of its descendants, walked recursively.
     */
    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }
}
