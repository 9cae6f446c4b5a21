/*
 * Declares a suspending handler that takes a file id, file path, action object and task id and
 * reports a Boolean through a continuation; the nested companion builds a composite handler from
 * several handlers.
 */
package com.jallevo.file;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

public interface UpdateFileActionHandler {
    // The qualified name reads the nested class's static instance, not this field
    Companion Companion = UpdateFileActionHandler.Companion.$$INSTANCE;

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        public final UpdateFileActionHandler of(UpdateFileActionHandler... handlers) {
            // The varargs array is converted to a list so both overloads reach the same composite
            // constructor.
            return new CompositeUpdateFileActionHandler(ArraysKt.toList(handlers));
        }

        public final UpdateFileActionHandler of(Collection<? extends UpdateFileActionHandler> handlers) {
            return new CompositeUpdateFileActionHandler(handlers);
        }

        private Companion() {}
    }

    Object handle(long fileId, String filePath, Object action, long taskId, Continuation<? super Boolean> continuation);
}
