package com.jallevo.filepreview.strategies;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.jallevo.dataset.DataSetRule;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationContext;

public class OpenImageStrategy extends DataSetRuleOpenStrategy {

    private NavigationContext navigationContext;

    /**
     * A context must be bound before open() can start anything; unbind() clears it, and open()
     * then does nothing.
     */
    public void bind(@NonNull NavigationContext context) {
        this.navigationContext = context;
    }

    public void unbind() {
        navigationContext = null;
    }

    /**
     * Reads the bound navigation context, so it must only run while one is bound, which open()
     * checks first. The rule is narrowed to category 1 and to files only.
     */
    protected DataSetRule buildRule(PCFile... files) {
        return DataSetRule.from(
                navigationContext.buildDataSetRuleForContext())
                .withCategories(1)
                .limitToFiles(true)
                .build();
    }

    /**
     * On Open file action, build the rule based on the {@link NavigationContext} and start the preview with it.
     * Does nothing while no {@link NavigationContext} is bound.
     */
    @Override
    public void open(Activity activity, PCFile requestedFile) {
        if (navigationContext != null) {
            DataSetRule rule = buildRule();
            startPreview(activity, rule, requestedFile);
        }
    }
}
