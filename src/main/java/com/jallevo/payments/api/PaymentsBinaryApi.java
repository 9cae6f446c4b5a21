/*
 * Lists Google Play products, submits a Play purchase and lists submitted Play purchases over
 * PCloudAPI connections. Each public method follows the same steps: read the access token, build a
 * parameter table, open a fresh connection, send one command, check success with BaseBinaryParser,
 * parse the result, then close the connection in a finally block. The token Provider is read per
 * request, so a token that changes between calls takes effect on the next call.
 */
package com.jallevo.payments.api;

import androidx.annotation.NonNull;

import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.BaseBinaryParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PaymentsBinaryApi implements PaymentsApi {

    private final PCloudApiFactory pCloudApiFactory;
    /**
     * Kept as a Provider rather than a String so that each request fetches the current token. A
     * null token makes the request fail with ApiException code 2000.
     */
    private final Provider<String> authTokenProvider;

    @Inject
    public PaymentsBinaryApi(PCloudApiFactory pCloudApiFactory, @AccessToken Provider<String> authProvider) {
        this.pCloudApiFactory = pCloudApiFactory;
        this.authTokenProvider = authProvider;
    }

    @Override
    public List<PaymentPlanData> getPaymentPlans() throws ApiException, IOException {
        // Declared outside the try so the finally block can close it. It stays null if the token
        // lookup or the connection creation fails, leaving nothing to close.
        PCloudAPI pCloudAPI = null;
        try {
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", getAccessTokenOrDie());
            pCloudAPI = pCloudApiFactory.createConnection();
            pCloudAPI.sendCommand(COMMAND_LIST_PRODUCTS, params, false);
            Map<String, Object> rawResponse = pCloudAPI.getResult();
            BaseBinaryParser baseBinaryParser = new BaseBinaryParser(rawResponse, null);
            // A failed query becomes an ApiException built from the server's response, before any
            // parsing is attempted.
            if (!baseBinaryParser.isQuerySuccesfull()) {
                throw ApiException.fromBinapiResponse(rawResponse);
            }
            return parseSubscriptionList(rawResponse);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            throw new ApiException(9001, e.getMessage());
        } finally {
            if (pCloudAPI != null) {
                pCloudAPI.close();
            }
        }
    }

    @Override
    public void submitGooglePlayPayment(String googlePlaySku, String paymentToken, String orderId) throws IOException, ApiException {
        PCloudAPI pCloudAPI = null;
        try {
            Map<String, Object> params = new Hashtable<>();
            params.put("auth", getAccessTokenOrDie());
            params.put(KEY_GOOGLE_PLAY_ID, googlePlaySku);
            params.put(KEY_PAYMENT_TOKEN, paymentToken);
            // The order id is optional, and when it is null the key is left out. Hashtable rejects
            // null values, so putting it in unconditionally would throw a NullPointerException.
            if(orderId != null){
                params.put(KEY_ORDER_ID, orderId);
            }

            pCloudAPI = pCloudApiFactory.createConnection();
            pCloudAPI.sendCommand(COMMAND_SUBMIT_PURCHASE, params, false);
            Map<String, Object> rawResponse = pCloudAPI.getResult();
            BaseBinaryParser baseBinaryParser = new BaseBinaryParser(rawResponse, null);
            if (!baseBinaryParser.isQuerySuccesfull()) {
                throw ApiException.fromBinapiResponse(rawResponse);
            }
        } finally {
            if (pCloudAPI != null) {
                pCloudAPI.close();
            }
        }
    }

    @Override
    public List<GooglePlayPurchase> getSubmittedGooglePlayPayments() throws ApiException, IOException {
        PCloudAPI pCloudAPI = null;
        try {

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("auth", getAccessTokenOrDie());

            pCloudAPI = pCloudApiFactory.createConnection();
            pCloudAPI.sendCommand(COMMAND_LIST_GOOGLE_PLAY_PURCHASES, params, false);

            Map<String, Object> rawResponse = pCloudAPI.getResult();
            BaseBinaryParser baseBinaryParser = new BaseBinaryParser(rawResponse, null);
            if (!baseBinaryParser.isQuerySuccesfull()) {
                throw ApiException.fromBinapiResponse(rawResponse);
            }
            // The purchases object maps each payment token to a table holding that purchase's
            // product and status, so the key doubles as the token.
            Map<String, Object> purchasesMap = PCloudAPI.getHashtable(rawResponse, KEY_PURCHASES);
            List<GooglePlayPurchase> results = new ArrayList<>();
            for(Map.Entry<String, Object> entry : purchasesMap.entrySet()){
                String paymentToken = entry.getKey();
                Hashtable<String, Object> purchaseObject = PCloudAPI.getHashtable(purchasesMap, paymentToken);
                String productId = PCloudAPI.getValue(purchaseObject, KEY_PRODUCT, String.class);
                int status = PCloudAPI.getValue(purchaseObject, KEY_STATUS, Long.class).intValue();
                // Only statuses 0, 1 and 2 are accepted. For example, status 1 adds a
                // GooglePlayPurchase. Status 3 aborts the whole listing with ApiException 9001,
                // and the purchases already collected are discarded.
                switch (status){
                    case 0:
                    case 1:
                    case 2:
                        results.add(new GooglePlayPurchase(productId, status, paymentToken));
                        break;
                    default:
                        throw new ApiException(9001, "Unknown google play purchase state " + status);
                }
            }

            return results;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            throw new ApiException(9001, e.getMessage());
        } finally {
            if (pCloudAPI != null) {
                pCloudAPI.close();
            }
        }
    }


    /**
     * Returns the provider's token. When the token is null it throws ApiException code 2000, so no
     * request is sent.
     */
    private String getAccessTokenOrDie() throws ApiException {
        String token = authTokenProvider.get();
        if(token == null){
            throw new ApiException(2000);
        }
        return token;
    }


    private List<PaymentPlanData> parseSubscriptionList(@NonNull Map<String, Object> rawResponse) throws NoSuchFieldException {
        Object[] subscriptions = PCloudAPI.getValue(rawResponse, KEY_SUBSCRIPTION_PLANS, Object[].class);
        List<PaymentPlanData> plans;
        // An empty array gets the immutable empty list, which works because the loop below adds
        // nothing when there are no elements. Otherwise the list is presized to the element count.
        if(subscriptions.length > 0) {
            plans = new ArrayList<>(subscriptions.length);
        } else{
            plans = Collections.emptyList();
        }
        for(Object subscriptionData : subscriptions) {
            Map subscriptionObject = (Map)subscriptionData;

            boolean subcribed = PCloudAPI.getValue(subscriptionObject, KEY_SUBSCRIBED, Boolean.class);
            // The plan id arrives as a Long and is narrowed with intValue, so a value beyond int
            // range wraps.
            int planId = PCloudAPI.getValue(subscriptionObject, KEY_SUBSCRIPTION_SERVER_ID, Long.class).intValue();
            Object[] idsArray = PCloudAPI.getValue(subscriptionObject, KEY_GOOGLE_PLAY_IDS, Object[].class);
            List<String> googlePlayIds;
            // The empty-list handling matches the plans list. Each id is cast to String, so a
            // non-string entry throws ClassCastException.
            if(idsArray.length > 0){
                googlePlayIds = new ArrayList<>(idsArray.length);
            } else{
                googlePlayIds = Collections.emptyList();
            }
            for(Object id : idsArray){
                googlePlayIds.add((String)id);
            }
            plans.add(new PaymentPlanData(subcribed, planId, googlePlayIds));
        }
        return plans;
    }

    /*constants*/
    static final String COMMAND_LIST_PRODUCTS = "listgoogleplayproducts";
    static final String COMMAND_SUBMIT_PURCHASE = "paygoogleplay";
    static final String COMMAND_LIST_GOOGLE_PLAY_PURCHASES = "listgoogleplaypurchases";

    static final String KEY_SUBSCRIPTION_PLANS = "subscriptions";
    static final String KEY_GOOGLE_PLAY_ID = "subscriptionid";
    static final String KEY_GOOGLE_PLAY_IDS = "products";
    static final String KEY_PAYMENT_TOKEN = "token";
    static final String KEY_ORDER_ID = "orderid";
    static final String KEY_SUBSCRIBED = "subcribed";
    static final String KEY_PURCHASES = "purchases";
    static final String KEY_STATUS = "status";
    static final String KEY_PRODUCT = "product";
    static final String KEY_SUBSCRIPTION_SERVER_ID = "planid";
}
