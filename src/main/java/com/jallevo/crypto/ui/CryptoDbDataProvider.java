/*
 * Loads crypto folders from the local database for navigation and decodes their encoded names.
 * getRootFolder finds or creates the crypto root, then getFolder loads a folder with its children.
 * getFolder decodes the folder's own name if its parent is encrypted, decodes the children if the
 * folder itself is encrypted, and sorts the list. Decoding overwrites names, sizes and MIME fields
 * on the PCFile objects in place.
 */
package com.jallevo.crypto.ui;

import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.model.Crypto;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.model.CryptoMimeType;
import com.jallevo.database.DBHelper;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.UserScope;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.DataProvider;
import com.jallevo.settings.UserSettings;
import com.jallevo.utils.SortUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

@UserScope
public class CryptoDbDataProvider implements DataProvider {

	private DBHelper dbHelper;
	private UserSettings userSettings;
	private Provider<CryptoManager> cryptoManager;
	private Provider<FileOperationsManager> fileOperationsManager;
	
	@Inject
	public CryptoDbDataProvider(DBHelper dbHelper, Provider<CryptoManager> crptoManager, 
			Provider<FileOperationsManager> fileOperationsManager, UserSettings userSettings) {
		this.dbHelper = dbHelper;
		this.cryptoManager = crptoManager;
		this.fileOperationsManager = fileOperationsManager;
		this.userSettings = userSettings;
	}
	
	@Override
	public PCFile getRootFolder() throws Exception {
		RemoteFolder rootFolder = dbHelper.getCryptoRootFolder();
		if (rootFolder != null){
			getFolder(rootFolder.getFolderId());
		} else {
			// When the database has no root, creation is awaited on this thread for up to 60
			// seconds; a timeout or a failure comes out as an exception from get().
			rootFolder = cryptoManager.get().createCryptoRootFolder().timeout(60, TimeUnit.SECONDS).toBlocking().toFuture().get();
		}
		return getFolder(rootFolder.getFolderId());
	}

	@Override
	public PCFile getFolder(long folderId) throws IOException {
		 PCFile folder = dbHelper.getFolderById(folderId, true, true, userSettings.isShowingSystemFiles());
		 if (folder == null) {
			 throw new FileNotFoundException("Crypto Folder not found");
		 }
		 
		 try {
			 decodeFolderName(folder);
			 if (folder.isEncrypted && folder.files.size() > 0){
				 decodeChildren(folder.files, folderId);
			 }
			 sortFolderContent(folder.files, folder.arrangement);
			 return folder;
		 } catch (CryptoException e) {
			 // Decoding failures are wrapped in IOException, so callers see the same checked type
			 // as for a missing folder.
			 throw new IOException("Error while trying to load folder.", e);
		 }
	}
	
	private void sortFolderContent(List<PCFile> filesAndFolders, int sortingType) {
		// arrangement 8 sorts by date, everything else by name
		Comparator<PCFile> comparator = sortingType != 8
				? SortUtils.foldersFirstNameComparator
				: SortUtils.foldersFirstDateComparator;
		
		Collections.sort(filesAndFolders, comparator);
	}

	private void decodeFolderName(PCFile folder) throws CryptoException
	{
		// A name is decoded with the encoder of the folder that contains it; for example, folder
		// 12 under encrypted parent 5 is decoded with the encoder for 5.
		long parentId = folder.parentfolder_id;
		if (dbHelper.getCryptoFolderById(parentId).isEncrypted){
			// The ArrayList copy lets decodeChildren remove entries, which
			// Collections.singletonList rejects; a removal affects only the copy.
			this.decodeChildren(new ArrayList<PCFile>(Collections.singletonList(folder)), parentId);
		}
	}

	private void decodeChildren(List<PCFile> children, long folderId)
			throws CryptoException {
		try (CryptoNameEncoder nameEncoder = cryptoManager.get().createNameEncoder(folderId)) {
			for (PCFile pcFile : children)
			{
				pcFile.name = nameEncoder.decodeName(pcFile.name);
				if (!pcFile.isFolder) {
					// Only files get a converted size and MIME data; folders keep their stored
					// size.
					pcFile.size = Crypto.getDecryptedFileSize(pcFile.size);
					determineMimeType(pcFile);
				}
			}
		}
		
		// Filtering runs after decoding because the rules test plain names.
		if (!userSettings.isShowingSystemFiles()) {
			removeSystemFiles(children);
		}
	}

	private void removeSystemFiles(List<PCFile> children) {
    	// Files satisfying that condition have to be removed
		List<PCFile> filesToRemove = new ArrayList<PCFile>(); 
		// Matches are collected first and removed afterwards, so the list is not changed while it
		// is being indexed.
		for(int i = 0; i < children.size(); i++) {
			
			PCFile currentFile = children.get(i);
			// if the file name marks a system or temporary file
			if (currentFile.name.endsWith(".db")
					|| currentFile.name.startsWith(".")
					|| currentFile.name.endsWith(".part")
					|| currentFile.name.toLowerCase().endsWith(".ini")
					|| currentFile.name.contains(".git")
					|| currentFile.name.startsWith("~")
					|| currentFile.name.contentEquals("__MACOSX")
					|| currentFile.name.contentEquals("DS_Store")) {
				filesToRemove.add(currentFile);
			}
		}
		
		//remove all files that are in the filesToRemove array from the files array
		children.removeAll(filesToRemove);
	}
	
	private void determineMimeType(PCFile file)
	{
		String fileName = file.name;
		// lastIndexOf takes the final extension, so report.tar.gz gives gz; a name without a dot
		// keeps its existing MIME fields.
		int dotIndex = fileName.lastIndexOf(".");

		// if a dot character presents.
		if (dotIndex != -1) {
			CryptoMimeType mimeType = CryptoMimeType.forExtension(fileName
					.substring(dotIndex + 1, file.name.length()));

			if (mimeType != null) {
				file.icon = mimeType.iconId();
				file.contentType = mimeType.contentType();
				file.category = mimeType.category();
			} else {
				// Unknown extensions reset only the icon; contentType and category keep their
				// previous values.
				file.icon = 0;
			}
		}
	}
}
