/*
 * Lists only document-category files by reusing the parent navigation fragment's data-set rule and
 * adding a category filter, and turns off the main action button when the fragment is created.
 */
package com.jallevo.ui.files.categories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.tracking.Screen;
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment;

@Screen("Files - Documents")
public final class DocumentsControllerFragment extends PlainFileNavigationControllerFragment {

    public static final Companion Companion = new Companion();

    public static final DocumentsControllerFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Fragments must keep a public no-argument constructor so the framework can recreate them
     * after process death.
     */
    public DocumentsControllerFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and runs again on each creation, including recreation from
        // saved state.
        setMainActionButtonEnabled(false);
    }

    @Override
    @NonNull
    public FileDataSetRule.Builder onCreateRule() {
        // Category 4: documents
        return super.onCreateRule().addFilter(new FileCategoryFilter(4));
    }

    public static final class Companion {
        private Companion() {
        }

        public final DocumentsControllerFragment newInstance() {
            return new DocumentsControllerFragment();
        }
    }

}
