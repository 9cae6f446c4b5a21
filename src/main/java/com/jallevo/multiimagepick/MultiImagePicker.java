/*
 * Activity that lists device images from MediaStore, newest entries first, in a selectable grid
 * and returns the chosen files as its result. onCreate reads the echo value and any saved
 * selection, configures the global image loader, then init posts the query and adapter setup to
 * the UI handler. The OK button builds the result off the UI thread and posts dismissal and finish
 * back through the same handler, and onSaveInstanceState stores the adapter's selection so a
 * recreated activity can restore it.
 */
package com.jallevo.multiimagepick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.jallevo.R;
import com.jallevo.utils.SLog;

import java.io.File;
import java.util.ArrayList;

public class MultiImagePicker extends Activity {

    MultiImagePickerAdapter adapter;

    ImageView imgNoMedia;
    Button btnGalleryOk;
    Handler handler;
    /**
     * Result extra holding an ArrayList of File objects, one per selected path.
     */
    public static final String FILES = "all_path";
    /**
     * Key used both to read the caller's value from the starting intent and to return it unchanged
     * in the result.
     */
    public static final String ECHO = "echo";
    public static final String bSavePaths = "savedPaths";


    GridView gridGallery;
    ImageLoader imageLoader;

    private long echo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Intent intent = getIntent();

        echo = intent.getLongExtra(ECHO, -1l);

        setContentView(R.layout.multi_image_picker);
        // Selection saved by onSaveInstanceState; it must be set before init so the posted adapter
        // setup can apply it.
        if(savedInstanceState!=null)
        	initialSelectedPaths = savedInstanceState.getStringArrayList(bSavePaths);

        initImageLoader();
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    public ArrayList<String> initialSelectedPaths=null;



    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// No adapter exists while the gallery is empty or before the posted setup has run, so
		// nothing is saved then.
		if(adapter == null){
            return;
		}
			
		ArrayList<String> bsArray = adapter.getSelectedPaths();
		outState.putStringArrayList(bSavePaths, bsArray);
		SLog.d("bsArray", bsArray.size());
	}

	@SuppressLint("NewApi")
    private void initImageLoader() {
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int screen_width;

		// Display.getSize exists from API 13; older devices fall back to the deprecated getWidth.
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
			Point dispsize = new Point();
			display.getSize(dispsize);
			screen_width = dispsize.x;

		}else{
			screen_width = display.getWidth();
		}


        // Cached images are scaled to a third of the screen width, e.g. a 1080 px wide screen
        // gives 360 by 360.
        int image_size = screen_width/3;
        File cacheDir = this.getCacheDir();
        imageLoader = ImageLoader.getInstance();
        // EXACTLY with RGB_565 decodes each thumbnail to the target size at two bytes per pixel,
        // keeping memory use down.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .imageScaleType(ImageScaleType.EXACTLY)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .cacheOnDisc(true)
        .build();
        // Memory cache is capped at 4 MiB (4,194,304 bytes) and disk cache at 64 MiB; the
        // downloader waits up to 10 s to connect and 30 s to read.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(image_size, image_size)
                .discCacheExtraOptions(image_size, image_size, null)
                .threadPoolSize(4)
                .threadPriority(4)
                .memoryCache(new LRULimitedMemoryCache(4 * 1024 * 1024))
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .discCache(newDiscCache(cacheDir, 64 * 1024 * 1024))
                .denyCacheImageMultipleSizesInMemory().imageDownloader(new BaseImageDownloader(this, 10000, 30000))

            .defaultDisplayImageOptions(options)
            .build();
        // The loader is the process-wide singleton, so this setup is shared with any other code
        // that uses it.
        imageLoader.init(config);
    }




    /**
     * The disk cache of at most maxSize bytes in cacheDir, with MD5 file names (the total-size
     * limited cache of the served image loader). Like the image loader's own default, an unlimited
     * cache in the same folder stands in when the limited one cannot be opened.
     */
    private static com.nostra13.universalimageloader.cache.disc.DiskCache newDiscCache(File cacheDir, long maxSize) {
        try {
            return new LruDiskCache(cacheDir, new Md5FileNameGenerator(), maxSize);
        } catch (java.io.IOException e) {
            SLog.e("MultiImagePicker", "Cannot open the limited disc cache: " + e);
            return new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir);
        }
    }

    private void init() {
        handler = new Handler();
        gridGallery = (GridView) findViewById(R.id.gridGallery);
        btnGalleryOk = (Button) findViewById(R.id.btnGalleryOk);

        findViewById(R.id.llBottomContainer).setVisibility(View.VISIBLE);
        imgNoMedia = (ImageView) findViewById(R.id.imgNoMedia);

        // The handler was created on the UI thread, so the posted query and adapter setup run
        // there. This thread only posts them.
        Thread t = new Thread() {
			public void run() {
				handler.post(new Runnable() {
					public void run() {
						final ArrayList<String> urls = getGalleryPhotos();
			            // With no images the no-media view shows and the OK button gets no
			            // listener, so pressing it does nothing.
			            if(urls.size()==0){
			            	imgNoMedia.setVisibility(View.VISIBLE);
			            }
			            else{
			            	imgNoMedia.setVisibility(View.GONE);
			                adapter = new MultiImagePickerAdapter(MultiImagePicker.this, imageLoader,urls);

			                // Saved paths are applied before the adapter is attached to the grid.
			                if (initialSelectedPaths != null) {
			                    adapter.setSelectedPaths(initialSelectedPaths);
			                }

			            	gridGallery.setAdapter(adapter);
			            	btnGalleryOk.setOnClickListener(mOkClickListener);
			            	
			            	
			            }
					}
				});
			};
		};

		t.start();

    }

    View.OnClickListener mOkClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        	// Indeterminate dialog, with the same string as title and message, stays up until the
        	// posted runnable dismisses it.
        	final ProgressDialog dlg = ProgressDialog.show(MultiImagePicker.this, MultiImagePicker.this.getString(R.string.action_submiting_upload),MultiImagePicker.this.getString(R.string.action_submiting_upload), true);
        	Thread t = new Thread(){
        		@Override
        		public void run() {
        			// Each selected path becomes a File without checking that it still exists.
        			ArrayList<String> selected = adapter.getSelectedPaths();
        			ArrayList<File> files = new ArrayList<File>();
        			for(String s: selected){
        				files.add(new File(s));
        			}

                    // The File list travels as a Serializable extra, echo as a long.
                    Intent data = new Intent()
        				.putExtra(FILES, files)
                        .putExtra(ECHO, echo);
                    setResult(RESULT_OK, data);
                    
                    // dismiss and finish touch the window, so they run on the UI thread through
                    // the handler created there; setResult above has already fixed the result.
                    MultiImagePicker.this.handler.post(new Runnable(){
                    	@Override
                    	public void run() {
                    		dlg.dismiss();
                    		MultiImagePicker.this.finish();
                    	}
                    });
                    
        		}
        	};
        	t.start();
        }
    };


    private ArrayList<String> getGalleryPhotos() {
        ArrayList<String> galleryList = new ArrayList<String>();

        try {
            final String[] columns = { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID };
            // Sorting by descending _ID puts the most recently added images first.
            final String orderBy = MediaStore.Images.Media._ID + " desc";
            
            //Stores all the images from the gallery in Cursor
            ContentResolver r = getContentResolver();
            Cursor cursor = r.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
                    columns, 
                    null,
                    null, 
                    orderBy);

            // A null cursor or one with no rows leaves the list empty.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Only the DATA column, the file path, is collected; _ID serves only the
                    // ordering.
                    int dataColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    galleryList.add(cursor.getString(dataColumnIndex));
                }
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            // Any failure is printed and the paths gathered so far are returned, so the list may
            // be partial.
            e.printStackTrace();
        }


        return galleryList;
    }
}
