/*
 * Copies sort options: the instance becomes a builder, a caller-supplied action edits that
 * builder, and a new SortOptions is built from it.
 */
package com.jallevo.dataset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SortOptionsKt {
  public static final <T extends SortOptions<R>, R extends Enum<R>> SortOptions<R> mutate(
      T instance, Function1<? super SortOptions.Builder<R>, Unit> action) {
    SortOptions.Builder<R> builder;
    // Both arguments are checked up front, so a null instance or action fails before any builder
    // is created.
    Intrinsics.checkNotNullParameter((Object) instance, "<this>");
    Intrinsics.checkNotNullParameter(action, "action");
    builder = instance.newBuilder();
    action.invoke(builder);
    return builder.build();
  }
}
