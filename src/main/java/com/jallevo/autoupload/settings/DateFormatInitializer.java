/*
 * Supplies, as a zero-argument Kotlin function, the date-time formatter that is built lazily for
 * last-scan labels.
 */
package com.jallevo.autoupload.settings;

import java.text.DateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateFormatInitializer extends Lambda<DateFormat> implements Function0<DateFormat> {
   public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();

   @Override
   public final DateFormat invoke() {
      // Style 3 is DateFormat.SHORT, used for both date and time, in the default locale.
      return DateFormat.getDateTimeInstance(3, 3);
   }

   public DateFormatInitializer() {
      super(0);
   }
}
