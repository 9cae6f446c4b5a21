/*
 * Renders a passcode lock settings screen with Jetpack Compose: a Scaffold with a back-arrow top
 * bar whose body shows a loading screen while the biometric state is loading and otherwise a
 * scrollable column of settings. The column holds an information card, a passcode toggle, an
 * auto-lock option, a biometric unlock toggle and a require-password option. Each callback the
 * caller passes goes straight to its matching row, while each row's enabled and checked flags are
 * derived from the passcode flag, the biometric state and whether each timeout is present. Every
 * composable brackets its body in a restart group, folds per-parameter change flags into a $dirty
 * word to decide whether it may skip, and registers itself to be called again with the same
 * arguments on recomposition.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.biometric.BiometricAuthResult;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.biometric.BiometricAuthStateKt;
import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.settings.TimeOptionsKt;
import com.jallevo.ui.passcode.R;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.time.Duration;
import androidx.compose.ui.unit.DpKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.AppBarKt;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

/**
 * Holds the screen's composables as static functions; only the top-level screen is public, while
 * the card, content column, option row, preview and the state reader are private helpers.
 */
public final class PasscodeLockSettingsScreenKt {
   /**
    * Alpha applied to the ambient content color of an option's summary text when that option is
    * disabled.
    */
   private static final float DISABLED_CONTENT_ALPHA = 0.38F;

   /**
    * Entry composable for the screen. In $changed, bit 0 forces the body to run and each parameter
    * owns three bits starting at bit 1: 2 means same as last time, 4 means changed, 6 means
    * static, and the next bit up carries stability. Bit 0 of $default marks modifier as omitted.
    * Every argument but modifier and the two durations is null-checked, so only those three may be
    * null.
    */
   public static final void PasscodeLockSettingsScreen_EN4RWi8(Modifier modifier, boolean passcodeLockEnabled, BiometricAuthState biometricAuthState, Duration autoLockTimeout, Duration credentialsLockoutTimeout, Function1<? super Boolean, Unit> onPasscodeLockToggle, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onAutoLockTimeoutClick, Function0<Unit> onCredentialsLockoutClick, Function0<Unit> onBackClick, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(biometricAuthState, "biometricAuthState");
      Intrinsics.checkNotNullParameter(onPasscodeLockToggle, "onPasscodeLockToggle");
      Intrinsics.checkNotNullParameter(onBiometricAuthToggle, "onBiometricAuthToggle");
      Intrinsics.checkNotNullParameter(onAutoLockTimeoutClick, "onAutoLockTimeoutClick");
      Intrinsics.checkNotNullParameter(onCredentialsLockoutClick, "onCredentialsLockoutClick");
      Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
      int $dirty = $changed;
      // Opens a restart group under this function's fixed key; endRestartGroup closes it on both
      // the run and the skip path.
      Composer composer = $composer.startRestartGroup(-953630191);
      Modifier screenModifier = modifier;
      // An omitted modifier is recorded as static (6 in slot 0) because the default never changes;
      // otherwise it is compared only when the caller left slot 0 undecided.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      // Each test below fills one parameter's slot only when the caller supplied nothing for it:
      // the higher value (32 for passcodeLockEnabled) means changed, the lower (16) means same.
      // Lambdas and the auth state go through changedInstance, which compares by identity instead
      // of equals.
      if (($changed & 48) == 0) {
         $dirty |= composer.changed(passcodeLockEnabled) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(biometricAuthState) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.changed(autoLockTimeout) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= composer.changed(credentialsLockoutTimeout) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= composer.changedInstance(onPasscodeLockToggle) ? 131072 : 65536;
      }

      if ((1572864 & $changed) == 0) {
         $dirty |= composer.changedInstance(onBiometricAuthToggle) ? 1048576 : 524288;
      }

      if ((12582912 & $changed) == 0) {
         $dirty |= composer.changedInstance(onAutoLockTimeoutClick) ? 8388608 : 4194304;
      }

      if ((100663296 & $changed) == 0) {
         $dirty |= composer.changedInstance(onCredentialsLockoutClick) ? 67108864 : 33554432;
      }

      if ((805306368 & $changed) == 0) {
         $dirty |= composer.changedInstance(onBackClick) ? 536870912 : 268435456;
      }

      // Mask 306783379 keeps bit 0 and the low bit of each of the ten slots. It equals 306783378
      // only when nothing forces a run and every slot reads same or static, for example slot 1 at
      // 16 or 48 but not 32; then the body is skipped and the previous UI kept.
      if (composer.shouldExecute((306783379 & $dirty) != 306783378, $dirty & 1)) {
         if (($default & 1) != 0) {
            // The default Modifier is substituted only inside the branch that actually runs the
            // body.
            screenModifier = Modifier.Companion;
         }

         // Trace calls bracket the body only while a composition trace is being recorded and do
         // not change the output.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-953630191, $dirty, -1, "com.jallevo.ui.passcode.settings.PasscodeLockSettingsScreen (PasscodeLockSettingsScreen.kt:81)");
         }

         // The Scaffold modifier adds navigation bar and then display cutout insets to the
         // caller's modifier. Both slot lambdas are held by rememberComposableLambda under fixed
         // keys, keeping one lambda object per call site while its captured values update. Flags
         // 805306416 mark the top bar (48) and the content lambda (805306368, slot 9) as static,
         // and $default 508 sets bits 2 to 8, so the seven nulls, zeros and 0L colors between them
         // take their defaults.
         ScaffoldKt.Scaffold-TvnljyQ(WindowInsetsPadding_androidKt.displayCutoutPadding(WindowInsetsPadding_androidKt.navigationBarsPadding(screenModifier)), (Function2) ComposableLambdaKt.rememberComposableLambda(132525517, true, (Function2<Composer, Integer, Unit>) (topBarComposer, topBarChanged) -> {
            // Runs the top bar unless its flags report no change and nothing forces it.
            if (topBarComposer.shouldExecute((topBarChanged & 3) != 2, topBarChanged & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(132525517, topBarChanged, -1, "com.jallevo.ui.passcode.settings.PasscodeLockSettingsScreen.<anonymous> (PasscodeLockSettingsScreen.kt:87)");
               }

               // The title comes from a prebuilt lambda in the singleton holder; the navigation
               // slot is built here because it captures onBackClick. Flags 390 mark the title (6)
               // and the navigation icon (384, slot 2) as static, and $default 250 sets bits 1 and
               // 3 to 7, leaving the modifier and the five trailing slot arguments at their
               // defaults.
               AppBarKt.TopAppBar(ComposableSingletons$PasscodeLockSettingsScreenKt.INSTANCE.getLambda$_1720053871$passcode_release(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-337912685, true, (Function2<Composer, Integer, Unit>) (navigationComposer, navigationChanged) -> {
                  if (navigationComposer.shouldExecute((navigationChanged & 3) != 2, navigationChanged & 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-337912685, navigationChanged, -1, "com.jallevo.ui.passcode.settings.PasscodeLockSettingsScreen.<anonymous>.<anonymous> (PasscodeLockSettingsScreen.kt:90)");
                     }

                     // Flag 1572864 is 3 shifted to bit 19, marking the seventh argument, the icon
                     // content, as static. $default 62 sets bits 1 to 5, so the five arguments
                     // between onClick and the content take their defaults and the false given for
                     // enabled is not used.
                     IconButtonKt.IconButton(onBackClick, null, false, null, null, null, ComposableSingletons$PasscodeLockSettingsScreenKt.INSTANCE.getLambda$471543857$passcode_release(), navigationComposer, 1572864, 62);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }

                  } else {
                     // Nothing changed, so the existing back button is kept as it is.
                     navigationComposer.skipToGroupEnd();
                  }
                  return Unit.INSTANCE;
               }, topBarComposer, 54), null, 0.0F, null, null, null, topBarComposer, 390, 250);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               topBarComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }, composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1722665374, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, contentComposer, contentChanged) -> {
            // paddingValues is the only value handed in by the Scaffold; the screen's own
            // arguments are captured from the enclosing call.
            Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
            int contentDirty = contentChanged;
            // Slot 0 is filled only when the Scaffold left it undecided, giving 4 for new padding
            // and 2 for the same padding.
            if ((contentDirty & 6) == 0) {
               contentDirty |= contentComposer.changed(paddingValues) ? 4 : 2;
            }

            if (contentComposer.shouldExecute((contentDirty & 19) != 18, contentDirty & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1722665374, contentDirty, -1, "com.jallevo.ui.passcode.settings.PasscodeLockSettingsScreen.<anonymous> (PasscodeLockSettingsScreen.kt:101)");
               }

               // While the state is loading, the body area shows only a loading screen that fills
               // the padded space; the settings column is composed only once loading ends.
               if (BiometricAuthStateKt.isLoading(biometricAuthState)) {
                  // The two branches use different replace-group keys, so switching from loading
                  // to loaded discards the loading screen's slots instead of reusing them for the
                  // content.
                  contentComposer.startReplaceGroup(640156072);
                  // $default 14 leaves LoadingScreen's three arguments after the modifier at their
                  // defaults.
                  LoadingScreenKt.LoadingScreen_izGD4Vo(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, paddingValues), 0.0F, 1, null), null, 0L, 0L, contentComposer, 0, 14);
                  contentComposer.endReplaceGroup();
               } else {
                  contentComposer.startReplaceGroup(640410892);
                  // Flags 0 leave every slot undecided, so the content compares each argument
                  // itself.
                  PasscodeLockSettingsScreenContent_Itp7Gdo(PaddingKt.padding(Modifier.Companion, paddingValues), passcodeLockEnabled, biometricAuthState, autoLockTimeout, credentialsLockoutTimeout, onPasscodeLockToggle, onBiometricAuthToggle, onAutoLockTimeoutClick, onCredentialsLockoutClick, contentComposer, 0);
                  contentComposer.endReplaceGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               contentComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }, composer, 54), composer, 805306416, 508);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipped: the Scaffold and its slots stay exactly as last composed.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body can invalidate this scope; otherwise
      // the scope gets a lambda that calls this function again.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // Captures the resolved modifier; since $default is passed back unchanged, bit 0 still
         // marks it omitted and the body swaps in Modifier.Companion again.
         final Modifier restartModifier = screenModifier;
         endRestartGroup.updateScope((restartComposer, changed) -> {
            // $changed | 1 sets the force bit so the restarted call cannot skip, and
            // updateChangedFlags turns the caller's slot flags into ones valid for this restart.
            PasscodeLockSettingsScreen_EN4RWi8(restartModifier, passcodeLockEnabled, biometricAuthState, autoLockTimeout, credentialsLockoutTimeout, onPasscodeLockToggle, onBiometricAuthToggle, onAutoLockTimeoutClick, onCredentialsLockoutClick, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws the information card: a rounded, colored row with a tinted icon on the left and a title
    * over a description. It emits its row and column layout nodes itself, setting each node's
    * measure policy, locals, key hash and modifier directly. Only modifier may be omitted, through
    * $default bit 0.
    */
   private static final void PasscodeLockCard(Modifier modifier, Painter icon, String title, String description, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(-303277662);
      Modifier cardModifier = modifier;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         // Bit 64 is the stability bit of icon's slot, filled by the caller from Painter.$stable;
         // when it is clear the painter is compared with equals through changed, when set by
         // identity through changedInstance.
         $dirty |= (($changed & 64) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changed(title) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.changed(description) ? 2048 : 1024;
      }

      // Mask 1171 keeps bit 0 and the low bit of the four slots; 1170 means nothing forced and
      // modifier, icon, title and description all same or static (title at 128, for example), so
      // the card is skipped.
      if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if (($default & 1) != 0) {
            cardModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-303277662, $dirty, -1, "com.jallevo.ui.passcode.settings.PasscodeLockCard (PasscodeLockSettingsScreen.kt:213)");
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // Order matters: the outer 16dp padding comes before clip and background so the margin
         // around the card stays uncolored, and the second 16dp padding comes after them so the
         // icon and text sit inset inside the colored area.
         Modifier rowModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(cardModifier, DpKt.getDp((float) 16)), 0.0F, 1, null);
         rowModifier = ClipKt.clip(rowModifier, theme.getShapes(composer, themeStable).getLarge());
         rowModifier = BackgroundKt.background-bw27NRU$default(rowModifier, theme.getColorScheme(composer, themeStable).getSecondaryContainer-0d7_KjU(), null, 2, null);
         rowModifier = PaddingKt.padding-3ABfNKs(rowModifier, DpKt.getDp((float) 16));
         Alignment.Companion alignments = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         // Row children start at the leading edge and are centered vertically, so the 60dp icon
         // and the text column line up on their centers.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
         // The composite key hash, current composition locals and materialized modifier are
         // gathered first and written into the node once it exists.
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = node.getConstructor();
         // A node can be emitted only when the composer has an applier; without one invalidApplier
         // raises an error.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Emit the row layout node, reusing an existing one when not inserting
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         // Updater.set-impl writes a value only when the node is new or the value differs from the
         // one last written, so recompositions with equal values leave the node untouched;
         // init-impl runs only for a new node.
         Composer rowUpdater = Updater.constructor-impl(composer);
         Updater.set-impl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
         Updater.set-impl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
         Updater.set-impl(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
         Updater.init-impl(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(rowUpdater, rowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // $dirty >> 3 & 14 moves icon's slot from bits 4-6 into Image's slot 0, joined by
         // Painter's stability flag. 432 marks contentDescription (48) and modifier (384) as
         // static, and $default 56 leaves the next three arguments at defaults. The tint colors
         // the icon with the theme's primary color.
         ImageKt.Image(icon, null, SizeKt.size-3ABfNKs(companion, DpKt.getDp((float) 60)), null, null, 0.0F, ColorFilter.Companion.tint-xETnrds$default(ColorFilter.Companion, theme.getColorScheme(composer, themeStable).getPrimary-0d7_KjU(), 0, 2, null), composer, $dirty >> 3 & 14 | (Painter.$stable | 432), 56);
         // Only the start padding is set, since mask 14 defaults top, end and bottom, giving a
         // 16dp gap between icon and text.
         Modifier columnModifier = PaddingKt.padding-qDBjuR0$default(companion, DpKt.getDp((float) 16), 0.0F, 0.0F, 0.0F, 14, null);
         // The text column centers its children vertically within its own bounds and aligns them
         // to the start.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignments.getStart(), composer, 6);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0<ComposeUiNode> columnFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Emit the column layout node holding the title and description
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.constructor-impl(composer);
         Updater.set-impl(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
         Updater.set-impl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
         Updater.set-impl(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
         Updater.init-impl(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(columnUpdater, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Only a bottom padding of 8dp is set (mask 7 defaults start, top and end), separating
         // the title from the description.
         Modifier titleModifier = PaddingKt.padding-qDBjuR0$default(companion, 0.0F, 0.0F, 0.0F, DpKt.getDp((float) 8), 7, null);
         TextStyle titleStyle = theme.getTypography(composer, themeStable).getTitleMedium();
         // $dirty >> 6 & 14 moves title's slot (bits 7-9) into Text's slot 0; 48 marks the
         // modifier as static.
         TextKt.Text--4IGK_g(title, titleModifier, theme.getColorScheme(composer, themeStable).getOnSecondaryContainer-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, $dirty >> 6 & 14 | 48, 0, 131064);
         TextStyle descriptionStyle = theme.getTypography(composer, themeStable).getBodyMedium();
         // Same as the title, taking description's slot from bits 10-12 and leaving the modifier
         // at its default.
         TextKt.Text--4IGK_g(description, null, theme.getColorScheme(composer, themeStable).getOnSecondaryContainer-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, $dirty >> 9 & 14, 0, 131066);
         // The first endNode closes the column and the second the row, matching the two
         // startReusableNode calls in reverse order.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // On restart the card is called again with the same painter and strings and a forced run.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         final Modifier restartModifier = cardModifier;
         endRestartGroup.updateScope((restartComposer, changed) -> {
            PasscodeLockCard(restartModifier, icon, title, description, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Preview of the screen with passcode lock on, biometrics in the RequiresSetup state, a
    * one-minute auto-lock and the never value for the credentials lockout. With no parameters, any
    * nonzero $changed is reason enough to run the body.
    */
   private static final void PasscodeLockSettingsScreenPreview(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(1254412209);
      if (composer.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1254412209, $changed, -1, "com.jallevo.ui.passcode.settings.PasscodeLockSettingsScreenPreview (PasscodeLockSettingsScreen.kt:54)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         boolean passcodeLockEnabled = true;
         BiometricAuthState biometricAuthState = BiometricAuthState.RequiresSetup.INSTANCE;
         // Durations are boxed because the screen takes nullable Duration objects instead of the
         // raw inline value.
         Duration autoLockTimeout = Duration.box(DurationKt.toDuration(1, DurationUnit.MINUTES));
         Duration credentialsLockoutTimeout = Duration.box(TimeOptionsKt.getNever(Duration.Companion));
         Composer.Companion composerCompanion = Composer.Companion;
         // Each no-op callback is stored with remember, so the same instance is passed on every
         // recomposition and the screen's changedInstance checks see no change.
         Object passcodeToggle = composer.rememberedValue();
         if (passcodeToggle == composerCompanion.getEmpty()) {
            passcodeToggle = (Function1<Boolean, Unit>) enabled -> Unit.INSTANCE;
            composer.updateRememberedValue(passcodeToggle);
         }

         Function1 onPasscodeLockToggle = (Function1) passcodeToggle;
         Object biometricToggle = composer.rememberedValue();
         if (biometricToggle == composerCompanion.getEmpty()) {
            biometricToggle = (Function1<Boolean, Unit>) enabled -> Unit.INSTANCE;
            composer.updateRememberedValue(biometricToggle);
         }

         Function1 onBiometricAuthToggle = (Function1) biometricToggle;
         Object autoLockClick = composer.rememberedValue();
         if (autoLockClick == composerCompanion.getEmpty()) {
            autoLockClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(autoLockClick);
         }

         Function0 onAutoLockTimeoutClick = (Function0) autoLockClick;
         Object credentialsLockoutClick = composer.rememberedValue();
         if (credentialsLockoutClick == composerCompanion.getEmpty()) {
            credentialsLockoutClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(credentialsLockoutClick);
         }

         Function0 onCredentialsLockoutClick = (Function0) credentialsLockoutClick;
         Object backClick = composer.rememberedValue();
         if (backClick == composerCompanion.getEmpty()) {
            backClick = (Function0<Unit>) () -> Unit.INSTANCE;
            composer.updateRememberedValue(backClick);
         }

         // Flags 920322102 mark every argument static except biometricAuthState, autoLockTimeout
         // and credentialsLockoutTimeout, whose slots are 0 so the screen compares them itself.
         // The all-static pattern would be 920350134, and the difference 28032 is exactly those
         // three slots: 384 + 3072 + 24576.
         PasscodeLockSettingsScreen_EN4RWi8(modifier, passcodeLockEnabled, biometricAuthState, autoLockTimeout, credentialsLockoutTimeout, onPasscodeLockToggle, onBiometricAuthToggle, onAutoLockTimeoutClick, onCredentialsLockoutClick, (Function0) backClick, composer, 920322102, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((restartComposer, changed) -> {
            PasscodeLockSettingsScreenPreview(restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Builds the scrollable settings column. It takes no $default word, so every argument is
    * supplied; either duration may be null, and then its option row shows no value and is passed
    * enabled false.
    */
   private static final void PasscodeLockSettingsScreenContent_Itp7Gdo(Modifier modifier, boolean passcodeLockEnabled, BiometricAuthState biometricAuthState, Duration autoLockTimeout, Duration credentialsLockoutTimeout, Function1<? super Boolean, Unit> onPasscodeLockToggle, Function1<? super Boolean, Unit> onBiometricAuthToggle, Function0<Unit> onAutoLockTimeoutClick, Function0<Unit> onCredentialsLockoutClick, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(-1938881070);
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(passcodeLockEnabled) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(biometricAuthState) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.changed(autoLockTimeout) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= composer.changed(credentialsLockoutTimeout) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= composer.changedInstance(onPasscodeLockToggle) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= composer.changedInstance(onBiometricAuthToggle) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         $dirty |= composer.changedInstance(onAutoLockTimeoutClick) ? 8388608 : 4194304;
      }

      if (($changed & 100663296) == 0) {
         $dirty |= composer.changedInstance(onCredentialsLockoutClick) ? 67108864 : 33554432;
      }

      // Mask 38347923 keeps bit 0 and the low bits of the nine slots; the column is skipped only
      // at 38347922, when nothing is forced and every argument reads same or static.
      if (composer.shouldExecute((38347923 & $dirty) != 38347922, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1938881070, $dirty, -1, "com.jallevo.ui.passcode.settings.PasscodeLockSettingsScreenContent (PasscodeLockSettingsScreen.kt:138)");
         }

         // Both states are keyed on biometricAuthState and are recomputed whenever a new
         // biometricAuthState arrives. The
         // Scaffold body shows the loading screen instead of this content while loading, so the
         // first value is never taken from a loading state.
         boolean enrolledInvalid = composer.changedInstance(biometricAuthState);
         // The slot is read on every pass to keep the remembered values in order; the stored state
         // is replaced when the key changed or the slot is still empty.
         Object enrolledValue = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (enrolledInvalid || enrolledValue == composerCompanion.getEmpty()) {
            // True unless biometrics are unavailable for a reason other than missing enrollment
            enrolledValue = SnapshotStateKt.mutableStateOf$default(!(biometricAuthState instanceof BiometricAuthState.NotAvailable) || BiometricAuthStateKt.getAuthResultOrReason(biometricAuthState) instanceof BiometricAuthResult.Error.NotEnrolled, null, 2, null);
            composer.updateRememberedValue(enrolledValue);
         }

         // Neither state is written anywhere here; they only hold values derived from the current
         // biometricAuthState.
         MutableState enrolledState = (MutableState) enrolledValue;
         boolean enabledInvalid = composer.changedInstance(biometricAuthState);
         Object enabledValue = composer.rememberedValue();
         if (enabledInvalid || enabledValue == composerCompanion.getEmpty()) {
            // enabledState mirrors isBiometricAuthEnabled for the same state instance.
            enabledValue = SnapshotStateKt.mutableStateOf$default(BiometricAuthStateKt.isBiometricAuthEnabled(biometricAuthState), null, 2, null);
            composer.updateRememberedValue(enabledValue);
         }

         MutableState enabledState = (MutableState) enabledValue;
         // The scroll state is remembered and starts at offset 0.
         Modifier scrollModifier = ScrollKt.verticalScroll$default(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
         // Items stack from the top and align to the start edge.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Emit the scrollable column layout node holding all settings items
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.constructor-impl(composer);
         Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.set-impl(updater, keyHash, node.getSetCompositeKeyHash());
         Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(updater, materialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The card uses its default modifier ($default 1); Painter.$stable << 3 places the
         // painter's stability flag in the card's icon slot, where the card reads it as bit 64.
         PasscodeLockCard(null, PainterResources_androidKt.painterResource(R.drawable.ic_locked, composer, 0), StringResources_androidKt.stringResource(R.string.passcode_lock_information_card_title, composer, 0), StringResources_androidKt.stringResource(R.string.passcode_lock_information_card_subtitle, composer, 0), composer, Painter.$stable << 3, 1);
         // $dirty << 9 & 0xE000 moves passcodeLockEnabled's slot from bits 4-6 to the toggle's
         // fifth slot at bits 13-15, while onPasscodeLockToggle already sits in the sixth slot,
         // bits 16-18, in both. $default 9 leaves the modifier and the fourth argument at
         // defaults, so the false given there is not used.
         ToggleItemSectionKt.ToggleSectionItem(null, StringResources_androidKt.stringResource(R.string.label_pass_protect, composer, 0), StringResources_androidKt.stringResource(R.string.label_passcode_lock_summary, composer, 0), false, passcodeLockEnabled, onPasscodeLockToggle, composer, $dirty << 9 & '\ue000' | $dirty & 458752, 9);
         String title = StringResources_androidKt.stringResource(R.string.label_auto_lock, composer, 0);
         String description;
         // A null timeout yields no value label; the empty replace group keeps the group layout
         // consistent with the other branch.
         if (autoLockTimeout == null) {
            composer.startReplaceGroup(1679591567);
            composer.endReplaceGroup();
            description = null;
         } else {
            composer.startReplaceGroup(1024011698);
            // $dirty >> 9 & 14 hands autoLockTimeout's slot, bits 10-12, to the label function's
            // slot 0.
            description = TimeOptionsKt.getLabel_KLykuaI(autoLockTimeout.unbox(), composer, $dirty >> 9 & 14);
            composer.endReplaceGroup();
         }

         // The auto-lock row is enabled only when passcode lock is on and a timeout is present.
         // $dirty >> 9 & 0xE000 moves onAutoLockTimeoutClick's slot from bits 22-24 to bits 13-15,
         // the onClick slot of OptionsSectionItem.
         OptionsSectionItem(title, description, StringResources_androidKt.stringResource(R.string.summary_passcode_auto_lock, composer, 0), passcodeLockEnabled && autoLockTimeout != null, onAutoLockTimeoutClick, composer, $dirty >> 9 & '\ue000');
         // Example: passcode lock on with a NotAvailable state whose reason is NotEnrolled gives
         // true; with passcode lock off the toggle is disabled whatever the biometric state.
         boolean biometricEnabled = passcodeLockEnabled && readBoolean(enrolledState);
         // The toggle shows as checked while biometrics are locked out, even when
         // isBiometricAuthEnabled is false for that state.
         boolean biometricChecked = readBoolean(enabledState) || BiometricAuthStateKt.isLockedOut(biometricAuthState);
         title = StringResources_androidKt.stringResource(R.string.label_biometric_unlock, composer, 0);
         // The summary is chosen in priority order: the normal summary when enrolledState is true,
         // the lockout text when locked out, otherwise the not-supported text. A locked-out state
         // whose enrolledState is true therefore shows the normal summary.
         if (readBoolean(enrolledState)) {
            composer.startReplaceGroup(1680174802);
            description = StringResources_androidKt.stringResource(R.string.label_passcode_biometric_unlock_summary, composer, 0);
            composer.endReplaceGroup();
         } else if (BiometricAuthStateKt.isLockedOut(biometricAuthState)) {
            composer.startReplaceGroup(1680328469);
            description = StringResources_androidKt.stringResource(R.string.biometric_unlock_label_error_lockout, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1680453399);
            description = StringResources_androidKt.stringResource(R.string.error_not_supported_on_this_device, composer, 0);
            composer.endReplaceGroup();
         }

         // $dirty >> 3 & 458752 moves onBiometricAuthToggle's slot from bits 19-21 to the toggle's
         // sixth slot, bits 16-18; only the modifier is defaulted here, so biometricEnabled is
         // used as given.
         ToggleItemSectionKt.ToggleSectionItem(null, title, description, biometricEnabled, biometricChecked, onBiometricAuthToggle, composer, $dirty >> 3 & 458752, 1);
         title = StringResources_androidKt.stringResource(R.string.label_settings_require_password, composer, 0);
         // Same null handling as the auto-lock label.
         if (credentialsLockoutTimeout == null) {
            composer.startReplaceGroup(1680742287);
            composer.endReplaceGroup();
            description = null;
         } else {
            composer.startReplaceGroup(1024048818);
            // $dirty >> 12 & 14 takes credentialsLockoutTimeout's slot from bits 13-15.
            description = TimeOptionsKt.getLabel_KLykuaI(credentialsLockoutTimeout.unbox(), composer, $dirty >> 12 & 14);
            composer.endReplaceGroup();
         }

         // The require-password row needs all four: passcode lock on, enrolledState, enabledState,
         // and a non-null timeout. enabledState follows the current biometricAuthState.
         OptionsSectionItem(title, description, StringResources_androidKt.stringResource(R.string.label_passcode_biometric_unlock_require_password_summary, composer, 0), passcodeLockEnabled && readBoolean(enrolledState) && readBoolean(enabledState) && credentialsLockoutTimeout != null, onCredentialsLockoutClick, composer, $dirty >> 12 & '\ue000');
         // Closes the scroll column node opened above.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // On restart the content is called again with the same arguments and a forced run.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((restartComposer, changed) -> {
            PasscodeLockSettingsScreenContent_Itp7Gdo(modifier, passcodeLockEnabled, biometricAuthState, autoLockTimeout, credentialsLockoutTimeout, onPasscodeLockToggle, onBiometricAuthToggle, onAutoLockTimeoutClick, onCredentialsLockoutClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Unboxes a state's Boolean; both states passed in this file are created from non-null Boolean
    * expressions, so the unboxing never meets null there.
    */
   private static final boolean readBoolean(MutableState<Boolean> state) {
      return state.getValue().booleanValue();
   }

   /**
    * Draws an option row followed by its summary text. labelValue may be null, since the content
    * passes null when a timeout is missing; enabled goes to the row and also picks the summary
    * color.
    */
   private static final void OptionsSectionItem(String title, String labelValue, String summary, boolean enabled, Function0<Unit> onClick, Composer $composer, int $changed) {
      int $dirty = $changed;
      Composer composer = $composer.startRestartGroup(1263100228);
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(title) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(labelValue) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changed(summary) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      // Mask 9363 keeps bit 0 and the low bits of the five slots; 9362 means all same or static,
      // so the row is skipped.
      if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1263100228, $dirty, -1, "com.jallevo.ui.passcode.settings.OptionsSectionItem (PasscodeLockSettingsScreen.kt:255)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
         int shifted = $dirty << 9;
         // Remaps slots into OptionSectionItem's order: title from slot 0 to slot 1 (<< 3 & 112),
         // labelValue from slot 1 to slot 4 (<< 9, bits 13-15), enabled from slot 3 to slot 6 (<<
         // 9, bits 19-21) and onClick from slot 4 to slot 8 (<< 12, bits 25-27). 6 marks the
         // modifier static, and $default 172 sets bits 2, 3, 5 and 7, so the 0L and the three
         // nulls there take defaults.
         OptionSectionItemKt.OptionSectionItem_IkByU14(modifier, title, 0L, null, labelValue, null, enabled, null, onClick, composer, $dirty << 3 & 112 | 6 | shifted & 57344 | shifted & 3670016 | $dirty << 12 & 234881024, 172);
         // Start, end and bottom get 16dp; mask 2 leaves the top padding at its default.
         modifier = SizeKt.fillMaxWidth$default(PaddingKt.padding-qDBjuR0$default(companion, DpKt.getDp((float) 16), 0.0F, DpKt.getDp((float) 16), DpKt.getDp((float) 16), 2, null), 0.0F, 1, null);
         TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
         long color;
         // Enabled rows use the ambient content color as it is; disabled rows use the same color
         // at alpha 0.38.
         if (enabled) {
            composer.startReplaceGroup(810988973);
            color = composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(811043905);
            color = Color.copy-wmQWz5c$default(composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl(), DISABLED_CONTENT_ALPHA, 0.0F, 0.0F, 0.0F, 14, null);
            composer.endReplaceGroup();
         }

         // $dirty >> 6 & 14 moves summary's slot, bits 7-9, into Text's slot 0.
         TextKt.Text--4IGK_g(summary, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, $dirty >> 6 & 14 | 48, 0, 131064);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // On restart the row is called again with the same arguments and a forced run.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((restartComposer, changed) -> {
            OptionsSectionItem(title, labelValue, summary, enabled, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
