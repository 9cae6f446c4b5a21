package com.jallevo.ui;

import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import com.jallevo.PCloudIllustrations;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.imagevectors.CircledCheckKt;

import unnamed.a47;
import unnamed.aj2;
import unnamed.ap3;
import unnamed.cj2;
import unnamed.dg6;
import unnamed.do3;
import unnamed.do6;
import unnamed.ej2;
import unnamed.ek5;
import unnamed.er5;
import unnamed.f56;
import unnamed.fk5;
import unnamed.gk5;
import unnamed.ia3;
import unnamed.ia5;
import unnamed.jr6;
import unnamed.js6;
import unnamed.kg0;
import unnamed.kh4;
import unnamed.ki2;
import unnamed.ki7;
import unnamed.ko1;
import unnamed.l03;
import unnamed.m8;
import unnamed.m93;
import unnamed.md3;
import unnamed.mg0;
import unnamed.nd3;
import unnamed.nj0;
import unnamed.op5;
import unnamed.pj0;
import unnamed.qj0;
import unnamed.qs2;
import unnamed.sk0;
import unnamed.sn;
import unnamed.tf0;
import unnamed.uq2;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.y77;
import unnamed.yn;
import unnamed.z20;
import unnamed.z27;
import unnamed.z77;

public final class AutoUploadSplashSettingsScreenKt {

    /**
     * Draws a row with a uq2.a button for onMoreSettingsClick and a nested row of two buttons,
     * both bound to onDismissRequest. After bit 0, dirty packs three bits per parameter: modifier
     * in mask 14, onMoreSettingsClick in 112 and onDismissRequest in 896. A slot holds 4 when
     * composer.Q or composer.l returns true for the value, 2 when it returns false, and 6 when the
     * parameter comes from defaults.
     */
    static final void ButtonsIconVariant(e modifier, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, qj0 parentComposer, int changed, int defaults) {

        int dirty;
        e currentModifier;
        qj0 composer = parentComposer.q(1849138048);
        // Defaults bit 1 means no modifier was passed. Its slot is set to 6, and e.b_3 replaces
        // the value inside the body.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.l(onMoreSettingsClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.l(onDismissRequest) ? 256 : 128;
        }
        // Skips the body when no argument changed and skipping is allowed
        if ((dirty & 731) != 146 || !composer.t()) {
            // The default is applied only on the path that runs the body. The skip path leaves
            // currentModifier as it was passed.
            if ((defaults & 1) != 0) {
                currentModifier = e.b_3;
            }
            // V is opened only when K() is true, and the U at the end of this branch is guarded by
            // the same test.
            if (vj0.K()) {
                vj0.V(1849138048, dirty, -1, "com.jallevo.ui.ButtonsIconVariant (AutoUploadSplashSettingsScreen.kt:265)");
            }
            yn arrangement = yn.a;
            yn.e horizontalArrangement = arrangement.e();
            // rowFlags holds the modifier's slot plus 48, which is value 6 in the next slot.
            // Shifting right by 3 moves slot 1 into slot 0 and slot 2 into slot 1 for ek5.a.
            int rowFlags = (dirty & 14) | 48;
            composer.e(693286680);
            m8.a alignment = m8.a_4;
            ap3 rowMeasurePolicy = ek5.a(horizontalArrangement, alignment.k(), composer, ((rowFlags >> 3) & 112) | ((rowFlags >> 3) & 14));
            composer.e(-1323940314);
            int compositeKeyHash = nj0.a(composer, 0);
            sk0 localMap = composer.F();
            pj0.a nodeFactory = pj0.d_3;
            ki2<pj0> constructor = nodeFactory.a();
            cj2<f56<pj0>, qj0, Integer, z27> skippableUpdate = ia3.b(currentModifier);
            // ((x & 112) << 9) can only set bits 13 to 15, and 7168 keeps only bits 10 to 12. So
            // contentFlags is always 6, and the call below passes (6 >> 3) & 112 = 0.
            int contentFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.v() instanceof sn)) {
                nj0.c();
            }
            composer.s();
            // composer.n() chooses between m(constructor) and H(). The same test also forces the
            // hash write below.
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.H();
            }
            qj0 updater = a47.a(composer);
            a47.b(updater, rowMeasurePolicy, nodeFactory.e());
            a47.b(updater, localMap, nodeFactory.g());
            aj2<pj0, Integer, z27> setCompositeKeyHash = nodeFactory.b();
            // The hash is written when composer.n() is true or when the stored value differs from
            // compositeKeyHash. An unchanged hash causes no R call.
            if (updater.n() || !l03.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.R(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(f56.a(f56.b(composer)), composer, Integer.valueOf((contentFlags >> 3) & 112));
            composer.e(2058660585);
            gk5 rowScope = gk5.a;
            ComposableSingletons$AutoUploadSplashSettingsScreenKt singletons = ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE;
            // (dirty >> 3) & 14 moves onMoreSettingsClick's slot (mask 112) into slot 0, so 32
            // becomes 4. The last argument, 30 (binary 11110), marks the second through fifth
            // arguments as defaulted.
            uq2.a(onMoreSettingsClick, null, false, null, null, singletons.getLambda_4$autoupload_release(), composer, ((dirty >> 3) & 14) | 196608, 30);
            composer.e(693286680);
            e.a buttonsModifier = e.b_3;
            ap3 innerRowMeasurePolicy = ek5.a(arrangement.g(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash2 = nj0.a(composer, 0);
            sk0 localMap2 = composer.F();
            ki2<pj0> constructor2 = nodeFactory.a();
            cj2<f56<pj0>, qj0, Integer, z27> skippableUpdate2 = ia3.b(buttonsModifier);
            if (!(composer.v() instanceof sn)) {
                nj0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(constructor2);
            } else {
                composer.H();
            }
            qj0 updater2 = a47.a(composer);
            a47.b(updater2, innerRowMeasurePolicy, nodeFactory.e());
            a47.b(updater2, localMap2, nodeFactory.g());
            aj2<pj0, Integer, z27> setCompositeKeyHash2 = nodeFactory.b();
            if (updater2.n() || !l03.b(updater2.f(), Integer.valueOf(compositeKeyHash2))) {
                updater2.I(Integer.valueOf(compositeKeyHash2));
                updater2.R(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            skippableUpdate2.invoke(f56.a(f56.b(composer)), composer, Integer.valueOf(0));
            composer.e(2058660585);
            // Mask 11 (binary 1011) leaves bit 2 clear, so of the four floats only the third,
            // ko1.h(4), is taken as given.
            e paddingModifier = androidx.compose.foundation.layout.e.m(buttonsModifier, 0.0f, 0.0f, ko1.h(4), 0.0f, 11, null);
            // This moves onDismissRequest's slot (mask 896) into slot 0, so 256 becomes 4. Both
            // dismiss buttons share the result.
            int dismissFlags = (dirty >> 6) & 14;
            // 508 (binary 111111100) marks the third through ninth arguments as defaulted. The
            // next call uses 510, which also marks the second argument, because it passes no
            // modifier.
            z20.d(onDismissRequest, paddingModifier, false, null, null, null, null, null, null, singletons.getLambda_5$autoupload_release(), composer, dismissFlags | 805306416, 508);
            z20.c(onDismissRequest, null, false, null, null, null, null, null, null, singletons.getLambda_6$autoupload_release(), composer, dismissFlags | 805306368, 510);
            // The six e calls above are closed by six M calls here, and the two s calls by the two
            // O calls, innermost first. Adding or removing a nested call needs a matching close in
            // this tail.
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            composer.B();
        }
        // A null scope leaves nothing to register, so the method ends without a restart.
        er5 scope = composer.y();
        if (scope == null) {
            return;
        }
        // Re-runs this composable with the same arguments on recomposition
        final class ButtonsIconVariantRestart extends m93 implements aj2 {
            final e modifier;
            final ki2<z27> onMoreSettingsClick;
            final ki2<z27> onDismissRequest;
            final int changed;
            final int defaults;

            ButtonsIconVariantRestart(e modifier, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, int changed, int defaults) {
                super(2);
                this.modifier = modifier;
                this.onMoreSettingsClick = onMoreSettingsClick;
                this.onDismissRequest = onDismissRequest;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((qj0) composer, ((Number) force).intValue());
                return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
                // Passes the caller's changed with bit 0 ORed in before ia5.a, together with the
                // original defaults. The slot and default handling above then runs again from the
                // same inputs.
                AutoUploadSplashSettingsScreenKt.ButtonsIconVariant(modifier, onMoreSettingsClick, onDismissRequest, composer, ia5.a(changed | 1), defaults);
            }
        }
        // currentModifier may already be e.b_3 at this point. defaults is passed unchanged, so the
        // rerun replaces it again either way.
        scope.a(new ButtonsIconVariantRestart(currentModifier, onMoreSettingsClick, onDismissRequest, changed, defaults));
    }

    /**
     * Uses the same parameter slots and skip rule as ButtonsIconVariant. Draws a single row
     * holding a z20.d button for onMoreSettingsClick and a z20.c button for onDismissRequest.
     */
    static final void ButtonsSimpleVariant(e modifier, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, qj0 parentComposer, int changed, int defaults) {
        int dirty;
        e currentModifier;
        qj0 composer = parentComposer.q(905562553);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.l(onMoreSettingsClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.l(onDismissRequest) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composer.t()) {
            if ((defaults & 1) != 0) {
                currentModifier = e.b_3;
            }
            if (vj0.K()) {
                vj0.V(905562553, dirty, -1, "com.jallevo.ui.ButtonsSimpleVariant (AutoUploadSplashSettingsScreen.kt:304)");
            }
            yn.d horizontalArrangement = yn.a.c();
            int rowFlags = (dirty & 14) | 48;
            composer.e(693286680);
            m8.c verticalAlignment = m8.a_4.k();
            ap3 rowMeasurePolicy = ek5.a(horizontalArrangement, verticalAlignment, composer, ((rowFlags >> 3) & 112) | ((rowFlags >> 3) & 14));
            composer.e(-1323940314);
            int compositeKeyHash = nj0.a(composer, 0);
            sk0 localMap = composer.F();
            pj0.a nodeFactory = pj0.d_3;
            ki2<pj0> constructor = nodeFactory.a();
            cj2<f56<pj0>, qj0, Integer, z27> skippableUpdate = ia3.b(currentModifier);
            int contentFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.v() instanceof sn)) {
                nj0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.H();
            }
            qj0 updater = a47.a(composer);
            a47.b(updater, rowMeasurePolicy, nodeFactory.e());
            a47.b(updater, localMap, nodeFactory.g());
            aj2<pj0, Integer, z27> setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !l03.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.R(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(f56.a(f56.b(composer)), composer, Integer.valueOf((contentFlags >> 3) & 112));
            composer.e(2058660585);
            gk5 rowScope = gk5.a;
            // Mask 11 (binary 1011) keeps only the third float, ko1.h(4), as given.
            e paddingModifier = androidx.compose.foundation.layout.e.m(e.b_3, 0.0f, 0.0f, ko1.h(4), 0.0f, 11, null);
            ComposableSingletons$AutoUploadSplashSettingsScreenKt singletons = ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE;
            // The first button gets onMoreSettingsClick's slot through (dirty >> 3) & 14, and the
            // second gets onDismissRequest's slot through (dirty >> 6) & 14. The masks 508 and 510
            // differ in bit 1 because only the first button receives a modifier.
            z20.d(onMoreSettingsClick, paddingModifier, false, null, null, null, null, null, null, singletons.getLambda_7$autoupload_release(), composer, ((dirty >> 3) & 14) | 805306416, 508);
            z20.c(onDismissRequest, null, false, null, null, null, null, null, null, singletons.getLambda_8$autoupload_release(), composer, ((dirty >> 6) & 14) | 805306368, 510);
            // There are three e calls and one s call above, and these four closes unwind them
            // innermost first.
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            composer.B();
        }
        er5 scope = composer.y();
        if (scope == null) {
            return;
        }
        final class ButtonsSimpleVariantRestart extends m93 implements aj2 {
            final e modifier;
            final ki2<z27> onMoreSettingsClick;
            final ki2<z27> onDismissRequest;
            final int changed;
            final int defaults;

            ButtonsSimpleVariantRestart(e modifier, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, int changed, int defaults) {
                super(2);
                this.modifier = modifier;
                this.onMoreSettingsClick = onMoreSettingsClick;
                this.onDismissRequest = onDismissRequest;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((qj0) composer, ((Number) force).intValue());
                return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
                AutoUploadSplashSettingsScreenKt.ButtonsSimpleVariant(modifier, onMoreSettingsClick, onDismissRequest, composer, ia5.a(changed | 1), defaults);
            }
        }
        scope.a(new ButtonsSimpleVariantRestart(currentModifier, onMoreSettingsClick, onDismissRequest, changed, defaults));
    }

    /**
     * A column with the check illustration, a title and a description. There is only one slot, for
     * modifier, so the skip test shrinks to 11 = 1 + 2 + 8 against 2.
     */
    static final void HeaderContent(e modifier, qj0 parentComposer, int changed, int defaults) {

        int dirty;
        e currentModifier;
        qj0 composer = parentComposer.q(1139625027);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.t()) {
            if ((defaults & 1) != 0) {
                currentModifier = e.b_3;
            }
            if (vj0.K()) {
                vj0.V(1139625027, dirty, -1, "com.jallevo.ui.HeaderContent (AutoUploadSplashSettingsScreen.kt:229)");
            }
            yn.e verticalArrangement = yn.a.f();
            m8.b horizontalAlignment = m8.a_4.f();
            // 432 = 48 + 384 puts value 6 in the second and third slots, next to the modifier's
            // slot.
            int columnFlags = (dirty & 14) | 432;
            composer.e(-483455358);
            ap3 columnMeasurePolicy = kg0.a(verticalArrangement, horizontalAlignment, composer, ((columnFlags >> 3) & 112) | ((columnFlags >> 3) & 14));
            composer.e(-1323940314);
            int compositeKeyHash = nj0.a(composer, 0);
            sk0 localMap = composer.F();
            pj0.a nodeFactory = pj0.d_3;
            ki2<pj0> constructor = nodeFactory.a();
            cj2<f56<pj0>, qj0, Integer, z27> skippableUpdate = ia3.b(currentModifier);
            int contentFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(composer.v() instanceof sn)) {
                nj0.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.H();
            }
            qj0 updater = a47.a(composer);
            a47.b(updater, columnMeasurePolicy, nodeFactory.e());
            a47.b(updater, localMap, nodeFactory.g());
            aj2<pj0, Integer, z27> setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !l03.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.R(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(f56.a(f56.b(composer)), composer, Integer.valueOf((contentFlags >> 3) & 112));
            composer.e(2058660585);
            mg0 columnScope = mg0.a;
            qs2.b(z77.b(CircledCheckKt.getCircledCheck(PCloudIllustrations.INSTANCE), composer, 0), "Auto Upload Activated icon", null, null, null, 0.0f, null, composer, 48 | y77.I, 124);
            e.a companion = e.b_3;
            // Mask 13 (binary 1101) takes only the second float, ko1.h(24), as given. The
            // description below uses the same mask with ko1.h(8).
            e titleModifier = f.h(androidx.compose.foundation.layout.e.m(companion, 0.0f, ko1.h(24), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            String title = dg6.a(com.jallevo.ui.autoupload.R.string.label_automatic_upload_on, composer, 0);
            do3 theme = do3.a;
            int themeKey = do3.b;
            js6 titleStyle = theme.c(composer, themeKey).m();
            // 65020 leaves bits 0, 1 and 9 clear, so title, titleModifier and the do6.g value
            // count as given and the rest are defaulted. The description call uses 65016, which is
            // four less, because it also passes theme.a(...).t() as the third argument. titleStyle
            // sits at bit 16, which neither mask sets.
            jr6.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, do6.g(do6.b.a()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
            e descriptionModifier = f.h(androidx.compose.foundation.layout.e.m(companion, 0.0f, ko1.h(8), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            String description = dg6.a(com.jallevo.ui.autoupload.R.string.description_automatic_upload_on, composer, 0);
            js6 descriptionStyle = theme.c(composer, themeKey).b();
            jr6.b(description, descriptionModifier, theme.a(composer, themeKey).t(), 0L, null, null, null, 0L, null, do6.g(do6.b.a()), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016);
            // There are three e calls and one s call above, closed here innermost first.
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            composer.B();
        }
        er5 scope = composer.y();
        if (scope == null) {
            return;
        }
        final class HeaderContentRestart extends m93 implements aj2 {
            final e modifier;
            final int changed;
            final int defaults;

            HeaderContentRestart(e modifier, int changed, int defaults) {
                super(2);
                this.modifier = modifier;
                this.changed = changed;
                this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((qj0) composer, ((Number) force).intValue());
                return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
                AutoUploadSplashSettingsScreenKt.HeaderContent(modifier, composer, ia5.a(changed | 1), defaults);
            }
        }
        scope.a(new HeaderContentRestart(currentModifier, changed, defaults));
    }

    /**
     * Landscape layout: op5.a with a top bar, a bottom bar of buttons chosen by buttonsVariant,
     * and a row holding HeaderContent beside the media folders list. The seven parameters use
     * slots 0 to 6. 599186 puts 2 in every slot, and 2995931 = 5 × 599186 + 1, so the body is
     * skipped only when bit 0 is clear and every slot reads 2 or 6.
     */
    public static final void LandscapeAutoUploadSplashSettingsScreen(e modifier, final MediaFolderSearchController mediaFolderSearchController, final AutoUploadConfigurationController autoUploadConfigurationController, final MediaFolderThumbnailsProvider thumbnailsProvider, final AutoUploadSplashSettingsVariant buttonsVariant, final ki2<z27> onMoreSettingsClick, final ki2<z27> onDismissRequest, qj0 parentComposer, final int changed, final int defaults) {
        int dirty;
        e currentModifier;
        qj0 composer = parentComposer.q(513941987);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.Q(mediaFolderSearchController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.Q(autoUploadConfigurationController) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.Q(thumbnailsProvider) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.Q(buttonsVariant) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.l(onMoreSettingsClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.l(onDismissRequest) ? 1048576 : 524288;
        }
        if ((dirty & 2995931) != 599186 || !composer.t()) {
            if ((defaults & 1) != 0) {
                currentModifier = e.b_3;
            }
            if (vj0.K()) {
                vj0.V(513941987, dirty, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen (AutoUploadSplashSettingsScreen.kt:141)");
            }
            // Both bars read scrollSource, which is built from lazyListState, and the list content
            // receives the same lazyListState.
            md3 lazyListState = nd3.a(0, 0, composer, 0, 3);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(lazyListState, composer, 0);
            final class LandscapeTopBar extends m93 implements aj2 {
                final ScrollSource scrollSource;

                LandscapeTopBar(ScrollSource scrollSource) {
                    super(2);
                    this.scrollSource = scrollSource;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((qj0) composer, ((Number) changed).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer, int changed) {
                    if ((changed & 11) != 2 || !composer.t()) {
                        if (vj0.K()) {
                            vj0.V(1036690847, changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:147)");
                        }
                        e containerModifier = f.x(e.b_3, null, false, 3, null);
                        do3 theme = do3.a;
                        int themeKey = do3.b;
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a(composer, themeKey).c(), tf0.i(theme.a(composer, themeKey), ko1.h(3)), 0.0f, 0.0f, scrollSource, Gravity.Top, ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda_3$autoupload_release(), composer, 14155782, 24);
                        if (vj0.K()) {
                            vj0.U();
                        }
                    } else {
                        composer.B();
                    }
                }
            }
            // dirty is the screen's mask, kept so that the buttons can reuse its callback slots.
            final class LandscapeBottomBar extends m93 implements aj2 {
                final ScrollSource scrollSource;
                final AutoUploadSplashSettingsVariant buttonsVariant;
                final ki2<z27> onMoreSettingsClick;
                final ki2<z27> onDismissRequest;
                final int dirty;

                LandscapeBottomBar(ScrollSource scrollSource, AutoUploadSplashSettingsVariant buttonsVariant, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, int dirty) {
                    super(2);
                    this.scrollSource = scrollSource;
                    this.buttonsVariant = buttonsVariant;
                    this.onMoreSettingsClick = onMoreSettingsClick;
                    this.onDismissRequest = onDismissRequest;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((qj0) composer, ((Number) changed).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer, int changed) {
                    if ((changed & 11) != 2 || !composer.t()) {
                        if (vj0.K()) {
                            vj0.V(693807038, changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:192)");
                        }
                        e containerModifier = f.v(f.h(e.b_3, 0.0f, 1, null), null, false, 3, null);
                        do3 theme = do3.a;
                        int themeKey = do3.b;
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a(composer, themeKey).c(), tf0.i(theme.a(composer, themeKey), ko1.h(3)), 0.0f, 0.0f, scrollSource, Gravity.Bottom, (ej2) xi0.b(composer, 79205788, true, new LandscapeButtonsContent(buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), composer, 14155782, 24);
                        if (vj0.K()) {
                            vj0.U();
                        }
                    } else {
                        composer.B();
                    }
                }
            }
            // (dirty & 14) forwards the modifier's slot because currentModifier is passed
            // unwrapped here. The portrait screen wraps it with ki7.a and therefore leaves this
            // slot out.
            op5.a(currentModifier, (aj2) xi0.b(composer, 1036690847, true, new LandscapeTopBar(scrollSource)), (aj2) xi0.b(composer, 693807038, true, new LandscapeBottomBar(scrollSource, buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), null, null, 0, 0L, 0L, null, (cj2) xi0.b(composer, -820162508, true, new LandscapeListContent(mediaFolderSearchController, autoUploadConfigurationController, lazyListState, thumbnailsProvider, dirty)), composer, (dirty & 14) | 805306800, 504);
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            composer.B();
        }
        er5 scope = composer.y();
        if (scope == null) {
            return;
        }
        final class LandscapeRestart extends m93 implements aj2 {
            final e modifier;

            LandscapeRestart(e modifier) {
                super(2);
                this.modifier = modifier;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((qj0) composer, ((Number) force).intValue());
                return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
                // Reads the method's final parameters rather than fields of this class, and passes
                // changed | 1 and defaults as the other restarts do.
                AutoUploadSplashSettingsScreenKt.LandscapeAutoUploadSplashSettingsScreen(modifier, mediaFolderSearchController, autoUploadConfigurationController, thumbnailsProvider, buttonsVariant, onMoreSettingsClick, onDismissRequest, composer, ia5.a(changed | 1), defaults);
            }
        }
        scope.a(new LandscapeRestart(currentModifier));
    }

    /**
     * Content for the landscape screen: a row with HeaderContent and the media folders list side
     * by side. dirty is the screen's mask and is used to forward the slots of the controllers and
     * thumbnailsProvider.
     */
    static final class LandscapeListContent extends m93 implements cj2 {
        final AutoUploadConfigurationController autoUploadConfigurationController;
        final int dirty;
        final md3 lazyListState;
        final MediaFolderSearchController mediaFolderSearchController;
        final MediaFolderThumbnailsProvider thumbnailsProvider;

        LandscapeListContent(MediaFolderSearchController mediaFolderSearchController, AutoUploadConfigurationController autoUploadConfigurationController, md3 lazyListState, MediaFolderThumbnailsProvider thumbnailsProvider, int dirty) {
            super(3);
            this.mediaFolderSearchController = mediaFolderSearchController;
            this.autoUploadConfigurationController = autoUploadConfigurationController;
            this.lazyListState = lazyListState;
            this.thumbnailsProvider = thumbnailsProvider;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object contentPadding, Object composer, Object changed) {
            invoke((kh4) contentPadding, (qj0) composer, ((Number) changed).intValue());
            return z27.a;
        }

        public final void invoke(kh4 contentPadding, qj0 composer, int changed) {
            int contentDirty = changed;
            // Only contentPadding's slot is filled here. The test 91 = 1 + (2+8) + (16+64) against
            // 18 = 2 + 16 also covers the next slot.
            if ((contentDirty & 14) == 0) {
                contentDirty |= composer.Q(contentPadding) ? 4 : 2;
            }
            if ((contentDirty & 91) != 18 || !composer.t()) {
                if (vj0.K()) {
                    vj0.V(-820162508, contentDirty, -1, "com.jallevo.ui.LandscapeAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:163)");
                }
                e.a companion = e.b_3;
                // Mask 5 (binary 0101) takes the second and fourth floats, contentPadding.d() and
                // contentPadding.a().
                e rowModifier = androidx.compose.foundation.layout.e.m(ki7.b(f.f(companion, 0.0f, 1, null)), 0.0f, contentPadding.d(), 0.0f, contentPadding.a(), 5, null);
                m8.c verticalAlignment = m8.a_4.h();
                composer.e(693286680);
                ap3 rowMeasurePolicy = ek5.a(yn.a.g(), verticalAlignment, composer, 48);
                composer.e(-1323940314);
                int compositeKeyHash = nj0.a(composer, 0);
                sk0 localMap = composer.F();
                pj0.a nodeFactory = pj0.d_3;
                ki2<pj0> constructor = nodeFactory.a();
                cj2<f56<pj0>, qj0, Integer, z27> skippableUpdate = ia3.b(rowModifier);
                if (!(composer.v() instanceof sn)) {
                    nj0.c();
                }
                composer.s();
                if (composer.n()) {
                    composer.m(constructor);
                } else {
                    composer.H();
                }
                qj0 updater = a47.a(composer);
                a47.b(updater, rowMeasurePolicy, nodeFactory.e());
                a47.b(updater, localMap, nodeFactory.g());
                aj2<pj0, Integer, z27> setCompositeKeyHash = nodeFactory.b();
                if (updater.n() || !l03.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                    updater.I(Integer.valueOf(compositeKeyHash));
                    updater.R(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                skippableUpdate.invoke(f56.a(f56.b(composer)), composer, Integer.valueOf(0));
                composer.e(2058660585);
                gk5 rowScope = gk5.a;
                e headerModifier = f.d(fk5.b(rowScope, companion, 2.0f, false, 2, null), 0.0f, 1, null);
                // Passing changed 0 and defaults 0 leaves HeaderContent to compare the padded
                // modifier itself.
                AutoUploadSplashSettingsScreenKt.HeaderContent(androidx.compose.foundation.layout.e.l(headerModifier, ko1.h(24), ko1.h(32), ko1.h(24), ko1.h(24)), composer, 0, 0);
                e listModifier = f.d(fk5.b(rowScope, companion, 3.0f, false, 2, null), 0.0f, 1, null);
                // The flags follow MediaFoldersListContent's argument order. dirty & 112 and dirty
                // & 896 pass the controller slots through unchanged. (dirty << 12) & 29360128
                // moves thumbnailsProvider from slot 3 to slot 7. 196608 (6 << 15) marks the fixed
                // padding in slot 5, whose mask 9 (binary 1001) takes the second and third floats.
                // 328 (binary 101001000) marks the fourth, seventh and ninth arguments as
                // defaulted.
                MediaFolderUIComponentsKt.MediaFoldersListContent(listModifier, mediaFolderSearchController, autoUploadConfigurationController, null, lazyListState, androidx.compose.foundation.layout.e.e(0.0f, ko1.h(16), ko1.h(16), 0.0f, 9, null), null, thumbnailsProvider, null, composer, (dirty & 112) | 196608 | (dirty & 896) | ((dirty << 12) & 29360128), 328);
                composer.M();
                composer.O();
                composer.M();
                composer.M();
                if (vj0.K()) {
                    vj0.U();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * Portrait layout with the same parameters, slots and skip rule as the landscape screen. The
     * list fills the body, with a "top_header" item added through TopHeaderListContent.
     */
    public static final void PortraitAutoUploadSplashSettingsScreen(e modifier, final MediaFolderSearchController mediaFolderSearchController, final AutoUploadConfigurationController autoUploadConfigurationController, final MediaFolderThumbnailsProvider thumbnailsProvider, final AutoUploadSplashSettingsVariant buttonsVariant, final ki2<z27> onMoreSettingsClick, final ki2<z27> onDismissRequest, qj0 parentComposer, final int changed, final int defaults) {
        int dirty;
        e currentModifier;
        qj0 composer = parentComposer.q(-1225739545);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.Q(mediaFolderSearchController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.Q(autoUploadConfigurationController) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.Q(thumbnailsProvider) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.Q(buttonsVariant) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.l(onMoreSettingsClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.l(onDismissRequest) ? 1048576 : 524288;
        }
        if ((dirty & 2995931) != 599186 || !composer.t()) {
            if ((defaults & 1) != 0) {
                currentModifier = e.b_3;
            }
            if (vj0.K()) {
                vj0.V(-1225739545, dirty, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen (AutoUploadSplashSettingsScreen.kt:55)");
            }
            md3 lazyListState = nd3.a(0, 0, composer, 0, 3);
            ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(lazyListState, composer, 0);
            final class PortraitTopBar extends m93 implements aj2 {
                final ScrollSource scrollSource;

                PortraitTopBar(ScrollSource scrollSource) {
                    super(2);
                    this.scrollSource = scrollSource;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((qj0) composer, ((Number) changed).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer, int changed) {
                    if ((changed & 11) != 2 || !composer.t()) {
                        if (vj0.K()) {
                            vj0.V(453691307, changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:62)");
                        }
                        e containerModifier = f.x(e.b_3, null, false, 3, null);
                        do3 theme = do3.a;
                        int themeKey = do3.b;
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a(composer, themeKey).c(), tf0.i(theme.a(composer, themeKey), ko1.h(3)), 0.0f, 0.0f, scrollSource, Gravity.Top, ComposableSingletons$AutoUploadSplashSettingsScreenKt.INSTANCE.getLambda_1$autoupload_release(), composer, 14155782, 24);
                        if (vj0.K()) {
                            vj0.U();
                        }
                    } else {
                        composer.B();
                    }
                }
            }
            final class PortraitBottomBar extends m93 implements aj2 {
                final ScrollSource scrollSource;
                final AutoUploadSplashSettingsVariant buttonsVariant;
                final ki2<z27> onMoreSettingsClick;
                final ki2<z27> onDismissRequest;
                final int dirty;

                PortraitBottomBar(ScrollSource scrollSource, AutoUploadSplashSettingsVariant buttonsVariant, ki2<z27> onMoreSettingsClick, ki2<z27> onDismissRequest, int dirty) {
                    super(2);
                    this.scrollSource = scrollSource;
                    this.buttonsVariant = buttonsVariant;
                    this.onMoreSettingsClick = onMoreSettingsClick;
                    this.onDismissRequest = onDismissRequest;
                    this.dirty = dirty;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((qj0) composer, ((Number) changed).intValue());
                    return z27.a;
                }

                public final void invoke(qj0 composer, int changed) {
                    if ((changed & 11) != 2 || !composer.t()) {
                        if (vj0.K()) {
                            vj0.V(1551009196, changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:99)");
                        }
                        e containerModifier = f.v(f.h(e.b_3, 0.0f, 1, null), null, false, 3, null);
                        do3 theme = do3.a;
                        int themeKey = do3.b;
                        ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.a(composer, themeKey).c(), tf0.i(theme.a(composer, themeKey), ko1.h(3)), 0.0f, 0.0f, scrollSource, Gravity.Bottom, (ej2) xi0.b(composer, -1932499954, true, new PortraitButtonsContent(buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), composer, 14155782, 24);
                        if (vj0.K()) {
                            vj0.U();
                        }
                    } else {
                        composer.B();
                    }
                }
            }
            // The modifier is wrapped by ki7.a before op5.a, so its slot bits from dirty are not
            // forwarded and 805306800 is passed alone.
            op5.a(ki7.a(currentModifier), (aj2) xi0.b(composer, 453691307, true, new PortraitTopBar(scrollSource)), (aj2) xi0.b(composer, 1551009196, true, new PortraitBottomBar(scrollSource, buttonsVariant, onMoreSettingsClick, onDismissRequest, dirty)), null, null, 0, 0L, 0L, null, (cj2) xi0.b(composer, -1407322506, true, new PortraitListContent(mediaFolderSearchController, autoUploadConfigurationController, lazyListState, thumbnailsProvider, dirty)), composer, 805306800, 504);
            if (vj0.K()) {
                vj0.U();
            }
        } else {
            composer.B();
        }
        er5 scope = composer.y();
        if (scope == null) {
            return;
        }
        final class PortraitRestart extends m93 implements aj2 {
            final e modifier;

            PortraitRestart(e modifier) {
                super(2);
                this.modifier = modifier;
            }

            @Override
            public Object invoke(Object composer, Object force) {
                invoke((qj0) composer, ((Number) force).intValue());
                return z27.a;
            }

            public final void invoke(qj0 composer, int force) {
                AutoUploadSplashSettingsScreenKt.PortraitAutoUploadSplashSettingsScreen(modifier, mediaFolderSearchController, autoUploadConfigurationController, thumbnailsProvider, buttonsVariant, onMoreSettingsClick, onDismissRequest, composer, ia5.a(changed | 1), defaults);
            }
        }
        scope.a(new PortraitRestart(currentModifier));
    }

    static final class PortraitListContent extends m93 implements cj2 {
        final AutoUploadConfigurationController autoUploadConfigurationController;
        final int dirty;
        final md3 lazyListState;
        final MediaFolderSearchController mediaFolderSearchController;
        final MediaFolderThumbnailsProvider thumbnailsProvider;

        PortraitListContent(MediaFolderSearchController mediaFolderSearchController, AutoUploadConfigurationController autoUploadConfigurationController, md3 lazyListState, MediaFolderThumbnailsProvider thumbnailsProvider, int dirty) {
            super(3);
            this.mediaFolderSearchController = mediaFolderSearchController;
            this.autoUploadConfigurationController = autoUploadConfigurationController;
            this.lazyListState = lazyListState;
            this.thumbnailsProvider = thumbnailsProvider;
            this.dirty = dirty;
        }

        @Override
        public Object invoke(Object contentPadding, Object composer, Object changed) {
            invoke((kh4) contentPadding, (qj0) composer, ((Number) changed).intValue());
            return z27.a;
        }

        public final void invoke(kh4 contentPadding, qj0 composer, int changed) {
            int contentDirty = changed;
            if ((contentDirty & 14) == 0) {
                contentDirty |= composer.Q(contentPadding) ? 4 : 2;
            }
            if ((contentDirty & 91) != 18 || !composer.t()) {
                if (vj0.K()) {
                    vj0.V(-1407322506, contentDirty, -1, "com.jallevo.ui.PortraitAutoUploadSplashSettingsScreen.<anonymous> (AutoUploadSplashSettingsScreen.kt:78)");
                }
                // Mask 2 (binary 10) takes only the first float, ko1.h(8), as given.
                e listModifier = androidx.compose.foundation.layout.e.k(f.f(e.b_3, 0.0f, 1, null), ko1.h(8), 0.0f, 2, null);
                // (contentDirty << 15) & 458752 moves contentPadding's slot 0 to slot 5, where
                // contentPadding is passed, so 4 becomes 131072. 100663302 puts value 6 in slot 0
                // and in slot 8, which holds TopHeaderListContent.INSTANCE. 72 (binary 1001000)
                // marks only the fourth and seventh arguments as defaulted.
                MediaFolderUIComponentsKt.MediaFoldersListContent(listModifier, mediaFolderSearchController, autoUploadConfigurationController, null, lazyListState, contentPadding, null, thumbnailsProvider, TopHeaderListContent.INSTANCE, composer, ((dirty << 12) & 29360128) | (((contentDirty << 15) & 458752) | ((dirty & 112) | 100663302 | (dirty & 896))), 72);
                if (vj0.K()) {
                    vj0.U();
                    return;
                }
                return;
            }
            composer.B();
        }
    }
}
