/*
 * Callback that receives the outcome of a purchase flow as a PaymentsContract.Result.
 */
package com.jallevo.ui.payments;

public interface OnPurchaseCompleteListener {
    void onPurchaseComplete(PaymentsContract.Result result);

}
