/*
 * Builds each gallery page as a PhotoView added to the ViewPager's container. A link already in
 * the links map is displayed at once. Otherwise, for a file with a thumbnail, one link is
 * requested through the API connector, stored in the map, and displayed on the UI thread. A file
 * with neither a link nor a thumbnail stays blank. Because getItemPosition always answers
 * POSITION_NONE, each notifyDataSetChanged, such as the one in updateItem, recreates every live
 * page.
 */
package com.jallevo.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.getthumbmultiple.GetThumbsLinksResponseHandlerTask;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages of the first-generation gallery (GalleryActivity): one zoomable picture per file, loaded
 * from its thumbnail link at screen size. Links the caller already has are used as they are; the
 * others are asked for (thumbnail links of the file at the screen's size) when the page is made,
 * and kept for the next time.
 */
public class SlidingPagerAdapter extends PagerAdapter {

    private static final String TAG = "SlidingPagerAdapter";

    private final Activity activity;
    private final PCFile[] files;
    private final ImageLoader imageLoader;
    private final PCApiConnector apiConnector;
    private final HashMap<Long, String> links;
    private final int width;
    private final int height;

    public SlidingPagerAdapter(Activity activity, PCFile[] files, ImageLoader imageLoader,
                               PCApiConnector apiConnector, HashMap<Long, String> links) {
        this.activity = activity;
        this.files = files;
        this.imageLoader = imageLoader;
        this.apiConnector = apiConnector;
        // With a map given, the links fetched here are written into the caller's own map. A null
        // map is replaced by a private one.
        this.links = links != null ? links : new HashMap<Long, String>();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Display size at construction time: the size asked for in every thumbnail-link request.
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
    }

    @Override
    public int getCount() {
        return files.length;
    }

    public long getFileIdForPosition(int position) {
        return files[position].fileId;
    }

    /** The file at the position got a new name (renamed from the gallery). */
    public void updateItem(int position, String name) {
        files[position].name = name;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoView view = new PhotoView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final PCFile file = files[position];
        String link = links.get(file.fileId);
        if (link != null) {
            imageLoader.displayImage(link, view);
        } else if (file.thumb) {
            ResultHandler handler = new ResultHandler() {
                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess(Object data) {
                    // The result arrives as a map keyed by file id. A null result or a missing
                    // entry leaves the page blank and nothing is cached.
                    HashMap<Long, String> fetched = (HashMap<Long, String>) data;
                    final String url = fetched != null ? fetched.get(file.fileId) : null;
                    if (url != null) {
                        links.put(file.fileId, url);
                        // displayImage is posted to the UI thread, where the view must be touched.
                        // runOnUiThread runs it at once if this callback is already on that
                        // thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageLoader.displayImage(url, view);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Object data) {
                    SLog.e(TAG, "no picture link for " + file.fileId);
                }
            };
            // Each request covers only this page's file. If the page is swiped away before the
            // answer arrives, the link is still cached and displayed into the detached view.
            apiConnector.executeGetThumbLinkMultiple(new GetThumbsLinksResponseHandlerTask(handler,
                    DBHelper.getInstance().getAccessToken(), new PCFile[]{file}, width, height));
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so matching by identity is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after a rename so a changed file shows at once.
        return POSITION_NONE;
    }
}
