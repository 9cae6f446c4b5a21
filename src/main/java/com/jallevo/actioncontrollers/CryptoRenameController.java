/*
 * Makes renaming work in encrypted folders by encoding names before the RenameController base
 * class sees them. The duplicate-name check and the actual rename both receive the encoded form of
 * the user's plain name.
 */
package com.jallevo.actioncontrollers;

import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.library.networking.folders.FoldersClient;

import javax.inject.Inject;
import javax.inject.Provider;

import lombok.SneakyThrows;

public class CryptoRenameController extends RenameController {

	@Inject
	public CryptoRenameController(EventDriver eventDriver, DBHelper dbHelper, FoldersClient foldersClient, Provider<CryptoManager> cryptoManager, NetworkStateObserver networkStateObserver) {
		super(eventDriver, dbHelper, foldersClient, networkStateObserver);
		this.cryptoManager = cryptoManager;
	}
	/**
	 * Holds a Provider, so a CryptoManager is fetched anew for each check or rename.
	 */
	private Provider<CryptoManager> cryptoManager;

	@Override
	@SneakyThrows
	protected boolean containsChild(String filename, long folderId) throws Exception {
		// The encoder is scoped to the folder being searched. An encoded name is compared against
		// that folder's children, which must also be stored encoded for a match to be found.
		try (CryptoNameEncoder encoder = cryptoManager.get().createNameEncoder(folderId)) {
			return super.containsChild(encoder.encodeName(filename), folderId);
		}
	}
	@Override
	@SneakyThrows
	protected void doRenameFile(String newName, PCFile file) throws Exception {
		// Encodes for the file's parent folder, since a rename keeps the file in place. The
		// encoder is closed once the base rename returns or throws.
		try (CryptoNameEncoder encoder = cryptoManager.get().createNameEncoder(file.parentFolderId())) {
			super.doRenameFile(encoder.encodeName(newName), file);
		}
	}

}
