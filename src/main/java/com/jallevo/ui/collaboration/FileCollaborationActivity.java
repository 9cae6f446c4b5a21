/*
 * Hosts one fragment that runs file collaboration for a single file, and closes when the
 * collaboration web flow calls back. onCreate and onNewIntent both route through handleIntent. An
 * intent whose data equals the redirect URI built from the package name finishes the activity. Any
 * other intent must carry an EditFile request, whose target file id is used to create the
 * fragment. The fragment is added only when none with its tag is already in the container, so a
 * re-delivered intent or a recreated activity keeps the existing one.
 */
package com.jallevo.ui.collaboration;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.files.collaboration.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class FileCollaborationActivity extends AppCompatActivity {
    /**
     * Computed on first use and then cached, because it depends only on getPackageName.
     */
    private final Lazy<Uri> fileCollaborationRedirectUri$delegate;
    private static final String TAG_FILE_COLLABORATION_FRAGMENT = "FileCollaborationActivity.TAG_FILE_COLLABORATION_FRAGMENT";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public FileCollaborationActivity() {
        final FileCollaborationActivity $this_fileCollaborationRedirectUri = this;
        this.fileCollaborationRedirectUri$delegate = LazyKt.lazy(() -> fileCollaborationRedirectUri_delegate$lambda$0($this_fileCollaborationRedirectUri));
    }

    private static final Uri fileCollaborationRedirectUri_delegate$lambda$0(FileCollaborationActivity $this_fileCollaborationRedirectUri) {
        FileCollaborationWebContract fileCollaborationWebContract = FileCollaborationWebContract.INSTANCE;
        String packageName = $this_fileCollaborationRedirectUri.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return fileCollaborationWebContract.buildFileCollaborationRedirectUri(packageName);
    }

    private final Uri getFileCollaborationRedirectUri() {
        return this.fileCollaborationRedirectUri$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply R.id.container, which is where handleIntent places the fragment.
        setContentView(R.layout.layout_fragment_container);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        handleIntent(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // The new intent is handled directly without setIntent, so getIntent keeps returning the
        // original one; this path is how the redirect back from the web flow reaches the finish
        // check.
        handleIntent(intent);
    }

    private final void handleIntent(Intent intent) {
        // The web flow redirects back here once collaboration is done.
        if (Intrinsics.areEqual(intent.getData(), getFileCollaborationRedirectUri())) {
            finish();
            return;
        }
        Bundle extras = intent.getExtras();
        // On API 33 and above the typed getSerializable overload is used; older releases use the
        // untyped call plus a cast. A missing bundle or a missing key yields null.
        FileNavigationContract.Request request = extras != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? extras.getSerializable("com.jallevo.files.EXTRA_REQUEST", FileNavigationContract.Request.EditFile.class) : (FileNavigationContract.Request.EditFile) extras.getSerializable("com.jallevo.files.EXTRA_REQUEST") : null;
        if (request == null) {
            // An intent that is neither the redirect nor carries the request extra crashes the
            // activity, with the intent in the message.
            throw new IllegalArgumentException("Missing request extra: " + intent);
        }
        FileNavigationContract.Request.EditFile editFile = (FileNavigationContract.Request.EditFile) request;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        int container = R.id.container;
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Fragment existingFragment = null;
        // Searches the fragment manager for a fragment in the container with the known tag. After
        // a configuration change the manager restores that fragment, and adding another would
        // stack a duplicate.
        for (Fragment fragment : fragments) {
            if (fragment.getId() == container && Intrinsics.areEqual(fragment.getTag(), TAG_FILE_COLLABORATION_FRAGMENT)) {
                existingFragment = fragment;
                break;
            }
        }
        if (existingFragment == null) {
            // replace with disallowAddToBackStack and commitNow runs synchronously, so the
            // fragment exists before handleIntent returns; commitNow cannot be combined with a
            // back stack entry.
            FragmentTransaction transaction = fragmentManager.beginTransaction().replace(container, FileCollaborationFragment.Companion.newInstance(editFile.getTargetFileId()), TAG_FILE_COLLABORATION_FRAGMENT);
            transaction.disallowAddToBackStack();
            transaction.commitNow();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker p0) {
            this();
        }

        private Companion() {
        }
    }
}
