package com.jallevo.dataset.cloudentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileDataSetRuleKt {
   /**
    * Derives a rule through the builder from newBuilder, lets the block change that builder, and
    * returns the built result; the block sees only the builder, never the rule.
    */
   public static final FileDataSetRule newRule(FileDataSetRule rule, Function1<? super FileDataSetRule.Builder, Unit> block) {
      Intrinsics.checkNotNullParameter(rule, "<this>");
      Intrinsics.checkNotNullParameter(block, "block");
      FileDataSetRule.Builder builder = rule.newBuilder();
      block.invoke(builder);
      return builder.build();
   }
}
