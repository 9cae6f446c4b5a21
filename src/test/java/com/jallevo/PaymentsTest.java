package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallevo.ui.payments.GooglePlayPaymentsActivity;
import com.jallevo.ui.payments.PaymentsContract;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storageserver.TestClient;

/**
 * Issue "Jobs: settings, payments, notifications and the rest": the plans screen lists the server's plans with the
 * store's prices (HostBilling stands for the device's Play Store), and a buy that the store leaves unpaid keeps the
 * account on its plan.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @BeforeClass
    public static void storageServer() {
        StorageServerHost.start();
    }

    @Test
    public void plansScreenListsThePlansAndABuyLeftUnpaidKeepsTheAccountOnItsPlan() throws Exception {
        HostBilling.list("storage_500gb_monthly", "Premium 500 GB", "P1M", 4_990_000L, "EUR");
        HostBilling.list("storage_500gb_annual", "Premium 500 GB", "P1Y", 49_990_000L, "EUR");
        String email = SignInTest.newAccount("pat");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        // The app's own request for the plans screen (as its upgrade prompts send it).
        home.startActivity(PaymentsContract.INSTANCE.createIntent(home, new PaymentsContract.Request(null, null, "test", null)));
        Activity plans = UserSteps.awaitScreen(GooglePlayPaymentsActivity.class);
        String shows = UserSteps.awaitText(plans, "€4.99 / Month");
        assertTrue(shows, shows.contains("\"Premium 500 GB\"") && shows.contains("\"€49.99 / Year\"") && shows.contains("\"€4.99 / Month\""));

        int sheets = HostBilling.sheetsOpened.get();
        UserSteps.tap(plans, "€4.99 / Month");
        UserSteps.settle();
        assertEquals(sheets + 1, HostBilling.sheetsOpened.get());
        assertFalse(plans.isFinishing());
        assertTrue(UserSteps.awaitText(plans, "€4.99 / Month").contains("\"Premium 500 GB\""));

        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            assertEquals("{}", String.valueOf(client.call("listgoogleplaypurchases", Map.of("auth", auth), null).get("purchases")));
            assertEquals(0L, client.call("userinfo", Map.of("auth", auth), null).get("plan"));
        }
    }
}
