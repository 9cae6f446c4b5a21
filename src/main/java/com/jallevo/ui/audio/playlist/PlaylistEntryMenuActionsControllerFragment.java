/*
 * Builds the contextual menu for a single playlist entry, an AudioRemoteFile. The header and the
 * action list come from two lambdas, handed out through getMenuConfigurator and
 * getMenuActionsProvider. getActionTargets exposes the current file's id. Companion.newInstance
 * writes the playlist's collection id into the fragment arguments. The constructor's lazy value
 * reads it back on first use, so that id is only valid once arguments exist. The actions provider
 * passes this fragment as the target holder to all three audio actions, and the
 * remove-from-playlist action also gets the collection id.
 */
package com.jallevo.ui.audio.playlist;

import android.os.BaseBundle;

import com.jallevo.file.AudioRemoteFile;
import com.jallevo.ui.audio.R;
import com.jallevo.ui.audio.menuactions.AudioActionsKt;
import com.jallevo.ui.menuactions.ActionTargetHolder;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;
import com.jallevo.ui.menuactions.MenuActionsControllerFragment;
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope;
import com.jallevo.utils.FragmentUtils;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class PlaylistEntryMenuActionsControllerFragment extends MenuActionsControllerFragment<AudioRemoteFile> implements ActionTargetHolder<String> {
    /**
     * The writer in Companion.newInstance and the reader in the lazy initializer must use this
     * same key.
     */
    private static final String ARG_COLLECTION_ID = "collectionId";
    public static final Companion Companion = new Companion();

    private final Lazy targetCollectionIdLazy;
    /**
     * With a null file the header is disabled and title and subtitle both end up null. Otherwise
     * the title is the audio title or else the name, and the subtitle is the artist.
     */
    private final Function2<MenuHeaderConfigurationScope, AudioRemoteFile, Unit> menuConfigurator = (menuHeaderConfigurationScope, audioRemoteFile) -> {
        PlaylistEntryMenuActionsControllerFragment playlistEntryMenuActionsControllerFragment = PlaylistEntryMenuActionsControllerFragment.this;
        Intrinsics.checkNotNullParameter(menuHeaderConfigurationScope, "<this>");
        menuHeaderConfigurationScope.setEnabled(audioRemoteFile != null);
        // Fall back to the file name when there is no audio title
        String title = audioRemoteFile != null ? audioRemoteFile.getAudioTitle() : null;
        if (title == null) {
            title = audioRemoteFile != null ? audioRemoteFile.getName() : null;
        }
        menuHeaderConfigurationScope.setTitle(title);
        menuHeaderConfigurationScope.setSubtitle(audioRemoteFile != null ? audioRemoteFile.getAudioArtist() : null);
        // requireContext throws when the fragment is not attached, so this lambda may only run
        // while it is attached.
        menuHeaderConfigurationScope.setIcon(ContextCompat.getDrawable(playlistEntryMenuActionsControllerFragment.requireContext(), R.drawable.ic_song_placeholder));
        return Unit.INSTANCE;
    };
    /**
     * The remove-from-playlist action forces getTargetCollectionId here, which reads the arguments
     * the first time this lambda runs.
     */
    private final Function1<GroupableContextualMenuBuilderScope<AudioRemoteFile>, Unit> menuActionsProvider = (groupableContextualMenuBuilderScope) -> {
        PlaylistEntryMenuActionsControllerFragment playlistEntryMenuActionsControllerFragment = this;
        Intrinsics.checkNotNullParameter(groupableContextualMenuBuilderScope, "<this>");
        AudioActionsKt.addOfflineAccessMenuAction(groupableContextualMenuBuilderScope, playlistEntryMenuActionsControllerFragment);
        AudioActionsKt.removeOfflineAccessMenuAction(groupableContextualMenuBuilderScope, playlistEntryMenuActionsControllerFragment);
        AudioActionsKt.removeFromPlaylistMenuAction(groupableContextualMenuBuilderScope, this, getTargetCollectionId());
        return Unit.INSTANCE;
    };
    public static final int $stable = 8;


    /**
     * The first call runs the lazy initializer, which throws if no arguments are set. Later calls
     * unbox the cached Long.
     */
    private final long getTargetCollectionId() {
        return ((Number) this.targetCollectionIdLazy.getValue()).longValue();
    }

    @Override
    public Set<String> getActionTargets() {
        // Returns an empty set when there is no action context, otherwise a one-element set with
        // that file's id.
        AudioRemoteFile audioRemoteFile = getActionContext();
        return audioRemoteFile != null ? SetsKt.setOf(audioRemoteFile.getId()) : SetsKt.emptySet();
    }

    @Override
    public Function1<GroupableContextualMenuBuilderScope<AudioRemoteFile>, Unit> getMenuActionsProvider() {
        return this.menuActionsProvider;
    }

    @Override
    public Function2<MenuHeaderConfigurationScope, AudioRemoteFile, Unit> getMenuConfigurator() {
        return this.menuConfigurator;
    }

    /**
     * The same as Companion.newInstance, for callers that reach the class's static members.
     */
    public static PlaylistEntryMenuActionsControllerFragment newInstance(long collectionId) {
        return Companion.newInstance(collectionId);
    }

    public static final class Companion {
        private Companion() {
        }

        public PlaylistEntryMenuActionsControllerFragment newInstance(long collectionId) {
            PlaylistEntryMenuActionsControllerFragment fragment = new PlaylistEntryMenuActionsControllerFragment();
            // Keeping the id in the arguments rather than a field lets it survive fragment
            // recreation, and the lazy reader finds it there.
            FragmentUtils.ensureArguments(fragment).putLong(PlaylistEntryMenuActionsControllerFragment.ARG_COLLECTION_ID, collectionId);
            return fragment;
        }
    }

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it is not synchronized and must be read from one
     * thread. If the key is missing, Bundle.getLong yields 0.
     */
    public PlaylistEntryMenuActionsControllerFragment() {

        // Reads the collection id from the fragment arguments on first access
        this.targetCollectionIdLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                String argumentKey = PlaylistEntryMenuActionsControllerFragment.ARG_COLLECTION_ID;
                BaseBundle requireArguments = PlaylistEntryMenuActionsControllerFragment.this.requireArguments();
                Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
                return Long.valueOf(requireArguments.getLong(argumentKey));
            }
        });
    }
}
