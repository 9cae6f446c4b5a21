package com.jallevo.ui;

import java.util.ArrayList;
import java.util.List;

import unnamed.po7;
import unnamed.s4d;
import unnamed.u9f;

public final class OAuthUtilsKt {
  /**
   * Splits a scopes string into separate scope tokens.
   */
  public static final List<String> toOAuthScopesList(String value) {
    po7.h(value, "<this>");
    String str = u9f.v1(value).toString();
    // Any run of whitespace and commas counts as one separator, so "openid, email profile" splits
    // at two places.
    List<String> splits = new s4d("[\\s,]+").h(str, 0);
    ArrayList<String> destination = new ArrayList<>();

    for (String element : splits) {
      // Tokens for which u9f.p0 holds are dropped.
      if (!u9f.p0(element)) {
        destination.add(element);
      }
    }

    return destination;
  }
}
