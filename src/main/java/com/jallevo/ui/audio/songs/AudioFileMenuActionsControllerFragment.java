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

import unnamed.bg6;
import unnamed.eng;
import unnamed.mr2;
import unnamed.pg6;
import unnamed.po7;
import unnamed.yce;
import unnamed.zce;

/**
 * Menu controller for a single audio file; its action targets come from that file's id.
 */
public final class AudioFileMenuActionsControllerFragment extends MenuActionsControllerFragment<AudioRemoteFile> implements ActionTargetHolder<String> {

    public static final int $stable = MenuActionsControllerFragment.$stable;

    private final pg6<MenuHeaderConfigurationScope, AudioRemoteFile, eng> menuConfigurator = (scope, file) -> {
        po7.h(scope, "<this>");
        // With no file the header is disabled and title and subtitle are null, but the placeholder
        // icon is still set.
        scope.setEnabled(file != null);
        // Prefer the audio title and fall back to the file name.
        String audioTitle = file != null ? file.getAudioTitle() : null;
        if (audioTitle == null) {
            audioTitle = file != null ? file.getName() : null;
        }
        scope.setTitle(audioTitle);
        scope.setSubtitle(file != null ? file.getAudioArtist() : null);
        // requireContext throws when the fragment is not attached, so this configurator may only
        // run while attached.
        scope.setIcon(mr2.g(requireContext(), R.drawable.ic_song_placeholder));
        return eng.a;
    };

    private final bg6<GroupableContextualMenuBuilderScope<AudioRemoteFile>, eng> menuActionsProvider = scope -> {
        po7.h(scope, "<this>");
        // Group order sets menu order: play, queue, playlist and link actions form the flagged
        // primary group, and offline access actions follow.
        scope.beginGroup("primary", null, null, yce.c(ActionMenuFlags.Primary.INSTANCE));
        AudioActionsKt.playMenuAction(scope, this);
        AudioActionsKt.addToQueueMenuAction(scope, this);
        AudioActionsKt.addToPlaylistMenuAction(scope, this);
        AudioActionsKt.createPublinkMenuAction(scope, this);
        scope.endGroup();
        // This group is built with zce.d() where the primary group gets the Primary flag.
        scope.beginGroup("Offline Access", null, null, zce.d());
        AudioActionsKt.addOfflineAccessMenuAction(scope, this);
        AudioActionsKt.removeOfflineAccessMenuAction(scope, this);
        scope.endGroup();
        return eng.a;
    };

    @Override
    public pg6<MenuHeaderConfigurationScope, AudioRemoteFile, eng> getMenuConfigurator() {
        return menuConfigurator;
    }

    @Override
    public bg6<GroupableContextualMenuBuilderScope<AudioRemoteFile>, eng> getMenuActionsProvider() {
        return menuActionsProvider;
    }

    @Override
    public Set<String> getActionTargets() {
        Set<String> actionTargets;
        CloudEntry actionContext = (AudioRemoteFile) getActionContext();
        // Targets come only from the current action context's id; with no context the zce.d()
        // fallback is returned instead.
        return (actionContext == null || (actionTargets = yce.c(actionContext.getId())) == null) ? zce.d() : actionTargets;
    }
}
