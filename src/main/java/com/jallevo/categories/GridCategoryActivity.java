/*
 * Shows a category's files in a grid: the superclass drives loading and calls these hooks, while
 * this class owns the GridView and a single PCGridAdapter that it builds once and then refills in
 * place. Thumbnail link caches travel between the adapter and the current folder, so returning to
 * a folder can reuse links already fetched.
 */
package com.jallevo.categories;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.jallevo.CategoryActivity;
import com.jallevo.R;
import com.jallevo.adapters.PCAdapter;
import com.jallevo.adapters.PCGridAdapter;
import com.jallevo.holders.PCFile;

import java.util.HashMap;
import java.util.List;

public class GridCategoryActivity extends CategoryActivity{

    private GridView gvList;
    private PCGridAdapter folderGridAdapter;

    @Override
    protected void initSpecificUi() {
        gvList = (GridView) findViewById(R.id.gv_list);
    }

    @Override
    protected AbsListView getListView() {
        return gvList;
    }

    @Override
    protected void setCurrentSelection(int position, int top) {
        // Scrolls with animation rather than jumping, so the position and its top offset in pixels
        // are reached gradually.
        gvList.smoothScrollToPositionFromTop(position, top);
    }

    @Override
    protected void initAdapter(final int position) {
        // The adapter is created only on the first call; later calls reuse it, swapping in
        // currentDataset and the current folder's saved linksCache before asking it to redraw.
        if (folderGridAdapter == null) {
            folderGridAdapter = new PCGridAdapter(GridCategoryActivity.this, imageLoader, currentDataset, APIConnector, null) {
                @Override
                public void onCacheLoaded(HashMap<Long, String> cache) {
                    // Keeps the links the adapter loaded on the current folder, where the refill
                    // branch below reads them back.
                    getCurrentFolder().linksCache = cache;
                }
            };
            folderGridAdapter.setOnCheckedChangeListener(GridCategoryActivity.this);
            gvList.setAdapter(folderGridAdapter);

        } else {
            folderGridAdapter.clear();
            folderGridAdapter.addAll(currentDataset);
            folderGridAdapter.setThumbLinks(getCurrentFolder().linksCache);
            folderGridAdapter.updateLinks();
            folderGridAdapter.notifyDataSetChanged();
        }
        gvList.setSelection(position);
        gvList.setEnabled(true);
        gvList.setGravity(Gravity.CENTER);
        gvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSideMenuActive() {
    }

    @Override
    protected void setFiles(List<PCFile> files) {
        currentDataset.clear();
        currentDataset.addAll(files);
    }

    @Override
    protected PCAdapter getAdapter() {
        return folderGridAdapter;
    }


}
