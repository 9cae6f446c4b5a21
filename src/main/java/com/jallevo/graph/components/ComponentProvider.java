package com.jallevo.graph.components;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a component by its class and returns it typed as that class.
 */
public interface ComponentProvider {
    // Qualified so that the initializer does not reference this field by its simple name.
    Companion Companion = ComponentProvider.Companion.$$INSTANCE;

    <T> T provide(Class<T> type);

    final class Companion {
        /**
         * The single shared instance, exposed through the Companion field.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() { /* No Instances */ }

        public final <T> T provide(ComponentProvider componentProvider, Class<T> type) {
            Intrinsics.checkNotNullParameter(componentProvider, "<this>");
            return componentProvider.provide(type);
        }
    }
}
