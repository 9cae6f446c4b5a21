/*
 * Handles client data channel events by converting the auto upload root and the per-device folder
 * ids out of the first client data entry. Both results are then written into
 * AutoUploadFolderStore.
 */
package com.jallevo.autoupload;

import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.autoupload.folderidentification.AutoUploadClientDataConverter;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.ClientDataChannel;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.utils.OperationScope;

import java.util.Map;

import dagger.Lazy;

public class AutoUploadFolderSubscriptionHandler extends SubscriptionChannelHandler<ClientData> {

    /**
     * Wrapped in Lazy so the store is resolved only when a batch is first handled, not when the
     * handler is built.
     */
    private Lazy<AutoUploadFolderStore> autoUploadFolderStore;

    public AutoUploadFolderSubscriptionHandler(Lazy<AutoUploadFolderStore> autoUploadFolderStore) {
        super(ClientDataChannel.class);
        this.autoUploadFolderStore = autoUploadFolderStore;
    }

    @Override
    public void handleResponse(EventBatch<? extends ClientData> batch, ChannelEventDataStore channelEventDataStore, OperationScope operationScope) throws Exception {
        try {
            // Only the first entry of the batch is read; any later entries are ignored.
            Map<String, String> data = batch.entries().get(0).asMap();
            AutoUploadClientDataConverter converter = new AutoUploadClientDataConverter();
            long autoUploadRoot = converter.convertAutoUploadRoot(data);
            Map<String, Long> deviceAutoUploadFolders = converter.convertDeviceFolders(data);
            autoUploadFolderStore.get()
                    .setData(autoUploadRoot, deviceAutoUploadFolders);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
