/*
 * Crypto event that carries a hint: forSuccess stores the hint with a null exception, forException
 * stores the exception with a null hint, and the private constructor leaves these two as the only
 * ways to build one.
 */
package com.jallevo.crypto.events;

import com.jallevo.crypto.CryptoIOException;

public class GetHintEvent extends CryptoEvent {
    private final String hint;

    public static GetHintEvent forSuccess(String hint){
        return new GetHintEvent(true, null, hint);
    }

    public static GetHintEvent forException(CryptoIOException ex){
        return new GetHintEvent(false, ex, null);
    }

    private GetHintEvent(boolean success, CryptoIOException exception, String hint) {
        super(success, exception);
        this.hint = hint;
    }

    public String getHint(){
        return hint;
    }
}
