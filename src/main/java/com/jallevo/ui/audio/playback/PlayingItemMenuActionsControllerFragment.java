/*
 * Builds the header and actions of the menu for the item now playing. The header shows the item's
 * title, artist and a fixed placeholder icon, and is disabled when there is no item. The action
 * list holds the actions from createPublinkMenuAction and removeFromQueueMenuAction, both given
 * this fragment as the holder of their targets, which getActionTargets reports as the playing
 * item's id.
 */
package com.jallevo.ui.audio.playback;

import com.jallevo.file.AudioRemoteFile;
import com.jallevo.ui.audio.menuactions.AudioActionsKt;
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

public final class PlayingItemMenuActionsControllerFragment extends MenuActionsControllerFragment<AudioRemoteFile> implements ActionTargetHolder<String> {
    public static final int $stable = MenuActionsControllerFragment.$stable;

    private final Function2<MenuHeaderConfigurationScope, AudioRemoteFile, Unit> menuConfigurator;

    private final Function1<GroupableContextualMenuBuilderScope<AudioRemoteFile>, Unit> menuActionsProvider;

    @Override
    public Set<String> getActionTargets() {
        // Returns a one-element set with the item's id, or an empty set when no item is set.
        AudioRemoteFile actionContext = this.getActionContext();
        Set targets;
        if (actionContext != null) {
            String id = actionContext.getId();
            targets = SetsKt.setOf(id);
            if (targets != null) {
                return targets;
            }
        }

        targets = SetsKt.emptySet();
        return targets;
    }

    public PlayingItemMenuActionsControllerFragment() {
        super(null, 1, null);
        this.menuConfigurator = (scope, item) -> {
            String title;
            label37: {
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // With no item the header is disabled and the title and subtitle become null.
                scope.setEnabled(item != null);
                if (item != null) {
                    // The title prefers the audio title and falls back to the item name when that
                    // is null.
                    title = item.getAudioTitle();
                    if (title != null) {
                        break label37;
                    }
                }

                if (item != null) {
                    title = item.getName();
                } else {
                    title = null;
                }
            }

            scope.setTitle(title);
            scope.setSubtitle(item != null ? item.getAudioArtist() : null);
            // Runs when the header is configured, so the fragment must be attached by then or
            // requireContext throws.
            scope.setIcon(ContextCompat.getDrawable(this.requireContext(), com.jallevo.ui.audio.R.drawable.ic_song_placeholder));
            return Unit.INSTANCE;
        };
        this.menuActionsProvider = (scope) -> {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            // Passing this lets both actions read their targets through getActionTargets.
            AudioActionsKt.createPublinkMenuAction(scope, this);
            AudioActionsKt.removeFromQueueMenuAction(scope, this);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Function1<GroupableContextualMenuBuilderScope<AudioRemoteFile>, Unit> getMenuActionsProvider() {
        return this.menuActionsProvider;
    }

    @Override
    public Function2<MenuHeaderConfigurationScope, AudioRemoteFile, Unit> getMenuConfigurator() {
        return this.menuConfigurator;
    }
}
