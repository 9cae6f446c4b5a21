/*
 * Declares the injection bindings for in-app updates. Its abstract methods mark
 * InAppUpdateControllerProvider and the download-complete receiver as injection targets, and the
 * companion supplies the InAppUpdateController they receive.
 */
package com.jallevo.inappupdate;

import android.content.Context;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;
import com.jallevo.graph.qualifier.Global;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class InAppUpdateModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Despite its name, the type contributed here is InAppUpdateControllerProvider.
     */
    public abstract InAppUpdateControllerProvider contributeInAppUpdateNotifierProvider();

    public abstract InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver contributeInAppUpdateDownloadCompleteReceiver();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InAppUpdateController provideInAppUpdateController$pcloud_googleplay_pCloudRelease(@Global Context context, InAppUpdateNotifier inAppUpdateNotifier) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inAppUpdateNotifier, "inAppUpdateNotifier");
            // The controller is built from the global context, the number 4261002, the config
            // fetched through PropertyProvider for DefaultInAppUpdateConfig, and false. The
            // callback forwards download completion to the notifier and returns Unit as the
            // function type requires.
            return InAppUpdateController.Companion.invoke(context, 4261002, PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, DefaultInAppUpdateConfig.INSTANCE), false, () -> {
                inAppUpdateNotifier.onDownloadComplete();
                return Unit.INSTANCE;
            });
        }
    }
}
