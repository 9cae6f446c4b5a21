package com.jallevo.adapters;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.holders.PCFile;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The grid form of the first-generation folder list (categories/GridCategoryActivity, for image and video
 * categories): the same rows as PCFolderAdapter (layout folder_item) in grid cells. The thumbnails load
 * through the shared loader and API connector that PCFolderAdapter takes itself (the application's
 * universal-image-loader instance and PCApiConnector.getInstance(), the ones the screen hands over too).
 */
public abstract class PCGridAdapter extends PCFolderAdapter {

    public PCGridAdapter(Context context, ImageLoader imageLoader, ArrayList<PCFile> objects, PCApiConnector apiConnector,
                         HashMap<Long, String> thumbLinks) {
        super(R.layout.folder_item, objects, thumbLinks);
    }

    /**
     * Empties the list (the caller's list, which the adapter keeps by reference) without notifying.
     */
    public void clear() {
        getItems().clear();
    }
}
