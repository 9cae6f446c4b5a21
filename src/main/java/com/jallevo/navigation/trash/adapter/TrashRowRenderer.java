/*
 * Row renderer for trash lists that keeps the rest of PCFileRowRenderer's behaviour but sets each
 * row's icon only from the file's icon value.
 */
package com.jallevo.navigation.trash.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.PCFileRowRenderer;
import com.jallevo.library.utils.imageloading.ImageLoader;

import javax.inject.Inject;

public class TrashRowRenderer extends PCFileRowRenderer {

    @Inject
    public TrashRowRenderer(ImageLoader imageLoader, DBHelper dbLoader,
                            @Global Context appContext) {
        super(imageLoader, dbLoader, appContext);
    }

    @Override
    public void renderIcon(PCFile pcFile, ImageView iconView) {
        // Sets the icon state from pcFile.icon alone; the base class renderIcon is not called.
        super.setIconViewState(iconView, pcFile.icon);
    }
}
