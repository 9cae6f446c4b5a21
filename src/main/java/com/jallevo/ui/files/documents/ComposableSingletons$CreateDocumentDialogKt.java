/*
 * Holds four Compose lambdas that are built once when the class loads and shared by the
 * create-document dialog code. The first draws the cancel label inside a TextButton row. The
 * second draws a close icon whose content description is that same label. The last two render
 * CompactCreateDocumentDialogContent with fixed sample values and no-op callbacks. Each lambda
 * lets the composer skip it when its flags say nothing changed, and it emits trace events only
 * while a trace is running.
 */
package com.jallevo.ui.files.documents;

import com.jallevo.ui.files.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$CreateDocumentDialogKt {
    public static final ComposableSingletons$CreateDocumentDialogKt INSTANCE = new ComposableSingletons$CreateDocumentDialogKt();
    /**
     * The first argument is the group key, and the same number appears in this lambda's trace
     * event, so the two stay in step.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda1707817289 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1707817289, false, (Function3<RowScope, Composer, Integer, Unit>) (textButtonScope, composer, i) -> {
        // The receiver is the TextButton's RowScope, and a null receiver throws before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // The body runs unless the masked flags equal 16 (receiver unchanged) and bit 0 is clear;
        // for example, i = 16 may skip, while i = 17 gives 17 & 17 = 17, which is not 16, so the
        // body runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1707817289, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$-1707817289.<anonymous> (CreateDocumentDialog.kt:186)");
            }
            // The string is read from resources on each run so it follows the current locale; the
            // last argument 262142 is 2^18 − 2, with every bit set but bit 0, so only the text
            // itself is passed and the other parameters take their defaults.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.cancel_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the output of the last run instead of drawing it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda1730781935 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1730781935, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        // This lambda takes no parameters, so only the low two bits decide: i = 2 means unchanged
        // and not forced, and the group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1730781935, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$-1730781935.<anonymous> (CreateDocumentDialog.kt:227)");
            }
            // The default mask 12 sets bits 2 and 3, so modifier and tint keep their defaults.
            IconKt.Icon-ww6aTOc(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cancel_label, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda548183235 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(548183235, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(548183235, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$548183235.<anonymous> (CreateDocumentDialog.kt:458)");
            }
            // Each of the three remember slots is read in this fixed order; on the first pass a
            // slot is empty, so a no-op callback is created and stored, and later passes hand the
            // same instances to the callee.
            Object cachedTypeCallback = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedTypeCallback == companion.getEmpty()) {
                cachedTypeCallback = (Function1<DocumentType, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedTypeCallback);
            }
            Function1 typeCallback = (Function1) cachedTypeCallback;
            Object cachedFirstAction = composer.rememberedValue();
            if (cachedFirstAction == companion.getEmpty()) {
                cachedFirstAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedFirstAction);
            }
            Function0 firstActionCallback = (Function0) cachedFirstAction;
            Object cachedSecondAction = composer.rememberedValue();
            if (cachedSecondAction == companion.getEmpty()) {
                cachedSecondAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedSecondAction);
            }
            // The last argument 1 lets the first parameter take its default; the type is null
            // here, while the other sample passes a type.
            CreateDocumentDialogKt.CompactCreateDocumentDialogContent(null, "Examplesoft", null, typeCallback, firstActionCallback, (Function0) cachedSecondAction, composer, 224688, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda194181916 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-194181916, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-194181916, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$-194181916.<anonymous> (CreateDocumentDialog.kt:472)");
            }
            // Fixed sample values; besides the name, this sample differs from the one above only
            // by passing a non-null type.
            String documentName = "Quarterly reports";
            DocumentType documentType = DocumentType.Presentation;
            Object cachedTypeCallback = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cachedTypeCallback == companion.getEmpty()) {
                cachedTypeCallback = (Function1<DocumentType, Unit>) it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedTypeCallback);
            }
            Function1 typeCallback = (Function1) cachedTypeCallback;
            Object cachedFirstAction = composer.rememberedValue();
            if (cachedFirstAction == companion.getEmpty()) {
                cachedFirstAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedFirstAction);
            }
            Function0 firstActionCallback = (Function0) cachedFirstAction;
            Object cachedSecondAction = composer.rememberedValue();
            if (cachedSecondAction == companion.getEmpty()) {
                cachedSecondAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedSecondAction);
            }
            CreateDocumentDialogKt.CompactCreateDocumentDialogContent(null, documentName, documentType, typeCallback, firstActionCallback, (Function0) cachedSecondAction, composer, 224688, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * The getters give the rest of the module the shared lambda instances, so callers never build
     * their own copies.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1707817289$files_release() {
        return lambda1707817289;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1730781935$files_release() {
        return lambda1730781935;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_194181916$files_release() {
        return lambda194181916;
    }

    public final Function2<Composer, Integer, Unit> getLambda$548183235$files_release() {
        return lambda548183235;
    }
}
