/*
 * Shows only the files kept for offline access, reusing the plain file navigation controller and
 * changing four things. It narrows the base data rule with an offline-only filter. It gives the
 * list an empty state for when no file is kept offline. It disables the main action button once
 * the fragment is created. It opens folders as a new activity instead of inside this screen.
 */
package com.jallevo.ui.files.favorites;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;

import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.files.FilesGridListFragment;
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.ErrorLayoutKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Screen("Files - Offline")
public final class OfflineFilesControllerFragment extends PlainFileNavigationControllerFragment {

    /**
     * Delegates to the companion, which uses the no-argument constructor, so the fragment gets no
     * arguments bundle.
     */
    public static final OfflineFilesControllerFragment newInstance() {
        return Companion.newInstance();
    }

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public OfflineFilesControllerFragment() {
        super(0, 0, null, 7, null);
    }

    @Override
    public void onConfigureGridListFragment(FilesGridListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The base configuration runs first, and this screen's empty state is set after it.
        super.onConfigureGridListFragment(fragment);
        // The data set passed to the configurator is not read, so the empty state looks the same
        // for every data set: an offline icon tinted with colorSurfaceVariant in SRC_IN mode, a
        // title and subtitle, and no action button.
        fragment.setEmptyStateViewConfigurator((ErrorLayout layout, FileDataSet it) -> {
            Intrinsics.checkNotNullParameter(layout, "<this>");
            Intrinsics.checkNotNullParameter(it, "it");
            layout.setErrorDrawable(com.jallevo.ui.files.R.drawable.ic_remove_offline_access);
            layout.setErrorDrawableSize(com.jallevo.ui.files.R.dimen.rhythm_control_size);
            layout.setErrorDrawableTintMode(PorterDuff.Mode.SRC_IN);
            ErrorLayoutKt.setErrorDrawableTintList(layout, com.jallevo.ui.files.R.attr.colorSurfaceVariant);
            layout.setErrorTitle(com.jallevo.ui.files.R.string.empty_screen_offline_files_title);
            layout.setErrorText(com.jallevo.ui.files.R.string.empty_screen_offline_files_subtitle);
            layout.setActionButtonEnabled(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the disabled state is applied once the base class has
        // finished its own setup.
        setMainActionButtonEnabled(false);
    }

    @Override
    public FileDataSetRule.Builder onCreateRule() {
        // Adds the filter on top of whatever the base rule builder already holds, so every base
        // condition still applies and only offline files pass.
        return super.onCreateRule().addFilter(OfflineFilesOnly.INSTANCE);
    }

    @Override
    public void onOpenFolder(long folderId) {
        FileNavigationContract fileNavigationContract = FileNavigationContract.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Builds a FileNavigationContract intent for the folder id and starts it as a separate
        // activity, so opening a folder leaves this screen.
        startActivity(fileNavigationContract.createIntent(requireContext, new FileNavigationContract.Request.OpenFolder(folderId, false, null, null, 14, null)));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OfflineFilesControllerFragment newInstance() {
            return new OfflineFilesControllerFragment();
        }
    }
}
