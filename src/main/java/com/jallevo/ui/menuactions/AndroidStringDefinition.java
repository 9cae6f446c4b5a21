/*
 * Two ways to describe a string for the menu layer: Resource holds an integer string resource id,
 * and Literal holds the text as given.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;

public interface AndroidStringDefinition extends StringDefinition {
    final class Resource implements AndroidStringDefinition {
        private final int stringResId;

        public Resource(int stringResId) {
            this.stringResId = stringResId;
        }

        public final int getStringResId() {
            return stringResId;
        }

        @Override
        public String toString() {
            // Gives Object's default form, so the id is never turned into text here; readers use
            // getStringResId instead.
            return super.toString();
        }
    }

    final class Literal implements AndroidStringDefinition {
        private final String value;

        public Literal(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
