/*
 * List adapter for the people a folder is shared with. Each row shows a display name, a permission
 * label and a dots button that opens a popup to change the permission or stop sharing. Popup
 * choices are passed to PopupMenuClickListener together with the row's ShareUsersHolder, and the
 * adapter changes no data itself. The dots button is hidden unless isMine is true or the share was
 * sent by the current account.
 */
package com.jallevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.ShareUsersHolder;

import java.util.ArrayList;
import java.util.List;

public class PCFolderSettingsAdapter extends ArrayAdapter<ShareUsersHolder> {

    private DBHelper dbHelper;
    /**
     * The same list handed to the superclass; getCount and getItem read it directly.
     */
    private List<ShareUsersHolder> shares;
    private AccountEntry accountEntry;
    /**
     * Boxed value that getView unboxes, so a null isMine throws when a row is drawn.
     */
    private Boolean isMine;
    /**
     * Receives the row's share when the user picks an action from the popup.
     */
    PopupMenuClickListener popupMenuClickListener;

    public PCFolderSettingsAdapter(Context context, DBHelper dbHelper, AccountEntry accountEntry,
            List<ShareUsersHolder> objects, Boolean isMine, PopupMenuClickListener popupMenuClickListener) {
        super(context, 0, objects);
        this.dbHelper = dbHelper;
        this.accountEntry = accountEntry;
        this.shares = objects;
        this.isMine = isMine;
        this.popupMenuClickListener = popupMenuClickListener;
    }

    @Override
    public int getCount() {
        return shares.size();
    }

    @Override
    public ShareUsersHolder getItem(int i) {
        return shares.get(i);
    }

    @Override
    public int getPosition(ShareUsersHolder item) {
        return super.getPosition(item);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * Overwritten on every getView call. Each dots button keeps its own listener instance, and
     * this field only holds the most recent one.
     */
    private View.OnClickListener listener;

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        final PCFolderSettingsAdapter adapter = this;
        // holder is the share model; listHolder is the view holder for the row's widgets.
        final ShareUsersHolder holder = shares.get(i);
        Holder listHolder;
        if (contentView == null) {
            contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listshare_user_item, viewGroup, false);
            listHolder = new Holder();
            listHolder.tvName = (TextView) contentView.findViewById(R.id.tv_name);
            listHolder.tvPermissions = (TextView) contentView.findViewById(R.id.tv_permissions);
            listHolder.dots = (ImageView) contentView.findViewById(R.id.dots_menu);
            contentView.setTag(listHolder);
        } else {
            listHolder = (Holder) contentView.getTag();
        }


        // Concatenation turns a null display name into the text "null" instead of passing null to
        // setText.
        listHolder.tvName.setText("" + holder.getDisplayName());
        // A pending share shows only the pending label. Otherwise the highest permission wins, in
        // the order manage, edit, view.
        if (holder.isPending()) {
            listHolder.tvPermissions.setText(getContext().getString(R.string.label_Pending));
        } else {
            if (holder.hasManagePermissions()) {
                listHolder.tvPermissions.setText(getContext().getString(R.string.permission_manage));
            } else if (holder.hasEditPermissions()) {
                listHolder.tvPermissions.setText(getContext().getString(R.string.permission_edit));
            } else {
                listHolder.tvPermissions.setText(getContext().getString(R.string.permission_view));
            }
        }
        // For example, with isMine false the dots show only when getFromUserId() equals the
        // current account id. With isMine true they always show.
        if (!this.isMine && holder.getFromUserId() != this.accountEntry.id()) {
            listHolder.dots.setVisibility(View.GONE);
        } else {
        	listHolder.dots.setVisibility(View.VISIBLE);
        }
        // A new listener is built on each bind, capturing this row's share, so a recycled view
        // never acts on the share it showed before.
        listener = new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), v);
                popupMenu.getMenuInflater().inflate(R.menu.share_user_popup_menu, popupMenu.getMenu());
                // A pending share cannot have its permission changed, so only the stop action
                // remains.
                if (holder.isPending()) {
                    popupMenu.getMenu().findItem(R.id.action_permissions).setVisible(false);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					@Override public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.action_permissions: {
                                adapter.popupMenuClickListener.changePermission(holder);
                                break;
                            }
                            case R.id.action_stop: {
                            	// The listener takes a list, so the single share is wrapped in a
                            	// one-element list.
                            	ArrayList<ShareUsersHolder> list = new ArrayList<ShareUsersHolder>();
                            	list.add(holder);
                                adapter.popupMenuClickListener.deleteShare(list);
                                break;
                            }
                        }
                        // Returns true for any menu item, marking the click as handled even when
                        // no case matches.
                        return true;
                    }
                });
                popupMenu.show();

            }
        };
        listHolder.dots.setOnClickListener(listener);
        return contentView;
    }

    public static class Holder {
        public TextView tvName;
        public TextView tvPermissions;
        public ImageView dots;
    }

    public interface PopupMenuClickListener {
        void changePermission(ShareUsersHolder shareUsersHolder);
        void deleteShare(ArrayList<ShareUsersHolder> shareUsersHolder);
    }
}
