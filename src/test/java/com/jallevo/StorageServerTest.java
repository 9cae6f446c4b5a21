/*
 * Signs in through the app's own account code against the storage server that StorageServerHost
 * runs, then checks that the signed-in session lists a file in the root folder. A TestClient first
 * registers an account and uploads a file, so both exist on the server before the app launches.
 * The AccountManager then makes a sign-in request. The test posts the credentials with that
 * request's id to the sign-in page and completes the sign-in with the same request. Last, the
 * session's FileDataSetViewModel gets a rule for the root folder's children, and its state is
 * polled until the uploaded name shows.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.jallevo.dataset.cloudentry.ChildrenOf;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.ui.files.FileDataSetViewModel;
import com.jallevo.utils.State;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.account.AccountState;
import com.jallevo.account.SignInRequest;
import com.jallevo.graph.ApplicationComponent;
import com.jallevo.networking.endpoint.StorageServerSetting;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storageserver.StorageServer;
import storageserver.TestClient;

/** The app signs in to the stand-in storage server through its own account code and lists the root folder. */
@RunWith(RobolectricTestRunner.class)
public class StorageServerTest {

    /** Before the application starts, so that its first calls go to the server. */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void appSignsInAndListsTheRootFolder() throws Exception {
        // Called again here to get the server's handle, whose testClient seeds the account and its
        // file before the app starts.
        StorageServer server = StorageServerHost.start();
        // The nanoTime suffix gives each run its own address, so registering does not collide with
        // an account already on the server.
        String email = "ann." + System.nanoTime() + "@example.com";
        try (TestClient client = server.testClient()) {
            client.register(email, "secret-pass-1");
            // Folder id 0 is the root folder, the same one that CloudEntryUtils.getFolderAsId(0)
            // names in the rule below.
            client.upload(client.login(email, "secret-pass-1"), 0, "holiday-notes.txt", "sun".getBytes(StandardCharsets.UTF_8));
        }
        StartApp.launch();

        AccountManager accounts = ((MainApplication) RuntimeEnvironment.getApplication())
                .provide(ApplicationComponent.class).getAccountManager();
        // runBlocking calls the suspending AccountManager methods from plain Java. The request it
        // returns carries the id that both the page post and signInWithRequest need, so the same
        // object is used for both.
        SignInRequest request = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.createSignInRequest(null, continuation));
        // The user signs in on the page that the app opens for the request.
        HttpsURLConnection page = (HttpsURLConnection) new URL(StorageServerSetting.signInPageUrl()).openConnection();
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            // The body is form-encoded: the request id and email are URL-encoded, and the fixed
            // password needs no escaping.
            out.write(("request_id=" + URLEncoder.encode(request.getRequestId(), "UTF-8") + "&email="
                    + URLEncoder.encode(email, "UTF-8") + "&password=secret-pass-1").getBytes(StandardCharsets.UTF_8));
        }
        // The page must accept the credentials before signInWithRequest is called with the same
        // request, so this order matters.
        assertEquals(200, page.getResponseCode());
        AccountEntry account = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.signInWithRequest(request, false, continuation));

        assertEquals(email, account.name());
        assertEquals(AccountState.AUTHORIZED, accounts.getCurrentState());
        assertEquals(account, accounts.getDefaultAccount());
        // The signed-in session syncs the files from the server; its files view model lists the root folder.
        UserSessionComponent session = ((MainApplication) RuntimeEnvironment.getApplication()).provide(UserSessionComponent.class);
        FileDataSetViewModel files = new ViewModelProvider(new ViewModelStore(), session.getViewModelFactory()).get(FileDataSetViewModel.class);
        files.getCurrentRule().setValue(FileDataSetRule.create().addFilter(new ChildrenOf(CloudEntryUtils.getFolderAsId(0))).build());
        List<String> names = new ArrayList<>();
        // Up to 300 rounds, about a minute in all. Each round runs 100 ms of queued main-looper
        // work and then sleeps 100 ms of real time so that background sync threads can progress.
        // The names are rebuilt from the latest state each round, because the state or its value
        // is null while loading.
        for (int i = 0; i < 300 && !names.contains("holiday-notes.txt"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            names.clear();
            State<?> state = files.getDataSetState().getValue();
            if (state != null && state.getValue() != null) {
                for (DetailedCloudEntry entry : ((FileDataSet<?, DetailedCloudEntry, ?>) state.getValue()).entries()) {
                    names.add(entry.getName());
                }
            }
        }
        // The message carries the collected names and the raw state, so a failure shows what the
        // list held instead.
        assertTrue(names + " " + files.getDataSetState().getValue(), names.contains("holiday-notes.txt"));
    }
}
