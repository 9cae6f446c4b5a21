/*
 * Builds the list of subscription plans shown to the user by joining three sources: the purchases
 * the billing interactor reports for the device, the per-product plan list from the payments API,
 * and the Google Play catalog data for those products. Both public entry points first filter the
 * device purchases down to the current user and resubmit any purchase the server lacks or holds in
 * a mismatched state. Only loading goes on to fetch plans and catalog data and merge them. All
 * work is blocking and runs inside the returned Observable when it is subscribed.
 */
package com.jallevo.payments.model;

import android.os.RemoteException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.holders.PCUser;
import com.jallevo.networking.api.ApiException;
import com.jallevo.payments.api.GooglePlayPurchase;
import com.jallevo.payments.api.PaymentPlanData;
import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.inappbilling.GooglePlayCatalogItem;
import com.jallevo.payments.inappbilling.IABCatalogData;
import com.jallevo.payments.inappbilling.InAppBillingError;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.payments.inappbilling.PurchaseData;
import com.jallevo.payments.inappbilling.PurchaseType;
import com.jallevo.payments.api.ProductData;
import com.jallevo.networking.api.ApiResponse;

import java.util.LinkedHashMap;

import okio.Buffer;
import okio.BufferedSink;
import okio.HashingSink;
import okio.Okio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

public class SubscriptionDataProvider {

    /**
     * Bound, in seconds, shared by each blocking billing call: fetching purchases and querying
     * catalog data.
     */
    private static final long DEFAULT_OPERATION_TIMEOUT_SEC = 30;

    private PaymentsApi paymentsApi;
    private InAppBillingInteractor billingInteractor;
    private Provider<PCUser> pcUserProvider;


    public SubscriptionDataProvider(PaymentsApi paymentsApi, InAppBillingInteractor appBillingInteractor,
                                    Provider<PCUser> userProvider) {
        this.paymentsApi = paymentsApi;
        this.billingInteractor = appBillingInteractor;
        this.pcUserProvider = userProvider;
    }


    /**
     * Steps run in this order: user purchases (throwing if one belongs to another account), sync,
     * then the plan list, so plans are read after any resubmission. Every product id of every plan
     * goes into one catalog query, and a failure at any step reaches the subscriber through
     * onError.
     */
    public Observable<List<SubscriptionPlan>> loadSubscriptionData() {
        return Observable.fromCallable(() -> {
            List<PurchaseData> userPurchases = getGooglePlayPurchasesForUser(true);
            syncSubscriptions(userPurchases);

            List<PaymentPlanData> paymentPlans = toPaymentPlans(paymentsApi.getPaymentPlans(null).execute().getProducts());

            List<String> identifiers = new ArrayList<>(paymentPlans.size());
            for (PaymentPlanData plan : paymentPlans) {
                identifiers.addAll(plan.products);
            }

            Map<String, IABCatalogData> idToIabDataMap = querySubscriptionProductData(identifiers, DEFAULT_OPERATION_TIMEOUT_SEC, TimeUnit.SECONDS);

            return aggregateSubscriptionPlanData(userPurchases, paymentPlans, idToIabDataMap);
        });
    }


    /**
     * Runs only the filtering and sync steps, and purchases tied to another account are dropped
     * instead of failing. On success it emits a single null and completes; throwIfFatal rethrows
     * fatal errors instead of passing them to onError.
     */
    public Observable<Void> syncGooglePlaySubscriptions() {
        return Observable.create((Subscriber<? super Void> subscriber) -> {
            try {
                syncSubscriptions(getGooglePlayPurchasesForUser(false));
                subscriber.onNext(null);
                subscriber.onCompleted();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                subscriber.onError(e);
            }
        });
    }

    /**
     * Keeps the device purchases of the current user. A purchase with a payload is matched on the
     * user id inside it; a mismatch throws when throwOnAnotherAccount is set and is skipped
     * otherwise. With no device purchases the result is the immutable empty list.
     */
    private List<PurchaseData> getGooglePlayPurchasesForUser(boolean throwOnAnotherAccount) throws RemoteException, InAppBillingError, com.jallevo.payments.inappbilling.InAppBillingException, JSONException, AccountsAssociationException {
        PCUser user = getUser();

        List<PurchaseData> clientPurchasesList = InAppBillingInteractor.Companion.getPurchases(billingInteractor, DEFAULT_OPERATION_TIMEOUT_SEC, TimeUnit.SECONDS);

        List<PurchaseData> list;

        if (!clientPurchasesList.isEmpty()) {
            list = new ArrayList<>();

            for (PurchaseData clientData : clientPurchasesList) {
                if (clientData.getDeveloperPayload() == null) {
                    // Play Billing purchases carry no developer payload, only the hashed account id.
                    if (clientData.getAccountIdentifier() == null || clientData.getAccountIdentifier().equals(encodeAccountId(user.userid))) {
                        list.add(clientData);
                    }
                    continue;
                }
                PurchasePayload payload = PurchasePayload.fromJson(clientData.getDeveloperPayload());

                if (user.userid == payload.getUserId()) {
                    list.add(clientData);
                } else if (throwOnAnotherAccount) {
                    throw new AccountsAssociationException(payload.getUserId(), payload.getUserEmail());
                }

            }
        } else {
            list = Collections.emptyList();
        }

        return list;
    }

    /**
     * Yields one SubscriptionPlan per plan product that has catalog data; products missing from
     * the catalog are skipped. Example: a subscribed plan with products a and b, catalog data for
     * both and a state-1 purchase of b gives a plan for a (not subscribed) and one for b
     * (subscribed). If no product of a subscribed plan has a state-1 purchase, the whole call
     * throws.
     */
    @NonNull
    private List<SubscriptionPlan> aggregateSubscriptionPlanData(List<PurchaseData> userPurchases, List<PaymentPlanData> paymentPlans, Map<String, IABCatalogData> idToIabDataMap) throws PurchaseAssociationException {
        List<SubscriptionPlan> aggregatedPlans = new ArrayList<>();
        // If the payments API report that a plan with id other than 0 is active but no GP subscription
        // has been set, there is probably an issue with checking out the product - user has paid but
        // transaction is not yet associated with the GP order.
        if (userPurchases.isEmpty() && getUser().premium) {
            throw new PurchaseAssociationException("Could not find a matching Google Play purchase for an active Payment plan.");
        }


        for (PaymentPlanData planData : paymentPlans) {
            if (planData.subscribed) {
                //There can be more than 1 product for all of the platforms, we need to find which one is active
                boolean planPaidThroughGooglePlay = false;
                for (String productId : planData.products) {

                    IABCatalogData matchingGPProduct = idToIabDataMap.get(productId);
                    PurchaseData matchingGPPurchase = null;
                    for (PurchaseData purchaseData : userPurchases) {
                        // Only state 1 counts as paid; pending or unspecified purchases leave the
                        // product marked not subscribed.
                        if (purchaseData.getProductId().equals(productId) && purchaseData.getPurchaseState() == 1) {
                            matchingGPPurchase = purchaseData;
                            planPaidThroughGooglePlay = true;
                            break;
                        }
                    }
                    if (matchingGPProduct != null) {
                        aggregatedPlans.add(createSubscriptionPlan(planData, matchingGPProduct, matchingGPPurchase));
                    }

                }
                if (!planPaidThroughGooglePlay) {
                    throw new PurchaseAssociationException("Could not find a matching Google Play purchase for an active Payment plan.");
                }
            } else {
                // Plans the server does not mark subscribed always give subscribed false, even if
                // a matching device purchase exists.
                for (String productId : planData.products) {
                    IABCatalogData matchingGPProduct = idToIabDataMap.get(productId);
                    if (matchingGPProduct != null) {
                        aggregatedPlans.add(createSubscriptionPlan(planData, matchingGPProduct, null));
                    }
                }
            }


        }

        return aggregatedPlans;
    }

    /**
     * The provider is asked on every call rather than cached; a null user throws
     * IllegalStateException.
     */
    @NonNull
    private PCUser getUser() {
        PCUser user = pcUserProvider.get();

        if (user == null) {
            throw new IllegalStateException("Cannot determine user purchases, there isn't any available pCloud user.");
        }
        return user;
    }

    /**
     * Title, prices, currency and product id come from the catalog entry, the plan id from the
     * server plan, and subscribed is true exactly when a purchase is passed in.
     */
    @NonNull
    private SubscriptionPlan createSubscriptionPlan(@NonNull PaymentPlanData planData, @NonNull IABCatalogData matchingGPProduct, @Nullable PurchaseData purchaseData) {
        return new SubscriptionPlan(planData.planId, parseTitle(matchingGPProduct.getTitle()),
                matchingGPProduct.getPrice(), matchingGPProduct.getPriceMicroUnits(), matchingGPProduct.getCurrencyISOCode(),
                matchingGPProduct.getProductId(), extractBillingPeriod(matchingGPProduct.getProductId()), purchaseData != null);
    }

    /**
     * Cuts the title at the first occurrence of the searched suffix, dropping the space before it
     * too; a title without the suffix is returned unchanged.
     */
    private String parseTitle(String iapReturnedTitle) {
        int endIndex = iapReturnedTitle.indexOf(" (pCloud");
        //Just in case the default format changes in the future
        return endIndex > -1 ? iapReturnedTitle.substring(0, endIndex) : iapReturnedTitle;
    }

    /**
     * Parses the text after the last dot: an id ending in .12 gives 12. An id without a dot is
     * parsed whole, and a non-numeric tail throws NumberFormatException; values below 1 are
     * rejected by the SubscriptionPlan constructor.
     */
    private int extractBillingPeriod(@NonNull String productId) {
        return Integer.valueOf(productId.substring(productId.lastIndexOf(".") + 1));
    }

    /**
     * With no purchases the server is not contacted. Otherwise the submitted list is fetched once,
     * and each purchase missing from it or present with a mismatched state is submitted again; the
     * first failed submission throws and the remaining purchases are not processed.
     */
    private void syncSubscriptions(List<PurchaseData> userPurchasesList) throws IOException, ApiException, InterruptedException {

        if (!userPurchasesList.isEmpty()) {
            List<GooglePlayPurchase> serverPaymentsList = paymentsApi.getSubmittedGooglePlayPayments().execute().getPurchases();

            for (PurchaseData clientData : userPurchasesList) {

                // Thread.interrupted also clears the flag, so the interruption is reported once,
                // through the thrown exception.
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                boolean purchaseIsSubmitted = false;
                boolean purchaseStateSynced = false;

                for (GooglePlayPurchase serverData : serverPaymentsList) {

                    if (purchasesMatch(clientData, serverData)) {
                        purchaseIsSubmitted = true;
                        purchaseStateSynced = purchaseStatesMatch(clientData, serverData);
                        break;
                    }

                }

                if (!(purchaseIsSubmitted && purchaseStateSynced)) {
                    ApiResponse response = paymentsApi.submitGooglePlayPayment(clientData.getProductId(), clientData.getPaymentToken(), clientData.getOrderId(), true).execute();
                    if (!response.isSuccessful()) {
                        throw new ApiException(response.resultCode(), response.message());
                    }
                }

            }
        }
    }

    /**
     * Product id and payment token must both be equal; the order id is not compared.
     */
    private boolean purchasesMatch(PurchaseData clientPurchaseData, GooglePlayPurchase submittedPurchase) {
        return clientPurchaseData.getProductId().equals(submittedPurchase.getProductId())
                && clientPurchaseData.getPaymentToken().equals(submittedPurchase.getPaymentToken());
    }

    /**
     * Example traces: client state 1 matches any server state; client state 0 or 2 matches only
     * when the server state is 2; any other client state needs server state 2 and auto-renewing
     * off. A false result makes syncSubscriptions resubmit the purchase.
     */
    private boolean purchaseStatesMatch(PurchaseData clientPurchaseData, GooglePlayPurchase submittedPurchase) {
        int clientState = clientPurchaseData.getPurchaseState();
        int serverState = submittedPurchase.getServerState();
        // Play Billing states: 1 purchased, 0 unspecified, 2 pending (IAB v3 had 0 purchased).
        return clientState == 1 ||
                ((clientState == 0 || clientState == 2) && serverState == 2) ||
                (!clientPurchaseData.getAutoRenewing() && serverState == 2);
    }

    /**
     * The server's per-product list as plans: products of one plan id together, the plan
     * subscribed when one of its products is purchased.
     */
    private static List<PaymentPlanData> toPaymentPlans(List<ProductData> products) {
        // Linked maps keep plans in the order their first product appears. Example: products (plan
        // 1, a), (plan 1, b, purchased), (plan 2, c) give plan 1 with [a, b] subscribed, then plan
        // 2 with [c] not subscribed.
        Map<Integer, List<String>> productIds = new LinkedHashMap<>();
        Map<Integer, Boolean> subscribed = new LinkedHashMap<>();
        for (ProductData product : products) {
            int planId = product.getPlanId();
            List<String> ids = productIds.get(planId);
            if (ids == null) {
                ids = new ArrayList<>();
                productIds.put(planId, ids);
            }
            ids.add(product.getProductId());
            // Once any product of a plan is purchased the plan stays subscribed; later unpurchased
            // products cannot reset it.
            subscribed.put(planId, Boolean.TRUE.equals(subscribed.get(planId)) || product.getPurchased());
        }
        List<PaymentPlanData> plans = new ArrayList<>(productIds.size());
        for (Map.Entry<Integer, List<String>> entry : productIds.entrySet()) {
            plans.add(new PaymentPlanData(subscribed.get(entry.getKey()), entry.getKey(), entry.getValue()));
        }
        return plans;
    }

    /**
     * The Google Play catalog data of the given subscription products (blocking, bounded by the
     * timeout), keyed by product id.
     */
    private Map<String, IABCatalogData> querySubscriptionProductData(List<String> productIds, long timeout, TimeUnit timeUnit) throws RemoteException, com.jallevo.payments.inappbilling.InAppBillingException {
        // Each id is wrapped with the flag false. The result is keyed by the keys the interactor
        // returns, and a null result gives an empty map, leaving every product without catalog
        // data.
        List<ProductIdentifier> identifiers = new ArrayList<>(productIds.size());
        for (String productId : productIds) {
            identifiers.add(new ProductIdentifier(productId, false));
        }
        Map<String, GooglePlayCatalogItem> items = InAppBillingInteractor.Companion.queryProductData(billingInteractor, PurchaseType.SUBSCRIPTION, identifiers, timeout, timeUnit);
        Map<String, IABCatalogData> result = new LinkedHashMap<>();
        if (items != null) {
            for (Map.Entry<String, GooglePlayCatalogItem> entry : items.entrySet()) {
                GooglePlayCatalogItem item = entry.getValue();
                result.put(entry.getKey(), new IABCatalogData(item.getPurchaseType().name(), item.getProductId(), item.getTitle(),
                        item.getDescription(), item.getPrice().getFormattedValue(), item.getPrice().getCurrencyISOCode(),
                        item.getPrice().getPriceMicroUnits()));
            }
        }
        return result;
    }

    /**
     * The account id as Play Billing purchases carry it (hex SHA-256 of the id as a long), as the
     * current products manager sets it.
     */
    private static String encodeAccountId(long accountId) {
        // Hashes the eight big-endian bytes of the long, not its decimal text. The flush pushes
        // the buffered bytes through the hashing sink before hash() is read, and the lowercase hex
        // must equal the purchase's account identifier exactly.
        HashingSink sink = HashingSink.sha256(new Buffer());
        BufferedSink buffer = Okio.buffer(sink);
        try {
            buffer.writeLong(accountId);
            buffer.flush();
        } catch (IOException e) {
            // an in-memory buffer does not fail
            throw new IllegalStateException(e);
        }
        return sink.hash().hex();
    }
}
