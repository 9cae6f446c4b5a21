/*
 * Loads crypto folders from the local database and turns stored encrypted names into readable ones
 * before callers see them. getFolder reads a folder with its children, decodes the folder's own
 * name with its parent's encoder and the children's names with the folder's own encoder, then
 * sorts them; getRootFolder finds the root first, or creates it. Decoding also converts file
 * sizes, fills in mime data and, unless the user's settings show system files, drops system-like
 * names. Callers see every CryptoException as an IOException.
 */
package com.jallevo.library.crypto;

import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.model.PCUser;
import com.jallevo.navigation.DataProvider;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.utils.SortUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CryptoDbDataProvider implements DataProvider {

	private DBHelper dbHelper;
	private CryptoManager cryptoManager;

	public CryptoDbDataProvider(DBHelper dbHelper, CryptoManager cryptoManager){
		this.dbHelper = dbHelper;
		this.cryptoManager = cryptoManager;
	}

	@Override
	public PCFile getRootFolder() throws IOException {
		long rootFolderId = 0;
		try{
			// If the root id lookup fails, the folder is created once and looked up again; if
			// creation fails, the original lookup error is rethrown.
			rootFolderId = dbHelper.getCryptoRootFolderId();
		}catch (IOException ex){
			//folder not found, creating one
			try{
				cryptoManager.createCryptoRootFolder();
				rootFolderId = dbHelper.getCryptoRootFolderId();
			}catch(CryptoException e){
				throw new IOException(ex);
			}
		}
		return getFolder(rootFolderId);
	}

	@Override
	public PCFile getFolder(long folderId) throws IOException{
		PCFile folder = dbHelper.getFolderById(folderId, true, true, dbHelper.showSystemFiles());

		if(folder == null){
			throw new IOException("Crypto Folder not found");
		}

		try {
			decodeFolderName(folder);
			// Children are decoded only when this folder is encrypted; an empty list is skipped,
			// so no encoder is created for it.
			if(folder.isEncrypted && folder.files.size()> 0){
				decodeChildren(folder.files, folderId);
			}
			SortUtils.sortFolderContent(folder.files, folder.arrangement);
			return folder;
		} catch (CryptoException e) {
			throw new IOException("Error while trying to load folder.", e);
		}
	}

	private void decodeFolderName(PCFile folder) throws CryptoException {
		long rootFolderId = folder.parentfolder_id;
		PCFile rootFolder = dbHelper.getCryptoFolderById(rootFolderId);

		// The folder's name is decoded with its parent's encoder, and only when the parent is
		// encrypted.
		if(rootFolder.isEncrypted){
			// A mutable copy is needed because decodeChildren may call removeAll on the list,
			// which a singleton list would reject; a system-like name only drops the folder from
			// this copy.
			decodeChildren(new ArrayList<>(Collections.singletonList(folder)), rootFolderId);
		}
	}

	private void decodeChildren(List<PCFile> encodedFiles, long parentFolderId) throws CryptoException {
		CryptoNameEncoder encoder = null;
		try {
			encoder = cryptoManager.createNameEncoder(parentFolderId);
			for (PCFile file : encodedFiles) {

				file.name = encoder.decodeName(file.name);
				if(!file.isFolder) {
					// Folders keep their size; for files the stored encrypted size is converted to
					// the decrypted size.
					file.size = Crypto.getDecryptedFileSize(file.size);
					determineMimeType(file);
				}
			}
		} finally {
			// The encoder is closed even when decoding throws.
			IOUtils.closeQuietly(encoder);
		}

		PCUser user = dbHelper.getCachedUser();

		// Filters the list it was given, so folder.files itself loses its system entries.
		if(!SettingsUtils.showSystemFiles(user.userid+"")){
			removeSystemFiles(encodedFiles);
		}
	}

	private void determineMimeType(PCFile file) {
		// Uses the text after the last dot, so photo.tar.gz gives gz; a name with no dot keeps its
		// current icon and type, and an unknown extension resets the icon to 0.
		int dotLoacation = file.name.lastIndexOf(".");
		if(dotLoacation != -1){
			String ext = file.name.substring(dotLoacation+1,file.name.length());
			CryptoMimeType mime = CryptoMimeType.forExtension(ext);
			if(mime !=null){
				file.icon = mime.iconId();
				file.category = mime.category();
				file.contentType = mime.contentType();
			}else{
				file.icon = 0;
			}
		}
	}

	private void removeSystemFiles(List<PCFile> files){
		// Matches are collected first and removed afterwards, so the list is not changed while it
		// is being walked; only the .ini check ignores case.
		List<PCFile> systemFiles = new ArrayList<>();
		for(int i=0; i< files.size(); i++){
			PCFile file = files.get(i);
			if(file.name.endsWith(".db")
					|| file.name.startsWith(".")
					|| file.name.endsWith(".part")
					|| file.name.toLowerCase().endsWith(".ini")
					|| file.name.contains(".git")
					|| file.name.startsWith("~")
					|| file.name.contentEquals("__MACOSX")
					|| file.name.contentEquals("DS_Store")){
				systemFiles.add(file);
			}
		}

		files.removeAll(systemFiles);
	}
}
