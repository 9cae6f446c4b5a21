/*
 * Relays share, delete and details callbacks from an item holder. attach registers this handler as
 * the holder's listener, and setListener sets the target that each callback passes the position on
 * to.
 */
package com.jallevo.links.list;

public class LinksHolderClickHandler implements LinksAdapter.Listener, LinksItemHolder {
    /**
     * This is null until setListener runs, so a callback before then throws NullPointerException.
     */
    private LinksAdapter.Listener listener;

    public LinksHolderClickHandler() {
    }

    public <VH extends LinksItemHolder> void attach(VH holder) {
        holder.setListener(this);
    }


    @Override
    public void onLinkShare(int position) {
        listener.onLinkShare(position);
    }

    @Override
    public void onLinkDelete(int position) {
        listener.onLinkDelete(position);
    }

    @Override
    public void onLinkDetails(int position) {
        listener.onLinkDetails(position);
    }

    @Override
    public void setListener(LinksAdapter.Listener linksListener) {
        listener = linksListener;
    }
}
