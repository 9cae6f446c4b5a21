/*
 * Drives the contextual menu for one audio file. The base fragment reads getMenuConfigurator to
 * fill the header from the file (title, artist, placeholder icon). It reads getMenuActionsProvider
 * to lay out the grouped actions, each of which receives this fragment as its second argument. It
 * reads getActionTargets to learn which entry ids the actions apply to, taken from the current
 * action context.
 */
package com.jallevo.ui.audio.songs;

import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.CloudEntry;
import com.jallevo.ui.audio.R;
import com.jallevo.ui.audio.menuactions.AudioActionsKt;
import com.jallevo.ui.menuactions.ActionMenuFlags;
import com.jallevo.ui.menuactions.ActionTargetHolder;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;
import com.jallevo.ui.menuactions.MenuActionsControllerFragment;
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class AudioFileMenuActionsControllerFragment extends MenuActionsControllerFragment<AudioRemoteFile> implements ActionTargetHolder<String> {

    public static final int $stable = MenuActionsControllerFragment.$stable;

    /**
     * Receives the header scope and a possibly null file. A null file disables the header and
     * leaves the title and subtitle null.
     */
    private final Function2<MenuHeaderConfigurationScope, AudioRemoteFile, Unit> menuConfigurator = (scope, file) -> {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        scope.setEnabled(file != null);
        // Prefer the audio title and fall back to the file name.
        String audioTitle = file != null ? file.getAudioTitle() : null;
        // Example: audioTitle null and name "track.mp3" gives the title "track.mp3". If both are
        // null, the title stays null.
        if (audioTitle == null) {
            audioTitle = file != null ? file.getName() : null;
        }
        scope.setTitle(audioTitle);
        scope.setSubtitle(file != null ? file.getAudioArtist() : null);
        // requireContext throws when the fragment is not attached, so this configurator may only
        // run while the fragment is attached.
        scope.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_song_placeholder));
        return Unit.INSTANCE;
    };

    /**
     * Builds two groups, each opened by beginGroup and closed by endGroup. Within a group, the
     * actions are added in the order written here.
     */
    private final Function1<GroupableContextualMenuBuilderScope<AudioRemoteFile>, Unit> menuActionsProvider = scope -> {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The "primary" group carries the ActionMenuFlags.Primary flag and holds play, queue,
        // playlist and public link actions.
        scope.beginGroup("primary", null, null, SetsKt.setOf(ActionMenuFlags.Primary.INSTANCE));
        AudioActionsKt.playMenuAction(scope, this);
        AudioActionsKt.addToQueueMenuAction(scope, this);
        AudioActionsKt.addToPlaylistMenuAction(scope, this);
        AudioActionsKt.createPublinkMenuAction(scope, this);
        scope.endGroup();
        // This group is built with SetsKt.emptySet() where the primary group gets the Primary flag.
        scope.beginGroup("Offline Access", null, null, SetsKt.emptySet());
        // Both the add and remove offline access actions are registered in the same group.
        AudioActionsKt.addOfflineAccessMenuAction(scope, this);
        AudioActionsKt.removeOfflineAccessMenuAction(scope, this);
        scope.endGroup();
        return Unit.INSTANCE;
    };

    @Override
    public Function2<MenuHeaderConfigurationScope, AudioRemoteFile, Unit> getMenuConfigurator() {
        return menuConfigurator;
    }

    @Override
    public Function1<GroupableContextualMenuBuilderScope<AudioRemoteFile>, Unit> getMenuActionsProvider() {
        return menuActionsProvider;
    }

    @Override
    public Set<String> getActionTargets() {
        Set<String> actionTargets;
        CloudEntry actionContext = getActionContext();
        // Targets come only from the current action context's id; with no context the SetsKt.emptySet()
        // fallback is returned instead.
        return (actionContext == null || (actionTargets = SetsKt.setOf(actionContext.getId())) == null) ? SetsKt.emptySet() : actionTargets;
    }
}
