package com.jallevo;

import static org.junit.Assert.assertEquals;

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

/** The app signs in to the stand-in storage server through its own account code. */
@RunWith(RobolectricTestRunner.class)
public class StorageServerTest {

    /** Before the application starts, so that its first calls go to the server. */
    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void appSignsInThroughItsAccountCode() throws Exception {
        StorageServer server = StorageServerHost.start();
        String email = "ann." + System.nanoTime() + "@example.com";
        try (TestClient client = server.testClient()) {
            client.register(email, "secret-pass-1");
        }
        StartApp.launch();

        AccountManager accounts = ((MainApplication) RuntimeEnvironment.getApplication())
                .provide(ApplicationComponent.class).getAccountManager();
        SignInRequest request = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.createSignInRequest(null, continuation));
        // The user signs in on the page that the app opens for the request.
        HttpsURLConnection page = (HttpsURLConnection) new URL(StorageServerSetting.signInPageUrl()).openConnection();
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            out.write(("request_id=" + URLEncoder.encode(request.getRequestId(), "UTF-8") + "&email="
                    + URLEncoder.encode(email, "UTF-8") + "&password=secret-pass-1").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, page.getResponseCode());
        AccountEntry account = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.signInWithRequest(request, false, continuation));

        assertEquals(email, account.name());
        assertEquals(AccountState.AUTHORIZED, accounts.getCurrentState());
        assertEquals(account, accounts.getDefaultAccount());
    }
}
