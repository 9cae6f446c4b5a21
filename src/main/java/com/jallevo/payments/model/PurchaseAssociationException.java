/*
 * Checked exception that carries only a message, with no cause or extra data.
 */
package com.jallevo.payments.model;

public final class PurchaseAssociationException extends Exception {
    public PurchaseAssociationException(String message) {
        super(message);
    }
}
