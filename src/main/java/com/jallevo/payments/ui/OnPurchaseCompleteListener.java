package com.jallevo.payments.ui;

/**
 * A listener that will be invoked when the purchase process has ended.
 */
public interface OnPurchaseCompleteListener {

    /**
     * Called when the purchase process has ended.
     * @param result The result of the purchase.
     */
    void onPurchaseComplete(PaymentsContract.Result result);
}
