/*
 * Tracks a focus target's state inside a Compose modifier chain and keeps it consistent as
 * properties change and the node leaves. computeFocusProperties walks outward from the node, first
 * through its own chain and then through each ancestor layout node's chain from tail to head, and
 * clearFocusTargets walks the same path. refreshFocusProperties runs that computation under
 * observeReads through FocusPropertiesReader, so a later change to anything read there calls
 * onObservedReadsChanged, which refreshes again and notifies event nodes if the state moved.
 * onRemoved uses the current state to choose between clearing focus through the owner and
 * scheduling ancestor invalidations. FocusTargetModifierElement is the single element that creates
 * these nodes.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.node.NodeKind;
import androidx.compose.ui.layout.BeyondBoundsLayoutKt;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.layout.BeyondBoundsLayout;

public final class FocusTargetModifierNode extends Modifier.Node implements ObserverModifierNode, ModifierLocalModifierNode {
    /**
     * Starts Inactive; read through getFocusState and getFocusStateCopy, written by setFocusState
     * and by onRemoved for an ActiveParent node.
     */
    public FocusStateImpl focusState = FocusStateImpl.Inactive;

    /**
     * FocusEventModifierNodeKt.refreshFocusEventNodes runs only when refreshing the focus properties changed the state; an unchanged state
     * triggers nothing.
     */
    @Override
    public void onObservedReadsChanged() {
        // Read before the refresh so the comparison below sees any state change the refresh
        // caused.
        FocusState oldState = this.getFocusState();
        this.refreshFocusProperties();
        if (!Intrinsics.areEqual(oldState, this.getFocusState())) {
            FocusEventModifierNodeKt.refreshFocusEventNodes(this);
        }
    }

    /**
     * Picks cleanup by state: an Active or Captured node asks the owner's focus owner to clear
     * focus with argument true, while an ActiveParent or Inactive node schedules invalidation of
     * its event-node ancestors. Any other state does nothing.
     */
    @Override
    public void onRemoved$ui_release() {
        FocusState state = this.getFocusState();
        if (state == FocusStateImpl.Active || state == FocusStateImpl.Captured) {
            DelegatableNodeKt.requireOwner(this).getFocusOwner().clearFocus(true);
        } else if (state == FocusStateImpl.ActiveParent) {
            this.clearFocusTargets();
            // Reset after the ancestors are scheduled, so a removed node no longer reads as
            // ActiveParent.
            this.focusState = FocusStateImpl.Inactive;
        } else if (state == FocusStateImpl.Inactive) {
            this.clearFocusTargets();
        }
    }

    /**
     * Builds a new properties object on every call. Each FocusPropertiesModifierNode ancestor applies F to it, nearest
     * first, until the first node with the 1024 bit. Throws IllegalStateException if z().Q() is
     * false.
     */
    public final FocusProperties computeFocusProperties() {
        FocusPropertiesImpl properties = new FocusPropertiesImpl();
        // Bits 2048 and 1024 together (3072): a node with 2048 alone is applied, one with 1024
        // ends the walk, and one with neither is skipped.
        int mask = 2048 | 1024;
        // The walk needs an attached node; otherwise it throws before touching the chain.
        if (!this.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Starts at the parent, so the walk never inspects this node itself.
        Modifier.Node node = this.getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        // walk up through the ancestors, stopping at the first node matching NodeKind(1024)
        while (layoutNode != null) {
            // Skips a layout node when the aggregate child kind set of its chain's head has
            // neither bit, so that chain is not walked node by node.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & mask) != 0) {
                for (; node != null; node = node.getParent$ui_release()) {
                    if ((node.getKindSet$ui_release() & mask) == 0) continue;
                    // Example: with parents P (2048) then T (1024) above this node, P modifies
                    // properties and the walk returns at T, so nothing beyond T applies.
                    if ((1024 & node.getKindSet$ui_release()) != 0) {
                        return properties;
                    }
                    // Every node with only the 2048 bit must be a FocusPropertiesModifierNode, or the walk fails.
                    if (!(node instanceof FocusPropertiesModifierNode)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    ((FocusPropertiesModifierNode) node).modifyFocusProperties(properties);
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            // Continues at the tail of the parent layout node's chain; at the root both become
            // null and the loop ends.
            NodeChain nodes = layoutNode != null ? layoutNode.getNodes$ui_release() : null;
            node = nodes != null ? nodes.getTail$ui_release() : null;
        }
        // Reached only when no ancestor had the 1024 bit, so every FocusPropertiesModifierNode up to the root has
        // contributed.
        return properties;
    }

    /**
     * Returns the BeyondBoundsLayout modifier local as read from this node's position through
     * getCurrent.
     */
    public final BeyondBoundsLayout getFocusRequester() {
        return this.getCurrent(BeyondBoundsLayoutKt.getModifierLocalBeyondBoundsLayout());
    }

    public final FocusState getFocusState() {
        return this.focusState;
    }

    /**
     * Returns the same field as getFocusState, typed as FocusStateImpl rather than FocusState.
     */
    public final FocusStateImpl getFocusStateCopy() {
        return this.focusState;
    }

    /**
     * Only an Active or Captured node recomputes its properties; any other state leaves the node
     * unchanged. When the computed canFocus is false, the owner's focus owner clears focus with
     * argument true.
     */
    public final void refreshFocusProperties() {
        FocusState state = this.getFocusState();
        if (state != FocusStateImpl.Active && state != FocusStateImpl.Captured) {
            if (state != FocusStateImpl.ActiveParent) {
                state = FocusStateImpl.Active;
            }
        } else {
            ObjectRef<FocusProperties> holder = new ObjectRef<>();
            // The reader writes into holder, so the result can be read after ObserverModifierNodeKt.observeReads returns.
            ObserverModifierNodeKt.observeReads(this, new FocusPropertiesReader(holder, this));
            Object object = holder.element;
            if (object == null) {
                // holder stays null only if the reader did not run; this call then throws instead
                // of continuing.
                Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
                object = null;
            }
            if (!((FocusProperties) object).getCanFocus()) {
                DelegatableNodeKt.requireOwner(this).getFocusOwner().clearFocus(true);
            }
        }
    }

    public final void setFocusState(FocusStateImpl state) {
        // Rejects null with a NullPointerException.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.focusState = state;
    }

    /**
     * Passes each FocusEventModifierNode ancestor with the 4096 bit to the focus owner's g. Throws
     * IllegalStateException if z().Q() is false.
     */
    public final void clearFocusTargets() {
        // Bits 4096 and 1024 together; unlike computeFocusProperties, a 1024 node does not end the
        // walk, so scheduling continues up to the root.
        int mask = 4096 | 1024;
        if (!this.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        Modifier.Node node = this.getNode().getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        while (layoutNode != null) {
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & mask) != 0) {
                for (; node != null; node = node.getParent$ui_release()) {
                    // A node carrying the 1024 bit is passed over even if it also has 4096, and
                    // the loop keeps going past it.
                    if ((node.getKindSet$ui_release() & mask) == 0 || (1024 & node.getKindSet$ui_release()) != 0) continue;
                    if (!(node instanceof FocusEventModifierNode)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // Each event node found is handed to the owner for later invalidation rather
                    // than notified here.
                    DelegatableNodeKt.requireOwner(this).getFocusOwner().scheduleInvalidation((FocusEventModifierNode) node);
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            NodeChain nodes = layoutNode != null ? layoutNode.getNodes$ui_release() : null;
            node = nodes != null ? nodes.getTail$ui_release() : null;
        }
    }

    /**
     * invoke() stores the node's freshly computed properties in holder and returns Unit.INSTANCE.
     */
    public static final class FocusPropertiesReader extends Lambda implements Function0 {
        /**
         * holder is shared with refreshFocusProperties, which reads it after observeReads returns;
         * node is the target whose properties are computed.
         */
        public final ObjectRef<FocusProperties> holder;
        public final FocusTargetModifierNode node;

        public FocusPropertiesReader(ObjectRef<FocusProperties> holder, FocusTargetModifierNode node) {
            // Arity 0 matches Function0.
            super(0);
            this.holder = holder;
            this.node = node;
        }

        public final void read() {
            this.holder.element = this.node.computeFocusProperties();
        }

        @Override
        public Object invoke() {
            this.read();
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless singleton element: every use shares INSTANCE, create makes a fresh node, and
     * update keeps the existing node as is.
     */
    public static final class FocusTargetModifierElement
    extends ModifierNodeElement<FocusTargetModifierNode> {
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public FocusTargetModifierNode create() {
            return new FocusTargetModifierNode();
        }

        @Override
        public FocusTargetModifierNode update(FocusTargetModifierNode node) {
            Intrinsics.checkNotNullParameter(node, "node");
            return node;
        }

        @Override
        public boolean equals(Object object) {
            // Identity comparison is enough because the private constructor leaves INSTANCE as the
            // only instance.
            boolean same = object == this;
            return same;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with identity equals since only one instance exists.
            return 1739042953;
        }
    }

}
