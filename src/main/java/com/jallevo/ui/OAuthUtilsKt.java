/*
 * Trims a scope string, splits it on runs of whitespace and commas, and drops blank pieces.
 */
package com.jallevo.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class OAuthUtilsKt {
  public static final List<String> toOAuthScopesList(String value) {
    Intrinsics.checkNotNullParameter(value, "<this>");
    String str = StringsKt.trim(value).toString();
    // For " openid, email  profile," the split gives openid, email, profile and a trailing empty
    // piece that the loop drops; an empty string yields an empty list.
    List<String> splits = new Regex("[\\s,]+").split(str, 0);
    ArrayList<String> destination = new ArrayList<>();

    for (String element : splits) {
      // Tokens for which StringsKt.isBlank holds are dropped.
      if (!StringsKt.isBlank(element)) {
        destination.add(element);
      }
    }

    return destination;
  }
}
