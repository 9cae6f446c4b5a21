package com.jallevo.navigation.rendering;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jallevo.R;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.library.utils.imageloading.ImageLoader;

import javax.inject.Inject;

/**
 * Extends the PCFile row renderer in two ways. Folders that AutoUploadFolderStore reports as
 * auto-upload folders get a fixed drawable instead of the normal icon. A favourite indicator view
 * can be shown or hidden. Every other row falls through to the parent's icon rendering.
 */
public class SearchableRowRenderer extends PCFileRowRenderer
{
	private AutoUploadFolderStore autoUploadFolderStore;
	private ImageLoader imageLoader;

	@Inject
	public SearchableRowRenderer(ImageLoader imageLoader, AutoUploadFolderStore autoUploadFolderStore,
	                             DBHelper dbHelper,@Global Context context)
	{
		super(imageLoader, dbHelper, context);
		this.autoUploadFolderStore=autoUploadFolderStore;
		this.imageLoader=imageLoader;
	}

	@Override
	public void renderIcon(PCFile file, ImageView imageView)
	{
		if (file.isFolder&&autoUploadFolderStore.isAutoUploadFolder(file.folderId)) {
			// Any pending load into this view is cancelled so that it cannot replace the drawable
			// set on the next line.
			imageLoader.cancelRequest(imageView);
			imageView.setImageResource(R.drawable.auto_upload_folder);
		}
		else
			super.renderIcon(file, imageView);
	}

	public void setFavoriteState(boolean isFavorite, View favoriteIndicator)
	{
		// INVISIBLE rather than GONE keeps the indicator's space in the layout, so rows keep the
		// same layout whether or not they are favourites.
		favoriteIndicator.setVisibility(isFavorite?View.VISIBLE:View.INVISIBLE);
	}
}
