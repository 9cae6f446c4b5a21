/*
 * Draws, in Jetpack Compose, the screen shown while a Google Photos picker session is in progress.
 * It is a Scaffold whose top bar holds a back button and whose body is a scrollable status screen
 * with the Google Photos logo, a title, a description and two buttons: one returns to the session
 * and one cancels it. The public composable takes three callbacks and an optional Modifier,
 * records which parameters changed in a bit field to decide whether it may skip, and fills its
 * slots with remembered lambdas that forward to private helper methods. A private no-argument
 * composable wraps content from ComposableSingletons in the app's Material 3 theme.
 */
package com.jallevo.ui;

import com.jallevo.screen.StatusScreenKt;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.backups.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ScaffoldKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GooglePhotosPickerSessionInProgressScreenKt {
  /**
   * Takes no parameters, so the only change signal is $changed itself: the first argument to
   * shouldExecute is whether $changed is non-zero, and otherwise the body is skipped to the group
   * end.
   */
  private static final void GooglePhotoPickerSessionInProgressScreen(Composer $composer, final int $changed) {
    Composer composer = $composer.startRestartGroup(-689098419);
    if (composer.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-689098419, $changed, -1, "com.jallevo.ui.GooglePhotoPickerSessionInProgressScreen (GooglePhotosPickerSessionInProgressScreen.kt:28)");
      }

      PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$GooglePhotosPickerSessionInProgressScreenKt.INSTANCE.getLambda$_1316816707$backups_release(), composer, 48, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }

    // A non-null scope gets a restart lambda so this function can recompose by itself later with
    // the same $changed.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope((scopeComposer, scopeChanged) -> GooglePhotoPickerSessionInProgressScreen$lambda$0($changed, scopeComposer, (int) scopeChanged));
    }
  }

  /**
   * Restart entry used by the scope above. It ORs bit 0 into $changed, the bit every shouldExecute
   * call here receives as its second argument, before calling back in.
   */
  private static final Unit GooglePhotoPickerSessionInProgressScreen$lambda$0(int $changed, Composer $composer, int scopeChanged) {
    GooglePhotoPickerSessionInProgressScreen($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * The three callbacks are checked for null before composition starts, so a null callback throws
   * at once. The modifier is optional through bit 0 of $default.
   */
  public static final void GooglePhotosPickerSessionInProgressScreen(Modifier modifier, final Function0<Unit> onReturnToSession, final Function0<Unit> onCancelSession, final Function0<Unit> onBack, Composer $composer, final int $changed, final int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(onReturnToSession, "onReturnToSession");
    Intrinsics.checkNotNullParameter(onCancelSession, "onCancelSession");
    Intrinsics.checkNotNullParameter(onBack, "onBack");
    Composer composer = $composer.startRestartGroup(1100288373);
    // Each parameter owns a slot in $dirty, read through masks 6, 0x30, 0x180 and 0xc00 for
    // modifier, onReturnToSession, onCancelSession and onBack. A slot the caller left at 0 is
    // filled here with a changed value (4, 32, 256, 2048) or a same value (2, 16, 128, 1024); a
    // defaulted modifier gets 6.
    if (($default & 1) != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
    }

    if (($changed & 0x30) == 0) {
      $dirty |= composer.changedInstance(onReturnToSession) ? 32 : 16;
    }

    if (($changed & 0x180) == 0) {
      $dirty |= composer.changedInstance(onCancelSession) ? 256 : 128;
    }

    if (($changed & 0xc00) == 0) {
      $dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
    }

    // The first argument is false only when every slot reads same and bit 0 is clear, because
    // masking with 0x493 keeps each slot's same bit plus bit 0, and 2|16|128|1024 = 1170. For
    // example, with all four unchanged, $dirty & 0x493 is 1170 and the composer may skip. If
    // onBack changed, 2048 replaces 1024, the masked value is 146, and the body runs. A defaulted
    // modifier's 6 masks to 2, so it never forces a run by itself.
    if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
      if (($default & 1) != 0) {
        modifier = Modifier.Companion;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1100288373, $dirty, -1, "com.jallevo.ui.GooglePhotosPickerSessionInProgressScreen (GooglePhotosPickerSessionInProgressScreen.kt:44)");
      }

      // Only the top bar and content slots are filled. Both are wrapped with
      // rememberComposableLambda so Scaffold receives the same slot objects across recompositions,
      // and $dirty & 0xe forwards the modifier's change bits.
      ScaffoldKt.Scaffold(modifier,
          (Function2) ComposableLambdaKt.rememberComposableLambda(367286329, true,
              (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> GooglePhotosPickerSessionInProgressScreen$lambda$0(onBack, lambdaComposer, (int) lambdaChanged), composer, 54),
          null, null, null, 0, 0L, 0L, null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(1374709892, true,
              (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, lambdaComposer, lambdaChanged) -> GooglePhotosPickerSessionInProgressScreen$lambda$1(onReturnToSession, onCancelSession, contentPadding, lambdaComposer, (int) lambdaChanged), composer, 54),
          composer, $dirty & 0xe | 0x30000030, 508);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Captured after defaulting, but $default is passed along too, so a restart applies the same
      // default again.
      final Modifier modifier2 = modifier;
      scope.updateScope((scopeComposer, scopeChanged) -> GooglePhotosPickerSessionInProgressScreen$lambda$2(modifier2, onReturnToSession, onCancelSession, onBack, $changed, $default, scopeComposer, (int) scopeChanged));
    }
  }

  /**
   * Top bar slot: composes a TopAppBar whose title comes from ComposableSingletons and whose
   * navigation-icon slot is another remembered lambda. The body runs when ($changed & 3) != 2 or
   * bit 0 is set.
   */
  private static final Unit GooglePhotosPickerSessionInProgressScreen$lambda$0(Function0 onBack, Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(367286329, $changed, -1, "com.jallevo.ui.GooglePhotosPickerSessionInProgressScreen.<anonymous> (GooglePhotosPickerSessionInProgressScreen.kt:48)");
      }

      // The top bar holds a single icon button that calls onBack.
      AppBarKt.TopAppBar_GHTll3U(ComposableSingletons$GooglePhotosPickerSessionInProgressScreenKt.INSTANCE.getLambda$_1517792267$backups_release(),
          null,
          (Function2) ComposableLambdaKt.rememberComposableLambda(-1574657613, true,
              (Function2<Composer, Integer, Unit>) (lambdaComposer, lambdaChanged) -> GooglePhotosPickerSessionInProgressScreen$lambda$0$0(onBack, lambdaComposer, (int) lambdaChanged), $composer, 54),
          null, 0.0F, null, null, null, $composer, 390, 250);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  /**
   * onBack is handed down explicitly through each nested lambda, so the button always invokes the
   * callback captured by the current composition; its icon content comes from
   * ComposableSingletons.
   */
  private static final Unit GooglePhotosPickerSessionInProgressScreen$lambda$0$0(Function0 onBack, Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1574657613, $changed, -1, "com.jallevo.ui.GooglePhotosPickerSessionInProgressScreen.<anonymous>.<anonymous> (GooglePhotosPickerSessionInProgressScreen.kt:51)");
      }

      IconButtonKt.IconButton(onBack, null, false, null, null, null, ComposableSingletons$GooglePhotosPickerSessionInProgressScreenKt.INSTANCE.getLambda$126193493$backups_release(), $composer, 1572864, 62);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  /**
   * Body slot: contentPadding gets its own change value (4 or 2) when the caller left it unset.
   * The skip test compares the bits under 0x13 with 18, so a changed padding, which clears the 2
   * bit, makes the masked value differ from 18 and forces the body to run.
   */
  private static final Unit GooglePhotosPickerSessionInProgressScreen$lambda$1(Function0 onReturnToSession, Function0 onCancelSession, PaddingValues contentPadding, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
    if (($changed & 6) == 0) {
      $changed |= $composer.changed(contentPadding) ? 4 : 2;
    }

    if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1374709892, $changed, -1, "com.jallevo.ui.GooglePhotosPickerSessionInProgressScreen.<anonymous> (GooglePhotosPickerSessionInProgressScreen.kt:62)");
      }

      // Padding is applied before verticalScroll, so the scrolling region sits inside the
      // Scaffold's bars. The content scrolls when it is taller than the space left, as on a short
      // landscape screen. The scroll state starts at 0 and is remembered across recompositions.
      Modifier verticalScroll$default = ScrollKt.verticalScroll$default(PaddingKt.padding(Modifier.Companion, contentPadding), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
      Painter icon = BackupProviderLogos.INSTANCE.GooglePhotos($composer, 6);
      // The title and description come from string resources, so they follow the device locale.
      // The button column is supplied as a trailing remembered lambda that receives StatusScreen's
      // ColumnScope.
      StatusScreenKt.StatusScreen_Wu8B24Y(verticalScroll$default, null,
          StringResources_androidKt.stringResource(R.string.title_google_picker_session_return_to_session, $composer, 0), null,
          StringResources_androidKt.stringResource(R.string.description_google_picker_session_return_to_session, $composer, 0), null, icon, null, 0.0F,
          null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(1137527858, true,
              (Function3<ColumnScope, Composer, Integer, Unit>) (statusScreenScope, lambdaComposer, lambdaChanged) -> GooglePhotosPickerSessionInProgressScreen$lambda$1$0(onReturnToSession, onCancelSession, statusScreenScope, lambdaComposer, (int) lambdaChanged), $composer, 54),
          $composer, Painter.$stable << 18 | 0xc00000, 6, 810);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  /**
   * The filled Button calls onReturnToSession and the OutlinedButton calls onCancelSession. Their
   * label content comes from ComposableSingletons, and both are placed in the column that
   * StatusScreen provides.
   */
  private static final Unit GooglePhotosPickerSessionInProgressScreen$lambda$1$0(Function0 onReturnToSession, Function0 onCancelSession, ColumnScope $this$StatusScreen, Composer $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$StatusScreen, "$this$StatusScreen");
    if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1137527858, $changed, -1, "com.jallevo.ui.GooglePhotosPickerSessionInProgressScreen.<anonymous>.<anonymous> (GooglePhotosPickerSessionInProgressScreen.kt:69)");
      }

      Modifier.Companion companion = Modifier.Companion;
      // widthIn caps each button at 400 dp, and fillMaxWidth then fills up to that cap. In a 600
      // dp column a button is 400 dp wide; in a 320 dp column it is 320 dp.
      float maxButtonWidth = 400;
      Modifier returnButtonModifier = SizeKt.fillMaxWidth$default(SizeKt.widthIn$default(companion, 0.0F, Dp.constructorImpl(maxButtonWidth), 1, null), 0.0F, 1, null);
      ComposableSingletons$GooglePhotosPickerSessionInProgressScreenKt singletons = ComposableSingletons$GooglePhotosPickerSessionInProgressScreenKt.INSTANCE;
      ButtonKt.Button(onReturnToSession, returnButtonModifier, false, null, null, null, null, null, null, singletons.getLambda$_1729134558$backups_release(), $composer, 805306416, 508);
      // The cancel button builds the same modifier chain inline instead of reusing
      // returnButtonModifier. The two buttons keep equal widths only while both chains match.
      ButtonKt.OutlinedButton(onCancelSession, SizeKt.fillMaxWidth$default(SizeKt.widthIn$default(companion, 0.0F, Dp.constructorImpl(maxButtonWidth), 1, null), 0.0F, 1, null), false, null, null, null, null, null, null, singletons.getLambda$229102383$backups_release(), $composer, 805306416, 508);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }

  /**
   * Restart entry for the public screen: it reruns with the captured arguments and $default, ORing
   * bit 0 into $changed as the other restart entry does.
   */
  private static final Unit GooglePhotosPickerSessionInProgressScreen$lambda$2(Modifier modifier, Function0 onReturnToSession, Function0 onCancelSession, Function0 onBack, int $changed, int $default, Composer $composer, int scopeChanged) {
    GooglePhotosPickerSessionInProgressScreen(modifier, onReturnToSession, onCancelSession, onBack, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }
}
