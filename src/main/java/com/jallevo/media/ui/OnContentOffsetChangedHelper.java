/*
 * Turns AppBarLayout offset callbacks into a content offset, which is the bar's height plus its
 * vertical offset. It caches that value and passes it to the registered listeners only when it
 * changes, so repeated callbacks with the same result stay silent.
 */
package com.jallevo.media.ui;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnContentOffsetChangedHelper implements AppBarLayout.OnOffsetChangedListener {

    /**
     * A copy-on-write list lets a listener add or remove listeners from inside its own callback
     * without breaking the loop that is dispatching.
     */
    private final List<SearchBarProvider.OnContentOffsetChangedListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0, so a first callback that also computes 0 notifies no one.
     */
    private int contentOffset;

    public void addListener(SearchBarProvider.OnContentOffsetChangedListener listener){
        listeners.add(listener);
    }

    public int getContentOffset() {
        return contentOffset;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The vertical offset runs from 0 down to minus the scroll range, so a 200 px bar scrolled
        // up by 50 gives 200 + (-50) = 150.
        int contentOffset = appBarLayout.getHeight() + verticalOffset;
        if(this.contentOffset != contentOffset){
            this.contentOffset = contentOffset;
            if(!listeners.isEmpty()){
                for(SearchBarProvider.OnContentOffsetChangedListener listener: listeners){
                    listener.onContentOffsetChanged(this.contentOffset);
                }
            }
        }
    }

    public void removeListener(SearchBarProvider.OnContentOffsetChangedListener listener){
        listeners.remove(listener);
    }
}
