package unnamed;

/** Given to CustomizableActionMenuView.setOverflowMenuProvider, which hands it on to its presenter. */
public interface OverflowMenuProvider {
}
