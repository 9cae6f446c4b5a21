/*
 * Abstract list adapter for PCFile entries that binds each row's name, size and date line,
 * favourite or shared badge, video mark, checked highlight and thumbnail. A thumbnail is taken
 * first from an in-memory LRU cache, then from disk, and otherwise, when online and a link is
 * known for the file's fileId in linksCache, downloaded by the image loader. linksCache is either
 * passed to the constructor or fetched asynchronously through updateLinks; when that fetch
 * succeeds the adapter refreshes itself and calls the subclass hook onCacheLoaded. Item ids stay
 * stable per file id, and the image loader is configured lazily when the first row is bound.
 */
package com.jallevo.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallevo.FolderPickerActivity;
import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.getthumbmultiple.GetThumbsLinksResponseHandlerTask;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.jallevo.universalimageloader.core.PCImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.jallevo.universalimageloader.utils.RetrivalUtils;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.FolderResyncUtils;
import com.jallevo.utils.LRUCache8;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.PCHashNameGenerator;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.RoundedDrawable;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.utils.SizeConvertion;
import com.jallevo.widget.CheckableRelativeLayout;
import com.jallevo.widget.OnCheckedChangeListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

public abstract class PCFolderAdapter extends BaseAdapter implements PCAdapter
{

	/**
	 * Backing list. Only setData calls notifyDataSetChanged; after remove or addAll the caller has
	 * to notify the list itself.
	 */
	ArrayList<PCFile>				objects	= null;

	int								resourceID;
	private PCImageLoader			loader;
	private DBHelper				DB_link;
	private PCApiConnector			APIConnector;
	private int						userId;
	private ResultHandler			handler;
	/**
	 * Maps a file's fileId to its thumbnail URL. While it is null, rows that miss both caches show
	 * placeholders only.
	 */
	private HashMap<Long, String>	linksCache;
	/**
	 * Gives each file id a sequential number the first time getItemId sees it. Entries are never
	 * removed, so an id keeps its number across reorders and removals.
	 */
	private HashMap<String, Long>	itemIds					= new HashMap<String, Long>();
	/**
	 * Thumbnail edge in pixels, from R.dimen.thumb_dimen truncated to int. It is also sent as
	 * width and height when thumbnail links are requested.
	 */
	public int						dimen					= 0;
	public int						oldIconsPadding			= 0;
	private String					iconsSize;
	OnCheckedChangeListener			listener;

	public static final String		TAG						= "PCFolderAdapter";

	Context							context					= MyApplication.getInstance().getApplicationContext();

	private HashMap<String, Bitmap>	uploadingBitmaps;
	// LRU bitmap cache
	LRUCache8						bitmapMemmoryCache;

	public PCFolderAdapter(int layoutResourceID, ArrayList<PCFile> objects, HashMap<Long, String> thumbLinks)
	{
		this.objects = objects;
		this.resourceID = layoutResourceID;

		loader = PCImageLoader.getInstance();

		DB_link = DBHelper.getInstance();
		APIConnector = PCApiConnector.getInstance();

		// Needs a cached user in the database; the user id selects icon behaviour in FileIconUtils
		// and the resync checks below.
		userId = DB_link.getCachedUser().userid;
		uploadingBitmaps = new HashMap<String, Bitmap>();

		FileIconUtils.setUserId(userId);

		Resources r = context.getResources();

		dimen = (int) r.getDimension(R.dimen.thumb_dimen);
		oldIconsPadding = (int) r.getDimension(R.dimen.old_icon_padding);
		// Size tag used in cache keys and load requests; for example, a dimen of 96 gives "96x96".
		iconsSize = dimen + "x" + dimen;
		SLog.d("px", iconsSize);
		bitmapMemmoryCache = new LRUCache8();

		// A supplied map is used as is and nothing is fetched. With null, links are fetched only
		// when a connection exists; offline, the map stays null until setThumbLinks is called.
		if (thumbLinks != null)
			linksCache = thumbLinks;
		else
		{
			if (MobileinnoNetworking.haveInternet())
			{
				// The handler has to exist before updateLinks runs, because the task it starts
				// reports back through this field.
				handler = new ResultHandler()
				{

					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object data)
					{
						linksCache = (HashMap<Long, String>) data;
						// Rebinding after the map arrives lets visible rows start loading their
						// thumbnails now that links are known.
						notifyDataSetChanged();

						onCacheLoaded(linksCache);
						SLog.d("link", "links loaded");
					}

					@Override
					public void onFailure(Object data)
					{
						SLog.e("map", "map could not be fetched");
					}
				};
				updateLinks();
			}
		}

	}

	@Override
	public int getCount()
	{
		return objects.size();
	}

	@Override
	public PCFile getItem(int position)
	{
		return objects.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		String key = objects.get(position).id;
		Long id = itemIds.get(key);
		if (id == null)
		{
			// Ids follow first-seen order: if "a" and then "b" are requested they get 0 and 1,
			// asking for "a" again returns 0, and a later "c" gets 2 even if "b" was removed.
			id = (long) itemIds.size();
			itemIds.put(key, id);
		}
		return id;
	}

	@Override
	public ArrayList<PCFile> getItems()
	{
		return objects;
	}

	/**
	 * Removes only the first entry whose id matches and reports whether one was found; the view is
	 * not notified.
	 */
	public boolean remove(PCFile pcFile)
	{
		boolean flag = false;
		int size = objects.size();
		for (int i = 0; i < size; i++)
		{
			if (pcFile.id.equals(objects.get(i).id))
			{
				objects.remove(i);
				flag = true;
				break;
			}
		}
		return flag;
	}
	public PCFolderAdapter(int layoutResourceID, ArrayList<PCFile> objects)
	{
		this(layoutResourceID, objects, null);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		View row = convertView;

		ListImageHolder holder = null;
		PCFile file = objects.get(position);
		if (row == null)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			row = inflater.inflate(resourceID, parent, false);

			holder = new ListImageHolder();
			holder.rl_background = (RelativeLayout) row.findViewById(R.id.rl_item_bg);
			holder.tv_name = (TextView) row.findViewById(R.id.tv_name);
			holder.imv_icon = (ImageView) row.findViewById(R.id.imv_type_icon);
			holder.imv_icon_fav = (ImageView) row.findViewById(R.id.imvFavStar);
			holder.imv_video_mark = (ImageView) row.findViewById(R.id.imvVideoMark);
			holder.tv_info = (TextView) row.findViewById(R.id.tv_info);
			holder.imv_check = (ImageView) row.findViewById(R.id.imvCheck);
			// Empty until bound; the field is never filled elsewhere in this adapter.
			holder.fileId = "";
			row.setTag(holder);
		}
		else
		{
			holder = (ListImageHolder) row.getTag();
		}
		holder.file = file;
		// File info must be set before the favourite state, because setFavouriteState may
		// overwrite tv_info with a "shared by" label for shared folders.
		setFileInfo(file, holder);
		if (holder.imv_icon_fav != null)
			setFavouriteState(file, holder);

		if (parent instanceof ListView)
		{
			// Checked state is read from the ListView rather than the row, so a recycled row gets
			// the right highlight. The array is null when the list has no choice mode.
			SparseBooleanArray checkedModes = ((ListView) parent).getCheckedItemPositions();
			if (checkedModes != null && true == checkedModes.get(position))
			{
				holder.rl_background.setBackgroundColor(context.getResources().getColor(R.color.item_checked_bg));
				holder.imv_check.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.rl_background.setBackgroundColor(context.getResources().getColor(R.color.white));
				holder.imv_check.setVisibility(View.GONE);
			}
		}

		setFileName(file, holder);

		setImageIcon(file, holder);

		// The row's own context, usually the activity, shadows the application-context field so
		// the instanceof checks below see the screen.
		Context context = holder.tv_info.getContext();

		// An explicitly set listener takes precedence; otherwise the context is used if it
		// implements the interface.
		if (listener == null)
		{
			if (context instanceof OnCheckedChangeListener)
				((CheckableRelativeLayout) row).setOnCheckedChangeListener((OnCheckedChangeListener) context);
		}
		else
		{
			((CheckableRelativeLayout) row).setOnCheckedChangeListener(listener);
		}
		setOnIconClickedListener(context, position, (CheckableRelativeLayout) row, holder);

		return row;
	}

	protected void setOnIconClickedListener(Context con, final int position, final CheckableRelativeLayout row, ListImageHolder holder)
	{
		// Both folder picker screens skip the icon toggle. On every other screen, a tap on the
		// icon enters multiple choice and flips this row's checked state.
		if (!(con instanceof FolderPickerActivity) && !(con instanceof com.jallevo.folderpicker.FolderPickerActivity))
		{

			final CheckableRelativeLayout checkableView = row;

			holder.imv_icon.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					// Clicking the icon switches the list to multiple choice and toggles this row
					ViewParent p = checkableView.getParent();
					if (p instanceof ListView)
					{
						((ListView) p).setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
						((ListView) p).setItemChecked(position, !checkableView.isChecked());
					}
				}
			});
		}

	}
	public void setData(ArrayList<PCFile> data)
	{
		// Replaces the reference rather than copying, so later changes to the passed list show up
		// in the adapter.
		objects = data;
		notifyDataSetChanged();
	}

	/**
	 * set file image
	 */
	private void setImageIcon(final PCFile file, final ListImageHolder holder)
	{

		holder.imv_icon.setVisibility(View.VISIBLE);

		// The shared loader is configured lazily on the first bind, using the settings in
		// initImageLoader.
		if (!loader.isInited())
		{
			initImageLoader();
		}
		// Cancelling any pending load for this recycled ImageView keeps a result meant for the
		// row's previous file from landing here.
		loader.cancelDisplayTask(holder.imv_icon);
		if (file.isFolder)
		{
			displayPlaceholder(holder.imv_icon, file);
		}
		else
		{
			// Offline, only the memory and disk caches are consulted; nothing is downloaded.
			if (!MobileinnoNetworking.haveInternet())
			{
				Bitmap bmp = getCacheBitmap(file.hash + "", iconsSize);
				if (bmp != null)
				{
					displayThumbnail(holder.imv_icon, bmp);
				}
				else
				{
					displayPlaceholder(holder.imv_icon, file);
				}
			}
			else
			{
				Bitmap bmp = getCacheBitmap(file.hash + "", iconsSize);
				if (bmp != null)
				{
					displayThumbnail(holder.imv_icon, bmp);
				}
				else
				{
					// The placeholder stays until a download completes or fails, and also remains
					// when no link is known.
					displayPlaceholder(holder.imv_icon, file);
					if (linksCache != null)
					{
						String link = linksCache.get(file.fileId);
						if (link != null)
						{
							SLog.d("link", link);
							loader.displayImage(link, holder.imv_icon, new ImageLoadingListener()
							{

								@Override
								public void onLoadingStarted(String imageUri, View view)
								{
								}

								@Override
								public void onLoadingFailed(String imageUri, View view, FailReason failReason)
								{
									displayPlaceholder(holder.imv_icon, file);
								}

								@Override
								public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
								{
									displayThumbnail(holder.imv_icon, loadedImage);
									// Successful loads go into the memory cache under the same
									// hash and size key getCacheBitmap uses, so later binds skip
									// the download.
									addBitmapToLRUCache(file.hash + "", iconsSize, loadedImage);
								}

								@Override
								public void onLoadingCancelled(String imageUri, View view)
								{
								}
							}, file, iconsSize);
						}
					}
				}
			}
		}
		if (holder.imv_video_mark != null)
		{
			setVideoMark(file, holder);
		}
	}

	/**
	 * set visibility for video mark
	 */
	private void setVideoMark(PCFile file, final ListImageHolder holder)
	{
		if (!file.isFolder)
		{
			// category 2 is video
			if (file.category == 2)
			{
				holder.imv_video_mark.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.imv_video_mark.setVisibility(View.GONE);
			}
		}
		else
		{
			holder.imv_video_mark.setVisibility(View.GONE);
		}
	}

	private void displayThumbnail(ImageView imv_icon, Bitmap bitmap)
	{
		// Resynced users get rounded thumbnails; others get a cropped square with padding cleared,
		// since displayPlaceholder may have padded the same view.
		if (FolderResyncUtils.getIsUserResynced(userId))
		{
			RoundedDrawable round = new RoundedDrawable(bitmap);
			imv_icon.setImageDrawable(round);
		}
		else
		{
			imv_icon.setPadding(0, 0, 0, 0);
			imv_icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imv_icon.setImageBitmap(bitmap);

		}
	}

	private void displayPlaceholder(ImageView imv_icon, PCFile file)
	{
		// Non-resynced users get padded, centered placeholders; resynced users get none.
		if (!FolderResyncUtils.getIsUserResynced(userId))
			imv_icon.setPadding(oldIconsPadding, oldIconsPadding, oldIconsPadding, oldIconsPadding);
		else
			imv_icon.setPadding(0, 0, 0, 0);
		imv_icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		FileIconUtils.setIconAndBackground(imv_icon, file);
	}

	/**
	 * set file name
	 */
	private void setFileName(PCFile file, final ListImageHolder holder)
	{
		// modifiedName, when present, is rendered as HTML markup instead of the plain name.
		if (file.modifiedName != null)
			holder.tv_name.setText(Html.fromHtml(file.modifiedName));
		else
			holder.tv_name.setText(file.name);
	}

	/**
	 * set file information
	 */
	private void setFileInfo(PCFile file, final ListImageHolder holder)
	{
		final Context context = holder.tv_info.getContext();
		if (file.isFolder)
		{
			holder.tv_info.setVisibility(View.GONE);
			holder.tv_info.setText("");
		}
		else
		{
			holder.tv_info.setVisibility(View.VISIBLE);

			SimpleDateFormat simpleDateFormat = null;
			StringBuilder info = null;

			// Seconds are turned into milliseconds for the formatters, so 90 becomes 90000.
			long modifyTime = file.modified * 1000L;
			// Farsi locale uses a fixed English pattern with a 24-hour clock; other locales follow
			// the system medium date and time formats.
			if (SettingsUtils.isLocaleFarsi())
			{
				info = new StringBuilder(SizeConvertion.processSpaceText(file.size));
				info.append(", ");
				simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH);
				info.append(simpleDateFormat.format(modifyTime));
			}
			else
			{
				info = new StringBuilder(SizeConvertion.processSpaceText(file.size));
				info.append(", ");
				info.append(android.text.format.DateFormat.getMediumDateFormat(context).format(modifyTime));
				info.append(" ");
				info.append(android.text.format.DateFormat.getTimeFormat(context).format(modifyTime));
			}
			holder.tv_info.setText(info.toString());
			info.setLength(0);
		}
	}

	/**
	 * set file favourite state
	 */
	private void setFavouriteState(PCFile file, final ListImageHolder holder)
	{
		final Context context = holder.tv_info.getContext();
		// Hidden by default, then shown only for the user's own favourites or for any shared item.
		holder.imv_icon_fav.setVisibility(View.GONE);

		if (file.isMine)
		{
			if (file.isFavourite)
				holder.imv_icon_fav.setImageResource(R.drawable.favourited_file_icon);

			holder.imv_icon_fav.setVisibility(file.isFavourite ? View.VISIBLE : View.GONE);
		}
		else
		// shared item
		{
			holder.imv_icon_fav.setVisibility(View.VISIBLE);
			if (file.isFolder)
			{
				// The owner's mail is looked up once and stored on the file, so later binds of the
				// same object skip the database.
				if (file.owner == null)
					file.owner = DB_link.getMailForUserId(file.user_id);
				if (file.owner != null)
				{
					holder.tv_info.setVisibility(View.VISIBLE);
					holder.tv_info.setText(context.getString(R.string.label_shared_by, file.owner));
				}
			}

			if (file.isFavourite)
				holder.imv_icon_fav.setImageResource(R.drawable.shared_favourited);
			else
				holder.imv_icon_fav.setImageResource(R.drawable.shared_folder_icon);
		}
	}

	/**
	 * Collects only files flagged thumb, the set for which links are requested; returns an empty
	 * array when there are none.
	 */
	public PCFile[] generateFileArray()
	{
		ArrayList<PCFile> files = new ArrayList<PCFile>();
		for (PCFile file : objects)
		{
			if (file.thumb)
				files.add(file);
		}
		PCFile[] fileArray = new PCFile[0];
		return files.toArray(fileArray);
	}
	
	/**
	 * Linear scan by id that returns null when no entry matches.
	 */
	public PCFile getFileById(String id)
	{
		for (PCFile file : objects)
		{
			if (file.id.equals(id))
				return file;
		}
		return null;
	}
	@Override
	public boolean hasStableIds()
	{
		// Stable ids hold because getItemId derives them from itemIds rather than from positions.
		return true;
	}

	public void setThumbLinks(HashMap<Long, String> thumbLinks)
	{
		// Replaces the map without notifying, so rows update on their next bind.
		linksCache = thumbLinks;
	}

	@Override
	public HashMap<Long, String> getThumbLinks()
	{
		return linksCache;
	}

	// Universal Image Loader Config
	public void initImageLoader()
	{

		Runtime rt = Runtime.getRuntime();
		// A quarter of the maximum heap becomes the disc cache size limit; for example, a 64 MB
		// heap gives 16 MB.
		long maxMemory = rt.maxMemory() / 4;
		SLog.d("mem", maxMemory + "");
		File cacheDir = new File(PCConstants.PCImagesCachePath);
		if (!cacheDir.exists())
			cacheDir.mkdirs();

		// Images are decoded as RGB_565 without scaling and cached on disc.
		DisplayImageOptions options = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisc(true).build();
		// Four loader threads, an LRU memory cache, file names from PCHashNameGenerator, and
		// downloads with 10 s connect and 30 s read timeouts.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPoolSize(4)
				.threadPriority(4).memoryCache(new LRULimitedMemoryCache(4194304))
				.discCacheFileNameGenerator(new PCHashNameGenerator()).discCache(new TotalSizeLimitedDiscCache(cacheDir, (int) maxMemory))
				.denyCacheImageMultipleSizesInMemory()
				.imageDownloader(new BaseImageDownloader(context, 10000, 30000))
				.defaultDisplayImageOptions(options).build();

		loader.init(config);
	}

	public void clearupBitmaps()
	{

		// Each stored bitmap is recycled before the map is emptied, so none of them may still be
		// displayed.
		for (String key : uploadingBitmaps.keySet())
		{
			uploadingBitmaps.get(key).recycle();
		}
		uploadingBitmaps.clear();
	}

	public static class ListImageHolder
	{
		public TextView		tv_name;
		public ImageView	imv_icon;
		public ImageView	imv_icon_fav;
		public ImageView	imv_video_mark;
		public TextView		tv_info;
		public PCFile		file;
		public String		fileId;
		public RelativeLayout rl_background;
		public ImageView imv_check;
	}

	@Override
	protected void finalize() throws Throwable
	{
		super.finalize();
		// Runs bitmap cleanup when the adapter is collected, after the superclass finalizer.
		clearupBitmaps();
	}

	@Override
	public void addAll(Collection<? extends PCFile> collection)
	{
		// Appends without notifying the list.
		objects.addAll(collection);
	}

	public void addBitmapToLRUCache(String hash, String res, Bitmap bmp)
	{
		// Key format shared with getCacheBitmap; hash "123" and res "96x96" give "123_96x96".
		String key = hash + "_" + res;
		bitmapMemmoryCache.addBitmapToMemoryCache(key, bmp);
	}

	public Bitmap getCacheBitmap(String hash, String res)
	{
		String key = hash + "_" + res;
		// memory cache first, then disk
		Bitmap bmp = bitmapMemmoryCache.getBitmapFromMemCache(key);

		if (bmp != null)
		{
			SLog.d("bitmap cache", "got From cache");
			return bmp;
		}
		else
		{
			// On a memory miss, the disk copy is loaded and promoted into memory so the next
			// lookup hits the faster cache.
			bmp = RetrivalUtils.getImageBitmap(hash, res);

			if (bmp != null)
			{
				SLog.d("bitmap cache", "got From disk");
				bitmapMemmoryCache.addBitmapToMemoryCache(key, bmp);
				return bmp;
			}
			else
				return null;
		}
	}

	@Override
	public void updateLinks()
	{
		// Requests links for the files from generateFileArray at dimen by dimen; the result comes
		// back through handler.
		GetThumbsLinksResponseHandlerTask task = new GetThumbsLinksResponseHandlerTask(handler, DB_link.getAccessToken(), generateFileArray(), dimen, dimen);
		APIConnector.executeGetThumbLinkMultiple(task);
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Called after a fetched link map has been stored and the list notified, so subclasses can
	 * keep or share the map.
	 */
	public abstract void onCacheLoaded(HashMap<Long, String> cache);

}
