package com.jallevo.autoupload.settings;

import androidx.compose.ui.e;

import com.jallevo.WindowsInsetsKt;

import unnamed.cj2;
import unnamed.f96;
import unnamed.ji7;
import unnamed.l03;
import unnamed.lb3;
import unnamed.m93;
import unnamed.ng7;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * Shared content for an item. It applies horizontal window-inset padding through ji7.b and passes
 * the result to f96.a.
 */
final class ComposableSingletons$AutoUploadSettingsFragmentKt$1 extends m93 implements cj2<lb3, qj0, Integer, z27> {
    public static final ComposableSingletons$AutoUploadSettingsFragmentKt$1 INSTANCE = new ComposableSingletons$AutoUploadSettingsFragmentKt$1();

    public ComposableSingletons$AutoUploadSettingsFragmentKt$1() {
        super(3);
    }

    @Override // unnamed.cj2
    public z27 invoke(lb3 item, qj0 composer, Integer changed) {
        invoke(item, composer, changed.intValue());
        return z27.a;
    }

    public final void invoke(lb3 $this$item, qj0 $composer, int $changed) {
        l03.g($this$item, "$this$item");
        // The content is skipped only when ($changed & 81) == 16 and composer.t() is true. Any
        // other value runs it.
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.B();
            return;
        }
        if (vj0.K()) {
            // 463971097 is the same key used when lambda_1 is built, so both refer to the same
            // group.
            vj0.V(463971097, $changed, -1, "com.jallevo.autoupload.settings.ComposableSingletons$AutoUploadSettingsFragmentKt.lambda-1.<anonymous> (AutoUploadSettingsFragment.kt:164)");
        }
        f96.a(ji7.b(e.b_3, WindowsInsetsKt.horizontal(ng7.a_4, $composer, 8)), $composer, 0);
        if (vj0.K()) {
            vj0.U();
        }
    }
}
