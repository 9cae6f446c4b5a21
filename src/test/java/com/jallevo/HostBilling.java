package com.jallevo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * A plain stand-in for the device's Play Store billing service, which this host lacks (no Play Store, no Play services):
 * the app's billing client connects, finds no purchases, gets the product details of the products that a test listed in
 * the store (others are unfetched, as the store answers for products it does not sell), and a purchase flow ends unpaid
 * (the user leaves the store's sheet: cancelled, no purchase). Nothing here makes a purchase. Named in robolectric.properties.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl")
public class HostBilling {

    /** The store's listing: product id to its details (JSON as the store sends it). */
    private static final Map<String, String> listing = new ConcurrentHashMap<>();

    /** Lists a product in the store for a test: a subscription with its billing period (e.g. "P1M"), or a one-time product (null). */
    static void list(String productId, String title, String period, long priceMicros, String currency) throws Exception {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currency));
        JSONObject price = new JSONObject().put("priceAmountMicros", priceMicros).put("priceCurrencyCode", currency)
                .put("formattedPrice", format.format(priceMicros / 1_000_000.0));
        JSONObject details = new JSONObject().put("productId", productId).put("title", title).put("name", title).put("description", title);
        if (period == null) {
            details.put("type", BillingClient.ProductType.INAPP).put("oneTimePurchaseOfferDetails", price);
        } else {
            price.put("billingPeriod", period).put("recurrenceMode", 1).put("billingCycleCount", 0);
            details.put("type", BillingClient.ProductType.SUBS).put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                    .put("basePlanId", productId.replace('_', '-')).put("offerIdToken", "offer-" + productId)
                    .put("pricingPhases", new JSONArray().put(price)).put("offerTags", new JSONArray())));
        }
        listing.put(productId, details.toString());
    }

    /** The purchase sheets that the store opened (each left by the user, unpaid). */
    static final java.util.concurrent.atomic.AtomicInteger sheetsOpened = new java.util.concurrent.atomic.AtomicInteger();

    @RealObject private Object client;
    private volatile boolean connected;
    private final Handler main = new Handler(Looper.getMainLooper());

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Implementation
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK, "")));
    }

    @Implementation
    public void endConnection() {
        connected = false;
    }

    @Implementation
    public boolean isReady() {
        return connected;
    }

    @Implementation
    public int getConnectionState() {
        return connected ? BillingClient.ConnectionState.CONNECTED : BillingClient.ConnectionState.DISCONNECTED;
    }

    /** No purchases: nothing is sold here. */
    @Implementation
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK, ""), Collections.emptyList()));
    }

    /** The details of the asked products that the store lists, of the asked type. */
    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) throws Exception {
        List<ProductDetails> found = new ArrayList<>();
        Constructor<ProductDetails> fromJson = ProductDetails.class.getDeclaredConstructor(String.class);
        fromJson.setAccessible(true);
        for (Object asked : params.zza()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) asked;
            String json = listing.get(product.zza());
            if (json != null && new JSONObject(json).getString("type").equals(product.zzb())) {
                found.add(fromJson.newInstance(json));
            }
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), QueryProductDetailsResult.create(found, new ArrayList<>())));
    }

    /** The store's purchase sheet opens and the user leaves it: the purchase ends cancelled, unpaid. */
    @Implementation
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
        PurchasesUpdatedListener updates = find(client, PurchasesUpdatedListener.class, 2);
        sheetsOpened.incrementAndGet();
        main.post(() -> updates.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED, "The purchase was cancelled: unpaid."), null));
        return result(BillingClient.BillingResponseCode.OK, "");
    }

    /** The app's purchase listener, which the client keeps (in a holder of its own). */
    private static <T> T find(Object holder, Class<T> type, int depth) throws IllegalAccessException {
        for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(holder);
                if (type.isInstance(value)) {
                    return type.cast(value);
                }
                if (value != null && depth > 1 && value.getClass().getName().startsWith("com.android.billingclient.")) {
                    T inner = find(value, type, depth - 1);
                    if (inner != null) {
                        return inner;
                    }
                }
            }
        }
        return null;
    }
}
