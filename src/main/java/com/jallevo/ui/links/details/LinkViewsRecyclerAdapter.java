/*
 * Shows a list of LinkViewer entries in a RecyclerView, one row per viewer. The holder type is
 * chosen by whether that viewer has opened the link. Both holder types inflate the same
 * link_viewed_by_recycler_item layout and differ only in what they put into it. An opened row
 * shows the email, a "seen on" date and a check icon; an unopened row shows the email, a pending
 * label and an hourglass icon. Holders look up their views by id lazily, on first bind, instead of
 * going through LinkViewedByRecyclerItemBinding.
 */
package com.jallevo.ui.links.details;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.links.model.LinkViewer;
import com.jallevo.ui.links.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keeps the caller's list itself, not a copy, and reads it on every count, type and bind call. Any
 * change to that list must be followed by the matching RecyclerView notify call.
 */
public final class LinkViewsRecyclerAdapter extends RecyclerView.Adapter<LinkViewsRecyclerAdapter.AbstractViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * View type numbers, returned by getItemViewType and switched on in onCreateViewHolder: 0
     * means opened and 1 means not opened.
     */
    private static final int TYPE_NOT_OPEN = 1;
    private static final int TYPE_OPEN = 0;
    public static final int $stable = 8;
    private final List<LinkViewer> viewerList;

    public LinkViewsRecyclerAdapter(List<? extends LinkViewer> viewerList) {
        Intrinsics.checkNotNullParameter(viewerList, "viewerList");
        this.viewerList = (List<LinkViewer>) viewerList;
    }

    @Override
    public int getItemCount() {
        return this.viewerList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a viewer whose isLinkOpened is false gives type 1 and so gets a
        // LinkSentViewHolder.
        return !this.viewerList.get(position).isLinkOpened() ? TYPE_NOT_OPEN : TYPE_OPEN;
    }

    @Override
    public LinkViewsRecyclerAdapter.AbstractViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every branch inflates the same layout against the parent without attaching it, since
        // RecyclerView adds item views itself. Only the holder class differs.
        switch (viewType) {
            case TYPE_OPEN:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_viewed_by_recycler_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new LinkOpenedViewHolder(inflate);
            case TYPE_NOT_OPEN:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_viewed_by_recycler_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new LinkSentViewHolder(inflate2);
            // Any unknown type falls back to the not-opened holder.
            default:
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_viewed_by_recycler_item, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new LinkSentViewHolder(inflate3);
        }
    }

    @Override
    public void onBindViewHolder(LinkViewsRecyclerAdapter.AbstractViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each holder sets the email, the open-time text and the icon on every bind, so a recycled
        // row keeps nothing from its previous viewer.
        holder.bind(this.viewerList.get(position));
    }

    /**
     * Common base, so onCreateViewHolder can return either row type and onBindViewHolder can call
     * bind without knowing which one it has.
     */
    public static abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        public AbstractViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public abstract void bind(LinkViewer viewer);
    }

    /**
     * Row for a viewer who has opened the link.
     */
    public static final class LinkOpenedViewHolder extends AbstractViewHolder {
        public static final int $stable = 8;
        /**
         * Each Lazy uses Kotlin's default synchronized mode and runs its initializer once, at the
         * first getValue. View lookups therefore happen on the first bind and are reused on later
         * binds of this holder.
         */
        private final Lazy dateFormatLazy;
        private final Lazy emailLazy;
        private final Lazy iconLazy;
        private final Lazy openIconLazy;
        private final Lazy openTimeLazy;

        /**
         * Runs once per holder, on the first bind, loading the check icon through
         * AppCompatResources.
         */
        private static final Drawable openIconLazy_delegate$lambda$1(View itemView) {
            return AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_check);
        }

        /**
         * One formatter per holder: two-digit day, abbreviated month and four-digit year.
         * Locale.ENGLISH fixes the month names, so they do not follow the device language.
         * SimpleDateFormat is not thread-safe, and each holder keeps its own.
         */
        private static final DateFormat dateFormatLazy_delegate$lambda$2() {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        }

        /**
         * Only registers initializers, each reading the itemView captured here; no view is looked
         * up until bind first calls a getter.
         */
        public LinkOpenedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            emailLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    TextView emailLazy_delegate$lambda$0;
                    emailLazy_delegate$lambda$0 = LinkViewsRecyclerAdapter.LinkOpenedViewHolder.emailLazy_delegate$lambda$0(itemView);
                    return emailLazy_delegate$lambda$0;
                }
            });
            this.openTimeLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    TextView openTimeLazy_delegate$lambda$1;
                    openTimeLazy_delegate$lambda$1 = LinkViewsRecyclerAdapter.LinkOpenedViewHolder.openTimeLazy_delegate$lambda$1(itemView);
                    return openTimeLazy_delegate$lambda$1;
                }
            });
            this.iconLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    ImageView iconLazy_delegate$lambda$0;
                    iconLazy_delegate$lambda$0 = LinkViewsRecyclerAdapter.LinkOpenedViewHolder.iconLazy_delegate$lambda$0(itemView);
                    return iconLazy_delegate$lambda$0;
                }
            });
            this.openIconLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    Drawable openIconLazy_delegate$lambda$1;
                    openIconLazy_delegate$lambda$1 = LinkViewsRecyclerAdapter.LinkOpenedViewHolder.openIconLazy_delegate$lambda$1(itemView);
                    return openIconLazy_delegate$lambda$1;
                }
            });
            this.dateFormatLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    DateFormat dateFormatLazy_delegate$lambda$2;
                    dateFormatLazy_delegate$lambda$2 = LinkViewsRecyclerAdapter.LinkOpenedViewHolder.dateFormatLazy_delegate$lambda$2();
                    return dateFormatLazy_delegate$lambda$2;
                }
            });
        }

        private static final TextView emailLazy_delegate$lambda$0(View itemView) {
            return (TextView) itemView.findViewById(R.id.link_viewed_recycler_email);
        }

        private static final TextView openTimeLazy_delegate$lambda$1(View itemView) {
            return (TextView) itemView.findViewById(R.id.link_viewed_by_recycler_open_time);
        }

        private static final ImageView iconLazy_delegate$lambda$0(View itemView) {
            return (ImageView) itemView.findViewById(R.id.link_viewed_by_recycler_icon);
        }

        private final TextView getEmail() {
            return (TextView) this.emailLazy.getValue();
        }

        private final TextView getOpenTime() {
            return (TextView) this.openTimeLazy.getValue();
        }

        private final ImageView getIcon() {
            return (ImageView) this.iconLazy.getValue();
        }

        private final Drawable getOpenIcon() {
            return (Drawable) this.openIconLazy.getValue();
        }

        private final DateFormat getDateFormat() {
            return (DateFormat) this.dateFormatLazy.getValue();
        }

        @Override
        public void bind(LinkViewer viewer) {
            Intrinsics.checkNotNullParameter(viewer, "viewer");
            getEmail().setText(viewer.getEmail());
            // Builds the text as the lbl_link_seen_on string, one space, then the formatted open
            // time. The string is fetched on every bind.
            getOpenTime().setText(itemView.getContext().getResources().getString(R.string.lbl_link_seen_on) + " " + getDateFormat().format(viewer.getOpenTime()));
            // Set on every bind, because the icon view is reused across viewers.
            getIcon().setImageDrawable(getOpenIcon());
        }
    }

    /**
     * Row for a viewer who has not opened the link yet. It finds the same three views by the same
     * ids as the opened row but needs no date formatter.
     */
    public static final class LinkSentViewHolder extends AbstractViewHolder {
        public static final int $stable = 8;
        private final Lazy emailLazy;
        private final Lazy openTimeLazy;
        private final Lazy iconLazy;
        private final Lazy sentIconLazy;

        private static final TextView emailLazy_delegate$lambda$0(View itemView) {
            return (TextView) itemView.findViewById(R.id.link_viewed_recycler_email);
        }

        private static final TextView openTimeLazy_delegate$lambda$1(View itemView) {
            return (TextView) itemView.findViewById(R.id.link_viewed_by_recycler_open_time);
        }

        private static final ImageView iconLazy_delegate$lambda$2(View itemView) {
            return (ImageView) itemView.findViewById(R.id.link_viewed_by_recycler_icon);
        }

        /**
         * Runs once per holder, on the first bind, loading the hourglass icon.
         */
        private static final Drawable sentIconLazy_delegate$lambda$3(View itemView) {
            return AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_hourglass);
        }

        public LinkSentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            emailLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    TextView emailLazy_delegate$lambda$0;
                    emailLazy_delegate$lambda$0 = LinkViewsRecyclerAdapter.LinkSentViewHolder.emailLazy_delegate$lambda$0(itemView);
                    return emailLazy_delegate$lambda$0;
                }
            });
            this.openTimeLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    TextView openTimeLazy_delegate$lambda$1;
                    openTimeLazy_delegate$lambda$1 = LinkViewsRecyclerAdapter.LinkSentViewHolder.openTimeLazy_delegate$lambda$1(itemView);
                    return openTimeLazy_delegate$lambda$1;
                }
            });
            this.iconLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    ImageView iconLazy_delegate$lambda$2;
                    iconLazy_delegate$lambda$2 = LinkViewsRecyclerAdapter.LinkSentViewHolder.iconLazy_delegate$lambda$2(itemView);
                    return iconLazy_delegate$lambda$2;
                }
            });
            this.sentIconLazy = LazyKt.lazy(new Function0() {
                @Override
                public final Object invoke() {
                    Drawable sentIconLazy_delegate$lambda$3;
                    sentIconLazy_delegate$lambda$3 = LinkViewsRecyclerAdapter.LinkSentViewHolder.sentIconLazy_delegate$lambda$3(itemView);
                    return sentIconLazy_delegate$lambda$3;
                }
            });
        }

        private final TextView getEmail() {
            return (TextView) this.emailLazy.getValue();
        }

        private final TextView getOpenTime() {
            return (TextView) this.openTimeLazy.getValue();
        }

        private final ImageView getIcon() {
            return (ImageView) this.iconLazy.getValue();
        }

        private final Drawable getSentIcon() {
            return (Drawable) this.sentIconLazy.getValue();
        }

        @Override
        public void bind(LinkViewer viewer) {
            Intrinsics.checkNotNullParameter(viewer, "viewer");
            getEmail().setText(viewer.getEmail());
            // Shows the lbl_link_pending string instead of a date, since this row is only used
            // when isLinkOpened is false or the type is unknown.
            getOpenTime().setText(R.string.lbl_link_pending);
            getIcon().setImageDrawable(getSentIcon());
        }
    }

    /**
     * Has no members besides its constructors; the type constants are private fields of the
     * adapter itself.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
