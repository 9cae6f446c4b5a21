package com.jallevo.ui.files.documents;

import com.jallevo.ui.files.R;

import unnamed.bg6;
import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.s87;
import unnamed.v8f;
import unnamed.x87;
import unnamed.ygd;
import unnamed.yh1;
import unnamed.yh2;
import unnamed.zf6;

public final class ComposableSingletons$CreateDocumentDialogKt {
    public static final ComposableSingletons$CreateDocumentDialogKt INSTANCE = new ComposableSingletons$CreateDocumentDialogKt();
    /**
     * Stored once and handed out through the getter below, so every caller gets the same lambda
     * instance instead of a new one per call.
     */
    private static rg6<ygd, ih2, Integer, eng> lambda1707817289 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-1707817289, false, (rg6<ygd, ih2, Integer, eng>) (textButtonScope, composer, i) -> {
        po7.h(textButtonScope, "$this$TextButton");
        // i & 17 equals 16 only when bit 4 is set and bit 0 is clear. Otherwise the body is
        // emitted; in that one case composer.O() runs instead.
        if (composer.r((i & 17) != 16, i & 1)) {
            if (yh2.m()) {
                yh2.q(-1707817289, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$-1707817289.<anonymous> (CreateDocumentDialog.kt:186)");
            }
            // The label comes from R.string.cancel_label on each pass, so it follows the current
            // resources.
            oyf.j(v8f.a(R.string.cancel_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda1730781935 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-1730781935, false, (pg6<ih2, Integer, eng>) (composer, i) -> {
        // Same check as above on two bits: i & 3 equal to 2 goes to composer.O() instead of
        // emitting the icon.
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-1730781935, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$-1730781935.<anonymous> (CreateDocumentDialog.kt:227)");
            }
            // The cancel label is passed alongside the icon as its text.
            s87.d(yh1.a(x87.b.a), v8f.a(R.string.cancel_label, composer, 0), null, 0L, composer, 0, 12);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda548183235 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(548183235, false, (pg6<ih2, Integer, eng>) (composer, i) -> {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(548183235, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$548183235.<anonymous> (CreateDocumentDialog.kt:458)");
            }
            // composer.F() returns the stored slot value. Only when it is the sentinel from
            // companion.a() is a new callback built and stored with composer.v, so later passes
            // reuse the same instance.
            Object cachedTypeCallback = composer.F();
            ih2.a companion = ih2.a_4;
            if (cachedTypeCallback == companion.a()) {
                cachedTypeCallback = (bg6<DocumentType, eng>) it -> {
                    po7.h(it, "it");
                    return eng.a;
                };
                composer.v(cachedTypeCallback);
            }
            bg6 typeCallback = (bg6) cachedTypeCallback;
            // Slots are read in a fixed order, type callback then first and second action.
            // Reordering or skipping a read would hand a stored value to the wrong callback.
            Object cachedFirstAction = composer.F();
            if (cachedFirstAction == companion.a()) {
                cachedFirstAction = (zf6<eng>) () -> eng.a;
                composer.v(cachedFirstAction);
            }
            zf6 firstActionCallback = (zf6) cachedFirstAction;
            Object cachedSecondAction = composer.F();
            if (cachedSecondAction == companion.a()) {
                cachedSecondAction = (zf6<eng>) () -> eng.a;
                composer.v(cachedSecondAction);
            }
            // All three callbacks do nothing; the type callback only null-checks its argument.
            CreateDocumentDialogKt.CompactCreateDocumentDialogContent(null, "Examplesoft", null, typeCallback, firstActionCallback, (zf6) cachedSecondAction, composer, 224688, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    });
    private static pg6<ih2, Integer, eng> lambda194181916 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-194181916, false, (pg6<ih2, Integer, eng>) (composer, i) -> {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-194181916, i, -1, "com.jallevo.ui.files.documents.ComposableSingletons$CreateDocumentDialogKt.lambda$-194181916.<anonymous> (CreateDocumentDialog.kt:472)");
            }
            // Unlike the block above, this one passes a name and a preselected type, so both
            // filled-in states are built.
            String documentName = "Quarterly reports";
            DocumentType documentType = DocumentType.Presentation;
            Object cachedTypeCallback = composer.F();
            ih2.a companion = ih2.a_4;
            if (cachedTypeCallback == companion.a()) {
                cachedTypeCallback = (bg6<DocumentType, eng>) it -> {
                    po7.h(it, "it");
                    return eng.a;
                };
                composer.v(cachedTypeCallback);
            }
            bg6 typeCallback = (bg6) cachedTypeCallback;
            Object cachedFirstAction = composer.F();
            if (cachedFirstAction == companion.a()) {
                cachedFirstAction = (zf6<eng>) () -> eng.a;
                composer.v(cachedFirstAction);
            }
            zf6 firstActionCallback = (zf6) cachedFirstAction;
            Object cachedSecondAction = composer.F();
            if (cachedSecondAction == companion.a()) {
                cachedSecondAction = (zf6<eng>) () -> eng.a;
                composer.v(cachedSecondAction);
            }
            CreateDocumentDialogKt.CompactCreateDocumentDialogContent(null, documentName, documentType, typeCallback, firstActionCallback, (zf6) cachedSecondAction, composer, 224688, 1);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    });

    public final rg6<ygd, ih2, Integer, eng> getLambda$_1707817289$files_release() {
        return lambda1707817289;
    }

    public final pg6<ih2, Integer, eng> getLambda$_1730781935$files_release() {
        return lambda1730781935;
    }

    public final pg6<ih2, Integer, eng> getLambda$_194181916$files_release() {
        return lambda194181916;
    }

    public final pg6<ih2, Integer, eng> getLambda$548183235$files_release() {
        return lambda548183235;
    }
}
