package com.jallevo.categories;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.jallevo.CategoryActivity;
import com.jallevo.R;
import com.jallevo.adapters.PCAdapter;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.holders.PCFile;

import java.util.HashMap;
import java.util.List;

public class ListCategoryActivity extends CategoryActivity {

    private ListView lvFolderList;
    private PCFolderAdapter folderAdapter;

    @Override
    protected void initSpecificUi() {
        lvFolderList = (ListView) findViewById(R.id.lv_folder_list);
        // Draws the pressed and selected states from folder_item_states over the rows rather than
        // beneath them.
        lvFolderList.setDrawSelectorOnTop(true);
        lvFolderList.setSelector(R.drawable.folder_item_states);
    }

    @Override
    protected AbsListView getListView() {
        return lvFolderList;
    }

    @Override
    protected void setCurrentSelection(int position, int top) {
        lvFolderList.setSelectionFromTop(position, top);
    }


    @Override
    protected void initAdapter(int position) {
        folderAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset) {
            @Override
            public void onCacheLoaded(HashMap<Long, String> cache) {
                // Stores the links the adapter loaded on the current folder, so the folder keeps
                // them for later use.
                getCurrentFolder().linksCache = cache;
            }
        };
        folderAdapter.setOnCheckedChangeListener(ListCategoryActivity.this);
        lvFolderList.setAdapter(folderAdapter);
        lvFolderList.invalidate();
        lvFolderList.setSelection(position);
        lvFolderList.setEnabled(true);
        lvFolderList.setVisibility(View.VISIBLE);
    }

    @Override
    public void renameFinished(PCFile fileFrom, PCFile fileTo) {
        super.renameFinished(fileFrom, fileTo);
        // Looks the renamed file up by its old id; if the adapter no longer holds it, nothing
        // changes and the back stack is not refreshed.
        PCFile updatedFile = folderAdapter.getFileById(fileFrom.id);
        if (updatedFile != null) {
            updatedFile.modifiedName = fileTo.name;
            refreshBackStack();
        }

    }

    @Override
    public void setSideMenuActive() {
    }

    @Override
    protected void setFiles(List<PCFile> files) {
        folderAdapter.getItems().clear();
        folderAdapter.addAll(files);
    }

    @Override
    protected PCAdapter getAdapter() {
        return folderAdapter;
    }


}
