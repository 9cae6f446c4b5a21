/*
 * Feeds preview slides for cloud entries into a RecyclerView, and it may serve only one
 * RecyclerView at a time. It creates holders through an injected factory and binds each one to the
 * item returned by get. Four observed properties (content offsets, controls visibility and two
 * request callbacks) are pushed to every attached holder when they change, and each holder copies
 * them when it attaches. Per-item holder state is cached by entry id when a holder leaves the
 * window and restored when a holder for that id returns. A nested tracker marks each attached
 * holder visible, partly visible or hidden as the list scrolls, lays out and animates.
 */
package com.jallevo.ui.files.preview;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.file.CloudEntry;
import com.jallevo.ui.StatefulComponent;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.utils.LruCache;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;

public abstract class PreviewSlidesAdapter<T extends CloudEntry> extends RecyclerView.Adapter<PreviewViewHolder> implements StatefulComponent {
    /**
     * Property handles by index: 0 contentOffsets, 1 controlsVisibility, 2 the visibility change
     * listener, 3 the auto-hide listener. Each getter and setter passes its matching index.
     */
    static final KProperty<Object>[] delegatedProperties;
    public static final int $stable = 8;
    private final LifecycleOwner lifecycleOwner;
    private final ReadWriteProperty contentOffsetsDelegate;
    private final ReadWriteProperty controlsVisibilityDelegate;
    private final ReadWriteProperty onControlsVisibilityChangeRequestListenerDelegate;
    private final ReadWriteProperty onControlsAutoHideChangeRequestListenerDelegate;
    private final ClickableItemHolderDelegate openWithClickDelegate;
    private final ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory;
    /**
     * Saved holder states keyed by entry id. Filled on detach and by saveState and restoreState,
     * read on attach, and emptied by reset.
     */
    private final LruCache<String, Parcelable> recentItemStates;
    /**
     * Holders attached to the window, in attach order. The four observers and the tracker walk it
     * by index, so it is package-visible.
     */
    final ArrayList<PreviewViewHolder> attachedHolders;
    /**
     * Holders that are bound and not yet recycled. It is backed by a WeakHashMap, so a holder no
     * longer strongly referenced elsewhere drops out of the set without being recycled here.
     */
    private final Set<PreviewViewHolder> boundViewHolders;
    /**
     * Either 0 or 1; it enforces the single-RecyclerView rule on attach and detach.
     */
    private int attachedViews;
    private final VisibilityTracker visibilityTracker;
    private PreviewViewHolder currentViewHolder;

    /**
     * Keeps the visibility of the attached holders in sync with the part of the RecyclerView
     * they occupy, re-evaluating it on scroll, layout and after pending item animations finish.
     */
    private final class VisibilityTracker extends RecyclerView.OnScrollListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener, View.OnLayoutChangeListener, RecyclerView.OnChildAttachStateChangeListener {
        /**
         * Set by attach and cleared by detach. The callbacks throw if it is null.
         */
        private RecyclerView recyclerView;
        // Ids used to recognise the animation run requested by the last layout change.
        private int currentPendingAnimationId;
        /**
         * -1 means no request is pending. The current id is incremented before it is copied, so a
         * real request is at least 1 and -1 never matches.
         */
        private int requestedPendingAnimationId = -1;
        /**
         * Both rects are reused for every holder check instead of allocating new ones on each
         * scroll.
         */
        private final Rect childBoundsRect = new Rect();
        private final Rect parentBoundsRect = new Rect();

        private final void clearPendingAnimations() {
            this.requestedPendingAnimationId = -1;
        }

        /**
         * Rect.intersects counts only strict overlap. A child whose left edge is 1080, against an
         * area ending at right 1080, does not intersect.
         */
        private final boolean intersects(Rect rect, Rect other) {
            return rect.intersects(other.left, other.top, other.right, other.bottom);
        }

        private final void updateViewHolderVisibility(PreviewViewHolder holder, RecyclerView recyclerView) {
            View itemView = holder.itemView;

            // A view that now sits in some other parent is left unchanged; a view with no parent
            // is still measured.
            if (itemView.getParent() != null && itemView.getParent() != recyclerView) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Without a layout manager nothing is measured, and the holder keeps its previous
            // visibility.
            if (layoutManager != null) {
                this.childBoundsRect.set(layoutManager.getDecoratedLeft(itemView), layoutManager.getDecoratedTop(itemView), layoutManager.getDecoratedRight(itemView), layoutManager.getDecoratedBottom(itemView));
                // The usable area is the layout manager's size minus its padding. For example,
                // 1080x1920 with 24 top padding gives 0,24,1080,1920.
                this.parentBoundsRect.set(layoutManager.getPaddingLeft(), layoutManager.getPaddingTop(), layoutManager.getWidth() - layoutManager.getPaddingRight(), layoutManager.getHeight() - layoutManager.getPaddingBottom());
                PreviewViewHolder.Visibility visibilty;
                // With that area, a child at 0,0,1080,1920 is not contained (its top 0 is above
                // 24) but it overlaps, so it is PARTIALLY_VISIBLE. A child at 0,1920,1080,3840
                // only touches an edge, so it is HIDDEN. A zero-size child is HIDDEN before any
                // other test.
                if (this.childBoundsRect.isEmpty()) {
                    visibilty = PreviewViewHolder.Visibility.HIDDEN;
                } else if (this.parentBoundsRect.contains(this.childBoundsRect)) {
                    visibilty = PreviewViewHolder.Visibility.VISIBLE;
                } else {
                    visibilty = intersects(this.parentBoundsRect, this.childBoundsRect) ? PreviewViewHolder.Visibility.PARTIALLY_VISIBLE : PreviewViewHolder.Visibility.HIDDEN;
                }
                holder.setVisibility$files_release(visibilty);
            }
        }

        private final void updateViewHoldersVisibility(RecyclerView recyclerView) {
            ArrayList<PreviewViewHolder> holders = attachedHolders;
            int size = holders.size();
            for (int i = 0; i < size; i++) {
                updateViewHolderVisibility(holders.get(i), recyclerView);
            }
        }

        /**
         * Registers for scroll, layout and child attach events. It throws if already attached, so
         * detach must run before attaching again.
         */
        public final void attach(RecyclerView recyclerView) {
            RecyclerView attachedView = this.recyclerView;
            if (attachedView != null) {
                throw new IllegalStateException(("Already attached to " + attachedView).toString());
            } else {
                recyclerView.addOnScrollListener(this);
                recyclerView.addOnLayoutChangeListener(this);
                recyclerView.addOnChildAttachStateChangeListener(this);
                this.recyclerView = recyclerView;
            }
        }

        /**
         * Needs the same RecyclerView that was passed to attach. It drops any pending animation
         * request, so a late onAnimationsFinished is ignored instead of failing on the cleared
         * view.
         */
        public final void detach(RecyclerView recyclerView) {
            RecyclerView attachedView = this.recyclerView;
            if (attachedView == null) {
                throw new IllegalStateException("Not attached to a view");
            } else if (!Intrinsics.areEqual(attachedView, recyclerView)) {
                throw new IllegalStateException(("Not attached to a " + recyclerView).toString());
            } else {
                recyclerView.removeOnChildAttachStateChangeListener(this);
                recyclerView.removeOnLayoutChangeListener(this);
                recyclerView.removeOnScrollListener(this);
                clearPendingAnimations();
                this.recyclerView = null;
            }
        }

        @Override
        public void onAnimationsFinished() {
            // Only the latest request counts. Once it is cleared, further callbacks do nothing
            // until the next layout change registers again.
            if (requestedPendingAnimationId == currentPendingAnimationId) {
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                } else {
                    updateViewHoldersVisibility(recyclerView);
                    clearPendingAnimations();
                }
            }
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                throw new IllegalStateException("Required value was null.".toString());
            } else {
                // A child can appear without the RecyclerView scrolling or changing its own
                // layout, so it is measured here. Holders of other types are ignored.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                PreviewViewHolder previewViewHolder = holder instanceof com.jallevo.ui.files.preview.PreviewViewHolder
                        ? (com.jallevo.ui.files.preview.PreviewViewHolder) holder
                        : null;
                if (previewViewHolder == null) {
                    return;
                }
                updateViewHolderVisibility(previewViewHolder, recyclerView);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                throw new IllegalStateException("Required value was null.".toString());
            } else {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                PreviewViewHolder previewViewHolder = holder instanceof com.jallevo.ui.files.preview.PreviewViewHolder
                        ? (com.jallevo.ui.files.preview.PreviewViewHolder) holder
                        : null;
                if (previewViewHolder == null) {
                    return;
                }
                // A detached child is marked HIDDEN without measuring it.
                previewViewHolder.setVisibility$files_release(PreviewViewHolder.Visibility.HIDDEN);
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // This listener is only registered on the attached RecyclerView, so any other view
            // here is a broken state.
            if (!(v instanceof RecyclerView) || v != recyclerView) {
                throw new IllegalStateException("Check failed.".toString());
            } else {
                RecyclerView view = (RecyclerView) v;
                RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
                if (itemAnimator != null) {
                    // isRunning(this) also registers this tracker for a callback when the
                    // animations end. If none are running, that callback comes at once and, with
                    // no request pending, does nothing, so the direct update below covers that
                    // case.
                    boolean animationsPending = itemAnimator.isRunning(this);
                    if (!animationsPending) {
                        updateViewHoldersVisibility(view);
                        return;
                    }
                    // While animations run, child bounds are still moving, so the update is
                    // deferred. For example, two layout changes during one run give ids 1 and then
                    // 2, requested ends at 2, and the first finish callback does one update and
                    // clears the request.
                    this.currentPendingAnimationId = this.currentPendingAnimationId + 1;
                    this.requestedPendingAnimationId = this.currentPendingAnimationId;
                    return;
                }
                // With no item animator there is nothing to wait for, so visibility is updated
                // immediately.
                updateViewHoldersVisibility(view);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // A zero-distance onScrolled is skipped while a layout is running or requested, since
            // child bounds are not settled yet. Any real scroll updates at once.
            if (dx == 0 && dy == 0) {
                if (recyclerView.isInLayout() || recyclerView.isLayoutRequested()) {
                    return;
                }
            }
            updateViewHoldersVisibility(recyclerView);
        }
    }

    /**
     * Called after the tracker detaches. Every attached holder is hidden and told it left the
     * window, every bound holder still in the set is recycled and removed, and all saved states
     * are discarded.
     */
    private final void reset() {
        ArrayList<PreviewViewHolder> holders = this.attachedHolders;
        int size = holders.size();
        for (int i = 0; i < size; i++) {
            PreviewViewHolder holder = holders.get(i);
            holder.setVisibility$files_release(PreviewViewHolder.Visibility.HIDDEN);
            holder.onDetachFromWindow();
        }
        Iterator<PreviewViewHolder> iterator = this.boundViewHolders.iterator();
        while (iterator.hasNext()) {
            iterator.next().recycle();
            // Removing through the iterator keeps the loop valid while the set empties.
            iterator.remove();
        }
        this.recentItemStates.clear();
    }

    /**
     * A holder with no bound item is skipped. Otherwise its state replaces any older entry cached
     * under the same id.
     */
    private final void saveHolderState(PreviewViewHolder holder) {
        CloudEntry boundItem = holder.getBoundItem$files_release();
        if (boundItem != null) {
            LruCache<String, Parcelable> lruCache = this.recentItemStates;
            String id = boundItem.getId();
            lruCache.set(id, holder.saveState());
        }
    }

    /**
     * The observers only reach holders already attached when a value changes, so a holder that
     * attaches later copies all four current values here.
     */
    private final void syncViewHolderState(PreviewViewHolder holder) {
        holder.setContentOffsets(getContentOffsets());
        holder.setControlsVisibility(getControlsVisibility());
        holder.setOnControlsVisibilityChangeRequestListener(getOnControlsVisibilityChangeRequestListener());
        holder.setOnControlsAutoHideChangeRequestListener(getOnControlsAutoHideChangeRequestListener());
    }

    /**
     * Supplies the entry for an adapter position; onBindViewHolder passes it to the holder.
     */
    public abstract T get(int position);

    public final Rect getContentOffsets() {
        return (Rect) this.contentOffsetsDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Unboxes the Float held by the delegate, which starts at 1.0.
     */
    public final float getControlsVisibility() {
        return ((Number) this.controlsVisibilityDelegate.getValue(this, delegatedProperties[1])).floatValue();
    }

    public final Function1<Boolean, Boolean> getOnControlsAutoHideChangeRequestListener() {
        return (Function1) this.onControlsAutoHideChangeRequestListenerDelegate.getValue(this, delegatedProperties[3]);
    }

    public final Function1<Boolean, Boolean> getOnControlsVisibilityChangeRequestListener() {
        return (Function1) this.onControlsVisibilityChangeRequestListenerDelegate.getValue(this, delegatedProperties[2]);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The check runs before the tracker attaches, so a second RecyclerView throws before any
        // listener is registered on it.
        int attachedViews = this.attachedViews;
        if (attachedViews != 0) {
            throw new IllegalStateException("Adapter should not be attached to more than a single view.");
        }
        this.attachedViews = attachedViews + 1;
        this.visibilityTracker.attach(recyclerView);
    }

    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        // A bind without payloads goes through the payload variant with an empty list.
        onBindViewHolder(holder, position, CollectionsKt.emptyList());
    }

    public void onBindViewHolder(PreviewViewHolder holder, int position, List<Object> payloads) {
        // The holder is recorded as bound so that saveState and reset can reach it. The set
        // ignores a holder that is bound again.
        holder.bind(get(position), payloads);
        this.boundViewHolders.add(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory receives the parent, the view type and the lifecycle owner. Each new holder
        // then gets the open-with click listener that the shared delegate provides for it.
        PreviewViewHolder viewHolder = this.viewHoldersFactory.invoke(parent, viewType, this.lifecycleOwner);
        viewHolder.setOnOpenWithClickListener(this.openWithClickDelegate.getClickListener(viewHolder));
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        int attachedViews = this.attachedViews;
        // Valid only after exactly one attach. The counter drops to 0, the tracker unregisters
        // from the view, and reset then releases the holders and states.
        if (attachedViews == 1) {
            this.attachedViews = attachedViews - 1;
            this.visibilityTracker.detach(recyclerView);
            reset();
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    public void onViewAttachedToWindow(PreviewViewHolder holder) {
        // Order matters. The holder joins attachedHolders first so later property changes reach
        // it, then it gets the current values, and any state cached for its entry id is restored
        // before onAttachToWindow. The cached entry is kept after restoring.
        this.attachedHolders.add(holder);
        syncViewHolderState(holder);
        CloudEntry boundItem = holder.getBoundItem$files_release();
        if (boundItem != null) {
            Parcelable parcelable = this.recentItemStates.get(boundItem.getId());
            if (parcelable != null) {
                holder.restoreState(parcelable);
            }
        }
        holder.onAttachToWindow();
    }

    public void onViewDetachedFromWindow(PreviewViewHolder holder) {
        // State is saved before onDetachFromWindow and before the holder leaves the list.
        saveHolderState(holder);
        holder.onDetachFromWindow();
        this.attachedHolders.remove(holder);
    }

    public void onViewRecycled(PreviewViewHolder holder) {
        // A recycled holder leaves the bound set, so saveState no longer saves it.
        this.boundViewHolders.remove(holder);
        holder.recycle();
    }

    @Override // com.jallevo.ui.StatefulComponent
    public void restoreState(Parcelable savedState) {
        // Accepts only a Bundle and throws IllegalArgumentException otherwise. Entries are merged
        // into the cache without clearing it first.
        if (!(savedState instanceof Bundle)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            Bundle bundle = (Bundle) savedState;
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                LruCache<String, Parcelable> lruCache = this.recentItemStates;
                Intrinsics.checkNotNull(key);
                Parcelable parcelable;
                // From API 33 the typed getParcelable overload is used, because the untyped one is
                // deprecated there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = bundle.getParcelable(key, Parcelable.class);
                } else {
                    parcelable = bundle.getParcelable(key);
                }
                // A key holding null fails this check and aborts part way, and keys read before it
                // stay cached.
                Intrinsics.checkNotNull(parcelable);
                lruCache.set(key, parcelable);
            }
        }
    }

    @Override // com.jallevo.ui.StatefulComponent
    public Parcelable saveState() {
        // First refreshes the cache from every holder still bound, so slides currently on screen
        // are saved too.
        Iterator<PreviewViewHolder> iterator = this.boundViewHolders.iterator();
        while (iterator.hasNext()) {
            PreviewViewHolder next = iterator.next();
            Intrinsics.checkNotNull(next);
            saveHolderState(next);
        }
        Iterable recentItemsStates = this.recentItemStates;
        Bundle bundle = new Bundle();
        // Each cache entry becomes one Parcelable in the Bundle, keyed by entry id, which is the
        // shape restoreState reads back.
        for (Object element : recentItemsStates) {
            Map.Entry entry = (Map.Entry) element;
            bundle.putParcelable((String) entry.getKey(), (Parcelable) entry.getValue());
        }
        return bundle;
    }

    public final void setContentOffsets(Rect rect) {
        // Goes through the observer, so every attached holder receives the Rect right away.
        this.contentOffsetsDelegate.setValue(this, delegatedProperties[0], rect);
    }

    public final void setControlsVisibility(float f) {
        // The observer ignores an equal value; a real change reaches every attached holder.
        this.controlsVisibilityDelegate.setValue(this, delegatedProperties[1], Float.valueOf(f));
    }

    public final void setOnControlsAutoHideChangeRequestListener(Function1<? super Boolean, Boolean> function1) {
        // Any assignment, even of the same function or of null, is pushed to every attached
        // holder.
        this.onControlsAutoHideChangeRequestListenerDelegate.setValue(this, delegatedProperties[3], function1);
    }

    public final void setOnControlsVisibilityChangeRequestListener(Function1<? super Boolean, Boolean> function1) {
        // Any assignment, even of the same function or of null, is pushed to every attached
        // holder.
        this.onControlsVisibilityChangeRequestListenerDelegate.setValue(this, delegatedProperties[2], function1);
    }

    public final void setOnOpenWithItemClickListener(ItemClickListener itemClickListener) {
        this.openWithClickDelegate.setOnItemClickListener(itemClickListener);
    }

    static {
        // This order fixes the indices used by the accessors above.
        KProperty[] properties = new KProperty[4];
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PreviewSlidesAdapter.class, "contentOffsets", "getContentOffsets()Landroid/graphics/Rect;", 0));
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PreviewSlidesAdapter.class, "controlsVisibility", "getControlsVisibility()F", 0));
        properties[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PreviewSlidesAdapter.class, "onControlsVisibilityChangeRequestListener", "getOnControlsVisibilityChangeRequestListener()Lkotlin/jvm/functions/Function1;", 0));
        properties[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PreviewSlidesAdapter.class, "onControlsAutoHideChangeRequestListener", "getOnControlsAutoHideChangeRequestListener()Lkotlin/jvm/functions/Function1;", 0));
        delegatedProperties = properties;
    }

    public PreviewSlidesAdapter(ViewHolderFactory<? extends PreviewViewHolder> viewHoldersFactory, LifecycleOwner lifecycleOwner) {
        // Java runs the instance initializer below before this body, so the delegates, collections
        // and tracker already exist when the factory and owner are stored.
        this.viewHoldersFactory = viewHoldersFactory;
        this.lifecycleOwner = lifecycleOwner;
    }

    {
        this.openWithClickDelegate = new ClickableItemHolderDelegate(null, 1, null);
        // Initial values: empty offsets, fully visible controls (1.0) and no listeners.
        Rect rect = new Rect(0, 0, 0, 0);
        this.contentOffsetsDelegate = new ContentOffsetsObserver(rect, this);
        Float f = 1.0F;
        this.controlsVisibilityDelegate = new ControlsVisibilityObserver(f, this);
        this.onControlsVisibilityChangeRequestListenerDelegate = new ControlsVisibilityChangeRequestObserver(null, this);
        this.onControlsAutoHideChangeRequestListenerDelegate = new ControlsAutoHideChangeRequestObserver(null, this);
        this.recentItemStates = new LruCache(20L, null, 2, null);
        this.attachedHolders = new ArrayList();
        Set<PreviewViewHolder> viewHolders = Collections.newSetFromMap(new WeakHashMap());
        this.boundViewHolders = viewHolders;
        this.visibilityTracker = new VisibilityTracker();
    }
}
