/*
 * Adapts file sort options to the shared SortOptionsView menu. It supplies the selectable
 * orderings and their labels, adds a checkable folders-first item, and turns each user action into
 * a new SortOptions value built from the current one. Folders-first is kept as an extra
 * FilesOrderBy entry in the ordering set, so it travels alongside whichever primary key is chosen.
 */
package com.jallevo.ui.files;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileSortOptionsKt;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.ui.SortOptionsView;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;

public final class FileSortOptionsMenuAdapter extends SortOptionsView.MenuAdapter<FilesOrderBy, SortOptions<FilesOrderBy>> {

    public FileSortOptionsMenuAdapter() {
        // Only these four keys are offered as sort choices; FOLDERS_FIRST gets its own menu item
        // in onCreateMenu instead.
        super(ArraysKt.asList(new FilesOrderBy[]{FilesOrderBy.NAME, FilesOrderBy.DATE_CREATED,
                FilesOrderBy.DATE_MODIFIED, FilesOrderBy.FILE_SIZE}));
    }

    @NonNull
    @Override
    public CharSequence getLabel(@NonNull Context context, @NonNull FilesOrderBy filesOrderBy) {
        int labelRes;
        switch (filesOrderBy) {
            case NAME:
                labelRes = R.string.title_name;
                break;
            case DATE_CREATED:
                labelRes = R.string.label_created_popup;
                break;
            case DATE_MODIFIED:
                labelRes = R.string.label_modified;
                break;
            case FILE_SIZE:
                labelRes = R.string.label_size_popup;
                break;
            case FILE_TYPE:
                labelRes = R.string.label_file_type;
                break;
            default:
                // Any enum value without a case here, such as FOLDERS_FIRST, has no label and
                // throws.
                throw new UnsupportedOperationException("No resource for " + filesOrderBy + ".");
        }
        return context.getText(labelRes);
    }

    @Override
    public void onCreateMenu(@NonNull Context context, @NonNull Menu menu, @NonNull SortOptions<FilesOrderBy> sortOptions) {
        super.onCreateMenu(context, menu, sortOptions);
        // Added after the superclass items. Its checked state mirrors whether the current ordering
        // set contains FOLDERS_FIRST.
        MenuItem foldersFirstItem = menu.add(0, R.id.sort_folder_first, 0, context.getString(R.string.label_folder_first));
        foldersFirstItem.setCheckable(true);
        foldersFirstItem.setChecked(sortOptions.getOrdering().contains(FilesOrderBy.FOLDERS_FIRST));
    }

    @NonNull
    @Override
    public SortOptions<FilesOrderBy> onMenuItemSelected(@NonNull SortOptions<FilesOrderBy> current, @NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.sort_folder_first) {
            // Toggles folders-first: removed when currently checked, added otherwise.
            current = new SortOptions.Builder<>(menuItem.isChecked()
                    ? SetsKt.minus(current.getOrdering(), FilesOrderBy.FOLDERS_FIRST)
                    : SetsKt.plus(current.getOrdering(), FilesOrderBy.FOLDERS_FIRST), current.getDescending())
                    .build();

        } else {
            // Any other item is handled by the superclass.
            current = super.onMenuItemSelected(current, menuItem);
        }
        return current;
    }

    @NonNull
    @Override
    public SortOptions<FilesOrderBy> onSortOptionSelected(@NonNull SortOptions<FilesOrderBy> current, @NonNull FilesOrderBy filesOrderBy) {
        // LinkedHashSet keeps insertion order, so the chosen key comes first and any previous keys
        // are dropped. Example: current {DATE_MODIFIED, FOLDERS_FIRST} descending with
        // getFoldersFirst true, choosing NAME, gives {NAME, FOLDERS_FIRST}, still descending.
        Set<FilesOrderBy> ordering = new LinkedHashSet<>();
        ordering.add(filesOrderBy);
        if (FileSortOptionsKt.getFoldersFirst(current)) {
            ordering.add(FilesOrderBy.FOLDERS_FIRST);
        }
        boolean descending = current.getDescending();
        return new SortOptions.Builder<>(ordering, descending).build();
    }

    @NonNull
    @Override
    public SortOptions<FilesOrderBy> onSortDirectionChanged(@NonNull SortOptions<FilesOrderBy> current, boolean descending) {
        // newBuilder carries over the current ordering, so only the direction changes.
        SortOptions.Builder<FilesOrderBy> builder = current.newBuilder();
        builder.setDescending(descending);
        return builder.build();
    }
}
