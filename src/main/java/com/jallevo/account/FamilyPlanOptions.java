/*
 * Value object carrying one flag, serialized under the "owner" parameter, with equality, hashing
 * and text form based only on that flag.
 */
package com.jallevo.account;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

public class FamilyPlanOptions {
    @ParameterValue("owner")
    @SuppressWarnings("unused")
    private boolean isFamilyPlanOwner;

    @Keep
    public FamilyPlanOptions() { }

    public FamilyPlanOptions(boolean isFamilyPlanOwner) {
        this.isFamilyPlanOwner = isFamilyPlanOwner;
    }

    public boolean isFamilyPlanOwner() {
        return isFamilyPlanOwner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass instance is never equal to a plain
        // FamilyPlanOptions.
        if (o == null || getClass() != o.getClass()) return false;
        FamilyPlanOptions that = (FamilyPlanOptions) o;
        return isFamilyPlanOwner == that.isFamilyPlanOwner;
    }

    @Override
    public int hashCode() {
        return (isFamilyPlanOwner ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FamilyPlanOptions{" +
                "isFamilyPlanOwner=" + isFamilyPlanOwner +
                '}';
    }
}
