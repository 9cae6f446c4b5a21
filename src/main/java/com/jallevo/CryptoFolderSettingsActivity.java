/*
 * Adapts the folder settings screen for encrypted folders. The rename control is shown only when
 * the parent crypto folder exists and can be modified, and favourites and sharing are hidden. New
 * names are encoded for the parent folder before use.
 */
package com.jallevo;

import android.view.View;

import com.jallevo.MyApplication;
import com.jallevo.library.crypto.Crypto;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.library.crypto.CryptoNameEncoder;

import java.io.IOException;

public class CryptoFolderSettingsActivity extends FolderSettingsActivity {

    @Override
    public void initUI(){
        super.initUI();
        // The parent lookup runs twice; the null check guards the second call's canModify read,
        // and when it fails the rename control keeps whatever visibility super.initUI gave it.
        if (DB_link.getCryptoFolderById(currentfolder.parentfolder_id) != null
                && DB_link.getCryptoFolderById(currentfolder.parentfolder_id).canModify){
            imvRename.setVisibility(View.VISIBLE);
        }
        favs.setVisibility(View.GONE);
        shareOptions.setVisibility(View.GONE);
    }

    /**
     * Encodes the typed name with an encoder bound to the access token and parent folder id. A
     * CryptoException is rethrown as IOException, and the encoder is closed in finally on every
     * path, staying null when its constructor threw.
     */
    public String getNewName(CharSequence text) throws IOException {
        Crypto crypto = MyApplication.getInstance().getCryptoManager().getCrypto();
        CryptoNameEncoder encoder = null;
        try {
            encoder = new CryptoNameEncoder(crypto, DB_link.getAccessToken(), currentfolder.parentfolder_id);
            String result = encoder.encodeName(text.toString());
            return result;
        } catch (CryptoException e) {
            throw new IOException("Failed to get new name.", e);
        } finally {
            if (encoder != null) {
                encoder.close();
            }
        }
    }
}
