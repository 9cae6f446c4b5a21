/*
 * Models a serializable byte transform that carries a type string and an Encrypt or Decrypt mode.
 * Factories build such transforms from a prompt, a crypto type, a mode and init parameters.
 * Companion.of chains several factories into one that returns the first non-null operation.
 */
package com.jallevo.account;

import java.io.Serializable;
import java.util.Map;

import okio.ByteString;

public abstract class ExternalAuthOperation implements Serializable {

    private final String type;

    private final Mode mode;

    public ExternalAuthOperation(String type, Mode mode) {
        this.type = type;
        this.mode = mode;
    }

    public final Mode getMode() {
        return mode;
    }

    public final String getType() {
        return type;
    }

    public abstract ByteString execute(ByteString buffer);

    public enum Mode {
        Encrypt,
        Decrypt
    }

    public interface Factory<T> {

        /**
         * A null result means this factory produced nothing, and the chain built by of() then
         * moves on to the next factory.
         */
        ExternalAuthOperation create(T prompt, String cryptoType, Mode mode, Map<String, ByteString> initParams);

        final class Companion {
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public <T> Factory<T> of(Iterable<? extends Factory<T>> factories) {
                return new Factory<T>() {
                    @Override
                    public ExternalAuthOperation create(T prompt, String cryptoType, Mode mode, Map<String, ByteString> initParams) {
                        // Factories run in iteration order, so earlier ones take precedence; an
                        // empty iterable or all-null results yield null.
                        for (Factory<T> factory : factories) {
                            ExternalAuthOperation result = factory.create(prompt, cryptoType, mode, initParams);
                            if (result != null) {
                                return result;
                            }
                        }
                        return null;
                    }
                };
            }

        }

    }
}
