package com.jallevo.ui.notifications;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.images.ImageLoader;
import com.jallevo.model.ContentLink;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.utils.FileIcons;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.view.ArrayListMutableRecyclerAdapter;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;

import java.util.Objects;

/**
 * Shows notifications with bold markup rendered, a relative-free date, an unread highlight and a
 * thumbnail. List changes go through NOTIFICATION_DIFF, and clicks go through the delegate.
 */
class NotificationsAdapter extends ArrayListMutableRecyclerAdapter<PCloudNotification, NotificationsAdapter.ViewHolder> implements ClickableItemHolder {
    private final ImageLoader imageLoader;
    private final ClickableItemHolderDelegate clickableItemHolderDelegate = new ClickableItemHolderDelegate();

    /**
     * Turns "<b>...</b>" markup into bold spans and drops the tags. All other text is copied as
     * is.
     */
    public static class BoldTagParser {

        private static final String BOLD_START_TAG = "<b>";
        private static final String BOLD_END_TAG = "</b>";

        /**
         * These must stay equal to the lengths of BOLD_END_TAG and BOLD_START_TAG.
         */
        private static final int END_TAG_LENGTH = 4;
        private static final int START_TAG_LENGTH = 3;

        /**
         * Example: "a <b>bc</b> d" gives "a bc d" with bold over offsets 2 to 4. Scanning stops
         * once either tag is not found, so an unmatched tag stays as literal text. html must not
         * be null. An empty string gives an empty result.
         */
        public static CharSequence getBoldFormattedText(String html) {
            int begin = 0;
            SpannableStringBuilder ss = new SpannableStringBuilder();
            int index = getStartIndex(html, begin);
            int endIndex = getEndIndex(html, index + START_TAG_LENGTH);

            while (index != -1 && endIndex != -1) {
                ss.append(html.substring(begin, index));
                String boldSegment = html.substring(index + START_TAG_LENGTH, endIndex);
                // Span offsets are taken from the builder, not from html, because removed tags
                // shift every later position.
                int spanStart = ss.length();
                int spanEnd = spanStart + boldSegment.length();

                ss.append(boldSegment);
                // EXCLUSIVE_EXCLUSIVE keeps text appended next to the segment from becoming bold.
                ss.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Resume after the closing tag so the next search cannot find the same pair again.
                begin = endIndex + END_TAG_LENGTH;
                index = getStartIndex(html, begin);
                endIndex = getEndIndex(html, index + START_TAG_LENGTH);
            }

            // Nothing remains when html ends right after a closing tag.
            if (begin < html.length()) {
                ss.append(html.substring(begin));
            }

            return ss;
        }

        private static int getEndIndex(String text, int begin) {
            return text.indexOf(BOLD_END_TAG, begin);
        }

        private static int getStartIndex(String text, int begin) {
            return text.indexOf(BOLD_START_TAG, begin);
        }

        private BoldTagParser() {
        }
    }

    /**
     * Looks up the row's views once, so binding a recycled row does no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;
        private final TextView message;
        private final TextView created;
        private final View backgroundView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
            message = (TextView) itemView.findViewById(R.id.notification);
            created = (TextView) itemView.findViewById(R.id.created);
            backgroundView = itemView.findViewById(R.id.background);
        }

        public static View getBackgroundView(ViewHolder holder) {
            return holder.backgroundView;
        }

        public static TextView getCreated(ViewHolder holder) {
            return holder.created;
        }

        public static TextView getMessage(ViewHolder holder) {
            return holder.message;
        }

        public static ImageView getThumb(ViewHolder holder) {
            return holder.thumb;
        }
    }

    /**
     * Rows are matched by id, and a row is rebound when equals reports any change.
     */
    private static final DiffUtil.ItemCallback<PCloudNotification> NOTIFICATION_DIFF = new DiffUtil.ItemCallback<PCloudNotification>() {
        @Override
        public boolean areItemsTheSame(@NonNull PCloudNotification oldItem, @NonNull PCloudNotification newItem) {
            return oldItem.id() == newItem.id();
        }

        @Override
        public boolean areContentsTheSame(@NonNull PCloudNotification oldItem, @NonNull PCloudNotification newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

    public NotificationsAdapter(ImageLoader imageLoader) {
        super(NOTIFICATION_DIFF);
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PCloudNotification notification = getItem(position);
        ViewHolder.getMessage(holder).setText(BoldTagParser.getBoldFormattedText(notification.text()));
        bindNotificationDate(holder, notification);

        // Both branches must set the colour, because a recycled holder would otherwise keep the
        // previous item's unread highlight.
        if (notification.isUnread()) {
            ViewHolder.getBackgroundView(holder).setBackgroundColor(ThemeUtils.resolveColorAttribute(holder.itemView.getContext(), R.attr.colorSecondaryContainer));
        } else {
            ViewHolder.getBackgroundView(holder).setBackgroundColor(Color.TRANSPARENT);
        }

        // Cancel first so a slow load for the previous item cannot land on this recycled view. The
        // file icon is shown until a thumbnail arrives, and stays if there is no link.
        imageLoader.cancelRequest(ViewHolder.getThumb(holder));
        ViewHolder.getThumb(holder).setImageDrawable(FileIcons.getIconDrawable(ViewHolder.getThumb(holder).getContext(), notification.iconId()));
        ContentLink contentLink = notification.thumbnailLink();
        if(contentLink != null) {
            imageLoader.load(contentLink.getBestUrl()).fit().centerCrop().into(ViewHolder.getThumb(holder), null, null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_item, parent, false);
        NotificationsAdapter.ViewHolder viewHolder = new NotificationsAdapter.ViewHolder(itemView);
        // Clicks are registered on the background view, which is also the view that carries the
        // unread colour.
        clickableItemHolderDelegate.setAsHolderViewClickListener(viewHolder, ViewHolder.getBackgroundView(viewHolder), true);
        return viewHolder;
    }

    private void bindNotificationDate(@NonNull ViewHolder holder, @NonNull PCloudNotification notification) {
        // created() is in seconds and DateFormat takes milliseconds, so 1000 becomes 1000000. The
        // long literal keeps the product in long arithmetic.
        long value = notification.created() * 1000L;
        String notificationDateTimeString =
                DateFormat.getMediumDateFormat(holder.itemView.getContext()).format(value) + " " +
                        DateFormat.getTimeFormat(holder.itemView.getContext()).format(value);
        ViewHolder.getCreated(holder).setText(notificationDateTimeString);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickableItemHolderDelegate.setOnItemClickListener(listener);
    }
}
