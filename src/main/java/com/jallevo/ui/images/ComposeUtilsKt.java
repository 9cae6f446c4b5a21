/*
 * Bridges the app's ImageLoader abstraction to Coil inside Compose. A composition local supplies
 * the loader, and defaultImageLoader picks it, or a no-op loader under inspection mode.
 * resolveCoilImageLoader then turns the chosen loader into a coil.ImageLoader that is remembered
 * across recompositions. AsyncImage and rememberAsyncImagePainter fill omitted parameters from a
 * defaults bit mask, resolve the loader this way, and hand everything to Coil's composable of the
 * same name.
 */
package com.jallevo.ui.images;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.images.CoilImageLoader;
import com.jallevo.images.ImageLoader;
import com.jallevo.images.NoOpImageLoader;

import androidx.compose.ui.Alignment;
import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;
import coil.compose.AsyncImagePainterKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectionModeKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

public final class ComposeUtilsKt {
    /**
     * The default-value factory throws, so reading this local with no provider above it fails with
     * IllegalStateException. Inspection mode avoids the read in defaultImageLoader.
     */
    private static final ProvidableCompositionLocal<ImageLoader> LocalImageLoader =
            CompositionLocalKt.compositionLocalOf$default(null, () -> LocalImageLoader$lambda$0(), 1, null);
    /**
     * Marker value: resolveCoilImageLoader compares the loader against this one to switch to a
     * Context-bound preview Coil loader.
     */
    private static final ImageLoader PreviewImageLoader = NoOpImageLoader.INSTANCE;

    public static final void AsyncImage_Q4Kwu38(Object model, ImageLoader loader, String contentDescription,
            Modifier modifier, Painter placeholder, Painter error, Painter fallback,
            Function1<? super AsyncImagePainter.State.Loading, Unit> onLoading,
            Function1<? super AsyncImagePainter.State.Success, Unit> onSuccess,
            Function1<? super AsyncImagePainter.State.Error, Unit> onError,
            Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality,
            Composer composer, int changed, int changed1, int defaults) {
        // Each bit of defaults marks one parameter the caller left out. For example, defaults =
        // 0x802 replaces the loader with defaultImageLoader and the content scale with Fit, and
        // keeps every other argument.
        ImageLoader actualLoader = (defaults & 2) != 0 ? defaultImageLoader(composer, 0) : loader;
        String actualContentDescription = (defaults & 4) != 0 ? null : contentDescription;
        Modifier actualModifier = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        Painter actualPlaceholder = (defaults & 0x10) != 0 ? null : placeholder;
        Painter actualError;
        // The error painter is resolved before the fallback because an omitted fallback reuses it;
        // with both omitted, the fallback ends up null.
        if ((defaults & 0x20) != 0) {
            actualError = null;
        } else {
            actualError = error;
        }
        // The fallback defaults to the error painter.
        Painter actualFallback = (defaults & 0x40) != 0 ? actualError : fallback;
        Function1<? super AsyncImagePainter.State.Loading, Unit> actualOnLoading = (defaults & 0x80) != 0 ? null : onLoading;
        Function1<? super AsyncImagePainter.State.Success, Unit> actualOnSuccess = (defaults & 0x100) != 0 ? null : onSuccess;
        Function1<? super AsyncImagePainter.State.Error, Unit> actualOnError = (defaults & 0x200) != 0 ? null : onError;
        Alignment actualAlignment = (defaults & 0x400) != 0 ? Alignment.Companion.getCenter() : alignment;
        ContentScale actualContentScale = (defaults & 0x800) != 0 ? ContentScale.Companion.getFit() : contentScale;
        float actualAlpha = (defaults & 0x1000) != 0 ? 1.0F : alpha;
        ColorFilter actualColorFilter;
        if ((defaults & 0x2000) != 0) {
            actualColorFilter = null;
        } else {
            actualColorFilter = colorFilter;
        }
        int actualFilterQuality = (defaults & 0x4000) != 0 ? DrawScope.Companion.getDefaultFilterQuality() : filterQuality;
        // Trace start and end only run while a composition trace is active, and each start is
        // paired with the end after the Coil call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(398427418, changed, changed1, "com.jallevo.ui.images.AsyncImage (ComposeUtils.kt:88)");
        }
        // Shifting down by three moves the loader argument's change flags, the second parameter's
        // three bits, into the 0xe slot that resolveCoilImageLoader checks.
        int shiftedChanged = changed >> 3;
        coil.ImageLoader coilLoader = resolveCoilImageLoader(actualLoader, composer, shiftedChanged & 0xe);
        int painterStable = Painter.$stable;
        // The change flags are regrouped for Coil's parameter order. The content description flags
        // move down one slot, the Coil loader slot gets none, Painter.$stable is folded in for the
        // painter arguments, and the trailing parameters pass through at the same bits.
        AsyncImageKt.AsyncImage(model, actualContentDescription, coilLoader, actualModifier, actualPlaceholder,
                actualError, actualFallback, actualOnLoading, actualOnSuccess, actualOnError, actualAlignment,
                actualContentScale, actualAlpha, actualColorFilter, actualFilterQuality, false, null, composer,
                shiftedChanged & 0x70 | changed & 0xe | changed & 0x1c00 | painterStable << 12 | changed & 0xe000
                | painterStable << 15 | changed & 0x70000 | painterStable << 18
                | 0x380000 & changed | 0x1c00000 & changed | 0xe000000 & changed | changed & 0x70000000,
                changed1 & 0xfffe, 98304);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    private static final ImageLoader LocalImageLoader$lambda$0() {
        throw new IllegalStateException("CompositionLocal LocalImageLoader not present");
    }

    // Uses a no-op loader in inspection mode, otherwise the provided one.
    public static final ImageLoader defaultImageLoader(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1517641858, changed, -1, "com.jallevo.ui.images.defaultImageLoader (ComposeUtils.kt:130)");
        }
        ImageLoader loader;
        // Inspection mode is read from the composition; the no-op loader lets previews render
        // without a provided local, which would otherwise throw.
        if (composer.consume(InspectionModeKt.getLocalInspectionMode()).booleanValue()) {
            // Each branch opens a replace group with its own key, so switching branches between
            // compositions replaces that group's slots instead of reusing slots from the other
            // branch.
            composer.startReplaceGroup(-1052048930);
            composer.endReplaceGroup();
            loader = PreviewImageLoader;
        } else {
            composer.startReplaceGroup(-1052009064);
            loader = composer.consume(LocalImageLoader);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return loader;
    }

    public static final ProvidableCompositionLocal<ImageLoader> getLocalImageLoader() {
        return LocalImageLoader;
    }

    public static final ImageLoader getPreviewImageLoader() {
        return PreviewImageLoader;
    }

    public static final AsyncImagePainter rememberAsyncImagePainter_DJqXB_Q(Object model, ImageLoader loader,
            ContentScale contentScale, int filterQuality, Composer composer, int changed, int defaults) {
        // Here bit 2 overwrites the loader parameter itself, bit 4 selects Fit scaling and bit 8
        // the default filter quality.
        if ((defaults & 2) != 0) {
            loader = defaultImageLoader(composer, 0);
        }
        ContentScale actualContentScale = (defaults & 4) != 0 ? ContentScale.Companion.getFit() : contentScale;
        int actualFilterQuality = (defaults & 8) != 0 ? DrawScope.Companion.getDefaultFilterQuality() : filterQuality;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1340655020, changed, -1, "com.jallevo.ui.images.rememberAsyncImagePainter (ComposeUtils.kt:117)");
        }
        // The loader's flags sit in the second parameter slot and are shifted into the 0xe slot
        // resolveCoilImageLoader reads.
        coil.ImageLoader coilLoader = resolveCoilImageLoader(loader, composer, changed >> 3 & 0xe);
        // Shifting left by six moves the contentScale and filterQuality flags from this method's
        // slots 2 and 3 into Coil's slots 4 and 5, where that function takes those arguments. The
        // model flags pass unchanged.
        int shiftedChanged = changed << 6;
        AsyncImagePainter painter = AsyncImagePainterKt.rememberAsyncImagePainter(model, coilLoader, null, null,
                actualContentScale, actualFilterQuality, null, composer,
                changed & 0xe | 0xe000 & shiftedChanged | shiftedChanged & 0x70000, 76);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return painter;
    }

    // Maps an ImageLoader to the remembered Coil loader used for rendering.
    private static final coil.ImageLoader resolveCoilImageLoader(ImageLoader loader, Composer composer, int changed) {
        composer.startReplaceGroup(-1418154468);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1418154468, changed, -1, "com.jallevo.ui.images.resolveCoilImageLoader (ComposeUtils.kt:141)");
        }
        // The preview marker is matched first. It gets a Coil loader built from the current
        // Android Context, rebuilt only when that Context changes.
        if (Intrinsics.areEqual(loader, PreviewImageLoader)) {
            composer.startReplaceGroup(1353673415);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            // Composer.Empty means nothing is remembered in this slot yet, as on the first
            // composition.
            if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new PreviewCoilImageLoader(context);
                composer.updateRememberedValue(remembered);
            }
            PreviewCoilImageLoader previewLoader = (PreviewCoilImageLoader) remembered;
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return previewLoader;
        }
        // A loader wrapped in ImageLoaderViewModel is unwrapped to its delegate, so the Coil
        // loader is derived from the underlying loader rather than from the wrapper.
        boolean isViewModel = loader instanceof ImageLoaderViewModel;
        coil.ImageLoader coilLoader;
        if (isViewModel) {
            composer.startReplaceGroup(1353866452);
            // The remembered Coil loader is rebuilt when the flags already mark the argument as
            // different ((changed & 6) == 4). It is also rebuilt when the flags are inconclusive
            // and composer.changed sees a new loader. With changed = 0, 0 ^ 6 = 6 > 4, so
            // composer.changed decides.
            boolean invalid = (changed & 0xe ^ 6) > 4 && composer.changed(loader) || (changed & 6) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = CoilImageLoader.Companion.getCoilImageLoader$images_release(((ImageLoaderViewModel) loader)
                        .getDelegate$images_release());
                composer.updateRememberedValue(remembered);
            }
            coilLoader = (coil.ImageLoader) remembered;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1353997117);
            boolean invalid = (changed & 0xe ^ 6) > 4 && composer.changed(loader) || (changed & 6) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = CoilImageLoader.Companion.getCoilImageLoader$images_release(loader);
                composer.updateRememberedValue(remembered);
            }
            coilLoader = (coil.ImageLoader) remembered;
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened on entry; the preview branch closes it itself before its
        // early return.
        composer.endReplaceGroup();
        return coilLoader;
    }
}
