/*
 * Adapter that shows PCFile items as numbered song rows. getView delegates to a
 * ViewHolderAdapterBinder built around this adapter, which supplies the holder create and bind
 * steps. Holder keeps the row's two text views, so binding reads them from its fields.
 */
package com.jallevo.musicplayer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.base.adapter.ViewHolderAdapter;
import com.jallevo.base.adapter.ViewHolderAdapterBinder;
import com.jallevo.model.PCFile;

import java.util.List;

public class SongsListAdapter extends MutableAdapter<PCFile> implements ViewHolderAdapter<SongsListAdapter.Holder> {


    private ViewHolderAdapterBinder<Holder> holderAdapterBinder = new ViewHolderAdapterBinder<>(this);

    public SongsListAdapter(List<PCFile> items) {
        super(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return holderAdapterBinder.getView(position, convertView, parent);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and the list adds the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.songs_list_item, viewGroup, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PCFile file = getItem(position);
        // Falls back to the file name when audioTitle is null or empty.
        if (!TextUtils.isEmpty(file.audioTitle)) {
            holder.tvSongName.setText(file.audioTitle);
        } else {
            holder.tvSongName.setText(file.name);
        }
        // Numbers are one-based: position 0 shows 1.
        holder.tvSongNumber.setText(String.valueOf(position + 1));
    }

    @Override
    public long getItemId(int position) {
        // The same id, 0, is returned for every position.
        return 0;
    }

    protected static class Holder extends ViewHolderAdapter.ViewHolder {

        public TextView tvSongName;
        public TextView tvSongNumber;

        protected Holder(View itemView) {
            super(itemView);
            tvSongName = (TextView) itemView.findViewById(R.id.tvSongName);
            tvSongNumber = (TextView) itemView.findViewById(R.id.tvSongNumber);
        }
    }
}
