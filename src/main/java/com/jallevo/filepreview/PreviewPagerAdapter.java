/*
 * Pager adapter that creates one gallery page per file in an internal list, which setFiles
 * replaces as a whole.
 */
package com.jallevo.filepreview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jallevo.gallery.GalleryFragment;
import com.jallevo.model.PCFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    private List<PCFile> files;

    public PreviewPagerAdapter(FragmentManager fm) {
        super(fm);
        files = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return GalleryFragment.newInstance(files.get(position));
    }

    @Override
    public int getCount() {
        return files.size();
    }

    public List<PCFile> getFiles() {
        return files;
    }

    /**
     * The same list object is reused, so a list returned earlier by getFiles sees the new
     * contents.
     */
    public void setFiles(Collection<PCFile> newDataSet){
        files.clear();
        files.addAll(newDataSet);
        notifyDataSetChanged();
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, since existing
     * pages may no longer sit at the same positions in the new list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
