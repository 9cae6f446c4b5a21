package com.jallevo.navigation.trash.adapter;

/**
 * Told when the restore button of the trash entry at the adapter position is clicked.
 */
public interface RestoreClickListener {

    void onRestoreClicked(int position);
}
