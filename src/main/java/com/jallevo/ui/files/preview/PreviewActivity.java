/*
 * Hosts the file preview screen as a single PreviewSlidesFragment in a fragment container.
 * onCreate sets up edge-to-edge drawing and short-edge cutout mode, then looks in the container
 * for a fragment carrying the preview tag, as there is after the activity is recreated. Only when
 * none exists does it read the OpenPreview request from the launch intent's extras. It then adds a
 * new fragment built from the request's rule, target file id, title type and position hint. A
 * missing request throws IllegalArgumentException.
 */
package com.jallevo.ui.files.preview;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.account.SyncedContentComponent;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.PreviewContext;
import com.jallevo.ui.files.R;
import com.jallevo.utils.ViewUtils;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewActivity extends FragmentActivity implements SyncedContentComponent {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);
    /**
     * Used both to find a restored fragment and to add a new one. Both uses must share it, or
     * recreation would add a second fragment.
     */
    private static final String TAG_IMAGE_PREVIEW_FRAGMENT = "PreviewActivity.TAG_IMAGE_PREVIEW_FRAGMENT";

    static {
        $stable = 8;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        ViewUtils.applyDisplayCutoutModeShortEdges(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        final FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        int id = R.id.container;
        final String fragmentTag = TAG_IMAGE_PREVIEW_FRAGMENT;
        Object existingFragment = null;
        // Linear search of the manager's fragments. A match needs both the container id and the
        // tag, so a fragment with the same tag in another container is ignored.
        Iterable<Fragment> fragments = fm.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator it = fragments.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Fragment f = (Fragment) next;
            if (f.getId() == id && Intrinsics.areEqual(f.getTag(), fragmentTag)) {
                existingFragment = next;
                break;
            }
        }
        Fragment fragment = (Fragment) existingFragment;
        // Only add the preview fragment when it is not already restored
        if (fragment == null) {
            FragmentTransaction trans = fm.beginTransaction();
            FileNavigationContract this_$iv$iv2 = FileNavigationContract.INSTANCE;
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            Bundle bundle = intent.getExtras();
            // On API 33 and later the typed getSerializable overload is used; older releases use
            // the untyped one and cast. Missing extras, or no value under the key, leave request
            // null.
            FileNavigationContract.Request request = bundle != null
                    ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? bundle.getSerializable("com.jallevo.files.EXTRA_REQUEST", FileNavigationContract.Request.OpenPreview.class)
                    : (FileNavigationContract.Request.OpenPreview) bundle.getSerializable("com.jallevo.files.EXTRA_REQUEST")
                    : null;
            if (request == null) {
                throw new IllegalArgumentException("Missing request extra: " + intent);
            }
            FileNavigationContract.Request.OpenPreview preview = (FileNavigationContract.Request.OpenPreview) request;
            FragmentTransaction transaction = trans.add(id,
                    PreviewSlidesFragment.Companion.newInstance(preview.getRule(), preview.getTargetFileId(),
                            from(PreviewSlidesFragment.TitleType.Companion, preview.getPreviewContext()),
                            preview.getPositionHint()), fragmentTag);
            // commitNow cannot be used on a transaction added to the back stack. Disallowing it
            // lets the fragment attach synchronously, before onCreate returns.
            transaction.disallowAddToBackStack();
            transaction.commitNow();
        }
    }

    /**
     * Chooses how slide titles read. PreviewContext.Memories maps through WhenMappings to case 1
     * and gives Date. Any other context, or null (switch value -1), gives Name. The Companion
     * receiver is not used.
     */
    private final PreviewSlidesFragment.TitleType from(PreviewSlidesFragment.TitleType.Companion $this$from, PreviewContext previewContext) {
        switch (previewContext == null ? -1 : WhenMappings.$EnumSwitchMapping$0[previewContext.ordinal()]) {
            case 1:
                return PreviewSlidesFragment.TitleType.Date;
            default:
                return PreviewSlidesFragment.TitleType.Name;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by PreviewContext ordinal. Slots left at 0 fall to the default branch.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[PreviewContext.values().length];

        static {
            try {
                // If the Memories constant is absent at runtime, the NoSuchFieldError is swallowed
                // and every slot stays 0, so every context maps to Name.
                $EnumSwitchMapping$0[PreviewContext.Memories.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
