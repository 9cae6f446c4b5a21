/*
 * Combines three sources into the product list: payment plans and submitted Google Play purchases
 * from PaymentsApi, plus prices and titles from the in-app billing service. collectData runs the
 * two API requests together, keys the purchases by product id, then queries billing details for
 * every plan. buildAvailableProducts checks the current user's purchases against those plans and
 * emits each plan that billing knows, enriched with its billing data. activeProducts keeps only
 * active plans and allProducts keeps every one; any failure along the way ends the stream with an
 * error.
 */
package com.jallevo.payments.model;

import android.os.RemoteException;

import com.jallevo.account.User;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.payments.api.GooglePlayPurchase;
import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.api.PlayProductsApiResponse;
import com.jallevo.payments.api.PlayPurchasesResponse;
import com.jallevo.payments.inappbilling.InAppBillingException;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.payments.inappbilling.PurchaseType;
import com.jallevo.user.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.annimon.stream.Collectors;
import rx.Observable;
import com.annimon.stream.Stream;
import javax.inject.Provider;

public class AvailableProductsProvider {

    /**
     * Wait limit, in seconds, for the billing product query.
     */
    private static final long DEFAULT_OPERATION_TIMEOUT_SEC = 30L;

    /**
     * A Provider is held instead of an instance; collectData asks it for a PaymentsApi once per
     * request, twice in total.
     */
    private Provider<PaymentsApi> paymentsApiProvider;

    private InAppBillingInteractor billingInteractor;

    private UserManager userManager;

    public AvailableProductsProvider(Provider<PaymentsApi> paymentsApiProvider,
                                     InAppBillingInteractor billingInteractor,
                                     UserManager userManager) {
        this.paymentsApiProvider = paymentsApiProvider;
        this.billingInteractor = billingInteractor;
        this.userManager = userManager;
    }

    /**
     * Runs lazily when subscribed and emits products one by one. It throws if no user is present,
     * or if the user's plan or a product marked purchased has no matching submitted purchase.
     * Products with no billing data are dropped.
     */
    private Observable<GooglePlayProduct> buildAvailableProducts(final ProductsData data) {
        return Observable.fromCallable(() -> {
                User user = userManager.getUser();
                if (user == null) {
                    throw new IllegalStateException("Cannot determine user purchases, there isn't any available pCloud user.");
                }

                // A non-zero planId with no submitted purchases at all means an active plan that
                // cannot be linked to any Google Play purchase.
                if (data.productIdToPurchaseMap.isEmpty() && user.planId() != 0) {
                    throw new PurchaseAssociationException("Could not find a matching Google Play purchase for an active Payment plan.");
                }
                List<GooglePlayProduct> availableProducts = new ArrayList(data.existingProducts.size());
                for (GooglePlayProduct product : data.existingProducts) {
                    // This check runs before the billing lookup, so a purchased product without
                    // its purchase fails the whole stream even when billing has no data for it.
                    if(product.purchased() && data.productIdToPurchaseMap.get(product.productId()) == null) {
                        throw new PurchaseAssociationException("Could not find a matching Google Play purchase for an active Payment plan.");
                    }

                    InAppBillingProduct billingProduct = data.productIdToIABProductMap.get(product.productId());
                    if (billingProduct != null) {
                        // Copies the product, overwrites purchase type, title, description and
                        // price from billing, then shortens the title.
                        availableProducts.add(product.newBuilder()
                                .takeProperties(billingProduct)
                                .title(trimAppName(billingProduct.title()))
                                .build());
                    }
                }
                return availableProducts;
        }).flatMap(googlePlayProducts -> Observable.from(googlePlayProducts));
    }

    /**
     * zip waits for both responses and pairs them. toMap emits only after the purchases stream
     * completes, and a repeated product id keeps the later purchase. The billing map starts as
     * null and is filled by a second ProductsData built after the billing query.
     */
    private Observable<ProductsData> collectData() {
        return Observable.zip(paymentsApiProvider.get().getPaymentPlans()
                        .compose(NetworkingUtils.<PlayProductsApiResponse>throwOnApiError())
                        .map(PlayProductsApiResponse::products),
                paymentsApiProvider.get().getSubmittedGooglePlayPaymentsObservable()
                        .compose(NetworkingUtils.<PlayPurchasesResponse>throwOnApiError())
                        .flatMap(playPurchasesResponse -> Observable.from(playPurchasesResponse.purchases()))
                        .toMap(GooglePlayPurchase::productId),
                (playProducts, googlePlayPurchaseMap) -> new ProductsData(playProducts, googlePlayPurchaseMap, null))
                .flatMap(data -> Observable.fromCallable(() -> queryProductPricesAndDetails(data.existingProducts))
                        .map(productMap -> new ProductsData(data.existingProducts, data.productIdToPurchaseMap, productMap)));
    }

    private Map<String, InAppBillingProduct> queryProductPricesAndDetails(List<GooglePlayProduct> existingProducts) throws RemoteException, InAppBillingException {
        // Groups product ids by purchase type. For example, a MONTHLY and an ANNUAL plan go under
        // SUBSCRIPTION and a LIFETIME plan goes under IN_APP_ITEM. Any other billing type throws
        // IllegalStateException, which fails the stream.
        final Map<PurchaseType, List<String>> typeToProductMap = Stream.of(existingProducts)
                .collect(Collectors.groupingBy(
                        product -> {
                            switch (product.billingType()) {
                                case MONTHLY:
                                case ANNUAL:
                                    return PurchaseType.SUBSCRIPTION;
                                case NONRECURRING:
                                case LIFETIME:
                                    return PurchaseType.IN_APP_ITEM;
                                default:
                                    throw new IllegalStateException();
                            }
                        }, Collectors.mapping(GooglePlayProduct::productId, Collectors.toList())));
        // Waits up to 30 seconds for billing. RemoteException and InAppBillingException reach
        // subscribers as stream errors through fromCallable.
        return billingInteractor.queryProductData(typeToProductMap, DEFAULT_OPERATION_TIMEOUT_SEC, TimeUnit.SECONDS);
    }

    private static String trimAppName(String productTitle) {
        // Drops everything from the first occurrence of the suffix marker onward; a title without
        // the marker is returned unchanged.
        int trimIndex = productTitle.indexOf(" (pCloud");
        return trimIndex > -1 ? productTitle.substring(0, trimIndex) : productTitle;
    }

    public Observable<GooglePlayProduct> activeProducts() {
        // Each call builds a new chain, so every subscription repeats both API requests and the
        // billing query.
        return collectData()
                .flatMap(data -> buildAvailableProducts(data))
                .filter(GooglePlayProduct::active);
    }

    public Observable<GooglePlayProduct> allProducts() {
        return collectData()
                .flatMap(googlePlayProducts -> buildAvailableProducts(googlePlayProducts));
    }

    /**
     * Carries data from collectData to buildAvailableProducts; the billing map stays null until
     * the billing query has run.
     */
    public static class ProductsData {
        private List<GooglePlayProduct> existingProducts;
        private Map<String, InAppBillingProduct> productIdToIABProductMap;
        private Map<String, GooglePlayPurchase> productIdToPurchaseMap;

        public ProductsData(List<GooglePlayProduct> existingProducts, Map<String, GooglePlayPurchase> productIdToPurchaseMap, Map<String, InAppBillingProduct> productIdToIABProductMap) {
            this.existingProducts = existingProducts;
            this.productIdToIABProductMap = productIdToIABProductMap;
            this.productIdToPurchaseMap = productIdToPurchaseMap;
        }
    }
}
