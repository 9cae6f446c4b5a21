/*
 * Builds purchase requests for the billing service on behalf of the current user. Each start
 * method returns a deferred Observable. On subscription it creates a PurchasePayload from the
 * user's account and the product, asks the billing interactor for a launch intent with a 30 second
 * timeout, and wraps that intent with the product in a PurchaseRequest. One-time purchases and
 * subscriptions differ only in purchase type and, for subscriptions, the list of product ids being
 * upgraded from. The nested Callback lists the outcomes a receiver must handle.
 */
package com.jallevo.payments.model;

import android.app.PendingIntent;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.UserScope;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.payments.inappbilling.PurchaseType;
import com.jallevo.user.UserManager;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import rx.Observable;
import com.annimon.stream.Stream;

@UserScope
public class PurchaseRequestHandler {

    /**
     * Bounds how long getIntent may block waiting for the billing interactor.
     */
    private static final long DEFAULT_OPERATION_TIMEOUT_SEC = 30;

    private UserManager userManager;

    private InAppBillingInteractor billingInteractor;

    public PurchaseRequestHandler(UserManager userManager, InAppBillingInteractor billingInteractor) {
        this.userManager = userManager;
        this.billingInteractor = billingInteractor;
    }


    /**
     * The account is read at call time, so a payload reflects whoever is signed in when the
     * Observable is subscribed, not when it was created. Price is carried in micro units with its
     * currency code.
     */
    private PurchasePayload createPurchasePayload(GooglePlayProduct product) {
        AccountEntry account = userManager.getAccount();
        return new PurchasePayload(
                account.id(),
                account.name(),
                product.title(),
                product.price().getPriceMicroUnits(),
                product.price().getCurrencyISOCode()
        );
    }

    /**
     * Writes the id as eight big-endian bytes, hashes them with SHA-256 and Base64-encodes the
     * 32-byte digest into a 44-character string; the same id always yields the same string.
     */
    private static String encodeAccountId(long userId) {
        return new Buffer()
                .writeLong(userId)
                .readByteString().sha256().base64();
    }

    public Observable<PurchaseRequest> startOneTimePayment(final GooglePlayProduct product) {
        // fromCallable runs nothing until subscription, and each subscription requests a new
        // intent; exceptions from the billing call reach the subscriber as onError.
        return Observable.fromCallable(() -> {
                    PurchasePayload payload = createPurchasePayload(product);
                    // The payload goes in as JSON; PaymentsUpdater parses a PurchasePayload from a
                    // purchase's developer payload to compare its user id with the account.
                    PendingIntent intent = billingInteractor.startPurchase()
                            .productId(product.productId())
                            .purchaseType(PurchaseType.IN_APP_ITEM)
                            .payload(payload.toJson())
                            .accountIdentifier(encodeAccountId(payload.getUserId()))
                            .getIntent(DEFAULT_OPERATION_TIMEOUT_SEC, TimeUnit.SECONDS);
                    return new PurchaseRequest(intent, product);
                }
        );
    }

    public Observable<PurchaseRequest> startSubscriptionPayment(Collection<GooglePlayProduct> currentActteSubscriptions, GooglePlayProduct targetProduct){
        return Observable.fromCallable(() -> {
            PurchasePayload payload = createPurchasePayload(targetProduct);
            // The product ids of the current subscriptions are passed as upgrade ids; an empty
            // collection gives an empty list.
            PendingIntent intent = billingInteractor.startPurchase()
                    .productId(targetProduct.productId())
                    .purchaseType(PurchaseType.SUBSCRIPTION)
                    .payload(payload.toJson())
                    .upgradeProductIds(
                            Stream.of(currentActteSubscriptions)
                                    .map(GooglePlayProduct::productId)
                                    .toList()
                    )
                    .accountIdentifier(encodeAccountId(payload.getUserId()))
                    .getIntent(DEFAULT_OPERATION_TIMEOUT_SEC, TimeUnit.SECONDS);
            return new PurchaseRequest(intent, targetProduct);
        });

    }

    /**
     * Receiver for the outcome of a launched purchase; success also passes the payload that was
     * attached to it.
     */
    public interface Callback {

        public void onGooglePlayPurchaseFailed(PurchaseRequestInfo requestInfo);

        public void onGooglePurchaseCancelled(PurchaseRequestInfo requestInfo);

        public void onGooglePurchaseSuccess(PurchaseRequestInfo requestInfo, PurchasePayload purchasePayload);

    }
}
