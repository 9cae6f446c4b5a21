package androidx.compose.ui.focus;

import unnamed.a04;
import unnamed.aw;
import unnamed.br3;
import unnamed.ef1;
import unnamed.gr3;
import unnamed.gu6;
import unnamed.h45;
import unnamed.ja2;
import unnamed.k53;
import unnamed.lw2;
import unnamed.oa2;
import unnamed.p63;
import unnamed.pa2;
import unnamed.q24;
import unnamed.r24;
import unnamed.re2;
import unnamed.vq3;
import unnamed.wz3;
import unnamed.y92;
import unnamed.z92;
import unnamed.zv;

/**
 * Focus target node whose state starts as Inactive and is changed only through setFocusState or by
 * T().
 */
public final class FocusTargetModifierNode extends vq3.c implements q24, br3 {
    public pa2 focusState = pa2.Inactive;

    /**
     * z92.b runs only when refreshing the focus properties changed the state; an unchanged state
     * triggers nothing.
     */
    @Override
    public void C() {
        oa2 oldState = this.getFocusState();
        this.refreshFocusProperties();
        if (!lw2.b(oldState, this.getFocusState())) {
            z92.b(this);
        }
    }

    /**
     * Active or Captured calls m(true) on the focus owner; ActiveParent clears the ancestor
     * targets and then resets to Inactive; Inactive only clears; any other state does nothing.
     */
    @Override
    public void T() {
        oa2 state = this.getFocusState();
        if (state == pa2.Active || state == pa2.Captured) {
            ef1.i(this).getFocusOwner().m(true);
        } else if (state == pa2.ActiveParent) {
            this.clearFocusTargets();
            this.focusState = pa2.Inactive;
        } else if (state == pa2.Inactive) {
            this.clearFocusTargets();
        }
    }

    /**
     * Builds a new properties object on every call. Each ja2 ancestor applies F to it, nearest
     * first, until the first node with the 1024 bit. Throws IllegalStateException if z().Q() is
     * false.
     */
    public final e computeFocusProperties() {
        f properties = new f();
        int mask = a04.a(2048) | a04.a(1024);
        if (!this.z().Q()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The scan starts at z().O(), not at z().
        vq3.c node = this.z().O();
        p63 layoutNode = ef1.h(this);
        // walk up through the ancestors, stopping at the first node matching a04.a(1024)
        while (layoutNode != null) {
            // A layout node whose aggregate I() has neither bit is skipped without walking its
            // node chain.
            if ((layoutNode.m0().l().I() & mask) != 0) {
                for (; node != null; node = node.O()) {
                    if ((node.M() & mask) == 0) continue;
                    if ((a04.a(1024) & node.M()) != 0) {
                        return properties;
                    }
                    // Every node with only the 2048 bit must be a ja2, or the walk fails.
                    if (!(node instanceof ja2)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    ((ja2) node).F(properties);
                }
            }
            // A null p0() ends the loop. Otherwise scanning continues from the parent's chain head
            // o().
            layoutNode = layoutNode.p0();
            wz3 nodes = layoutNode != null ? layoutNode.m0() : null;
            node = nodes != null ? nodes.o() : null;
        }
        // Reached only when no ancestor had the 1024 bit, so every ja2 up to the root has
        // contributed.
        return properties;
    }

    public final zv getFocusRequester() {
        return this.a(aw.a());
    }

    public final oa2 getFocusState() {
        return this.focusState;
    }

    public final pa2 getFocusStateCopy() {
        return this.focusState;
    }

    /**
     * Does work only for Active or Captured. When the properties' b() is false, m(true) is called
     * on the focus owner.
     */
    public final void refreshFocusProperties() {
        oa2 state = this.getFocusState();
        if (state != pa2.Active && state != pa2.Captured) {
            if (state != pa2.ActiveParent) {
                state = pa2.Active;
            }
        } else {
            h45<e> holder = new h45<>();
            // The reader writes into holder, so the result can be read after r24.a returns.
            r24.a(this, new FocusPropertiesReader(holder, this));
            Object object = holder.a;
            if (object == null) {
                lw2.x("focusProperties");
                object = null;
            }
            if (!((e) object).b()) {
                ef1.i(this).getFocusOwner().m(true);
            }
        }
    }

    public final void setFocusState(pa2 state) {
        lw2.g(state, "<set-?>");
        this.focusState = state;
    }

    /**
     * Passes each y92 ancestor with the 4096 bit to the focus owner's g. Throws
     * IllegalStateException if z().Q() is false.
     */
    public final void clearFocusTargets() {
        int mask = a04.a(4096) | a04.a(1024);
        if (!this.z().Q()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        vq3.c node = this.z().O();
        p63 layoutNode = ef1.h(this);
        while (layoutNode != null) {
            if ((layoutNode.m0().l().I() & mask) != 0) {
                for (; node != null; node = node.O()) {
                    // Unlike computeFocusProperties, a 1024-bit node is skipped instead of ending
                    // the walk, so ancestors up to the root are all visited.
                    if ((node.M() & mask) == 0 || (a04.a(1024) & node.M()) != 0) continue;
                    if (!(node instanceof y92)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    ef1.i(this).getFocusOwner().g((y92) node);
                }
            }
            layoutNode = layoutNode.p0();
            wz3 nodes = layoutNode != null ? layoutNode.m0() : null;
            node = nodes != null ? nodes.o() : null;
        }
    }

    /**
     * invoke() stores the node's freshly computed properties in holder and returns gu6.a.
     */
    public static final class FocusPropertiesReader extends k53 implements re2 {
        public final h45<e> holder;
        public final FocusTargetModifierNode node;

        public FocusPropertiesReader(h45<e> holder, FocusTargetModifierNode node) {
            super(0);
            this.holder = holder;
            this.node = node;
        }

        public final void read() {
            this.holder.a = this.node.computeFocusProperties();
        }

        @Override
        public Object invoke() {
            this.read();
            return gu6.a;
        }
    }

    /**
     * Singleton element. a() creates a fresh node, and c() hands back the given node unchanged.
     */
    public static final class FocusTargetModifierElement
    extends gr3<FocusTargetModifierNode> {
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public FocusTargetModifierNode a() {
            return new FocusTargetModifierNode();
        }

        @Override
        public FocusTargetModifierNode c(FocusTargetModifierNode node) {
            lw2.g(node, "node");
            return node;
        }

        @Override
        public boolean equals(Object object) {
            boolean same = object == this;
            return same;
        }

        @Override
        public int hashCode() {
            // A constant hash is consistent with identity equals, since the private constructor
            // allows only INSTANCE.
            return 1739042953;
        }
    }

}
