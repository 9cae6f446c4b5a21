/*
 * Builds folder listings for the encrypted area from the local database and decrypts stored names
 * as they are returned. getRootFolder looks up the root id and passes it to getFolder, which loads
 * the folder with its children. getFolder then decodes the folder's own name with an encoder keyed
 * to its parent, and decodes the children only when the folder itself is encrypted. Each decode
 * pass creates a name encoder bound to one folder id and destroys it afterwards, and each file
 * child also gets its icon, category and content type from its extension.
 */
package com.jallevo.crypto;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.navigation.DataProvider;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.ArrayList;

public class CryptoDbDataProvider implements DataProvider {

	private static final String TAG=CryptoDbDataProvider.class.getSimpleName();

	private DBHelper dbHelper;
	private CryptoManager cryptoManager;
	private String token;

    public CryptoDbDataProvider(DBHelper dbHelper, CryptoManager cryptoManager, String token) {
        this.dbHelper= dbHelper;
        this.cryptoManager= cryptoManager;
        this.token= token;
    }

    @Override
    public PCFile getRootFolder() throws IOException {
        long cryptoRoot=dbHelper.getCryptoRootFolderId();
        return getFolder(cryptoRoot);
    }

    @Override
    public PCFile getFolder(long folderId) throws IOException {
        PCFile cryptoFolder=dbHelper.getCryptoFolderById(folderId);
        // A missing row comes back as an IOException rather than null, so callers must handle the
        // exception.
        if (cryptoFolder==null){
            throw new IOException("Crypto Folder not found");
        }
        decodeFolderName(cryptoFolder);
        // Children are decoded only for an encrypted folder, and an empty child list skips
        // creating an encoder.
        if (cryptoFolder.isEncrypted && cryptoFolder.files.size()>0){
            decodeChildren(cryptoFolder.files, folderId);
        }
        return cryptoFolder;
    }

    /**
     * The folder's name is decoded with an encoder keyed to the parent's id, and only when the
     * parent is encrypted. The folder is wrapped in a one-element list so that decodeChildren can
     * be reused.
     */
    private void decodeFolderName (PCFile cryptoFolder) throws CryptoIOException{
        long parentFolderId=cryptoFolder.parentfolder_id;
        PCFile parentFolder=dbHelper.getCryptoFolderById(parentFolderId);
        if (parentFolder.isEncrypted){
            ArrayList<PCFile> list= new ArrayList<PCFile>(1);
            list.add(cryptoFolder);
            decodeChildren(list, parentFolderId);
        }
    }

    private void decodeChildren(java.util.List<PCFile> encodedFiles, long folderId) throws CryptoIOException {
        // One encoder serves the whole list, because every entry is decoded against the same
        // folder id.
        CryptoNameEncoder encoder=new CryptoNameEncoder(cryptoManager, token, folderId);
        try {
            for (PCFile file:encodedFiles){
                String decodedName = encoder.decodeName(file.name);
                file.name=decodedName;
                if (!file.isFolder){
                    determineMimeType(file);
                }
            }
        } finally {
            // Runs even when decodeName throws partway. In that case, earlier entries already hold
            // decoded names and later ones keep their stored names.
            encoder.destroy();
        }
    }

    /**
     * Uses the text after the last dot, so "a.tar.gz" gives "gz". A name without a dot leaves the
     * icon and type fields untouched, and an unknown extension only resets icon to 0.
     */
    private void determineMimeType(PCFile file){
        int dotLoacation= file.name.lastIndexOf(".");
        if (dotLoacation!=-1){
            String ext=file.name.substring(dotLoacation+1, file.name.length());
            SLog.i(TAG, "determineMimeType ext: " + ext);
            CryptoMimeType mimeType=CryptoMimeType.getMimeType(ext);
            if (mimeType!=null){
                file.icon= mimeType.getIconId();
                file.category=mimeType.getCategory();
                file.contentType=mimeType.getContentType();
            }
            else{
                file.icon=0;
            }
        }
    }
    /**
     * @return the category constant from PCFile or -1
     */
    private int categoryForMimeType(int mimeType){
        int category=-1;
        switch (mimeType){
            case 1:
                category=1;
                break;
            case 2:
                category=2;
                break;
            case 3:
                category=3;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 21:
                category=4;
                break;
            default:
                break;
        }
        return category;
    }
}
