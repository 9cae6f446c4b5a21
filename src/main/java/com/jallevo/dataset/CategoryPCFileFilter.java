/*
 * Accepts a PCFile only when its category equals one of the integers given to the constructor; if
 * no categories are passed, every file is rejected.
 */
package com.jallevo.dataset;

import com.jallevo.model.PCFile;

@SuppressWarnings("WeakerAccess")
public class CategoryPCFileFilter implements Filter<PCFile> {
    private int[] allowedCategories;

    public CategoryPCFileFilter(int... allowedCategories) {
        this.allowedCategories = allowedCategories;
    }

    @Override
    public Boolean call(PCFile item) {
        int itemCategory = item.category;
        for (int category : allowedCategories) {
            if(itemCategory == category){
                return true;
            }
        }
        return false;
    }
}
