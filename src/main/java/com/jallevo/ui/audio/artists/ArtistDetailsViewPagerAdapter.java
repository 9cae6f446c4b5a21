/*
 * Backs a two-page artist details ViewPager2, where page 0 lists the artist's albums and page 1
 * lists the artist's songs. Both pages are built from the artist passed in at construction. They
 * filter by the artist's name, using FromArtist in an AlbumRule for albums and ByArtist in a
 * FileDataSetRule for files.
 */
package com.jallevo.ui.audio.artists;

import androidx.fragment.app.Fragment;

import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.dataset.cloudentry.ByArtist;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FromArtist;
import com.jallevo.file.Artist;
import com.jallevo.ui.audio.albums.AllAlbumsFragment;
import com.jallevo.ui.audio.songs.AllAudioFilesFragment;

import org.jetbrains.annotations.NotNull;

import androidx.viewpager2.adapter.FragmentStateAdapter;

final class ArtistDetailsViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the cases in createFragment, because ViewPager2 asks for positions 0 to
     * getItemCount() - 1 and any other position throws.
     */
    private static final int VIEW_PAGER_SIZE = 2;

    private static final int ALBUMS_TAB_POSITION = 0;
    private static final int SONGS_TAB_POSITION = 1;

    public static final ArtistDetailsViewPagerAdapter.Companion Companion = new ArtistDetailsViewPagerAdapter.Companion();

    private final Artist artist;

    public ArtistDetailsViewPagerAdapter(@NotNull Fragment fragment, @NotNull Artist artist) {
        super(fragment);
        this.artist = artist;
    }

    @Override
    public int getItemCount() {
        return VIEW_PAGER_SIZE;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on every call, as FragmentStateAdapter expects, because it may
        // ask again for a page whose fragment it has removed.
        switch (position) {
            case ALBUMS_TAB_POSITION: {
                AlbumRule.Builder builder = AlbumRule.Companion.create();
                builder.getFilters().add(new FromArtist(getArtist().getName()));
                return AllAlbumsFragment.Companion.newInstance(
                        false,
                        builder.build()
                );
            }
            case SONGS_TAB_POSITION: {
                FileDataSetRule.Builder builder = FileDataSetRule.Companion.create();
                builder.getFilters().add(new ByArtist(getArtist().getName()));
                return AllAudioFilesFragment.Companion.newInstance(
                        false,
                        builder.build()
                );
            }
            // Reached only if the page count and the case labels drift apart.
            default:
                throw new IllegalArgumentException("Invalid view pager position");
        }
    }

    @NotNull
    public final Artist getArtist() {
        return this.artist;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
