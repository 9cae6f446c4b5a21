/*
 * Handles events from the client-data subscription channel. It reads the first ClientData entry of
 * a batch and converts it into the auto-upload root folder id plus per-device folder ids. It then
 * writes both to the folder store in a single update call.
 */
package com.jallevo.autoupload.folders;

import com.jallevo.subscriptions.model.ClientData;
import com.jallevo.subscriptions.ChannelEventDataStore;
import com.jallevo.subscriptions.ClientDataChannel;
import com.jallevo.subscriptions.EventBatch;
import com.jallevo.subscriptions.SubscriptionChannelHandler;
import com.jallevo.utils.OperationScope;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;

public final class AutoUploadFolderSubscriptionHandler extends SubscriptionChannelHandler<ClientData> {

    /**
     * Lazy, so the store is resolved when the first batch is handled rather than when the handler
     * is constructed.
     */
    private final Lazy<AutoUploadFolderStore> autoUploadFolderStore;

    public AutoUploadFolderSubscriptionHandler(Lazy<AutoUploadFolderStore> autoUploadFolderStore) {
        super(ClientDataChannel.class);
        this.autoUploadFolderStore =  autoUploadFolderStore;
    }

    @Override
    public void handleResponse(EventBatch<? extends ClientData> response, ChannelEventDataStore store, OperationScope operationScope) throws Exception {
        // Only the first entry of the batch is used; any later entries are ignored.
        ClientData clientData = response.entries().get(0);
        Map<String, String> clientDataMap = clientData.asMap();
        AutoUploadClientDataConverter converter = new AutoUploadClientDataConverter();
        // Converted before the device folders and before the store update, so a missing or
        // non-numeric au_root throws NoSuchFieldException out of handleResponse and leaves the
        // store unchanged.
        long rootFolderId = converter.convertAutoUploadRoot(clientDataMap);
        HashMap<String, Long> autoUploadFolderMap = converter.convertDeviceFolders(clientDataMap);
        autoUploadFolderStore.get().update(rootFolderId, autoUploadFolderMap);
    }
}
