/*
 * Checked exception for billing failures that always carries an IABResult code. The code defaults
 * to GENERAL_ERROR when only a message is given, and the message is the explicit details when
 * present, otherwise the result's own getDetails.
 */
package com.jallevo.payments.inappbilling;

public final class InAppBillingException extends Exception {
    private final IABResult errorResultCode;

    public InAppBillingException(String message) {
        super(message);
        this.errorResultCode = IABResult.GENERAL_ERROR;
    }

    /**
     * Only constructor that keeps a cause; its message is always the result's details.
     */
    public InAppBillingException(IABResult errorResult, Throwable throwable) {
        super(errorResult.getDetails(), throwable);
        this.errorResultCode = errorResult;
    }

    public InAppBillingException(IABResult errorResult) {
        // Passes the result's details as the message, the same text the target would fall back to
        // if details were null.
        this(errorResult, errorResult.getDetails());
    }

    public InAppBillingException(IABResult errorResult, String details) {
        super(details != null ? details : errorResult.getDetails());
        this.errorResultCode = errorResult;
    }

    public IABResult getErrorResultCode() {
        return errorResultCode;
    }

    private static final long serialVersionUID = 7032601042938746249L;
}
