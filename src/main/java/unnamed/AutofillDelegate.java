/*
 * Connects a View to the platform autofill service. The constructor looks up the AutofillManager,
 * marks the view as important for autofill and reads the view's AutofillId. It fails with an
 * exception if the manager or the id is missing. The AutofillTree passed in is only stored here
 * and returned by its getter.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import kotlin.KotlinNothingValueException;

public final class AutofillDelegate
implements PlatformAutofill {
    /**
     * The only non-final field. The constructor always sets it to a non-null id.
     */
    public AutofillId autofillId;
    public final View view;
    public final AutofillTree treeNode;
    public final AutofillManager autofillManager;

    public AutofillDelegate(View view, AutofillTree treeNode) {
        this.view = view;
        this.treeNode = treeNode;
        // getSystemService returns null when no AutofillManager is available, and the constructor
        // then fails at once.
        AutofillManager manager = this.view.getContext().getSystemService(AutofillManager.class);
        if (manager == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = manager;
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        this.view.setImportantForAutofill(1);
        AutofillIdWrapper wrapper = ViewAutofillIds.autofillIdOf(this.view);
        AutofillId id;
        if (wrapper != null) {
            id = wrapper.toAutofillId();
        } else {
            id = null;
        }
        // A missing id fails through Errors.throwIllegalState. If that call returns,
        // KotlinNothingValueException is thrown, so no instance exists without an id.
        if (id == null) {
            Errors.throwIllegalState("Required value was null.");
            throw new KotlinNothingValueException();
        }
        this.autofillId = id;
    }

    public final AutofillManager getAutofillManager() {
        return this.autofillManager;
    }

    public final AutofillTree getTreeNode() {
        return this.treeNode;
    }

    public final AutofillId getAutofillId() {
        return this.autofillId;
    }

    public final View getView() {
        return this.view;
    }
}
