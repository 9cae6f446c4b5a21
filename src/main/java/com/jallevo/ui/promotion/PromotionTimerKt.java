package com.jallevo.ui.promotion;

import com.jallevo.payments.Border;
import com.jallevo.payments.Color;
import com.jallevo.payments.Timer;
import com.jallevo.pcloud.R;

import java.util.Date;

import unnamed.ahd;
import unnamed.bx1;
import unnamed.c20;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.huc;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.kj2;
import unnamed.nog;
import unnamed.po7;
import unnamed.q09;
import unnamed.q19;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.rv4;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.zf6;

public final class PromotionTimerKt {
    /**
     * Bound applied to the hours group only. Minutes and seconds are passed as rv4 returns them.
     */
    private static final long MAX_HOURS = 99L;

    public static final void PromotionTimer_SYHnMyU(uaa modifier, Timer timer, long duration, PromotionTimerDimensions dimensions,
            ih2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        po7.h(timer, "timer");
        ih2 $composer2 = $composer.j(1194925396);
        // Bit 0 of $default is the modifier and bit 3 is dimensions. Timer and duration must
        // always be supplied.
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            // 6 fills slot 0 with the code that also marks other constant arguments, so a
            // defaulted modifier is never compared.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.X(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.H(timer) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.d(duration) ? 256 : 128;
        }
        int dimensionsDefault = $default & 8;
        PromotionTimerDimensions dimensions2;
        if (dimensionsDefault != 0) {
            $dirty |= 0xc00;
            dimensions2 = dimensions;
        } else if (($changed & 0xc00) == 0) {
            dimensions2 = dimensions;
            $dirty |= $composer2.X(dimensions) ? 2048 : 1024;
        } else {
            dimensions2 = dimensions;
        }
        uaa modifier2;
        // The second argument is false only when every parameter slot holds the "unchanged" code
        // written above: 2 | 16 | 128 | 1024 = 1170, with bit 0 clear. Any slot reading 4, 32, 256
        // or 2048, or a defaulted slot, makes it true.
        if ($composer2.r(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = uaa.a_4;
            }
            if (dimensionsDefault != 0) {
                dimensions2 = PromotionTimerDefaults.INSTANCE.getBigDimensions();
            }
            if (yh2.m()) {
                yh2.q(1194925396, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimer (PromotionTimer.kt:139)");
            }
            // Split the duration into whole hours and the minute and second components
            long hours = rv4.u(duration);
            int minutes = rv4.A(duration);
            int seconds = rv4.C(duration);
            rv4.B(duration);
            bx1 content = ix1.e(2102243277, true,
                    (rg6<PromotionTimerScope, ih2, Integer, eng>) (layoutScope, $composer3, $changed3) -> PromotionTimer_SYHnMyU$lambda$0$0(hours,
                    minutes, seconds, layoutScope, $composer3, (int) $changed3), $composer2, 54);
            modifier2 = modifier;
            PromotionTimerLayout(modifier2, timer, dimensions2, (rg6) content, $composer2,
                    $dirty & 0xe | 0xc00 | $dirty & 0x70 | $dirty >> 3 & 0x380);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
            modifier2 = modifier;
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            uaa modifier3 = modifier2;
            PromotionTimerDimensions dimensions3 = dimensions2;
            // The restart lambda captures the resolved modifier and dimensions and passes the
            // original $changed and $default. The default branches therefore run again on restart.
            // Bit 0 is forced on through w2d.a.
            endRestartGroup.a(($composer3, $force) -> PromotionTimer_SYHnMyU$lambda$1(modifier3, timer, duration, dimensions3, $changed, $default, $composer3, (int) $force));
        }
    }

    private static final void PromotionTimerCompactPreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(486609476);
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(486609476, $changed, -1, "com.jallevo.ui.promotion.PromotionTimerCompactPreview (PromotionTimer.kt:313)");
            }
            // 3072 (0xc00) marks the fourth argument, the preview body, as constant. 7 flags the
            // first three null arguments as defaulted.
            q09.g(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$_969640168$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a(($composer3, $force) -> PromotionTimerCompactPreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final eng PromotionTimerCompactPreview$lambda$0(int $$changed, ih2 $composer, int $force) {
        PromotionTimerCompactPreview($composer, w2d.a($$changed | 1));
        return eng.a;
    }

    private static final void PromotionTimerFontScalePreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(-1584600740);
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-1584600740, $changed, -1,
                        "com.jallevo.ui.promotion.PromotionTimerFontScalePreview (PromotionTimer.kt:301)");
            }
            q09.g(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$_881170128$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a(($composer3, $force) -> PromotionTimerFontScalePreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final eng PromotionTimerFontScalePreview$lambda$0(int $$changed, ih2 $composer, int $force) {
        PromotionTimerFontScalePreview($composer, w2d.a($$changed | 1));
        return eng.a;
    }

    private static final void PromotionTimerHoursPreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(821416496);
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(821416496, $changed, -1, "com.jallevo.ui.promotion.PromotionTimerHoursPreview (PromotionTimer.kt:274)");
            }
            q09.g(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$_878420988$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a(($composer3, $force) -> PromotionTimerHoursPreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final eng PromotionTimerHoursPreview$lambda$0(int $$changed, ih2 $composer, int $force) {
        PromotionTimerHoursPreview($composer, w2d.a($$changed | 1));
        return eng.a;
    }

    private static final void PromotionTimerLayout(uaa modifier, Timer timer, PromotionTimerDimensions dimensions,
            rg6<? super PromotionTimerScope, ? super ih2, ? super Integer, eng> content, ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(447450734);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.X(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.H(timer) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.X(dimensions) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.H(content) ? 2048 : 1024;
        }
        boolean changed = true;
        if ($composer2.r(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (yh2.m()) {
                yh2.q(447450734, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimerLayout (PromotionTimer.kt:158)");
            }
            // The scope is recreated whenever the timer or the dimensions change
            boolean invalid$iv = $composer2.X(timer) | (($dirty & 0x380) != 256 ? false : changed);
            Object it$iv = $composer2.F();
            // The scope object is cached in the composer slot. The same instance is reused across
            // recompositions while timer and dimensions stay the same.
            if (invalid$iv || it$iv == ih2.a_4.a()) {
                it$iv = new PromotionTimerScope(timer, dimensions);
                $composer2.v(it$iv);
            }
            PromotionTimerScope scope = (PromotionTimerScope) it$iv;
            gh.c verticalAlignment = gh.a_4.l();
            q19 measurePolicy = ugd.b(c20.a.h(), verticalAlignment, $composer2, 54);
            int compositeKeyHash = Long.hashCode(rf2.b($composer2, 0));
            kj2 localMap = $composer2.t();
            uaa materialized = hh2.e($composer2, modifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> factory = node.b();
            if ($composer2.l() == null) {
                rf2.d();
            }
            $composer2.L();
            // The node is created through the factory only when h() is true. Otherwise the
            // existing node is reused, and the updater calls below refresh its properties.
            if ($composer2.h()) {
                $composer2.I(factory);
            } else {
                $composer2.u();
            }
            ih2 updater = nog.c($composer2);
            nog.i(updater, measurePolicy, node.d());
            nog.i(updater, localMap, node.f());
            nog.f(updater, compositeKeyHash, node.c());
            nog.g(updater, node.a());
            nog.i(updater, materialized, node.e());
            ahd rowScope = ahd.a;
            // Shifting by 6 moves the content slot (0x1c00) into slot 1 (0x70). The content lambda
            // reads that slot through its 0x13 skip mask.
            content.invoke(scope, $composer2, $dirty >> 6 & 0x70);
            $composer2.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a(($composer3, $force) -> PromotionTimerLayout$lambda$2(modifier, timer, dimensions, content, $changed, $composer3, (int) $force));
        }
    }

    private static final eng PromotionTimerLayout$lambda$2(uaa modifier, Timer timer, PromotionTimerDimensions dimensions,
            rg6 content, int $$changed, ih2 $composer, int $force) {
        PromotionTimerLayout(modifier, timer, dimensions, content, $composer, w2d.a($$changed | 1));
        return eng.a;
    }

    private static final void PromotionTimerSecondsBorderPreview(ih2 $composer, int $changed) {
        ih2 $composer2 = $composer.j(-974361940);
        if ($composer2.r($changed != 0, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(-974361940, $changed, -1,
                        "com.jallevo.ui.promotion.PromotionTimerSecondsBorderPreview (PromotionTimer.kt:286)");
            }
            q09.g(null, null, null,
                    ComposableSingletons$PromotionTimerKt.INSTANCE.getLambda$984473728$pcloud_googleplay_pCloudRelease(),
                    $composer2, 3072, 7);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer2.O();
        }
        rud endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a(($composer3, $force) -> PromotionTimerSecondsBorderPreview$lambda$0($changed, $composer3, (int) $force));
        }
    }

    private static final eng PromotionTimerSecondsBorderPreview$lambda$0(int $$changed, ih2 $composer, int $force) {
        PromotionTimerSecondsBorderPreview($composer, w2d.a($$changed | 1));
        return eng.a;
    }

    private static final eng PromotionTimer_SYHnMyU$lambda$0$0(long hours, int minutes, int seconds,
            PromotionTimerScope $this$PromotionTimerLayout, ih2 $composer, int $changed) {
        po7.h($this$PromotionTimerLayout, "$this$PromotionTimerLayout");
        if (($changed & 6) == 0) {
            $changed |= $composer.X($this$PromotionTimerLayout) ? 4 : 2;
        }
        // Mask 0x13 covers the scope slot, slot 1 and the force bit. The body is skipped only when
        // the scope slot reads "unchanged" (2) and slot 1 reads 16.
        if ($composer.r(($changed & 0x13) != 18, $changed & 1)) {
            if (yh2.m()) {
                yh2.q(2102243277, $changed, -1,
                        "com.jallevo.ui.promotion.PromotionTimer.<anonymous>.<anonymous> (PromotionTimer.kt:143)");
            }
            // The whole-hours count has no wrap, unlike the minute and second components, so only
            // it goes through MAX_HOURS. The int cast relies on huc.m's result fitting in an int.
            int cappedHours = (int) huc.m(hours, MAX_HOURS);
            // Shifts the scope's slot (0xe) into slot 2 (0x380). 0x30 gives slot 1, the string
            // resource id, the code used here for constant arguments.
            int groupChanged = $changed << 6 & 0x380 | 0x30;
            $this$PromotionTimerLayout.Group(cappedHours, R.string.label_timer_hours, $composer, groupChanged);
            // Moves the scope's slot into slot 1. The trailing 1 marks the first Separator
            // parameter as defaulted, so the null passed there stands for its default.
            int separatorChanged = $changed << 3 & 0x70;
            $this$PromotionTimerLayout.Separator(null, $composer, separatorChanged, 1);
            $this$PromotionTimerLayout.Group(minutes, R.string.label_timer_minutes, $composer, groupChanged);
            $this$PromotionTimerLayout.Separator(null, $composer, separatorChanged, 1);
            $this$PromotionTimerLayout.Group(seconds, R.string.label_timer_seconds, $composer, groupChanged);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            $composer.O();
        }
        return eng.a;
    }

    private static final eng PromotionTimer_SYHnMyU$lambda$1(uaa modifier, Timer timer, long duration,
            PromotionTimerDimensions dimensions, int $$changed, int $$default, ih2 $composer, int $force) {
        PromotionTimer_SYHnMyU(modifier, timer, duration, dimensions, $composer, w2d.a($$changed | 1), $$default);
        return eng.a;
    }

    // Timer running from the epoch to the far future, optionally with a border
    static final Timer previewTimer(boolean withBorder) {
        // Start at the epoch and end at Long.MAX_VALUE, so a preview timer never reaches its end
        // date.
        Date startDate = new Date(0L);
        Date endDate = new Date(Long.MAX_VALUE);
        Color primaryColor = new Color(-1, -1);
        Color secondaryColor = new Color(-1, -1);
        Color tertiaryColor = new Color(-1, -1);
        Color highlightColor = new Color(-879560, -879560);
        // Border width is 2 with a border and 0 without. The border colour is set in both cases.
        Border border = new Border(withBorder ? 2 : 0, new Color(-7714048, -7714048));
        return new Timer(startDate, endDate, primaryColor, secondaryColor, highlightColor, tertiaryColor, border);
    }
}
