/*
 * Dagger module that binds FreeSpaceControllerImpl as the FreeSpaceController and provides a
 * MainScope coroutine scope. Both are in FreeSpaceScope, so a single instance of each is shared
 * for that scope's lifetime.
 */
package com.jallevo.autoupload.freespace;

import com.jallevo.ui.freespace.FreeSpaceScope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class FreeSpaceServiceModule {

    public static final Companion Companion = new Companion();

    @FreeSpaceScope
    public abstract FreeSpaceController bindFreeSpaceController$pcloud_ui_release(FreeSpaceControllerImpl freeSpaceControllerImpl);

    public static final class Companion {

        private Companion() {
        }

        @FreeSpaceScope
        public final CoroutineScope provideSessionScope$pcloud_ui_release() {
            return CoroutineScopeKt.MainScope();
        }
    }
}
