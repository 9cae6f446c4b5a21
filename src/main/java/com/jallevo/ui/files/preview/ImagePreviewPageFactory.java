/*
 * Builds the image page component keyed CloudEntryPageKey.Image, using the IO executor it was
 * given. The content lambda resolves the scope's entry to a RemoteFile and wraps three scope
 * callbacks (toggle controls, set auto-hide, open with) as function references. It hands these and
 * the executor to ImagePreviewPage. Values are remembered in the composition: the file is looked
 * up again only when the entry id changes, and the callbacks only when the scope instance changes.
 */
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

public final class ImagePreviewPageFactory implements PreviewPageFactory {

    /**
     * Passed unchanged to every ImagePreviewPage drawn by this factory's component; the factory
     * neither starts nor shuts it down.
     */
    private final ExecutorService ioExecutorService;

    public ImagePreviewPageFactory(@IOBound ExecutorService ioExecutorService) {
        Intrinsics.checkNotNullParameter(ioExecutorService, "ioExecutorService");
        this.ioExecutorService = ioExecutorService;
    }

    @Override
    public ScopedUIComponent<PreviewPageScope> create() {
        final ImagePreviewPageFactory factory = this;
        return new ScopedUIComponent<PreviewPageScope>(CloudEntryPageKey.Image, (Function3) ComposableLambdaKt.composableLambdaInstance(1435685813, true, new Function3<PreviewPageScope, Composer, Integer, Unit>()
        {
            @Override
            public Unit invoke(PreviewPageScope uiScope, Composer composer, Integer changedFlags) {
                int flags = changedFlags;
                Intrinsics.checkNotNullParameter(uiScope, "$this$ScopedUIComponent");
                // When the 8 bit is set, the scope is compared by instance, and otherwise by
                // equals. 4 then marks it as changed and 2 as unchanged.
                if ((flags & 6) == 0) {
                    flags = (((flags & 8) == 0 ? composer.changed(uiScope) : composer.changedInstance(uiScope)) ? 4 : 2) | flags;
                }
                // Skips only when flags & 19 equals 18, meaning the scope is known to be unchanged
                // and no run is forced.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1435685813, flags, -1, "com.jallevo.ui.files.preview.ImagePreviewPageFactory.create.<anonymous> (ImagePreviewPage.kt:46)");
                    }
                    // Keyed on the id, not the entry object: a new entry with the same id keeps
                    // the earlier RemoteFile. A null from asFile is remembered too and passed on
                    // to ImagePreviewPage.
                    final boolean entryChanged = composer.changed(uiScope.getEntry().getId());
                    Object cachedFile = composer.rememberedValue();
                    if (entryChanged || cachedFile == Composer.Companion.getEmpty()) {
                        cachedFile = uiScope.getEntry().asFile();
                        composer.updateRememberedValue(cachedFile);
                    }
                    RemoteFile remoteFile = (RemoteFile) cachedFile;
                    ExecutorService executorService = factory.ioExecutorService;
                    // scopeFlags == 4 means the check above found the scope changed; otherwise,
                    // when the 8 bit is set, the instance is compared again directly.
                    int scopeFlags = flags & 14;

                    // The callbacks are remembered until the scope instance changes
                    boolean toggleScopeChanged = scopeFlags == 4 || (flags & 8) != 0 && composer.changedInstance(uiScope);
                    // Each rememberedValue call reads the next slot in turn, so the three remember
                    // blocks must keep this order or they would read each other's values.
                    Object toggleControls = composer.rememberedValue();
                    if (toggleScopeChanged || toggleControls == Composer.Companion.getEmpty()) {
                        toggleControls = new ImagePreviewPageFactory$create$1$2$1(uiScope);
                        composer.updateRememberedValue(toggleControls);
                    }
                    Function0 function0 = (Function0) (KFunction) toggleControls;
                    boolean autoHideScopeChanged = scopeFlags == 4 || (flags & 8) != 0 && composer.changedInstance(uiScope);
                    Object setAutoHide = composer.rememberedValue();
                    if (autoHideScopeChanged || setAutoHide == Composer.Companion.getEmpty()) {
                        setAutoHide = new ImagePreviewPageFactory$create$1$3$1(uiScope);
                        composer.updateRememberedValue(setAutoHide);
                    }
                    Function1 function1 = (Function1) (KFunction) setAutoHide;
                    boolean openWithScopeChanged = scopeFlags == 4 || (flags & 8) != 0 && composer.changedInstance(uiScope);
                    Object openWith = composer.rememberedValue();
                    if (openWithScopeChanged || openWith == Composer.Companion.getEmpty()) {
                        openWith = new ImagePreviewPageFactory$create$1$4$1(uiScope);
                        composer.updateRememberedValue(openWith);
                    }
                    Function1 openWithFunction = (Function1) (KFunction) openWith;
                    // A null modifier with defaults bit 1 makes ImagePreviewPage use its default
                    // modifier; changed flags of 0 make it compare every argument itself.
                    ImagePreviewPageKt.ImagePreviewPage(null, remoteFile, executorService, function0, function1, openWithFunction, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }));
    }


    public static final int $stable = 8;
}
