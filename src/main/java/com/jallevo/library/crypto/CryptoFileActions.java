/*
 * Static helpers that encode plain names with a folder's crypto encoder before sending move and
 * rename requests through a shared FoldersClient. bulkMove hands its work to
 * PCApiConnector.execute, while renameFile runs on the caller's thread; encoding errors show a
 * generic error toast.
 */
package com.jallevo.library.crypto;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.library.utils.CryptoUtils;
import com.jallevo.utils.IOUtils;

import java.util.ArrayList;
import java.util.List;

public class CryptoFileActions{
    /**
     * Fetched once when the class loads, so BaseApplication must be initialised first.
     */
    private static FoldersClient foldersClient = BaseApplication.getInstance().getFoldersClient();

    public CryptoFileActions(){
    }

    public static void bulkMove(final List<PCFile> filesToMove, final long toFolderId, final boolean WriteOver){

        PCApiConnector.getInstance(BaseApplication.getInstance()).execute(() -> {
            CryptoNameEncoder nameEncoder = null;
            try{
                // Names are encoded with the destination folder's encoder because the files will
                // live in that folder.
                nameEncoder = CryptoUtils.createEncoder(toFolderId);
                // Encoding is done on new PCFile objects, so the callers' files keep their plain
                // names.
                ArrayList<PCFile> moveList = copyFiles(filesToMove);
                for(PCFile toMove: moveList){
                    toMove.name = nameEncoder.encodeName(toMove.name);
                }
                foldersClient.moveFiles(moveList, toFolderId, WriteOver);
            }catch(CryptoException e){
                e.printStackTrace();
                showEncoderError();
            }finally{
                // Closed whether encoding and the move succeed or fail.
                IOUtils.closeQuietly(nameEncoder);
            }
        });

    }

    public static void renameFile(PCFile fileForRename, String newName){
        try {
            // The new name is encoded for the folder that already holds the file.
            foldersClient.renameFile(CryptoUtils.encodeName(newName, fileForRename.parentfolder_id), fileForRename);
        } catch (CryptoException ex){
            ex.printStackTrace();
            showEncoderError();
        }
    }



    private static void showEncoderError(){
        BaseApplication.toast(R.string.error_unknown);
    }

    private static ArrayList<PCFile> copyFiles(List<PCFile> filesToMove){
        ArrayList<PCFile> list = new ArrayList<PCFile>(filesToMove.size());
        for (PCFile file : filesToMove)
            list.add(new PCFile(file));
        return list;
    }
}
