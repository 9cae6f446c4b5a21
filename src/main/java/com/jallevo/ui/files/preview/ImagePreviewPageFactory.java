package com.jallevo.ui.files.preview;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.file.RemoteFile;
import com.jallevo.graph.qualifier.IOBound;

import java.util.concurrent.ExecutorService;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.Unit;

/**
 * Builds the image page. The IO-bound executor is passed down to the page for loading work.
 */
public final class ImagePreviewPageFactory implements PreviewPageFactory {

    private final ExecutorService ioExecutorService;

    public ImagePreviewPageFactory(@IOBound ExecutorService ioExecutorService) {
        Intrinsics.checkNotNullParameter(ioExecutorService, "ioExecutorService");
        this.ioExecutorService = ioExecutorService;
    }

    @Override
    public ScopedUIComponent<PreviewPageScope> create() {
        final ImagePreviewPageFactory factory = this;
        return new ScopedUIComponent<>(CloudEntryPageKey.Image, ComposableLambdaKt.composableLambdaInstance(1435685813, true, new Function3<PreviewPageScope, Composer, Integer, Unit>()
        {
            @Override
            public Unit invoke(PreviewPageScope uiScope, Composer composer, Integer changedFlags) {
                int flags = changedFlags;
                Intrinsics.checkNotNullParameter(uiScope, "$this$ScopedUIComponent");
                // Bit 8 of the flags selects which of the two comparisons is used for the scope.
                // The result sets 4 (changed) or 2 (unchanged).
                if ((flags & 6) == 0) {
                    flags = (((flags & 8) == 0 ? composer.X(uiScope) : composer.H(uiScope)) ? 4 : 2) | flags;
                }
                // Same skip rule as the other pages: 19 is 1|2|16 and 18 is 2|16.
                if (composer.r((flags & 19) != 18, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1435685813, flags, -1, "com.jallevo.ui.files.preview.ImagePreviewPageFactory.create.<anonymous> (ImagePreviewPage.kt:46)");
                    }
                    // The RemoteFile is remembered per entry id and recomputed only when the id
                    // changes, not on every recomposition.
                    final boolean entryChanged = composer.X(uiScope.getEntry().getId());
                    Object cachedFile = composer.F();
                    if (entryChanged || cachedFile == Composer.Companion.getEmpty()) {
                        cachedFile = uiScope.getEntry().asFile();
                        composer.v(cachedFile);
                    }
                    RemoteFile remoteFile = (RemoteFile) cachedFile;
                    ExecutorService executorService = factory.ioExecutorService;
                    int scopeFlags = flags & 14;

                    // The callbacks are remembered until the scope instance changes
                    boolean toggleScopeChanged = scopeFlags == 4 || (flags & 8) != 0 && composer.H(uiScope);
                    Object toggleControls = composer.F();
                    if (toggleScopeChanged || toggleControls == Composer.Companion.getEmpty()) {
                        toggleControls = new ImagePreviewPageFactory$create$1$2$1(uiScope);
                        composer.v(toggleControls);
                    }
                    Function0 function0 = (Function0) (KFunction) toggleControls;
                    boolean autoHideScopeChanged = scopeFlags == 4 || (flags & 8) != 0 && composer.H(uiScope);
                    Object setAutoHide = composer.F();
                    if (autoHideScopeChanged || setAutoHide == Composer.Companion.getEmpty()) {
                        setAutoHide = new ImagePreviewPageFactory$create$1$3$1(uiScope);
                        composer.v(setAutoHide);
                    }
                    Function1 function1 = (Function1) (KFunction) setAutoHide;
                    boolean openWithScopeChanged = scopeFlags == 4 || (flags & 8) != 0 && composer.H(uiScope);
                    Object openWith = composer.F();
                    if (openWithScopeChanged || openWith == Composer.Companion.getEmpty()) {
                        openWith = new ImagePreviewPageFactory$create$1$4$1(uiScope);
                        composer.v(openWith);
                    }
                    Function1 openWithFunction = (Function1) (KFunction) openWith;
                    // The null modifier with defaults 1 selects the page's default modifier.
                    // Changed 0 makes the page compare every argument itself.
                    ImagePreviewPageKt.ImagePreviewPage(null, remoteFile, executorService, function0, function1, openWithFunction, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
        }));
    }


    public static final int $stable = 8;
}
