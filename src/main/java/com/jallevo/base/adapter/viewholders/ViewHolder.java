/*
 * Minimal holder that keeps a row view and a public position field. The field starts at
 * NO_POSITION (-1) until a caller assigns it, and getAdapterPosition just returns it.
 */
package com.jallevo.base.adapter.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

public class ViewHolder {

    public final static int NO_POSITION = -1;
    public int position = NO_POSITION;
    public final View itemView;

    protected ViewHolder(@NonNull View itemView) {
        this.itemView = itemView;
    }

    public int getAdapterPosition(){
        return position;
    }
}
