/*
 * Adapter for file grids that builds rows exactly as its PCFileAdapter parent does; the
 * list-taking constructor wires in the shared DBHelper instance.
 */
package com.jallevo.library.navigation.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.jallevo.library.base.adapter.viewholders.PCFileViewHolder;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.List;

public class GridPCFileAdapter extends PCFileAdapter{


    /**
     * The list must not be null, per its annotation; the database helper comes from
     * DBHelper.getInstance, not from the caller.
     */
    public GridPCFileAdapter(@NonNull List<PCFile> dataSet, ImageLoader imageLoader) {
        super(dataSet, imageLoader, DBHelper.getInstance());
    }

    public GridPCFileAdapter(ImageLoader imageLoader) {
        super(imageLoader);
    }

    @NonNull
    public PCFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PCFileViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }
}
