/*
 * Caches a preference row's child views by id in a SparseArray, seeded in the constructor and
 * grown on demand by findWidget. restoreDefaults puts back the background and title text colors
 * captured at construction. dividerAllowed and selectable are plain flags with no other effect
 * here.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a preference row. It caches the row's child views by id and remembers
 * the default background and title colors so they can be restored.
 */
public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> widgetCache;
    public final Drawable defaultBackground;
    public ColorStateList defaultTextColors;
    public boolean dividerAllowed;
    public boolean selectable;

    public PreferenceViewHolder(View itemView) {
        super(itemView);

        // Pre-cache the common setting views
        widgetCache = new SparseArray<>(4);
        // findViewById returns null for an absent view, and the puts below store that null;
        // findWidget treats it as a miss. With no title view, defaultTextColors stays null and
        // restoreDefaults leaves the title alone.
        TextView titleView = (TextView) itemView.findViewById(android.R.id.title);
        widgetCache.put(android.R.id.title, titleView);
        widgetCache.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        widgetCache.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        widgetCache.put(ViewIds.widget, itemView.findViewById(ViewIds.widget));
        widgetCache.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));

        defaultBackground = itemView.getBackground();
        if (titleView != null) {
            defaultTextColors = titleView.getTextColors();
        }
    }

    /**
     * Checks the cache first and then findViewById. Only non-null results are stored, so an id the
     * row lacks is searched for again on every call.
     */
    public View findWidget(int widgetId) {
        View v = widgetCache.get(widgetId);
        if (v != null) {
            return v;
        }
        v = itemView.findViewById(widgetId);
        if (v != null) {
            widgetCache.put(widgetId, v);
        }
        return v;
    }

    public boolean isDividerAllowed() {
        return dividerAllowed;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void restoreDefaults() {
        Drawable currentBackground = itemView.getBackground();

        // A reference comparison: the background is reset whenever the current drawable is a
        // different object, including when only one of them is null.
        if (currentBackground != defaultBackground) {
            ViewStyles.setBackground(itemView, defaultBackground);
        }

        TextView titleText = (TextView) findWidget(android.R.id.title);
        if (titleText != null && defaultTextColors != null) {
            ColorStateList currentTextColors = titleText.getTextColors();
            // ColorStateList.equals decides the comparison, so colors are reset only when they
            // differ in content.
            if (!currentTextColors.equals(defaultTextColors)) {
                titleText.setTextColor(defaultTextColors);
            }
        }
    }

    public void setDividerAllowed(boolean allowed) {
        dividerAllowed = allowed;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
