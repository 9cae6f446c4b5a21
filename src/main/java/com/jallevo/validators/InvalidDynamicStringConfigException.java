/*
 * Runtime exception for an invalid DynamicStringConfig; its text carries both the message and the
 * config.
 */
package com.jallevo.validators;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidDynamicStringConfigException extends RuntimeException {
   // Default-argument bridge: bit 2 of the mask selects a null config.
   public InvalidDynamicStringConfigException(String message, DynamicStringConfig config, int mask, DefaultConstructorMarker marker) {
      this(message, (mask & 2) != 0 ? null : config);
   }

   public InvalidDynamicStringConfigException(String message, DynamicStringConfig config) {
      // The config is rendered by string concatenation, so a null config shows as the word null on
      // the second line of the text.
      super("InvalidDynamicStringConfigException: " + message + "\n config = " + config + "\n");
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
