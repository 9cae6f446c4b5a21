package com.jallevo.ui.files;

import com.jallevo.dataset.DataSetSource;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import unnamed.eng;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.ug6;
import unnamed.ygd;
import unnamed.yh2;

public final class ComposableSingletons$FilesSectionComponentsKt {
    public static final ComposableSingletons$FilesSectionComponentsKt INSTANCE = new ComposableSingletons$FilesSectionComponentsKt();
    /**
     * Unlike the other lambdas here, this one has no composer.r test and no composer.O() branch,
     * so its body runs on every call.
     */
    private static ug6<ygd, DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>, NavigationModeSettingsSource, ih2, Integer, eng> lambda$668647601 = (ug6<ygd, DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>, NavigationModeSettingsSource, ih2, Integer, eng>) (ug6) ix1.c(668647601, false, (ug6<ygd, DataSetSource, NavigationModeSettingsSource, ih2, Integer, eng>) (buttonScope, dataSetSource, navigationModeSettingsSource, composer, i) -> lambda_668647601$lambda$0(buttonScope, dataSetSource, navigationModeSettingsSource, composer, (int) i));
    /**
     * Each field is created once at class load. The key given to ix1.c is repeated in the field
     * name, the yh2.q call and the getter, and all four must stay equal.
     */
    private static pg6<ih2, Integer, eng> _lambda$_2139650272 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-2139650272, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda__2139650272$lambda$0(composer, (int) i));
    private static pg6<ih2, Integer, eng> _lambda$_2034979322 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-2034979322, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda__2034979322$lambda$0(composer, (int) i));
    private static rg6<ygd, ih2, Integer, eng> _lambda$_844746690 = (rg6<ygd, ih2, Integer, eng>) (rg6) ix1.c(-844746690, false, (rg6<ygd, ih2, Integer, eng>) (buttonScope, composer, i) -> lambda__844746690$lambda$0(buttonScope, composer, (int) i));
    private static pg6<ih2, Integer, eng> _lambda$_446420833 = (pg6<ih2, Integer, eng>) (pg6) ix1.c(-446420833, false, (pg6<ih2, Integer, eng>) (composer, i) -> lambda__446420833$lambda$0(composer, (int) i));

    private static final eng lambda_668647601$lambda$0(ygd buttonScope, DataSetSource dataSetSource, NavigationModeSettingsSource navigationModeSettingsSource, ih2 composer, int i) {
        // The argument checks come before the yh2.m() test, so they run on every call even when
        // tracing is off.
        po7.h(buttonScope, "<this>");
        po7.h(dataSetSource, "$unused$var$");
        po7.h(navigationModeSettingsSource, "$unused$var$");
        // yh2.q and yh2.p each sit under their own yh2.m() check. They stay paired only if m()
        // gives the same answer both times, so keep the two checks together.
        if (yh2.m()) {
            yh2.q(668647601, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$668647601.<anonymous> (FilesSectionComponents.kt:109)");
        }
        if (yh2.m()) {
            yh2.p();
        }
        return eng.a;
    }

    /**
     * With i = 2 the body is skipped and composer.O() runs. With i = 0 or 3 only the yh2.q/yh2.p
     * pair runs.
     */
    private static final eng lambda__2139650272$lambda$0(ih2 composer, int i) {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-2139650272, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-2139650272.<anonymous> (FilesSectionComponents.kt:110)");
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__2034979322$lambda$0(ih2 composer, int i) {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-2034979322, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-2034979322.<anonymous> (FilesSectionComponents.kt:156)");
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__446420833$lambda$0(ih2 composer, int i) {
        if (composer.r((i & 3) != 2, i & 1)) {
            if (yh2.m()) {
                yh2.q(-446420833, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-446420833.<anonymous> (FilesSectionComponents.kt:230)");
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    private static final eng lambda__844746690$lambda$0(ygd buttonScope, ih2 composer, int i) {
        // The receiver is checked before the flag test, so the check runs even when the body is
        // skipped.
        po7.h(buttonScope, "<this>");
        // Lambdas that take a receiver mask i with 17 and compare to 16, not 3 and 2. With i = 16
        // the body is skipped; with i = 0 or 17 it runs.
        if (composer.r((i & 17) != 16, i & 1)) {
            if (yh2.m()) {
                yh2.q(-844746690, i, -1, "com.jallevo.ui.files.ComposableSingletons$FilesSectionComponentsKt.lambda$-844746690.<anonymous> (FilesSectionComponents.kt:229)");
            }
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        return eng.a;
    }

    /**
     * Each getter returns the same instance on every call, so callers can compare the results by
     * identity.
     */
    public final pg6<ih2, Integer, eng> getLambda$_2034979322$files_release() {
        return _lambda$_2034979322;
    }

    public final pg6<ih2, Integer, eng> getLambda$_2139650272$files_release() {
        return _lambda$_2139650272;
    }

    public final pg6<ih2, Integer, eng> getLambda$_446420833$files_release() {
        return _lambda$_446420833;
    }

    public final rg6<ygd, ih2, Integer, eng> getLambda$_844746690$files_release() {
        return _lambda$_844746690;
    }

    public final ug6<ygd, DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>, NavigationModeSettingsSource, ih2, Integer, eng> getLambda$668647601$files_release() {
        return lambda$668647601;
    }
}
