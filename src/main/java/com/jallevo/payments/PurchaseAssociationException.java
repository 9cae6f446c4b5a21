/*
 * Checked exception that carries only a message, with no cause and no extra fields.
 */
package com.jallevo.payments;

public final class PurchaseAssociationException extends Exception {
    public PurchaseAssociationException(String message) {
        super(message);
    }
}
