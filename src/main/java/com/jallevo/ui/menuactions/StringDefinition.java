/*
 * Common type for menu strings. A singleton Companion lets Kotlin-style callers create
 * definitions, and the static Resource method gives Java callers the same factory for
 * resource-backed strings.
 */
package com.jallevo.ui.menuactions;

public interface StringDefinition {
    StringDefinition.Companion companion = StringDefinition.Companion.$$INSTANCE;

    /**
     * Kotlin callers write StringDefinition.Resource(id); same as StringDefinitionsKt.Resource.
     */
    static AndroidStringDefinition.Resource Resource(int stringResId) {
        return StringDefinitionsKt.Resource(companion, stringResId);
    }

    final class Companion {
        static final StringDefinition.Companion $$INSTANCE;

        static {
            StringDefinition.Companion instance = new StringDefinition.Companion();
            $$INSTANCE = instance;
        }

        private Companion() {
        }
    }
}
