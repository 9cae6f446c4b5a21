/*
 * Routes PCFile image requests through the Picasso-based parent loader, except for some
 * favourites, which are loaded from a local file instead.
 */
package com.jallevo.utils.imageloading;

import android.support.annotation.NonNull;

import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.library.utils.imageloading.PicassoImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PCloudImageLoader extends PicassoImageLoader{

    public PCloudImageLoader(Picasso picasso) {
        super(picasso);
    }

    @Override
    public ImageLoader.RequestCreator load(@NonNull PCFile file) {
        // Only when the file is a favourite, its icon value is 1 and favPath is set does loading
        // switch to that local file.
        if (file.isFavourite && file.icon.longValue() == 1L && file.favPath != null)
            return load(new File(file.favPath));
        return super.load(file);
    }
}
