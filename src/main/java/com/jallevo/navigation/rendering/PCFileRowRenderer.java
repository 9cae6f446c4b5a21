/*
 * Renders remote PCFile entries as list rows. Files show their size and modification date and
 * time. Folders show nothing, unless the user does not own them, in which case the owner's mail is
 * looked up through DBHelper, stored on the PCFile and shown as a shared-by label. The icon comes
 * from the file's icon type, and unencrypted files of types 1 and 2 also get a thumbnail loaded
 * through ImageLoader. The date formats are read from the Context at construction, and one builder
 * is reused for every row.
 */
package com.jallevo.navigation.rendering;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.text.DateFormat;

import javax.inject.Inject;

public class PCFileRowRenderer extends RowRenderer<PCFile>
{

	private final DateFormat timeFormat;
	private final DateFormat dateFormat;
	/**
	 * Shared across rows, so getFileInfo's result is overwritten by the next call.
	 */
	private final StringBuilder fileInfoBuilder=new StringBuilder();
	private DBHelper dbHelper;
	private ImageLoader imageLoader;

	@Inject
	public PCFileRowRenderer(ImageLoader imageLoader, DBHelper dbHelper, @Global Context context)
	{
		this.imageLoader = imageLoader;
		this.dbHelper = dbHelper;
		this.timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		this.dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
	}

	@Override
	protected String getFileName(PCFile pcFile)
	{
		return pcFile.name;
	}

	@Override
	protected CharSequence getFileInfo(PCFile pcFile)
	{
		// modified is scaled by 1000 into the milliseconds the formats take, so 1,000,000 becomes
		// 1,000,000,000. The L keeps the product in long arithmetic.
		long modified=pcFile.modified*1000L;
		fileInfoBuilder.setLength(0);
		fileInfoBuilder.append(SizeConversionUtils.processSpaceText(pcFile.size))
				.append(", ").append(dateFormat.format(modified)).append(" ").append(timeFormat.format(modified));
		return fileInfoBuilder;
	}

	@Override
	public void renderDetails(TextView detailsView, PCFile file)
	{
		if (file.isFolder)
		{
			if (!file.isMine)
			{
				// Caching the result on the PCFile lets later binds of the same object skip the
				// database. A null result is not cached, so it is looked up again on every bind.
				if (file.owner == null)
					file.owner = dbHelper.getMailForUserId(file.user_id);
				// When no mail is found, the details view is hidden.
				if (file.owner != null)
				{
					detailsView.setVisibility(View.VISIBLE);
					detailsView.setText(detailsView.getContext().getString(R.string.label_shared_by, file.owner));
				}
				else
				{
					detailsView.setVisibility(View.GONE);
				}
			}
			else
			{
				detailsView.setVisibility(View.GONE);
			}
		}
		else
		{
			detailsView.setVisibility(View.VISIBLE);
			detailsView.setText(getFileInfo(file));
		}
	}

	@Override
	public void renderIcon(PCFile file, ImageView imageView)
	{
		int iconType= file.icon;
		// Every row gets the type icon first; the thumbnail load below is started only for some
		// rows.
		setIconViewState(imageView, iconType);
		// icon types 1 and 2 get a loaded thumbnail
		if (!file.isEncrypted&&(iconType==1||iconType==2))
			imageLoader.load(file)
					.tag(this)
					.fit()
					.centerCrop()
					.into(imageView);
	}
}
