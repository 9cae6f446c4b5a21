/*
 * Shows a Material 3 date range picker in a dialog and turns the chosen days into a
 * DateCreatedRangeExclusion passed to onAddExclusion. The composable remembers today's date once,
 * offers years 0 through today's year, and hands a NoFutureSelectableDates built from today to the
 * picker state as its selectable-dates rule. The confirm button stays disabled until both ends are
 * chosen. Pressing it runs the private converter, which reads the picker's UTC-midnight millis and
 * widens them into a whole-day span in the system time zone. Dismissing the dialog and pressing
 * the dismiss button both call onDismissRequest.
 */
package com.jallevo.ui;

import com.jallevo.LocalDateUtilsKt;
import com.jallevo.files.memories.DateCreatedRangeExclusion;

import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.DisplayMode;
import androidx.compose.ui.unit.Dp;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.datetime.Instant;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlin.Unit;
import androidx.compose.material3.DatePickerDialog_androidKt;
import kotlinx.datetime.LocalDateKt;

/**
 * Holds the picker composable and its two private helpers, all of them static.
 */
public final class MemoriesExclusionsDateRangePickerKt {
   /**
    * $changed packs change state for each parameter, after bit 0: modifier uses mask 6,
    * onAddExclusion 48 and onDismissRequest 384, where the higher bit of each pair means "changed"
    * and the lower means "same". Bit 0 of $default means the caller left modifier out. The steps
    * below fill in any unknown state with composer checks, collected in $dirty1, before deciding
    * whether to run the body.
    */
   public static final void MemoriesExclusionsDateRangePicker(Modifier modifier, Function1<? super DateCreatedRangeExclusion, Unit> onAddExclusion, Function0<Unit> onDismissRequest, Composer $composer, int $changed, int $default) {
      Modifier modifier2;
      int $dirty1;
      Intrinsics.checkNotNullParameter(onAddExclusion, "onAddExclusion");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      $composer = $composer.startRestartGroup(1758022336);
      // When modifier is left out, its slot gets both bits (6), so no equality check is made
      // against the unused argument.
      int useDefaultModifier = $default & 1;
      if(useDefaultModifier != 0) {
         $dirty1 = $changed | 6;
         modifier2 = modifier;
      } else if(($changed & 6) == 0) {
         modifier2 = modifier;
         $dirty1 = $changed | ($composer.changed(modifier)?4:2);
      } else {
         modifier2 = modifier;
         $dirty1 = $changed;
      }

      // Each check runs only when the caller has not already reported this parameter's state;
      // changedInstance compares by identity, which suits lambdas.
      if(($changed & 48) == 0) {
         $dirty1 |= $composer.changedInstance(onAddExclusion)?32:16;
      }

      if(($changed & 384) == 0) {
         $dirty1 |= $composer.changedInstance(onDismissRequest)?256:128;
      }

      // The body is skipped only when all three parameters report "same" and bit 0 is clear: then
      // $dirty1 & 147 equals 2 + 16 + 128 = 146 and the XOR gives 0. Any "changed" bit, or a set
      // bit 0, makes the result non-zero and the body runs.
      if($composer.shouldExecute((($dirty1 & 147) ^ 146) != 0, $dirty1 & 1)) {
         // The default Modifier.Companion is substituted only when the body runs; on a skip,
         // modifier2 keeps the passed argument, and that is what the restart lambda at the end
         // re-sends.
         if(useDefaultModifier != 0) {
            modifier2 = Modifier.Companion;
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1758022336, $dirty1, -1, "com.jallevo.ui.MemoriesExclusionsDateRangePicker (MemoriesExclusionsDateRangePicker.kt:36)");
         }

         // Today's date is remembered once for the lifetime of the picker
         Object rememberedToday = $composer.rememberedValue();
         // getEmpty marks a slot that was never written, so now() is read only on first
         // composition; later recompositions reuse that date, even after midnight.
         if(rememberedToday == Composer.Companion.getEmpty()) {
            rememberedToday = LocalDateUtilsKt.now(LocalDate.Companion);
            $composer.updateRememberedValue(rememberedToday);
         }

         LocalDate today = (LocalDate)rememberedToday;
         // The range is inclusive at both ends, so if today's year is Y the picker offers years 0
         // to Y.
         IntRange selectableYears = new IntRange(0, today.getYear());
         // changed(today) compares against the today value stored at the last composition. The
         // selectable-dates object is rebuilt only when that differs or the slot is empty;
         // otherwise the same instance goes to the state.
         boolean todayChanged = $composer.changed(today);
         Object selectableDates = $composer.rememberedValue();
         if(todayChanged || selectableDates == Composer.Companion.getEmpty()) {
            selectableDates = new NoFutureSelectableDates(today);
            $composer.updateRememberedValue(selectableDates);
         }

         // Only the year range and the selectable-dates object are supplied; mask 23 (bits 0, 1, 2
         // and 4) leaves the three leading nulls and the display-mode 0 to the library defaults.
         // All three dialog lambdas below read this one state, so they see the same selection and
         // display mode.
         DateRangePickerState state = DateRangePickerKt.rememberDateRangePickerState-IlFM19s(null, null, null, selectableYears, 0, (NoFutureSelectableDates)selectableDates, $composer, 0, 23);
         // Arguments in order: onDismissRequest for dismissing the dialog itself, the confirm
         // button, modifier2, the dismiss button and, last, the content holding the picker.
         DatePickerDialog_androidKt.DatePickerDialog-GmEhDVc(onDismissRequest, (Function2)ComposableLambdaKt.rememberComposableLambda(-847804206, true, new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
               if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-847804206, $changed, -1, "com.jallevo.ui.MemoriesExclusionsDateRangePicker.<anonymous> (MemoriesExclusionsDateRangePicker.kt:55)");
                  }

                  // Both ends must be set because the converter calls checkNotNull on each millis
                  // value and would throw on a half-finished selection, such as after only a start
                  // day is tapped.
                  boolean enabled = state.getSelectedEndDateMillis() != null && state.getSelectedStartDateMillis() != null;
                  // The plain | makes both changed calls run every time, keeping the composer's
                  // slot reads in step. The click lambda is rebuilt when state or onAddExclusion
                  // changes, so it never calls an old callback.
                  boolean inputsChanged = $composer.changed(state) | $composer.changed(onAddExclusion);
                  Object onConfirm = $composer.rememberedValue();
                  if(inputsChanged || onConfirm == Composer.Companion.getEmpty()) {
                     onConfirm = new Function0<Unit>() {
                        public final Unit invoke() {
                           onAddExclusion.invoke(DateCreatedRangeExclusion(state));
                           return Unit.INSTANCE;
                        }
                     };
                     $composer.updateRememberedValue(onConfirm);
                  }

                  // Mask 506 leaves every argument at its default except onClick, enabled and the
                  // content lambda, so the enabled flag computed above is honoured.
                  ButtonKt.TextButton((Function0)onConfirm, null, enabled, null, null, null, null, null, null, ComposableSingletons$MemoriesExclusionsDateRangePickerKt.INSTANCE.getLambda$1791146511$memories_release(), $composer, 805306368, 506);
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
         }, $composer, 54), modifier2, (Function2)ComposableLambdaKt.rememberComposableLambda(1677691476, true, new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
               if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1677691476, $changed, -1, "com.jallevo.ui.MemoriesExclusionsDateRangePicker.<anonymous> (MemoriesExclusionsDateRangePicker.kt:48)");
                  }

                  // Mask 510 also marks enabled as defaulted, so the false passed here is ignored
                  // and this button takes TextButton's default of enabled; its click goes straight
                  // to onDismissRequest.
                  ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null, null, null, ComposableSingletons$MemoriesExclusionsDateRangePickerKt.INSTANCE.getLambda$21674897$memories_release(), $composer, 805306368, 510);
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
         }, $composer, 54), null, 0.0F, null, null, (Function3)ComposableLambdaKt.rememberComposableLambda(1421842857, true, new Function3<ColumnScope, Composer, Integer, Unit>() {
            public final Unit invoke(ColumnScope $this$DatePickerDialog, Composer $composer, Integer $changed) {
               Intrinsics.checkNotNullParameter($this$DatePickerDialog, "$this$DatePickerDialog");
               int $dirty;
               // The ColumnScope receiver gets the same change check as the outer parameters: mask
               // 6, with 4 for changed and 2 for same.
               if(($changed & 6) == 0) {
                  $dirty = $changed | ($composer.changed($this$DatePickerDialog)?4:2);
               } else {
                  $dirty = $changed;
               }

               // Runs the body unless $dirty & 19 is exactly 18, that is, the receiver reports
               // "same" (2), bit 16 is set and bit 0 is clear.
               if($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1421842857, $dirty, -1, "com.jallevo.ui.MemoriesExclusionsDateRangePicker.<anonymous> (MemoriesExclusionsDateRangePicker.kt:66)");
                  }

                  // In calendar (Picker) mode the picker gets weight 1, so it fills the remaining
                  // height of the dialog's column; in text-input mode it keeps its natural size.
                  Modifier modifier = DisplayMode.equals-impl0(state.getDisplayMode-jFl-4v0(), DisplayMode.Companion.getPicker-jFl-4v0())?ColumnScope.weight$default($this$DatePickerDialog, Modifier.Companion, 1.0F, false, 2, null):Modifier.Companion;
                  Object rememberedFormatter = $composer.rememberedValue();
                  if(rememberedFormatter == Composer.Companion.getEmpty()) {
                     // Built once and shared with the headline below, so the picker and the
                     // headline format dates the same way; mask 7 leaves all three formatter
                     // arguments at their defaults.
                     rememberedFormatter = DatePickerDefaults.dateFormatter$default(DatePickerDefaults.INSTANCE, null, null, null, 7, null);
                     $composer.updateRememberedValue(rememberedFormatter);
                  }

                  DatePickerFormatter dateFormatter = (DatePickerFormatter)rememberedFormatter;
                  // The two lambdas fill the title and headline slots. Mask 200 leaves the fourth,
                  // seventh and eighth arguments at their defaults, so the false passed here does
                  // not take effect.
                  DateRangePickerKt.DateRangePicker(state, modifier, dateFormatter, null, (Function2)ComposableLambdaKt.rememberComposableLambda(263107863, true, new Function2<Composer, Integer, Unit>() {
                     public final Unit invoke(Composer $composer, Integer $changed) {
                        if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                           if(ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventStart(263107863, $changed, -1, "com.jallevo.ui.MemoriesExclusionsDateRangePicker.<anonymous>.<anonymous> (MemoriesExclusionsDateRangePicker.kt:79)");
                           }

                           // Title padding is 24 dp start, 16 dp top and 24 dp end; mask 8 leaves
                           // bottom at its default.
                           DateRangePickerDefaults.INSTANCE.DateRangePickerTitle-FNtVw6o(state.getDisplayMode-jFl-4v0(), PaddingKt.padding-qDBjuR0$default(Modifier.Companion, Dp.constructor-impl((float)24), Dp.constructor-impl((float)16), Dp.constructor-impl((float)24), 0.0F, 8, null), 0L, $composer, 3072, 4);
                           if(ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventEnd();
                           }
                        } else {
                           $composer.skipToGroupEnd();
                        }

                        return Unit.INSTANCE;
                     }
                  }, $composer, 54), (Function2)ComposableLambdaKt.rememberComposableLambda(-1912808458, true, new Function2<Composer, Integer, Unit>() {
                     public final Unit invoke(Composer $composer, Integer $changed) {
                        if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                           if(ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventStart(-1912808458, $changed, -1, "com.jallevo.ui.MemoriesExclusionsDateRangePicker.<anonymous>.<anonymous> (MemoriesExclusionsDateRangePicker.kt:85)");
                           }

                           // The headline reads the current start and end millis on each
                           // recomposition and formats them with the shared formatter. Padding is
                           // 24 dp start, 24 dp end and 12 dp bottom, with mask 2 leaving top at
                           // its default.
                           DateRangePickerDefaults.INSTANCE.DateRangePickerHeadline-qS89cEg(state.getSelectedStartDateMillis(), state.getSelectedEndDateMillis(), state.getDisplayMode-jFl-4v0(), dateFormatter, PaddingKt.padding-qDBjuR0$default(Modifier.Companion, Dp.constructor-impl((float)24), 0.0F, Dp.constructor-impl((float)24), Dp.constructor-impl((float)12), 2, null), 0L, $composer, 1597440, 32);
                           if(ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventEnd();
                           }
                        } else {
                           $composer.skipToGroupEnd();
                        }

                        return Unit.INSTANCE;
                     }
                  }, $composer, 54), false, null, $composer, 221184, 200);
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
         }, $composer, 54), $composer, $dirty1 >> 6 & 14 | 100666416 | $dirty1 << 6 & 896, 240);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      Modifier modifier3 = modifier2;
      // A null scope means no restart was registered, so nothing needs to be re-sent.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         // Restarts this composable with the original arguments on recomposition
         scope.updateScope(new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer composer, Integer changed) {
               // Bit 0 of the passed flags is set, which, per the skip check above, forces the
               // restarted call to run its body; the same modifier3 and lambdas are re-sent
               // unchanged.
               MemoriesExclusionsDateRangePickerKt.MemoriesExclusionsDateRangePicker(modifier3, onAddExclusion, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
               return Unit.INSTANCE;
            }
         });
      }
   }

   // Spans from the start of the selected start day to the very end of the selected end day
   private static final DateCreatedRangeExclusion DateCreatedRangeExclusion(DateRangePickerState state) {
      // The zone is read on each call and also stored in the exclusion, so start, end and the
      // stored zone agree even if the device zone changes later.
      TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
      Instant.Companion instantCompanion = Instant.Companion;
      Long startMillis = state.getSelectedStartDateMillis();
      // Throws if no start day is chosen; the confirm button's enabled check keeps a null from
      // reaching this point.
      Intrinsics.checkNotNull(startMillis);
      // The picker reports midnight UTC of the chosen day, so reading it in UTC keeps the calendar
      // date; in a UTC−5 zone, reading it locally would give 19:00 on the previous day. The date
      // is then taken at the start of that day in timeZone.
      Instant start = TimeZoneKt.atStartOfDayIn(TimeZoneKt.toLocalDateTime(instantCompanion.fromEpochMilliseconds(startMillis), TimeZone.Companion.getUTC()).getDate(), timeZone);
      Long endMillis = state.getSelectedEndDateMillis();
      // Same guard as for the start millis, kept by the same enabled check.
      Intrinsics.checkNotNull(endMillis);
      // The end millis are midnight UTC of the picked day, so they are turned into a date in UTC,
      // pushed to the end of that day and turned into an instant in timeZone. Picking a single day
      // for both ends therefore still covers that whole day rather than just its first moment.
      Instant end = TimeZoneKt.toInstant$default(MemoriesExclusionsDateRangePickerKt.atEndOfDay(TimeZoneKt.toLocalDateTime(instantCompanion.fromEpochMilliseconds(endMillis), TimeZone.Companion.getUTC()).getDate()), timeZone, null, 2, null);
      // The closed range includes both ends; with both ends on one day it covers that day from
      // 00:00 to 23:59:59.999 local time.
      return new DateCreatedRangeExclusion(RangesKt.rangeTo(start, end), timeZone);
   }

   /**
    * Gives the last millisecond of date: 23:59:59 plus 999 ms, which toDuration and
    * getInWholeNanoseconds turn into 999,000,000 ns, within the int range of the nanosecond field.
    */
   private static final LocalDateTime atEndOfDay(LocalDate date) {
      Duration.Companion durationCompanion = Duration.Companion;
      return LocalDateKt.atTime(date, 23, 59, 59, (int)Duration.getInWholeNanoseconds-impl(DurationKt.toDuration(999, DurationUnit.MILLISECONDS)));
   }
}
