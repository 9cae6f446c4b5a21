/*
 * Checked exception for in-app billing failures that carries an IABResult code. Its message comes
 * from that result's details unless a message is given directly.
 */
package com.jallevo.payments.inappbilling;

public class InAppBillingError extends Exception {

    private IABResult type;

    /**
     * Errors built from a message alone default to GENERAL_ERROR.
     */
    public InAppBillingError(String message) {
        super(message);
        this.type = IABResult.GENERAL_ERROR;
    }

    public InAppBillingError(Throwable ex, IABResult errorType) {
        super(errorType.getDetails(), ex);
        this.type = errorType;
    }

    public InAppBillingError(IABResult errorType) {
        super(errorType.getDetails());
        this.type = errorType;
    }

    public IABResult getErrorResultCode() {
        return type;
    }

}
