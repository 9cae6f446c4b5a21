/*
 * Creates string definitions and turns them into text. resolve returns a literal's value
 * unchanged, loads a resource's text from the given Context, and throws
 * UnsupportedOperationException for any other StringDefinition implementation. Literal and
 * Resource are factory extensions on StringDefinition.Companion that wrap a String or a string
 * resource id.
 */
package com.jallevo.ui.menuactions;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StringDefinitionsKt {
    public static final CharSequence resolve(StringDefinition definition, Context context) {
        Intrinsics.checkNotNullParameter(definition, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        CharSequence resolved;
        if (definition instanceof AndroidStringDefinition.Literal) {
            resolved = ((AndroidStringDefinition.Literal)definition).getValue();
        } else {
            if (!(definition instanceof AndroidStringDefinition.Resource)) {
                // Other implementations fail here, when resolved, rather than when they are
                // created; the message names the class's simple name.
                throw new UnsupportedOperationException("Unknown string definition type " + Reflection.getOrCreateKotlinClass(definition.getClass()).getSimpleName());
            }

            // getText keeps the resource's styling spans, which is why the result is a
            // CharSequence rather than a String.
            CharSequence text = context.getText(((AndroidStringDefinition.Resource)definition).getStringResId());
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            resolved = text;
        }
        return resolved;

    }

    public static final AndroidStringDefinition.Literal Literal(StringDefinition.Companion companion, String value) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        return new AndroidStringDefinition.Literal(value);
    }

    public static final AndroidStringDefinition.Resource Resource(StringDefinition.Companion companion, int stringResId) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return new AndroidStringDefinition.Resource(stringResId);
    }
}
