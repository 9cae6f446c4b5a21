package com.jallevo.utils;

import unnamed.fe0;
import unnamed.gu6;
import unnamed.hf2;
import unnamed.hk5;
import unnamed.jf2;
import unnamed.ji1;
import unnamed.k53;
import unnamed.lj3;
import unnamed.ml1;
import unnamed.oh0;
import unnamed.qd;
import unnamed.re2;
import unnamed.sg0;
import unnamed.t35;
import unnamed.th0;
import unnamed.vb6;
import unnamed.vq3;

public final class BasicDialogKt {
    /**
     * Tonal elevation goes to vb6.a for the surface. Min and max width bound the content column in
     * BasicDialogKt$BasicDialog$2$1.
     */
    private static final float defaultDialogTonalElevation = ml1.h(6);
    private static final float defaultDialogMinWidth = ml1.h(280);
    private static final float defaultDialogMaxWidth = ml1.h(560);

    /**
     * Bits 1, 2, 4 and 8 of defaults select defaults for modifier, properties, onDismissRequest
     * and content. changed holds one group per parameter at masks 14, 112, 896 and 7168.
     */
    public static final void BasicDialog(vq3 modifier, ji1 properties, re2<gu6> onDismissRequest, jf2<? super fe0, ? super oh0, ? super Integer, gu6> content, oh0 composer, int changed, int defaults) {
        vq3 modifier2;
        int dirty;
        oh0 currentComposer = composer.q(714629348);
        // Record which parameters changed or fall back to their defaults.
        if ((defaults & 1) != 0) {
            modifier2 = modifier;
            // A defaulted parameter fills its whole group (6, 48, 384, 3072), so P or l is never
            // called for it.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // P (modifier, properties) or l (the two lambdas) picks 4/32/256/2048 when it returns
            // true and 2/16/128/1024 when it returns false.
            dirty = (currentComposer.P(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.P(properties) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.l(onDismissRequest) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.l(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the value when every check above returned false. Mask 5851 keeps
        // bits 0, 1 and 3 of each group. Any other value always runs the body.
        if ((dirty & 5851) != 1170 || !currentComposer.t()) {
            vq3 resolvedModifier = (defaults & 1) != 0 ? vq3.o : modifier2;
            // A new ji1 is built on every pass. The dismiss handler and content defaults are
            // shared singletons.
            ji1 resolvedProperties = (defaults & 2) != 0 ? new ji1(false, false, null, 7, null) : properties;
            re2<gu6> resolvedOnDismissRequest = (defaults & 4) != 0 ? BasicDialogKt$BasicDialog$1.INSTANCE : onDismissRequest;
            jf2<? super fe0, ? super oh0, ? super Integer, gu6> resolvedContent = (defaults & 8) != 0 ? ComposableSingletons$BasicDialogKt.INSTANCE.getLambda_1$material3_release() : content;
            if (th0.O()) {
                th0.Z(714629348, dirty, -1, "com.jallevo.utils.BasicDialog (BasicDialog.kt:18)");
            }

            // Surface that hosts the dialog content.
            final class SurfaceContent extends k53 implements hf2 {
                final vq3 modifier;
                final int dirty;
                final jf2<fe0, oh0, Integer, gu6> content;

                SurfaceContent(vq3 modifier, int dirty, jf2<? super fe0, ? super oh0, ? super Integer, gu6> content) {
                    super(2);
                    this.modifier = modifier;
                    this.dirty = dirty;
                    this.content = (jf2<fe0, oh0, Integer, gu6>) content;
                }

                @Override // unnamed.hf2
                public Object invoke(Object composer, Object changed) {
                    invoke((oh0) composer, ((Number) changed).intValue());
                    return gu6.a;
                }

                public final void invoke(oh0 composer, int changed) {
                    // Returns before vb6.a when changed masked by 11 equals 2 and composer.t()
                    // holds.
                    if ((changed & 11) == 2 && composer.t()) {
                        composer.B();
                        return;
                    }
                    if (th0.O()) {
                        th0.Z(-903856325, changed, -1, "com.jallevo.utils.BasicDialog.<anonymous> (BasicDialog.kt:28)");
                    }
                    lj3 theme = lj3.a;
                    int themeFlags = lj3.b;
                    // Only modifier's group (dirty & 14) is forwarded, since modifier is vb6.a's
                    // first argument.
                    vb6.a(modifier, theme.b(composer, themeFlags).a(), theme.a(composer, themeFlags).A(), 0L, BasicDialogKt.getDefaultDialogTonalElevation(), 0.0f, null, (hf2) sg0.b(composer, -1419288426, true, new BasicDialogKt$BasicDialog$2$1(content, dirty)), composer, (dirty & 14) | 12607488, 104);
                    if (th0.O()) {
                        th0.Y();
                    }
                }
            }

            // (dirty >> 6) & 14 moves onDismissRequest's group from 896 down to 14, its first
            // position in qd.a. dirty & 112 keeps properties in second position.
            qd.a(resolvedOnDismissRequest, resolvedProperties, (hf2) sg0.b(currentComposer, -903856325, true, new SurfaceContent(resolvedModifier, dirty, resolvedContent)), currentComposer, ((dirty >> 6) & 14) | 384 | (dirty & 112), 0);
            if (th0.O()) {
                th0.Y();
            }
            // RestartBasicDialog captures the resolved values, but defaults is passed along
            // unchanged, so defaulted slots are resolved again on restart.
            modifier2 = resolvedModifier;
            properties = resolvedProperties;
            onDismissRequest = resolvedOnDismissRequest;
            content = resolvedContent;
        } else {
            currentComposer.B();
        }
        hk5 scope = currentComposer.y();
        if (scope != null) {
            // Re-invokes the dialog when its scope is recomposed.
            final class RestartBasicDialog extends k53 implements hf2 {
                final vq3 modifier;
                final ji1 properties;
                final re2<gu6> onDismissRequest;
                final jf2<fe0, oh0, Integer, gu6> content;
                final int changed;
                final int defaults;

                RestartBasicDialog(vq3 modifier, ji1 properties, re2<gu6> onDismissRequest, jf2<? super fe0, ? super oh0, ? super Integer, gu6> content, int changed, int defaults) {
                    super(2);
                    this.modifier = modifier;
                    this.properties = properties;
                    this.onDismissRequest = onDismissRequest;
                    this.content = (jf2<fe0, oh0, Integer, gu6>) content;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override // unnamed.hf2
                public Object invoke(Object composer, Object composerChanged) {
                    invoke((oh0) composer, ((Number) composerChanged).intValue());
                    return gu6.a;
                }

                public final void invoke(oh0 composer, int composerChanged) {
                    // Restarts use the caller's changed, not dirty, with bit 1 added before t35.a.
                    BasicDialogKt.BasicDialog(modifier, properties, onDismissRequest, content, composer, t35.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartBasicDialog(modifier2, properties, onDismissRequest, content, changed, defaults));
        }
    }

    public static final float getDefaultDialogMaxWidth() {
        return defaultDialogMaxWidth;
    }

    public static final float getDefaultDialogMinWidth() {
        return defaultDialogMinWidth;
    }

    public static final float getDefaultDialogTonalElevation() {
        return defaultDialogTonalElevation;
    }
}
