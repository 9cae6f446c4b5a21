/*
 * Holds three singleton Data keys for task data: a String stored under "name", a Throwable under
 * "error" and a Boolean under "terminalError". Each key class wraps a KeyImpl built in its private
 * constructor and forwards getId and getSerializer to it. The id and serializer of each key are
 * therefore fixed when its INSTANCE is created.
 */
package com.jallevo.task;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class Tasks {

    public static final class Name implements Data.Key<String> {

        public static final Name INSTANCE = new Name();

        private final Data.Key<String> delegate;

        private Name() {
            this.delegate = new KeyImpl<>("name", StringSerializer.INSTANCE);
        }

        @Override
        public String getId() {
            return delegate.getId();
        }

        @Override
        public KSerializer<String> getSerializer() {
            return delegate.getSerializer();
        }
    }

    public static final class Error implements Data.Key<Throwable> {

        public static final Error INSTANCE = new Error();

        private final Data.Key<Throwable> delegate;

        private Error() {
            // No serializer is supplied for Throwable values; null is handed to KeyImpl, and
            // getSerializer reports whatever KeyImpl keeps for it.
            this.delegate = new KeyImpl<Throwable>("error", null);
        }

        @Override
        public String getId() {
            return delegate.getId();
        }

        @Override
        public KSerializer<Throwable> getSerializer() {
            return delegate.getSerializer();
        }
    }

    public static final class HasTerminalError implements Data.Key<Boolean> {

        public static final HasTerminalError INSTANCE = new HasTerminalError();

        private final Data.Key<Boolean> delegate;

        private HasTerminalError() {
            // The stored id is "terminalError", which differs from the class name
            // HasTerminalError.
            this.delegate = new KeyImpl<>("terminalError", BooleanSerializer.INSTANCE);
        }

        @Override
        public String getId() {
            return delegate.getId();
        }

        @Override
        public KSerializer<Boolean> getSerializer() {
            return delegate.getSerializer();
        }
    }

    public static final Tasks INSTANCE = new Tasks();

    private Tasks() {

    }
}
