/*
 * Adds spacePx pixels below the last adapter item of a RecyclerView and leaves the offsets of
 * every other item untouched.
 */
package com.jallevo.media.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spacePx;

    public BottomSpaceDecoration(int spacePx) {
        this.spacePx = spacePx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);
        // A view being removed can report NO_POSITION and gets no space; only the item whose
        // position equals itemCount - 1 is padded.
        if(adapterPosition != RecyclerView.NO_POSITION && adapterPosition == state.getItemCount() - 1){
            outRect.bottom = spacePx;
        }
    }
}
