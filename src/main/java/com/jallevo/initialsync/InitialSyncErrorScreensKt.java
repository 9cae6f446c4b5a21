/*
 * Provides three full-screen error composables for the initial sync, each drawing a Material
 * surface filled with ErrorMessageScreen and its own picture, title, body and action labels.
 * NoInternetErrorScreen and SyncFailedScreen offer a retry action plus a second action, while
 * ApologyScreen offers only one action. Each follows the Compose runtime's calling protocol: it
 * opens a restart group, folds the caller's changed bits into a dirty mask, skips its body when
 * nothing relevant changed, and registers itself to be called again on recomposition.
 */
package com.jallevo.initialsync;

import com.jallevo.screen.ErrorMessageScreenKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SurfaceKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InitialSyncErrorScreensKt {
  @Composable
  public static final void NoInternetErrorScreen(Modifier modifier,
      Function0<Unit> onRetryClick, Function0<Unit> onSettingsClick,
      Composer composer, int changed, int defaults) {
    // The group key ties this call's slot-table state to this function; the same key is passed
    // again to traceEventStart.
    composer = composer.startRestartGroup(276822868);
    // changed packs one three-bit slot per parameter above bit 0: mask 14 covers the modifier, 112
    // the retry callback and 896 the settings callback. A slot the caller left at zero is filled
    // in here with 6 when the parameter was defaulted, otherwise with 4 if the composer saw a
    // different value and 2 if it saw the same one.
    int dirty = changed;
    if ((defaults & 1) != 0) {
      dirty |= 6;
    }
    else if ((changed & 14) == 0) {
      dirty |= composer.changed(modifier) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    }
    else if ((changed & 112) == 0) {
      dirty |= composer.changedInstance(onRetryClick) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    }
    else if ((changed & 896) == 0) {
      dirty |= composer.changedInstance(onSettingsClick) ? 256 : 128;
    }
    Modifier resolvedModifier = modifier;
    // 731 keeps bit 0 plus bits 1 and 3 of each slot, and 146 is 2 in every slot. Masked, "same"
    // (2) and "defaulted" (6) both give 2, while "different" (4) gives 0 and a set bit 0 shows
    // through. So the body is skipped only when no argument changed, the call is not forced and
    // the composer allows skipping. For example, a changed modifier gives slot 4, 4 & 10 = 0, the
    // sum is not 146, and the body runs.
    if ((dirty & 731) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      if ((defaults & 1) != 0) {
        // Bit 0 of defaults marks the modifier as omitted, so the empty Modifier.Companion is used
        // instead.
        resolvedModifier = Modifier.Companion;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(276822868, dirty, -1, "com.jallevo.initialsync.NoInternetErrorScreen (InitialSyncErrorScreens.kt:17)");
      }

      // Captured so the content lambda, which runs later inside Surface, can forward the
      // callbacks' change bits.
      final int contentDirty = dirty;
      // dirty & 14 passes the modifier's slot on as Surface's first-parameter slot.
      SurfaceKt.Surface(resolvedModifier, null,
          MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getSurface(), 0L,
          null, 0.0F,
          ComposableLambdaKt.composableLambda(composer, 988406936, true,
              new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                  // Applies the same skip test to the lambda's own flags: 11 keeps bit 0 plus bits
                  // 1 and 3 of its first slot, and 2 means unchanged and not forced.
                  if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                  }
                  else {
                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventStart(988406936, flags, -1, "com.jallevo.initialsync.NoInternetErrorScreen.<anonymous> (InitialSyncErrorScreens.kt:22)");
                    }

                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
                    Painter painter = PainterResources_androidKt.painterResource(com.jallevo.R.drawable.fail_connection_vector, composer, 0);
                    String title = StringResources_androidKt.stringResource(com.jallevo.R.string.error_no_inet, composer, 0);
                    String body = StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_no_internet, composer, 0);
                    String retryActionText = StringResources_androidKt.stringResource(com.jallevo.R.string.action_retry, composer, 0);
                    String settingsActionText = StringResources_androidKt.stringResource(com.jallevo.R.string.action_settings,
                        composer, 0);
                    // The shifts move the caller's slots into the callee's positions. contentDirty
                    // << 18 masked by 29360128 (bits 22 to 24) carries the retry callback's slot
                    // to the eighth argument. contentDirty << 21 masked by 1879048192 (bits 28 to
                    // 30) carries the settings callback's slot to the tenth argument.
                    ErrorMessageScreenKt.ErrorMessageScreen(modifier, false, title, painter,
                        null, body, retryActionText, onRetryClick, settingsActionText,
                        onSettingsClick, composer, 4096 | contentDirty << 18 & 29360128 | contentDirty << 21 & 1879048192, 18);

                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventEnd();
                    }
                  }
                  return Unit.INSTANCE;
                }
              }),
          composer, dirty & 14 | 1572864, 58);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    // A null scope means the runtime has nothing to restart, so no update lambda is registered.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Captures the resolved modifier, so a rerun after defaulting passes Modifier.Companion
      // while defaults still marks it as omitted.
      final Modifier scopeModifier = resolvedModifier;
      endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer force) {
          // changed | 1 sets bit 0, so in the rerun (dirty & 731) can never equal 146 and the body
          // is not skipped; the remaining slots pass through updateChangedFlags.
          NoInternetErrorScreen(scopeModifier, onRetryClick, onSettingsClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
          return Unit.INSTANCE;
        }
      });
    }
  }

  /**
   * Uses the same protocol as NoInternetErrorScreen, with its own group key and with the report
   * callback in the third slot (mask 896).
   */
  @Composable
  public static final void SyncFailedScreen(Modifier modifier,
      Function0<Unit> onRetryClick, Function0<Unit> onReportClick,
      Composer composer, int changed, int defaults) {
    composer = composer.startRestartGroup(-1860206778);
    int dirty = changed;
    if ((defaults & 1) != 0) {
      dirty |= 6;
    }
    else if ((changed & 14) == 0) {
      dirty |= composer.changed(modifier) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    }
    else if ((changed & 112) == 0) {
      dirty |= composer.changedInstance(onRetryClick) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      dirty |= 384;
    }
    else if ((changed & 896) == 0) {
      dirty |= composer.changedInstance(onReportClick) ? 256 : 128;
    }
    Modifier resolvedModifier = modifier;
    if ((dirty & 731) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      if ((defaults & 1) != 0) {
        resolvedModifier = Modifier.Companion;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1860206778, dirty, -1, "com.jallevo.initialsync.SyncFailedScreen (InitialSyncErrorScreens.kt:40)");
      }

      final int contentDirty = dirty;
      SurfaceKt.Surface(resolvedModifier, null,
          MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getSurface(), 0L,
          null, 0.0F,
          ComposableLambdaKt.composableLambda(composer, 640801666, true,
              new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                  if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                  }
                  else {
                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventStart(640801666, flags, -1, "com.jallevo.initialsync.SyncFailedScreen.<anonymous> (InitialSyncErrorScreens.kt:45)");
                    }

                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
                    Painter painter = PainterResources_androidKt.painterResource(com.jallevo.R.drawable.unknown_error, composer, 0);
                    String title = StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_unknown_error_title, composer, 0);
                    String body = StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_unknown_error, composer, 0);
                    String retryActionText = StringResources_androidKt.stringResource(com.jallevo.R.string.action_retry, composer, 0);
                    String reportActionText = StringResources_androidKt.stringResource(com.jallevo.R.string.action_report,
                        composer, 0);
                    // Forwarding works as before: the retry slot lands on the eighth argument and
                    // the report slot on the tenth.
                    ErrorMessageScreenKt.ErrorMessageScreen(modifier, false, title, painter,
                        null, body, retryActionText, onRetryClick, reportActionText,
                        onReportClick, composer, 4096 | contentDirty << 18 & 29360128 | contentDirty << 21 & 1879048192, 18);

                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventEnd();
                    }
                  }
                  return Unit.INSTANCE;
                }
              }),
          composer, dirty & 14 | 1572864, 58);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      final Modifier scopeModifier = resolvedModifier;
      endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer force) {
          // A forced rerun with bit 0 set, as for the no-internet screen.
          SyncFailedScreen(scopeModifier, onRetryClick, onReportClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
          return Unit.INSTANCE;
        }
      });
    }
  }

  /**
   * Takes only a modifier and one callback, so its masks cover two slots: 14 and 112.
   */
  @Composable
  public static final void ApologyScreen(Modifier modifier,
      Function0<Unit> onLogoutClick, Composer composer, int changed, int defaults) {
    composer = composer.startRestartGroup(-30032999);
    int dirty = changed;
    if ((defaults & 1) != 0) {
      dirty |= 6;
    }
    else if ((changed & 14) == 0) {
      dirty |= composer.changed(modifier) ? 4 : 2;
    }
    if ((defaults & 2) != 0) {
      dirty |= 48;
    }
    else if ((changed & 112) == 0) {
      dirty |= composer.changedInstance(onLogoutClick) ? 32 : 16;
    }
    Modifier resolvedModifier = modifier;
    // 91 keeps bit 0 plus bits 1 and 3 of the first two slots, and 18 is 2 in both. The skip rule
    // of the other screens therefore applies here to two parameters.
    if ((dirty & 91) == 18 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    else {
      if ((defaults & 1) != 0) {
        resolvedModifier = Modifier.Companion;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-30032999, dirty, -1, "com.jallevo.initialsync.ApologyScreen (InitialSyncErrorScreens.kt:62)");
      }

      final int contentDirty = dirty;
      SurfaceKt.Surface(resolvedModifier, null,
          MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getSurface(), 0L,
          null, 0.0F,
          ComposableLambdaKt.composableLambda(composer, -808047139, true,
              new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer flags) {
                  if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                  }
                  else {
                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventStart(-808047139, flags, -1, "com.jallevo.initialsync.ApologyScreen.<anonymous> (InitialSyncErrorScreens.kt:67)");
                    }

                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion);
                    Painter painter = PainterResources_androidKt.painterResource(com.jallevo.R.drawable.heart, composer, 0);
                    String title = StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_apology_title, composer, 0);
                    String body = StringResources_androidKt.stringResource(com.jallevo.R.string.initial_sync_apology, composer, 0);
                    String primaryActionText = StringResources_androidKt.stringResource(com.jallevo.R.string.label_unlink,
                        composer, 0);
                    // Only the logout callback's slot is forwarded, to the eighth argument; no
                    // secondary label or callback is given.
                    ErrorMessageScreenKt.ErrorMessageScreen(modifier, false, title, painter,
                        null, body, primaryActionText, onLogoutClick, null, null, composer,
                        4096 | contentDirty << 18 & 29360128, 786);

                    if (ComposerKt.isTraceInProgress()) {
                      ComposerKt.traceEventEnd();
                    }
                  }
                  return Unit.INSTANCE;
                }
              }),
          composer, dirty & 14 | 1572864, 58);

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      final Modifier scopeModifier = resolvedModifier;
      endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer force) {
          // The same forced rerun, using the resolved modifier captured above.
          ApologyScreen(scopeModifier, onLogoutClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
          return Unit.INSTANCE;
        }
      });
    }
  }
}
