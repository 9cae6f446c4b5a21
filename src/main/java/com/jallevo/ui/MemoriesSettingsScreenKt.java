/*
 * Draws the memories settings screen with Compose: a Scaffold whose top bar holds a back button,
 * and whose body is a column with a notifications toggle and an exclusions option.
 * MemoriesSettingsScreen works out which of its five arguments changed and may skip its body.
 * Otherwise it gives the Scaffold two remembered lambdas that call the private $lambda methods for
 * the top bar and the content. After each pass it registers a restart lambda that calls the screen
 * again with the same arguments. A preview function drives it with fixed values and no-op
 * callbacks.
 */
package com.jallevo.ui;

import com.jallevo.ui.memories.R;
import com.jallevo.widget.OptionSectionItemKt;
import com.jallevo.widget.ToggleItemSectionKt;

import androidx.compose.material3.AppBarKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class MemoriesSettingsScreenKt {

   /**
    * modifier can be omitted through $default, notificationsEnabled may be null (see the toggle
    * below), and the three callbacks are passed on unchanged. $changed carries two-bit slots
    * spaced three bits apart, under masks 6, 48, 384, 3072 and 24576, for modifier through
    * onBackPress in that order.
    */
   public static final void MemoriesSettingsScreen(Modifier modifier,
         Boolean notificationsEnabled,
         Function1<? super Boolean, Unit> toggleNotifications,
         Function0<Unit> onExclusionsClick, Function0<Unit> onBackPress,
         Composer $composer, int $changed, int $default) {
      $composer = $composer.startRestartGroup(-711376098);
      // $dirty starts from the caller's flags. For each slot the caller left at zero, it then
      // gains 4 when the composer reports a change and 2 when it does not.
      int $dirty = $changed;
      // Bit 0 of $default marks modifier as omitted. It is then replaced with Modifier.Companion before use.
      int modifierDefault = $default & 1;
      if (modifierDefault != 0) {
         // An omitted modifier sets both bits (6), so no changed() call is spent on a value that
         // is about to be replaced.
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= $composer.changed(modifier) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         // notificationsEnabled is compared by value with changed(); the three callbacks below use
         // changedInstance.
         $dirty |= $composer.changed(notificationsEnabled) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         // changedInstance compares by identity, so a new lambda object on each caller pass counts
         // as a change even if it does the same thing.
         $dirty |= $composer.changedInstance(toggleNotifications) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer.changedInstance(onExclusionsClick) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer.changedInstance(onBackPress) ? 16384 : 8192;
      }

      // Skip the body when none of the arguments changed
      if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
         // This point is reached when ($dirty & 9363) != 9362 or when shouldExecute otherwise
         // allows it. 9363 keeps bit 0 plus the 2-bit of each slot (2+16+128+1024+8192 = 9362).
         // Example: five unchanged slots give 9362, so the first argument is false. If
         // onExclusionsClick changes, 2048 replaces 1024, the masked value becomes 8338 and the
         // argument is true. The modifier default is applied only on this path.
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-711376098, $dirty, -1, "com.jallevo.ui.MemoriesSettingsScreen (MemoriesSettingsScreen.kt:42)");
         }
         // The two rememberComposableLambda keys reappear in the trace starts of their lambdas.
         // notificationsEnabled and the callbacks reach the top bar and the content only through
         // these captures, not as Scaffold arguments.
         ScaffoldKt.Scaffold-TvnljyQ(
            SizeKt.fillMaxSize$default(modifier, 0.0F, 1, null),
            (Function2) ComposableLambdaKt.rememberComposableLambda(-233178910, true,
               (Function2<Composer, Integer, Unit>) (composer, changed) ->
                  MemoriesSettingsScreen$lambda$0(onBackPress, composer, (int) changed),
               $composer, 54),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(-1126953363, true,
               (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, composer, changed) ->
                  MemoriesSettingsScreen$lambda$1(notificationsEnabled, toggleNotifications, onExclusionsClick,
                     innerPadding, composer, (int) changed),
               $composer, 54),
            $composer,
            805306416,
            508
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing is emitted: the composer keeps what the previous pass produced for this group.
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      // A restart lambda is registered only when endRestartGroup returns a scope.
      if (endRestartGroup != null) {
         // modifier is reassigned above, so a Java lambda cannot capture it directly. This copy
         // holds the value after any default substitution, while $default still has bit 0 set, so
         // a restart substitutes Modifier.Companion again.
         Modifier restartModifier = modifier;
         endRestartGroup.updateScope((composer, changed) ->
            MemoriesSettingsScreen$lambda$2(restartModifier, notificationsEnabled, toggleNotifications,
               onExclusionsClick, onBackPress, $changed, $default, composer, (int) changed));
      }
   }

   // Top app bar with the back navigation button
   private static final Unit MemoriesSettingsScreen$lambda$0(Function0 onBackPress, Composer $composer, int $changed) {
      // Runs unless bit 1 of $changed is set and bit 0 is clear. For example, $changed 2 gives (2
      // & 3) == 2 and skips, while 0 or 3 makes the first argument true.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-233178910, $changed, -1,
               "com.jallevo.ui.MemoriesSettingsScreen.<anonymous> (MemoriesSettingsScreen.kt:46)");
         }
         // statusBarsPadding keeps the bar clear of the status bar. The title content is a shared
         // lambda from the ComposableSingletons$MemoriesSettingsScreenKt singleton.
         Modifier topBarModifier = WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion);
         // The nested remembered lambda fills the navigation icon slot and captures onBackPress
         // for the back button.
         AppBarKt.TopAppBar-GHTll3U(
            ComposableSingletons$MemoriesSettingsScreenKt.INSTANCE.getLambda$1894770078$memories_release(),
            topBarModifier,
            (Function2) ComposableLambdaKt.rememberComposableLambda(1646801884, true,
               (Function2<Composer, Integer, Unit>) (composer, changed) ->
                  MemoriesSettingsScreen$lambda$0$0(onBackPress, composer, (int) changed),
               $composer, 54),
            null,
            0.0F,
            null,
            null,
            null,
            $composer,
            390,
            248
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws the back button. IconButton receives onBackPress and takes its icon from another shared
    * singleton lambda; the same ($changed & 3) != 2 test decides whether this runs.
    */
   private static final Unit MemoriesSettingsScreen$lambda$0$0(Function0 onBackPress, Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1646801884, $changed, -1,
               "com.jallevo.ui.MemoriesSettingsScreen.<anonymous>.<anonymous> (MemoriesSettingsScreen.kt:50)");
         }
         IconButtonKt.IconButton(
            onBackPress,
            null,
            false,
            null,
            null,
            null,
            ComposableSingletons$MemoriesSettingsScreenKt.INSTANCE.getLambda$_302954242$memories_release(),
            $composer,
            1572864,
            62
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // Screen content: the notifications toggle and the exclusions option
   private static final Unit MemoriesSettingsScreen$lambda$1(Boolean notificationsEnabled, Function1 toggleNotifications,
         Function0 onExclusionsClick, PaddingValues innerPadding, Composer $composer, int $changed) {
      // Only innerPadding is tested here. The captured notificationsEnabled and callbacks get no
      // change check of their own in this lambda.
      int $dirty = $changed;
      // innerPadding comes from ScaffoldKt.Scaffold and is checked like the outer arguments: pair mask 6, value
      // 4 or 2.
      if (($changed & 6) == 0) {
         $dirty |= $composer.changed(innerPadding) ? 4 : 2;
      }

      // 19 keeps bits 0, 1 and 4. The body is skipped only when bits 1 and 4 are set and bit 0 is
      // clear; for example, unchanged padding (2) plus caller bit 16 gives 18. Bit 16 can only
      // come from the incoming $changed, since this method sets just 2 or 4.
      if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1126953363, $dirty, -1,
               "com.jallevo.ui.MemoriesSettingsScreen.<anonymous> (MemoriesSettingsScreen.kt:61)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The column fills the screen and is then inset by the Scaffold padding so that it sits
         // between the bars.
         Modifier contentModifier = PaddingKt.padding(SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null), innerPadding);
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         // Top arrangement with horizontal centring: children stack from the top, each centred
         // across the width.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, $composer, 48);
         // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
         // written onto the node.
         int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, contentModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         // Emitting a layout node needs an applier, so a null applier is reported before any node
         // work starts.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first insertion a node is built from the ComposeUiNode constructor; on later passes
         // the existing node is reused. The endNode below must close what startReusableNode opens.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         // The updater writes the measure policy, composition locals, key hash and modifier onto
         // the node, and init-impl registers the deactivated-node assertion.
         Composer updater = Updater.constructor-impl($composer);
         Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
         Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
         Updater.set-impl(updater, materializedModifier, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // notificationsEnabled is split into two booleans: whether it is non-null, and its value.
         // Null gives false, false; TRUE gives true, true; FALSE gives true, false.
         ToggleItemSectionKt.ToggleSectionItem(
            SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
            StringResources_androidKt.stringResource(R.string.label_notifications, $composer, 0),
            StringResources_androidKt.stringResource(R.string.description_memories_settings_notifications, $composer, 0),
            notificationsEnabled != null,
            notificationsEnabled != null ? notificationsEnabled.booleanValue() : false,
            toggleNotifications,
            $composer,
            6,
            0
         );
         // onExclusionsClick is handed unchanged to OptionSectionItem_IkByU14, and both rows share
         // the same fillMaxWidth modifier form.
         OptionSectionItemKt.OptionSectionItem_IkByU14(
            SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
            StringResources_androidKt.stringResource(R.string.label_exclusions, $composer, 0),
            0L,
            null,
            StringResources_androidKt.stringResource(R.string.description_memories_settings_exclusions, $composer, 0),
            null,
            false,
            null,
            onExclusionsClick,
            $composer,
            6,
            236
         );
         // Closes the node opened by startReusableNode. Both rows above are emitted inside it, and
         // the later trace end must come after this call.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Restart entry. It reruns MemoriesSettingsScreen with the captured arguments and the original
    * $changed and $default, not $dirty. Bit 0 is ORed in before updateChangedFlags, and $force is
    * not read.
    */
   private static final Unit MemoriesSettingsScreen$lambda$2(Modifier modifier, Boolean notificationsEnabled,
         Function1 toggleNotifications, Function0 onExclusionsClick, Function0 onBackPress, int $changed, int $default,
         Composer $composer, int $force) {
      MemoriesSettingsScreen(modifier, notificationsEnabled, toggleNotifications, onExclusionsClick, onBackPress,
         $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Preview with notifications on and three no-op callbacks. It passes null for modifier with
    * $default 1, so the screen substitutes Modifier.Companion.
    */
   private static final void MemoriesSettingsScreenPreview(Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(386042486);
      // Any nonzero $changed makes the first argument true; with 0 the decision is left to
      // shouldExecute.
      if ($composer.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(386042486, $changed, -1, "com.jallevo.ui.MemoriesSettingsScreenPreview (MemoriesSettingsScreen.kt:26)");
         }
         Boolean notificationsEnabled = Boolean.TRUE;
         // Each rememberedValue call reads the next remembered slot, so the three reads must keep
         // this order. A lambda is built and stored only when its slot holds the empty sentinel.
         // Later passes reuse the same object, so changedInstance in the screen sees no new
         // callback.
         Object remembered = $composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (remembered == composerCompanion.getEmpty()) {
            remembered = (Function1<Boolean, Unit>) enabled -> MemoriesSettingsScreenPreview$lambda$0$0((boolean) enabled);
            $composer.updateRememberedValue(remembered);
         }

         Function1 toggleNotifications = (Function1) remembered;
         Object rememberedExclusionsClick = $composer.rememberedValue();
         if (rememberedExclusionsClick == composerCompanion.getEmpty()) {
            rememberedExclusionsClick = (Function0<Unit>) () -> MemoriesSettingsScreenPreview$lambda$1$0();
            $composer.updateRememberedValue(rememberedExclusionsClick);
         }

         Function0 onExclusionsClick = (Function0) rememberedExclusionsClick;
         Object rememberedBackPress = $composer.rememberedValue();
         if (rememberedBackPress == composerCompanion.getEmpty()) {
            rememberedBackPress = (Function0<Unit>) () -> MemoriesSettingsScreenPreview$lambda$2$0();
            $composer.updateRememberedValue(rememberedBackPress);
         }

         // 28080 is 48+384+3072+24576, so each of the four slots after modifier is already
         // nonzero. The screen therefore makes no changed() or changedInstance() call for them,
         // and the modifier slot gets 6 through $default 1.
         MemoriesSettingsScreen(null, notificationsEnabled, toggleNotifications, onExclusionsClick,
            (Function0) rememberedBackPress, $composer, 28080, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope((composer, changed) ->
            MemoriesSettingsScreenPreview$lambda$3($changed, composer, (int) changed));
      }
   }

   /**
    * No-op preview callbacks. Each returns Unit.INSTANCE so that it fits the Function1 or
    * Function0 shape the screen expects.
    */
   private static final Unit MemoriesSettingsScreenPreview$lambda$0$0(boolean enabled) {
      return Unit.INSTANCE;
   }

   private static final Unit MemoriesSettingsScreenPreview$lambda$1$0() {
      return Unit.INSTANCE;
   }

   private static final Unit MemoriesSettingsScreenPreview$lambda$2$0() {
      return Unit.INSTANCE;
   }

   /**
    * Preview restart: it reruns the preview with bit 0 ORed into the original flags; $force is not
    * read.
    */
   private static final Unit MemoriesSettingsScreenPreview$lambda$3(int $changed, Composer $composer, int $force) {
      MemoriesSettingsScreenPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
