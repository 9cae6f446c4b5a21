/*
 * Produces the Compose page shown for video entries in the preview pager. create() wraps content
 * in a ScopedUIComponent keyed as Video. On each composition, content remembers the entry's file
 * and builds stable callbacks that forward control toggling and auto-hide changes to the
 * PreviewPageScope. It then passes them, with the media source factory and the network state flow,
 * to VideoPreviewPage. The two injected collaborators are kept for the factory's lifetime and
 * shared by every page it creates.
 */
package com.jallevo.ui.files.preview;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.source.MediaSource;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.NetworkState;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class VideoPreviewPageFactory implements PreviewPageFactory {
  private final MediaSource.Factory mediaSourceFactory;
  private final StateFlow<NetworkState> networkStateFlow;

  public VideoPreviewPageFactory(
      MediaSource.Factory mediaSourceFactory,
      StateFlow<NetworkState> networkStateFlow) {
    this.mediaSourceFactory = mediaSourceFactory;
    this.networkStateFlow = networkStateFlow;
  }

  private static Unit content(VideoPreviewPageFactory factory, PreviewPageScope scope,
      Composer composer, int changed) {
    // Compose change tracking for the scope parameter
    if ((changed & 6) == 0) {
      // If the caller did not report the scope's state, the composer checks it now. When bit 8 is
      // set it compares by identity with changedInstance, otherwise by equality with changed. It
      // then records 4 for changed or 2 for unchanged.
      changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
    }
    // The first argument is false only when the masked bits equal 18: scope unchanged (2), bit 16
    // set and bit 1 clear. For changed = 20 (scope changed), 20 & 0x13 = 16, so the body runs.
    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1835378613, changed, -1,
            "com.jallevo.ui.files.preview.VideoPreviewPageFactory.create.<anonymous> (VideoPreviewPage.kt:87)");
      }
      // The 0.0F with default mask 1 tells fillMaxSize to use its default fraction.
      Modifier modifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);

      // The file is remembered per entry id
      boolean entryChanged = composer.changed(scope.getEntry().getId());
      Object rememberedFile = composer.rememberedValue();
      // The file is recomputed only when the entry id changed or no value is stored yet. Other
      // scope changes keep the same RemoteFile object.
      if (entryChanged || rememberedFile == Composer.Companion.getEmpty()) {
        rememberedFile = scope.getEntry().asFile();
        composer.updateRememberedValue(rememberedFile);
      }
      RemoteFile file = (RemoteFile) rememberedFile;

      PaddingValues contentPadding = scope.getContentPadding();
      boolean isPageVisible = scope.isPageVisible();
      boolean controlsVisible = scope.getControlsVisible();
      // The application context is taken rather than the local one, so whatever holds it does not
      // keep the activity alive.
      Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getApplicationContext();

      // True when the scope was flagged changed ((changed & 0xe) == 4) or, for an
      // instance-compared scope (bit 8), when its identity differs. In either case the lambda is
      // rebuilt to capture the new scope.
      boolean toggleScopeChanged = (changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(scope);
      Object onToggleControls = composer.rememberedValue();
      if (toggleScopeChanged || onToggleControls == Composer.Companion.getEmpty()) {
        // Remembering the lambda keeps its identity stable across recompositions with the same
        // scope, so VideoPreviewPage is not recomposed for a new callback each time.
        onToggleControls = (Function0<Unit>) () -> {
          scope.onToggleControls();
          return Unit.INSTANCE;
        };
        composer.updateRememberedValue(onToggleControls);
      }

      // This uses the same test as the toggle callback. Remembered slots are read in call order,
      // so these blocks must stay in this sequence.
      boolean autoHideScopeChanged = (changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(scope);
      Object onSetAutoHide = composer.rememberedValue();
      if (autoHideScopeChanged || onSetAutoHide == Composer.Companion.getEmpty()) {
        onSetAutoHide = (Function1<Boolean, Unit>) autoHide -> {
          scope.onSetAutoHide(autoHide);
          return Unit.INSTANCE;
        };
        composer.updateRememberedValue(onSetAutoHide);
      }

      // The 6 passes change flags for the first argument, the fixed modifier. The 0 says no
      // argument relies on its default.
      VideoPreviewPageKt.VideoPreviewPage(
          modifier,
          file,
          contentPadding,
          isPageVisible,
          controlsVisible,
          context,
          factory.mediaSourceFactory,
          factory.networkStateFlow,
          (Function0) onToggleControls,
          (Function1) onSetAutoHide,
          composer, 6, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Skipping leaves the previously emitted UI in place for this group.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  @Override
  public ScopedUIComponent<PreviewPageScope> create() {
    // Key 1835378613 matches the trace key used in content. The true flag makes the lambda
    // tracked, so changes to what it reads trigger recomposition.
    return new ScopedUIComponent<PreviewPageScope>(CloudEntryPageKey.Video,
        (Function3) ComposableLambdaKt.composableLambdaInstance(1835378613, true,
            (Function3<PreviewPageScope, Composer, Integer, Unit>) (scope, composer, changed) ->
                content(this, scope, composer, changed)));
  }
}
