package com.jallevo.ui;

import com.jallevo.ui.home.common.R;

import unnamed.eng;
import unnamed.f21;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.oyf;
import unnamed.po7;
import unnamed.rg6;
import unnamed.rud;
import unnamed.rzf;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.ygd;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Shared "view all" button for home sections.
 */
public final class HomeSectionActionsKt {
    /**
     * text defaults to the label_view_all string resource and enabled defaults to true. Bit 0 of
     * $default covers text and bit 1 covers enabled.
     */
    public static final void ViewAllAction(String text, boolean enabled, zf6<eng> onViewAllClick, ih2 $composer, int $changed, int $default) {
        int changed = $changed;
        po7.h(onViewAllClick, "onViewAllClick");
        ih2 $composer2 = $composer.j(1573904302);
        // Collect the change flags of every parameter.
        String text2;
        // A defaulted text always takes the lower value 2, since the resource string replaces
        // whatever was passed.
        if (($changed & 6) == 0) {
            int textFlag;
            if (($default & 1) == 0) {
                text2 = text;
                if ($composer2.X(text)) {
                    textFlag = 4;
                } else {
                    textFlag = 2;
                }
            } else {
                text2 = text;
                textFlag = 2;
            }
            changed = textFlag | $changed;
        } else {
            text2 = text;
        }
        int enabledDefault = $default & 2;
        if (enabledDefault != 0) {
            changed |= 0x30;
        } else if (($changed & 0x30) == 0) {
            changed |= $composer2.a(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changed |= $composer2.H(onViewAllClick) ? 256 : 128;
        }
        // Skip the body when nothing changed.
        if ($composer2.r((changed & 0x93) != 146, changed & 1)) {
            $composer2.J();
            if (($changed & 1) != 0 && !$composer2.R()) {
                $composer2.O();
                // Defaulted text has its slot cleared because it comes from resources, not from
                // the caller.
                if (($default & 1) != 0) {
                    changed &= ~0xe;
                }
            } else {
                if (($default & 1) != 0) {
                    text2 = v8f.a(R.string.label_view_all, $composer2, 0);
                    changed &= ~0xe;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            $composer2.z();
            if (yh2.m()) {
                yh2.q(1573904302, changed, -1, "com.jallevo.ui.ViewAllAction (HomeSectionActions.kt:17)");
            }
            String text3 = text2;
            // Only the third padding value (8) is given. The mask 11 (bits 0, 1, 3) marks the
            // other three floats as defaulted.
            f21.p(onViewAllClick, ihb.r(uaa.a_4, 0.0F, 0.0F, xo4.m(8), 0.0F, 11, null), enabled, null, null, null, null, null, null,
                    (rg6) ix1.e(-997776431, true,
                    (rg6<ygd, ih2, Integer, eng>) (rowScope, composer3, changed2) -> ViewAllAction$lambda$0(text3, rowScope, composer3, (int) changed2),
                    $composer2, 54), $composer2, changed >> 6 & 0xe | 0x30000030 | changed << 3 & 0x380, 504);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud scope = $composer2.m();
        if (scope != null) {
            String text3 = text2;
            boolean enabled2 = enabled;
            scope.a((composer3, force) -> ViewAllAction$lambda$1(text3, enabled2, onViewAllClick, $changed, $default, composer3, (int) force));
        }
    }

    /**
     * Button content: the label text.
     */
    private static final eng ViewAllAction$lambda$0(String text, ygd $this$TextButton, ih2 $composer, int $changed) {
        po7.h($this$TextButton, "$this$TextButton");
        if ($composer.r(($changed & 0x11) != 16, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-997776431, $changed, -1, "com.jallevo.ui.ViewAllAction.<anonymous> (HomeSectionActions.kt:23)");
            }
            oyf.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, rzf.a.b(), false, 1, 0, null, null, $composer,
                    0, 24960, 241662);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng ViewAllAction$lambda$1(String text, boolean enabled, zf6 onViewAllClick, int $changed, int $default, ih2 $composer, int $force) {
        ViewAllAction(text, enabled, onViewAllClick, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }
}
