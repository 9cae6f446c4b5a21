/*
 * Declares the subcomponent and factory binding that let the download-complete receiver get its
 * members injected through an AndroidInjector.
 */
package com.jallevo.inappupdate;

import dagger.android.AndroidInjector;

public abstract class InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver {
    public interface InAppUpdateDownloadCompleteReceiverSubcomponent extends AndroidInjector<InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver> {

        public interface Factory extends AndroidInjector.Factory<InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver> {
        }
    }

    private InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver() {
    }

    /**
     * Binds the receiver's subcomponent factory as the AndroidInjector.Factory for that receiver
     * type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppUpdateDownloadCompleteReceiverSubcomponent.Factory factory);
}
