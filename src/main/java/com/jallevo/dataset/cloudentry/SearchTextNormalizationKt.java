/*
 * Brings a string to Unicode NFKC form for search matching, so compatibility variants such as
 * full-width letters match their plain forms.
 */
package com.jallevo.dataset.cloudentry;

import java.text.Normalizer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SearchTextNormalizationKt {
    @NotNull
    public static final String normalizeForSearch(@NotNull String $this$normalizeForSearch) {
        Intrinsics.checkNotNullParameter($this$normalizeForSearch, "<this>");
        // Input that is already normalized is returned as the same instance, which avoids building
        // a new string.
        if (Normalizer.isNormalized($this$normalizeForSearch, Normalizer.Form.NFKC)) {
            return $this$normalizeForSearch;
        } else {
            Normalizer.Form form = Normalizer.Form.NFKC;
            String normalized = Normalizer.normalize($this$normalizeForSearch, form);
            Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
            return normalized;
        }
    }
}
