/*
 * Converts rows of a grouped date query into ElementGroup values, one per row, in cursor order.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.ElementGroup;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.LocalDate;

public final class ElementGroupLoaderKt {
   static final List<ElementGroup> toElementGroups(Cursor cursor, WithDateCreatedSpec.GroupBy groupBy, CancellationSignal cancellationSignal) {
      boolean includeYear = groupBy.getComponents().contains(DateSpec.Component.Year);
      boolean includeMonth = groupBy.getComponents().contains(DateSpec.Component.Month);
      boolean includeDay = groupBy.getComponents().contains(DateSpec.Component.DayOfMonth);
      // Only grouped components need their columns; the count and start-position columns are
      // always required, and a missing required column throws.
      int yearIndex = includeYear?cursor.getColumnIndexOrThrow("year"):-1;
      int monthIndex = includeMonth?cursor.getColumnIndexOrThrow("month_of_year"):-1;
      int dayIndex = includeDay?cursor.getColumnIndexOrThrow("day_of_month"):-1;
      int countIndex = cursor.getColumnIndexOrThrow("group_count");
      int startPositionIndex = cursor.getColumnIndexOrThrow("group_start_position");
      List<ElementGroup> result = new ArrayList<>();

      while(cursor.moveToNext()) {
         // Cancellation returns the groups read so far instead of throwing, so callers may receive
         // a partial list.
         if(cancellationSignal != null && cancellationSignal.isCanceled()) {
            return result;
         }

         ElementGroup.Companion companion = ElementGroup.INSTANCE;
         // Date parts that are not grouped on default to 1.
         LocalDate date = new LocalDate(yearIndex != -1 ? cursor.getInt(yearIndex) : 1,
               monthIndex != -1 ? cursor.getInt(monthIndex) : 1,
               dayIndex != -1 ? cursor.getInt(dayIndex) : 1);
         int count = cursor.getInt(countIndex);
         result.add(companion.invoke(date, cursor.getInt(startPositionIndex), count));
      }

      return result;
   }
}
