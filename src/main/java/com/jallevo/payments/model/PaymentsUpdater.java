/*
 * Reconciles the in-app purchases held by the billing service on this device with the purchases
 * the payments server already has for the signed-in account, and submits any the server lacks. The
 * sync runs through runGooglePlaySync and is also wrapped as a Completable. Device purchases are
 * read with a 30 second timeout and kept only when their developer payload names the current
 * account id. They are then checked against one server list fetched per run. A purchase counts as
 * submitted when its product id and payment token match a server entry and the states agree;
 * otherwise it is posted, and any failed response ends the run with an exception.
 */
package com.jallevo.payments.model;

import com.jallevo.account.AccountEntry;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.payments.api.GooglePlayPurchase;
import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.api.PlayPurchasesResponse;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.payments.inappbilling.PurchaseData;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.GooglePlaySyncTask;
import javax.inject.Provider;
import rx.Completable;
import com.annimon.stream.Stream;

public class PaymentsUpdater {

    /**
     * Upper bound for the blocking read of device purchases from the billing interactor.
     */
    private static final long DEFAULT_OPERATION_TIMEOUT_SEC = 30;

    /**
     * Kept as a provider rather than an instance, so get() is called for each server request: the
     * list fetch and every submission alike.
     */
    private Provider<PaymentsApi> paymentsApiProvider;

    private InAppBillingInteractor billingInteractor;

    private AccountEntry accountEntry;

    public PaymentsUpdater(Provider<PaymentsApi> paymentsApiProvider, InAppBillingInteractor billingInteractor, AccountEntry accountEntry) {
        this.paymentsApiProvider = paymentsApiProvider;
        this.billingInteractor = billingInteractor;
        this.accountEntry = accountEntry;
    }

    private List<GooglePlayPurchase> getGooglePlayPurchasesForUser() throws ApiException, IOException{
        PlayPurchasesResponse response = paymentsApiProvider.get().getSubmittedGooglePlayPayments();
        // An unsuccessful response becomes an exception, so the caller never compares against a
        // list from a failed call.
        if(!response.isSuccessful()){
            throw NetworkingUtils.apiException(response);
        }
        return response.purchases();
    }


    private Object submitMissingGooglePlayPayments() throws Exception {
        // Blocks up to DEFAULT_OPERATION_TIMEOUT_SEC while the billing interactor returns
        // purchases, then keeps only those whose payload was created for the account held in
        // accountEntry.
        final List<PurchaseData> deviceOwnedPurchases = Stream.of(billingInteractor.getPurchases(DEFAULT_OPERATION_TIMEOUT_SEC, TimeUnit.SECONDS))
            .filter(purchaseData -> {
                boolean purchasedByUser = false;
                try {
                    PurchasePayload purchasePayload = PurchasePayload.fromJson(purchaseData.developerPayload());
                    // Purchases made by another account on the same device stay false here and are
                    // never submitted on this user's behalf.
                    purchasedByUser = accountEntry.id() == purchasePayload.userId();
                } catch ( JSONException e) {
                    // An unparsable payload does not belong to this user.
                }
                return purchasedByUser;
            })
            .toList();
        // With no matching device purchases the server list is not fetched at all, so a run with
        // nothing to reconcile makes no network call.
        if(!deviceOwnedPurchases.isEmpty()){
            List<GooglePlayPurchase> userSubmittedPayments =  getGooglePlayPurchasesForUser();
            // Submissions run one by one in list order; an exception from submitPayment leaves the
            // rest of the list unsent for this run.
            for(PurchaseData deviceOnlyPayment : deviceOwnedPurchases){
                if(!isPurchaseSubmitted(deviceOnlyPayment, userSubmittedPayments)){
                    submitPayment(deviceOnlyPayment);
                }
            }
        }
        return null;
    }

    /**
     * Only the first server entry with the same product id and payment token decides, and later
     * duplicates are ignored. No match, including an empty server list, returns false, so the
     * purchase gets submitted.
     */
    private static boolean isPurchaseSubmitted(PurchaseData data, List<GooglePlayPurchase> purchases) {
        boolean purchaseSubmitted = false;
        boolean purchaseDataMatched = false;
        for(GooglePlayPurchase purchase : purchases){
            if(purchasesMatch(data, purchase)){
                purchaseDataMatched = true;
                boolean isPurchaseStateMatch = purchaseStatesMatch(data, purchase);
                purchaseSubmitted = isPurchaseStateMatch;
                break;
            }
        }
        return purchaseDataMatched && purchaseSubmitted;
    }

    /**
     * Compares the device state with the server state as raw numbers. Device state 0 matches any
     * server state, while device states 1 and 2 need server state 2. For example, device state 1
     * with server state 3 fails both checks and falls to the final rule, which is also false
     * because the server state is not 2.
     */
    private static boolean purchaseStatesMatch(PurchaseData data, GooglePlayPurchase purchase) {
        int purchaseState = data.state();
        int serverState = purchase.serverState();
        if (purchaseState == 0) {
            return true;
        }
        if ((purchaseState == 1 || purchaseState == 2) && serverState == 2) {
            return true;
        }
        // Any other state matches only a non-renewing purchase with server state 2.
        return !data.autoRenewing() && serverState == 2;
    }

    private static boolean purchasesMatch(PurchaseData data, GooglePlayPurchase purchase){
        return data.productId().equals(purchase.productId()) && data.paymentToken().equals(purchase.paymentToken());
    }

    /**
     * Posts the product id, payment token and order id; a failed response throws, which stops the
     * loop in submitMissingGooglePlayPayments.
     */
    private void submitPayment(PurchaseData data) throws IOException, ApiException{
        ApiResponse response = paymentsApiProvider.get().submitGooglePlayPayment(data.productId(),
                data.paymentToken(),
                data.orderId()
        );
        if(!response.isSuccessful()){
            throw NetworkingUtils.apiException(response);
        }
    }

    public Completable syncGooglePlaySubscriptions(){
        // fromCallable defers the work until subscription and repeats it on each subscribe; the
        // task is given this updater to run against.
        return Completable.fromCallable(new GooglePlaySyncTask(this));
    }

    public Object runGooglePlaySync(){
        try {
            // The null return only satisfies the Object signature; success is signalled by not
            // throwing.
            submitMissingGooglePlayPayments();
            return null;
        } catch (Throwable throwable) {
            // Any Throwable leaves unwrapped, checked ones such as IOException and ApiException
            // included, even though this method declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
