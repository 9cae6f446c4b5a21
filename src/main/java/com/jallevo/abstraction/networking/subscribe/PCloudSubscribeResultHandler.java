/*
 * Adds two steps to the base subscribe result handling. After the base onClientData runs, it
 * converts the response's client data into an auto-upload root id and a String-to-id map of device
 * folders, and stores both in AutoUploadFolderStore. Before the base finishInitialSync runs,
 * business accounts load their account info and teams.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.autoupload.folderidentification.AutoUploadClientDataConverter;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.utils.SettingsUtils;

import java.util.Map;

public class PCloudSubscribeResultHandler extends SubscribeResultHandler {
	private static final String TAG = PCloudSubscribeResultHandler.class.getSimpleName();
	private AutoUploadFolderStore autoUploadFolderStore;
	private BusinessUsersManager businessUsersManager;
	
	public PCloudSubscribeResultHandler(SubscriptionManager subscriptionManager, 
			BusinessUsersManager businessUsersManager,
			AutoUploadFolderStore autoUploadFolderStore) {
		super(subscriptionManager);
		this.businessUsersManager = businessUsersManager;
		this.autoUploadFolderStore = autoUploadFolderStore;
	}

	@Override
	public void onClientData(SubscribeResponse response) {
		super.onClientData(response);
		
		// If either conversion throws NoSuchFieldException, setData is skipped and the store keeps
		// whatever it held before; only the stack trace is printed.
		try {
			AutoUploadClientDataConverter converter = new AutoUploadClientDataConverter();
			long autoUploadRoot = converter.convertAutoUploadRoot(response.getClientData());
			Map<String, Long> autoUploadFolders = converter.convertDeviceFolders(response.getClientData());
			
			this.autoUploadFolderStore.setData(autoUploadRoot, autoUploadFolders);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void finishInitialSync() {
		//Business accounts load their account info and teams before the sync is finished
		if(SettingsUtils.isBusinessAccount()) this.businessUsersManager.getAccountInfoAndLoadTeamsSync();
		// The base finishing step runs last, after the business-account call has returned.
		super.finishInitialSync();
	}

}
