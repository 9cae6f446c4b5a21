package com.jallevo.ui;

import unnamed.bg6;
import unnamed.eng;
import unnamed.flc;
import unnamed.ih2;
import unnamed.iy4;
import unnamed.jj2;
import unnamed.po7;
import unnamed.rud;
import unnamed.w2d;
import unnamed.yh2;
import unnamed.yi4;
import unnamed.zf6;
import unnamed.zi4;

/**
 * The factory given here always returns NoOpImmersiveModeHandler.INSTANCE, so the default value is
 * never null.
 */
public final class LocalImmersiveModeHandlerKt {
    private static final flc<ImmersiveModeHandler> LocalImmersiveModeHandler = jj2.h(null, new zf6<ImmersiveModeHandler>() {
        @Override
        public final ImmersiveModeHandler invoke() {
            NoOpImmersiveModeHandler NoOpImmersiveModeHandler = com.jallevo.ui.NoOpImmersiveModeHandler.INSTANCE;
            return (ImmersiveModeHandler) NoOpImmersiveModeHandler;
        }
    }, 1, null);
    public static final flc<ImmersiveModeHandler> getLocalImmersiveModeHandler() {
        return LocalImmersiveModeHandler;
    }

    /**
     * Each prepareImmersiveMode call is paired with a release call in the disposer that the
     * callback returns.
     */
    public static final void setupImmersiveMode(final ImmersiveModeHandler immersiveModeHandler, ih2 composer, final int i) {
        po7.h(immersiveModeHandler, "<this>");
        ih2 composerStartRestartGroup = composer.j(-1852355428);
        int i2 = (i & 6) == 0 ? (composerStartRestartGroup.H(immersiveModeHandler) ? 4 : 2) | i : i;
        if (composerStartRestartGroup.r((i2 & 3) != 2, i2 & 1)) {
            if (yh2.m()) {
                yh2.q(-1852355428, i2, -1, "com.jallevo.ui.setupImmersiveMode (LocalImmersiveModeHandler.kt:24)");
            }
            // The callback is rebuilt only when H reports a change for the handler or the
            // remembered slot holds the ih2.a_4.a() marker. Otherwise the stored callback is
            // reused.
            boolean zChanged = composerStartRestartGroup.H(immersiveModeHandler);
            Object objRememberedValue = composerStartRestartGroup.F();
            if (zChanged || objRememberedValue == ih2.a_4.a()) {
                bg6<zi4, yi4> function1 = new bg6<zi4, yi4>() {
                    @Override
                    public final yi4 invoke(zi4 DisposableEffect) {
                        po7.h(DisposableEffect, "$this$DisposableEffect");
                        immersiveModeHandler.prepareImmersiveMode();
                        return new yi4() {
                            @Override
                            public void dispose() {
                                immersiveModeHandler.release();
                            }
                        };
                    }
                };
                composerStartRestartGroup.v(function1);
                objRememberedValue = function1;
            }
            iy4.a(immersiveModeHandler, (bg6) objRememberedValue, composerStartRestartGroup, i2 & 14);
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composerStartRestartGroup.O();
        }
        rud scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.m();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda runs this function again with the same handler.
            scopeUpdateScopeEndRestartGroup.a((composer2, i3) -> {
                LocalImmersiveModeHandlerKt.setupImmersiveMode(immersiveModeHandler, composer2, w2d.a(i | 1));
                return eng.a;
            });
        }
    }
}
