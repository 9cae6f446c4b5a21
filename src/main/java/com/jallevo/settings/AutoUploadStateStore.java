/*
 * Holds the current auto-upload configuration as an observable value that can be replaced outright
 * or updated by a transform. The companion's editConfiguration gives edit a builder style. It gets
 * a builder from the last configuration through its edit method and lets the caller's action
 * change that builder. It then builds the result and returns it from the transform passed to edit.
 */
package com.jallevo.settings;

import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.utils.ObservableContainer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface AutoUploadStateStore extends ObservableContainer<AutoUploadStateStore> {

    Companion Companion = AutoUploadStateStore.Companion.INSTANCE;

    AutoUploadConfiguration getAutoUploadConfiguration();

    void setAutoUploadConfiguration(AutoUploadConfiguration autoUploadConfiguration);

    AutoUploadConfiguration edit(Function1<? super AutoUploadConfiguration, AutoUploadConfiguration> transform);

    final class Companion {

        static final Companion INSTANCE = new Companion();
        private Companion() {
        }

        public final AutoUploadConfiguration editConfiguration(AutoUploadStateStore $this$editConfiguration, final Function1<? super AutoUploadConfiguration.Builder, Unit> action) {
            Intrinsics.checkNotNullParameter($this$editConfiguration, "<this>");
            Intrinsics.checkNotNullParameter(action, "action");

            // The value returned is whatever the store's edit returns for this transform.
            return $this$editConfiguration.edit(new Function1<AutoUploadConfiguration, AutoUploadConfiguration>() {
                @Override
                public final AutoUploadConfiguration invoke(AutoUploadConfiguration last) {
                    Intrinsics.checkNotNullParameter(last, "last");
                    // The action only ever sees a builder obtained from the configuration passed
                    // in as last, never the store itself.
                    AutoUploadConfiguration.Builder builder = last.edit();
                    action.invoke(builder);
                    return builder.build();
                }
            });
        }

    }
}
