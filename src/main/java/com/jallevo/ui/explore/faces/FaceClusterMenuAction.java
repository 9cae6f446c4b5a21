/*
 * Defines four menu actions for a face cluster (Hide, Restore, AddName and EditName), each a
 * stateless singleton implementing this marker interface, so callers can tell them apart by type
 * or by comparing with INSTANCE.
 */
package com.jallevo.ui.explore.faces;

public interface FaceClusterMenuAction {

  public static final class Hide implements FaceClusterMenuAction {
    public static final int $stable = 0;

    /**
     * With the constructor private, INSTANCE is the only Hide that code can create.
     */
    private Hide() {
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) return true;
      // Equality goes by type alone because the class has no fields, so any Hide equals any other
      // Hide.
      return other instanceof FaceClusterMenuAction.Hide;
    }

    @Override
    public int hashCode() {
      // A fixed hash keeps hashCode consistent with the type-only equals, since every Hide must
      // hash alike.
      return 284526319;
    }

    @Override
    public String toString() {
      return "Hide";
    }

    public static final FaceClusterMenuAction.Hide INSTANCE = new FaceClusterMenuAction.Hide();
  }

  public static final class Restore implements FaceClusterMenuAction {
    public static final int $stable = 0;

    private Restore() {
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) return true;
      // Same type-only rule as Hide, so a Restore never equals a Hide.
      return other instanceof FaceClusterMenuAction.Restore;
    }

    @Override
    public int hashCode() {
      return -1756877375;
    }

    @Override
    public String toString() {
      return "Restore";
    }

    public static final FaceClusterMenuAction.Restore INSTANCE = new FaceClusterMenuAction.Restore();
  }

  public static final class AddName implements FaceClusterMenuAction {
    public static final int $stable = 0;

    private AddName() {
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) return true;
      // Type-only equality again; there is no name value attached to this action.
      return other instanceof FaceClusterMenuAction.AddName;
    }

    @Override
    public int hashCode() {
      return 291801599;
    }

    @Override
    public String toString() {
      return "AddName";
    }

    public static final FaceClusterMenuAction.AddName INSTANCE = new FaceClusterMenuAction.AddName();
  }

  public static final class EditName implements FaceClusterMenuAction {
    public static final int $stable = 0;

    private EditName() {
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) return true;
      return other instanceof FaceClusterMenuAction.EditName;
    }

    @Override
    public int hashCode() {
      return -985115934;
    }

    @Override
    public String toString() {
      return "EditName";
    }

    /**
     * Like the other three, this is the one shared value, and each action keeps its own fixed hash
     * and toString text.
     */
    public static final FaceClusterMenuAction.EditName INSTANCE = new FaceClusterMenuAction.EditName();
  }
}
