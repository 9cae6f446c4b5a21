/*
 * Drives the app under Robolectric against a local storage server and a billing host whose
 * catalogue each test fills with prices in micros, so that 4_990_000 shows as €4.99. Each flow
 * signs in a fresh account, reaches a purchase screen, and taps a price to open one billing sheet
 * that is never paid. It then asks the server through a TestClient that the account has no store
 * purchases and a plan of 0. The last test round-trips a colour map through the server's Codec and
 * the app's BytesReader instead of using the UI.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallevo.networking.protocol.BytesReader;
import com.jallevo.payments.Color;
import com.jallevo.payments.PromotionComponentsTypeAdapterFactory;
import com.jallevo.ui.payments.GooglePlayPaymentsActivity;
import com.jallevo.ui.payments.PaymentsContract;
import com.jallevo.ui.payments.PurchasePlanActivity;
import com.jallevo.ui.promotion.MarketingPromotionActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okio.Buffer;
import storageserver.Codec;
import storageserver.TestClient;

/**
 * Issue "Jobs: settings, payments, notifications and the rest": the plans screen lists the server's plans with the
 * store's prices (HostBilling stands for the device's Play Store), and a buy that the store leaves unpaid keeps the
 * account on its plan; the promotion that the server runs shows on the home's card and, tapped, on the promotion screen
 * (with the store's price), whose buy ends unpaid too; the go-premium step opens, after a new free user's onboarding, the
 * plan screen with the premium plan (its title, bullets and the store's prices), whose buy ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @BeforeClass
    public static void storageServer() {
        // Starts the server before any test. Later calls to start() only fetch the same host for a
        // TestClient or to set a promotion.
        StorageServerHost.start();
    }

    @Test
    public void plansScreenListsThePlansAndABuyLeftUnpaidKeepsTheAccountOnItsPlan() throws Exception {
        // Listed before sign-in so the plans screen finds these products on its first query.
        // Monthly 4_990_000 micros reads as €4.99, and annual 49_990_000 as €49.99.
        HostBilling.list("storage_500gb_monthly", "Premium 500 GB", "P1M", 4_990_000L, "EUR");
        HostBilling.list("storage_500gb_annual", "Premium 500 GB", "P1Y", 49_990_000L, "EUR");
        String email = SignInTest.newAccount("pat");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        // The app's own request for the plans screen (as its upgrade prompts send it).
        home.startActivity(PaymentsContract.INSTANCE.createIntent(home, new PaymentsContract.Request(null, null, "test", null)));
        // The intent opens the screen asynchronously, so the test waits for the activity rather
        // than taking it from startActivity.
        Activity plans = UserSteps.awaitScreen(GooglePlayPaymentsActivity.class);
        String shows = UserSteps.awaitText(plans, "€4.99 / Month");
        assertTrue(shows, shows.contains("\"Premium 500 GB\"") && shows.contains("\"€49.99 / Year\"") && shows.contains("\"€4.99 / Month\""));

        // sheetsOpened counts across all tests in the run, so only the rise of one from this
        // snapshot is checked.
        int sheets = HostBilling.sheetsOpened.get();
        UserSteps.tap(plans, "€4.99 / Month");
        UserSteps.settle();
        assertEquals(sheets + 1, HostBilling.sheetsOpened.get());
        // A buy left unpaid must leave the screen open and still listing the plan.
        assertFalse(plans.isFinishing());
        assertTrue(UserSteps.awaitText(plans, "€4.99 / Month").contains("\"Premium 500 GB\""));

        // try-with-resources closes the client's connection after the checks.
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            // An empty purchases map prints as "{}", and a plan of 0 shows the server granted
            // nothing.
            assertEquals("{}", String.valueOf(client.call("listgoogleplaypurchases", Map.of("auth", auth), null).get("purchases")));
            assertEquals(0L, client.call("userinfo", Map.of("auth", auth), null).get("plan"));
        }
    }

    @Test
    public void goPremiumPlanScreenShowsThePlanAndABuyLeftUnpaidKeepsThePlan() throws Exception {
        // Prices differ from the first test (€3.99 and €39.99), so text left over from another
        // test cannot satisfy the waits.
        HostBilling.list("storage_500gb_monthly", "Premium 500 GB", "P1M", 3_990_000L, "EUR");
        HostBilling.list("storage_500gb_annual", "Premium 500 GB", "P1Y", 39_990_000L, "EUR");
        String email = SignInTest.newAccount("gus");
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        // A new user's onboarding (Get started, Remind me later); then the go-premium step opens the plan screen.
        UserSteps.awaitLaidOut(home, "Get started");
        UserSteps.tap(home, "Get started");
        UserSteps.awaitLaidOut(home, "Remind me later");
        Activity plan = UserSteps.tap(home, "Remind me later");
        plan = plan instanceof PurchasePlanActivity ? plan : UserSteps.awaitScreen(PurchasePlanActivity.class);
        // This screen writes "month" in lower case, unlike the plans screen's "Month", so the
        // awaited text must match exactly.
        String shows = UserSteps.awaitText(plan, "€3.99 / month");
        assertTrue(shows, shows.contains("\"Go Premium\"") && shows.contains("\"Get more space and features.\"")
                && shows.contains("\"500 GB of storage\"") && shows.contains("\"Secure file sharing\"") && shows.contains("\"€39.99 / year\""));

        int sheets = HostBilling.sheetsOpened.get();
        UserSteps.tap(plan, "€3.99 / month");
        UserSteps.settle();
        assertEquals(sheets + 1, HostBilling.sheetsOpened.get());
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            assertEquals("{}", String.valueOf(client.call("listgoogleplaypurchases", Map.of("auth", auth), null).get("purchases")));
            assertEquals(0L, client.call("userinfo", Map.of("auth", auth), null).get("plan"));
        }
    }

    @Test
    public void promotionFromTheHomeCardShowsTheServersOfferAndABuyLeftUnpaidKeepsThePlan() throws Exception {
        HostBilling.list("storage_2tb_annual", "Premium Plus 2 TB", "P1Y", 99_990_000L, "EUR");
        String email = SignInTest.newAccount("pia");
        // The call-to-action's [[formatted_price]] placeholder is expected to become the store
        // price for storage_2tb_annual: 99_990_000 micros gives "Get it for €99.99".
        StorageServerHost.start().setPromotion("spring", "storage_2tb_annual", "Spring offer", "2 TB for your photos",
                List.of("Room for every photo", "Files kept for 30 days"), "Get it for [[formatted_price]]",
                new File("src/main/res/mipmap/ic_launcher_round.png"), 120);
        Activity home = SignInTest.finishOnPage(SignInTest.openPage(StartApp.launch(), "Log in"), SignInTest.fields(email, "secret-pass-1"));

        // The promotion's card appears only after the home has loaded the server's promotion, so
        // the test waits for its title before tapping.
        UserSteps.awaitLaidOut(home, "Spring offer");
        Activity promotion = UserSteps.tap(home, "Spring offer");
        promotion = promotion instanceof MarketingPromotionActivity ? promotion : UserSteps.awaitScreen(MarketingPromotionActivity.class);
        String shows = UserSteps.awaitLaidOut(promotion, "Get it for €99.99");
        assertTrue(shows, shows.contains("\"2 TB for your photos\"") && shows.contains("\"Room for every photo\"") && shows.contains("\"Get it for €99.99\""));

        int sheets = HostBilling.sheetsOpened.get();
        UserSteps.tap(promotion, "Get it for €99.99");
        UserSteps.settle();
        assertEquals(sheets + 1, HostBilling.sheetsOpened.get());
        assertFalse(promotion.isFinishing());
        try (TestClient client = StorageServerHost.start().testClient()) {
            String auth = client.login(email, "secret-pass-1");
            assertEquals("{}", String.valueOf(client.call("listgoogleplaypurchases", Map.of("auth", auth), null).get("purchases")));
            assertEquals(0L, client.call("userinfo", Map.of("auth", auth), null).get("plan"));
        }
    }

    @Test
    public void promotionColorWithAnExtraKeyStillReadsItsLightAndDarkColors() throws Exception {
        // LinkedHashMap keeps insertion order, so the unexpected "alpha" key is written before
        // light and dark, and the adapter must skip it rather than stop.
        LinkedHashMap<String, Object> color = new LinkedHashMap<>();
        color.put("alpha", 255L);
        color.put("light", "#FFFFFF");
        color.put("dark", "#000000");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The map is encoded with the server's wire Codec so the app's reader sees the same bytes
        // a real response carries.
        Codec.INSTANCE.writeResponse(out, color, null);
        BytesReader reader = new BytesReader(new Buffer().write(out.toByteArray()));
        // beginResponse consumes the response header, leaving the reader on the map that
        // deserialize expects.
        reader.beginResponse();

        // "#FFFFFF" and "#000000" must parse to the platform's opaque WHITE and BLACK, with alpha
        // ignored.
        assertEquals(new Color(android.graphics.Color.WHITE, android.graphics.Color.BLACK),
                PromotionComponentsTypeAdapterFactory.ColorTypeAdapter.INSTANCE.deserialize(reader));
    }
}
