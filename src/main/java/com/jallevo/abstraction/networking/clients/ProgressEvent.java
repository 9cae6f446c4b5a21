package com.jallevo.abstraction.networking.clients;

import com.jallevo.holders.PCDialogDataHolder;
import com.jallevo.messaging.EventDriver;

/**
 * Progress of a first-generation transfer that FoldersClient posts: 0 to 99 while it runs, 100 when
 * it has ended (finished or failed), with the description of the progress dialog that shows it.
 */
public class ProgressEvent {
    private final int progress;
    private final PCDialogDataHolder dataHolder;

    public ProgressEvent(int progress, PCDialogDataHolder dataHolder) {
        this.progress = progress;
        this.dataHolder = dataHolder;
    }

    public int getProgress() {
        return progress;
    }

    public PCDialogDataHolder getDataHolder() {
        return dataHolder;
    }

    public static interface Listener extends EventDriver.EventListener<ProgressEvent> {
        public void onEvent(ProgressEvent event);
    }
}
