/*
 * Shows a list of LinkViewer entries in a RecyclerView, with one of two row styles per entry
 * depending on whether its link was opened. getItemViewType maps each position to TYPE_OPEN or
 * TYPE_NOT_OPEN. onCreateViewHolder inflates the same row layout for both and wraps it in the
 * matching holder, and onBindViewHolder passes the entry to that holder's bind. Opened rows show
 * the email, a "seen on" label with a date and a check icon, while other rows show the email, a
 * pending label and an hourglass icon. Each holder looks up its child views and icon on first use
 * and reuses them on later binds.
 */
package com.jallevo.links.details;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.links.model.LinkViewer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkViewsRecyclerAdapter extends RecyclerView.Adapter<LinkViewsRecyclerAdapter.AbstractViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_OPEN = 0;
    private static final int TYPE_NOT_OPEN = 1;
    public static final Companion Companion = new Companion(null);

    /**
     * Kept by reference and read on every count, type and bind call, so rows always reflect the
     * list's current contents.
     */
    private final List<LinkViewer> viewerList;


    @SuppressWarnings("unchecked")
    public LinkViewsRecyclerAdapter(List<? extends LinkViewer> viewerList) {
        Intrinsics.checkNotNullParameter(viewerList, "viewerList");
        // The unchecked cast holds because this adapter only reads from the list and never adds to
        // it, so every element is still a LinkViewer or a subtype.
        this.viewerList = (List<LinkViewer>) viewerList;
    }

    @Override
    public int getItemViewType(int position) {
        LinkViewer viewer = viewerList.get(position);
        // A viewer whose isLinkOpened() is true gives 0, so its row is built as a
        // LinkOpenedViewHolder; any other gives 1 and a LinkSentViewHolder.
        return viewer.isLinkOpened() ? TYPE_OPEN : TYPE_NOT_OPEN;
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AbstractViewHolder viewHolder;
        // Every branch inflates link_viewed_by_recycler_item, and only the holder class differs;
        // an unknown type falls back to the sent-row holder. Passing false to inflate leaves
        // attaching the row to RecyclerView.
        switch (viewType) {
            case TYPE_OPEN:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_viewed_by_recycler_item, parent, false);
                viewHolder = new LinkOpenedViewHolder(v);
                break;
            case TYPE_NOT_OPEN:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_viewed_by_recycler_item, parent, false);
                viewHolder = new LinkSentViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_viewed_by_recycler_item, parent, false);
                viewHolder = new LinkSentViewHolder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the same list entry that getItemViewType used for this position, so the holder's
        // bind receives the kind of viewer it was created for.
        LinkViewer viewer = viewerList.get(position);
        holder.bind(viewer);
    }

    @Override
    public int getItemCount() {
        return viewerList.size();
    }

    /**
     * Row for a viewer who opened the link. Each lazy field computes its value on the first
     * getValue and keeps it for every later bind of this recycled row.
     */
    public static final class LinkOpenedViewHolder extends AbstractViewHolder {
        private final Lazy email$delegate;
        private final Lazy openTime$delegate;
        private final Lazy icon$delegate;
        private final Lazy openIcon$delegate;
        /**
         * Built once per holder rather than on every bind.
         */
        private final Lazy dateFormat$delegate;


        public LinkOpenedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.email$delegate = LazyKt.lazy((Function0)(new Function0() {
                public final TextView invoke() {
                    return (TextView)itemView.findViewById(R.id.link_viewed_recycler_email);
                }
            }));
            this.openTime$delegate = LazyKt.lazy((Function0) (new Function0() {
                public final TextView invoke() {
                    return (TextView)itemView.findViewById(R.id.link_viewed_by_recycler_open_time);
                }
            }));
            this.icon$delegate = LazyKt.lazy((Function0) (new Function0() {
                public final ImageView invoke() {
                    return (ImageView)itemView.findViewById(R.id.link_viewed_by_recycler_icon);
                }
            }));
            this.openIcon$delegate = LazyKt.lazy((Function0)(new Function0() {
                @Nullable
                public final Drawable invoke() {
                    return ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_check);
                }
            }));
            this.dateFormat$delegate = LazyKt.lazy((Function0)(new Function0() {
                public final SimpleDateFormat invoke() {
                    // Two-digit day, English short month name and four-digit year, fixed to
                    // English whatever the device locale is.
                    return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                }
            }));
        }

        private TextView getEmail() {
            Object value = email$delegate.getValue();
            // findViewById returns null when the id is missing from the inflated layout, and this
            // check then fails with an exception naming the call.
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (TextView)value;
        }

        private TextView getOpenTime() {
            Object value = openTime$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (TextView)value;
        }

        private ImageView getIcon() {
            Object value = icon$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (ImageView)value;
        }

        /**
         * Not null-checked, because ContextCompat.getDrawable may return null and setImageDrawable
         * accepts null, which just clears the icon.
         */
        private Drawable getOpenIcon() {
            return (Drawable)openIcon$delegate.getValue();
        }

        private DateFormat getDateFormat() {
            return (DateFormat)dateFormat$delegate.getValue();
        }

        @Override
        public void bind(LinkViewer viewer) {
            Intrinsics.checkNotNullParameter(viewer, "viewer");
            getEmail().setText(viewer.getEmail());
            TextView openTime = getOpenTime();
            String seenOnLabel = itemView.getContext().getResources().getString(R.string.lbl_link_seen_on);
            // The localized label and the formatted open time are joined with a single space.
            openTime.setText((CharSequence)(seenOnLabel + " " + getDateFormat().format(viewer.getOpenTime())));
            getIcon().setImageDrawable(getOpenIcon());
        }
    }

    /**
     * Row for a viewer who has not opened the link yet; it binds the same three views as the
     * opened row but needs no date format.
     */
    public static final class LinkSentViewHolder extends AbstractViewHolder {
        private final Lazy email$delegate;
        private final Lazy openTime$delegate;
        private final Lazy icon$delegate;
        private final Lazy sentIcon$delegate;


        public LinkSentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.email$delegate = LazyKt.lazy((Function0)(new Function0() {
                public final TextView invoke() {
                    return (TextView)itemView.findViewById(R.id.link_viewed_recycler_email);
                }
            }));
            this.openTime$delegate = LazyKt.lazy((Function0)(new Function0() {
                public final TextView invoke() {
                    return (TextView)itemView.findViewById(R.id.link_viewed_by_recycler_open_time);
                }
            }));
            this.icon$delegate = LazyKt.lazy((Function0) (new Function0() {
                public final ImageView invoke() {
                    return (ImageView)itemView.findViewById(R.id.link_viewed_by_recycler_icon);
                }
            }));
            this.sentIcon$delegate = LazyKt.lazy((Function0)(new Function0() {
                @Nullable
                public final Drawable invoke() {
                    return ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_hourglass);
                }
            }));

        }

        private TextView getEmail() {
            Object value = email$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (TextView)value;
        }

        private TextView getOpenTime() {
            Object value = openTime$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (TextView)value;
        }

        private ImageView getIcon() {
            Object value = icon$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (ImageView)value;
        }

        private Drawable getSentIcon() {
            return (Drawable)sentIcon$delegate.getValue();
        }

        @Override
        public void bind(LinkViewer viewer) {
            Intrinsics.checkNotNullParameter(viewer, "viewer");
            getEmail().setText(viewer.getEmail());
            // setText with a resource id resolves the localized pending string itself.
            getOpenTime().setText(R.string.lbl_link_pending);
            getIcon().setImageDrawable(getSentIcon());
        }
    }

    /**
     * Common base so the adapter can call bind on either row kind without checking which one it
     * holds.
     */
    public static abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
        public AbstractViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public abstract void bind(@NonNull LinkViewer viewer);
    }

    /**
     * Holds no state; the public constructor only delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

}
