/*
 * Runs one Google Play purchase for the product passed in the start intent and reports the outcome
 * to its caller. onCreate reads the product, then either starts the payment or, after recreation
 * with a saved pending request, only hides the loading view and waits for the billing result.
 * startPayment gets a purchase request from PurchaseViewModel and launches its pending intent.
 * onActivityResult maps the returned code to RESULT_OK, RESULT_CANCELED or -2, syncs payments on
 * success, sets the result intent, finishes and logs an event. pendingRequest links the launch to
 * its result and is kept across recreation in the saved-instance bundle.
 */
package com.jallevo.payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.AuthenticatedActivity;
import com.jallevo.base.views.LoadingDialogDelegateView;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.graph.Injectable;
import com.jallevo.payments.inappbilling.IABResult;
import com.jallevo.payments.model.GooglePlayProduct;
import com.jallevo.payments.model.PurchaseRequest;
import com.jallevo.payments.model.StoragePlan;
import com.jallevo.pcloud.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.payments.PurchaseViewModel;
import com.jallevo.utils.LiveDataUtils;
import com.jallevo.utils.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

@Screen("Payments - Google Play")
public class GooglePlayPurchaseActivity extends AppCompatActivity implements AuthenticatedActivity, Injectable {

    /**
     * Bundle key for pendingRequest, so that a recreated activity knows a billing flow is already
     * open and does not start a second one.
     */
    private static final String KEY_PENDING_PURCHASE = "GooglePlayPurchaseActivity.KEY_PENDING_PURCHASE";

    public static final String EXTRA_PRODUCT = "GooglePlayPurchaseActivity.EXTRA_PRODUCT";

    /**
     * Passed to startIntentSenderForResult, and onActivityResult handles only results that carry
     * this code.
     */
    private static final int PURCHASE_REQUEST_CODE = 123;

    /**
     * Both arguments must be non-null; the product goes in as an extra that onCreate reads back
     * with getSerializableExtra.
     */
    public static Intent startIntent(Activity activity, GooglePlayProduct product){
        return new Intent(Preconditions.checkNotNull(activity), GooglePlayPurchaseActivity.class)
                .putExtra(GooglePlayPurchaseActivity.EXTRA_PRODUCT, Preconditions.checkNotNull(product));
    }

    /**
     * Set by GooglePlayPurchaseActivity_MembersInjector; startPayment needs it when it builds the
     * view model.
     */
    public ViewModelProvider.Factory viewModelFactory;

    private GooglePlayProduct targetProduct;
    private PurchaseViewModel viewModel;

    private LoadingStateView loadingStateView;
    /**
     * Non-null once the view model has produced a launchable request; onActivityResult ignores
     * billing results while it is null.
     */
    private PurchaseRequest pendingRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.targetProduct = (GooglePlayProduct) getIntent().getSerializableExtra(EXTRA_PRODUCT);
        if(targetProduct == null){
            throw new IllegalStateException("Missing '" + GooglePlayPurchaseActivity.EXTRA_PRODUCT + "' intent extra.");
        }
        this.loadingStateView = new LoadingDialogDelegateView(getSupportFragmentManager(), this, R.string.loading_wait);
        // A saved request means the billing screen was already launched, and calling startPayment
        // again would open a second purchase flow.
        if(savedInstanceState != null){
            this.pendingRequest = savedInstanceState.getParcelable(KEY_PENDING_PURCHASE);
        }

        if(this.pendingRequest == null) {
            startPayment();
        }else {
            // Only the loading indicator is turned off here; viewModel stays null, so a success
            // result that arrives after recreation finishes without requestPaymentsSync.
            loadingStateView.setLoadingState(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onActivityResult checks this reference for null, so clearing it stops calls into the
        // view model after destruction.
        this.viewModel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null is stored when no request exists, and onCreate reads that as "start the payment".
        outState.putParcelable(KEY_PENDING_PURCHASE, this.pendingRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or with no pending request, are left to super.
        if(requestCode == PURCHASE_REQUEST_CODE && pendingRequest != null){
            GooglePlayProduct targetProduct = this.pendingRequest.targetProduct();
            int purchaseResult = getPurchaseResult(resultCode, data);
            // Payments are synced only when the result maps to RESULT_OK and this instance still
            // holds the view model.
            if(this.viewModel != null && purchaseResult == Activity.RESULT_OK){
                this.viewModel.requestPaymentsSync();
            }
            setResult(purchaseResult, getResultIntent(this.targetProduct));
            finish();
            // finish() only schedules the close, so the activity is still a valid context for the
            // logger here.
            trackPurchaseEvents(targetProduct, purchaseResult);
        }
    }

    private void startPayment(){

        // purchase_begin carries the plan and billing period but no price, unlike the end events
        // built in trackPurchaseEvents.
        Map<String, Object> eventProps = new HashMap<>();
        eventProps.put("plan_id", getPlanId(targetProduct));
        eventProps.put("billing_period", getBillingPeriodMonths(targetProduct));
        eventProps.put("provider", "google play");
        EventsLogger.getDefault().logEvent("purchase_begin", Collections.emptySet(), eventProps, this);

        // The loading view stays up until the purchaseIntent observer is called.
        loadingStateView.setLoadingState(true);
        this.viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(PurchaseViewModel.class);
        LiveDataUtils.takeFirst(viewModel.purchaseIntent(this.targetProduct.productId())).observe(this, request -> {
            loadingStateView.setLoadingState(false);
            if(request != null){
                pendingRequest = request;
                try {
                    // No extra flags or fill-in intent are given, so the billing intent is sent as
                    // is; the return skips the failure path below.
                    startIntentSenderForResult(pendingRequest.pendingIntent().getIntentSender(), PURCHASE_REQUEST_CODE, null, 0, 0, 0);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // falls through and reports the purchase as failed
                }
            }
            // -2 is this class's failure code: trackPurchaseEvents maps it to purchase_failed, and
            // getPurchaseResult also returns it for a non-OK billing response.
            setResult(-2, getResultIntent(targetProduct));
            finish();
            trackPurchaseEvents(targetProduct, -2);
        });
    }

    /**
     * Turns a code from getPurchaseResult or startPayment into an event name. Those sources
     * produce only RESULT_OK, RESULT_CANCELED or -2, so they never reach the default throw. End
     * events also add the currency code and the price in micro units.
     */
    private void trackPurchaseEvents(GooglePlayProduct targetProduct, int purchaseResult){

        String event;
        switch (purchaseResult){
            case Activity.RESULT_OK:
                event = "purchase_success";
                break;

            case Activity.RESULT_CANCELED:
                event = "purchase_cancelled";
                break;

            case -2:
                event = "purchase_failed";
                break;

            default:
                throw new IllegalStateException();
        }

        Map<String, Object> eventProps = new HashMap<>();
        eventProps.put("plan_id", getPlanId(targetProduct));
        eventProps.put("billing_period", getBillingPeriodMonths(targetProduct));
        eventProps.put("currency_code", targetProduct.price().getCurrencyISOCode());
        eventProps.put("price_microunits", targetProduct.price().getPriceMicroUnits());
        EventsLogger.getDefault().logEvent(event, Collections.emptySet(), eventProps, this);

    }

    /**
     * The result extras are a one-element plan id array, the billing period in months and the
     * product itself. For example, an annual storage plan gives {planId}, 12 and the product.
     */
    private static Intent getResultIntent(GooglePlayProduct targetProduct){
        Intent intent = new Intent();
        intent.putExtra("com.jallevo.payments.EXTRA_PURCHASED_PLANS", new int[]{getPlanId(targetProduct)});
        intent.putExtra("com.jallevo.payments.EXTRA_SUBSCRIPTION_PERIOD", getBillingPeriodMonths(targetProduct));
        intent.putExtra(EXTRA_PRODUCT, targetProduct);
        return intent;
    }

    /**
     * STORAGE_PLAN products are cast to StoragePlan for their id, CRYPTO gets a fixed id, and any
     * other type is reported as -1.
     */
    private static int getPlanId(GooglePlayProduct targetProduct){
        switch (targetProduct.type()){
            case STORAGE_PLAN:
                return ((StoragePlan) targetProduct).planId();

            case CRYPTO:
                return 101;

            default:
                return -1;
        }
    }

    /**
     * Success requires RESULT_OK plus a RESPONSE_CODE extra that maps to IABResult.OK. RESULT_OK
     * without that extra falls back to GENERAL_ERROR and becomes -2, and any other result code
     * becomes RESULT_CANCELED.
     */
    private static int getPurchaseResult(int resultCode, Intent data){
        switch (resultCode){
            case Activity.RESULT_OK:
                IABResult result = IABResult.GENERAL_ERROR;
                if(data.hasExtra("RESPONSE_CODE")){
                    result = IABResult.fromInteger(data.getIntExtra("RESPONSE_CODE", IABResult.GENERAL_ERROR.getCode()));
                }

                if(result == IABResult.OK){
                    return Activity.RESULT_OK;
                }
                return -2;

            default:
                return Activity.RESULT_CANCELED;
        }
    }

    /**
     * Months per billing cycle are MONTHLY 1 and ANNUAL 12. Anything else gives 0, which then
     * appears as billing_period 0 in events and in the result intent.
     */
    private static int getBillingPeriodMonths(GooglePlayProduct product){
        switch (product.billingType()) {
            case MONTHLY:
                return 1;

            case ANNUAL:
                return 12;

            default:
                return 0;
        }
    }

}
