package com.jallevo.dataset.cloudentry;

/**
 * A {@link FileTreeFilter} variant for filtering out all but entries that are marked as favorites.
 * */
public final class FavouritesOnly extends FileTreeFilter {
    /**
     * Single shared instance. readResolve returns it after deserialization, so every copy resolves
     * to this one object.
     */
    public static final FavouritesOnly INSTANCE = new FavouritesOnly();

    private FavouritesOnly(){
        super(null);
    }

    @Override
    public String toString() {
        return "FavouritesOnly";
    }

    @Override
    public int hashCode() {
        // Equality depends only on type, so one fixed hash keeps equals and hashCode consistent.
        return -77125003;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof FavouritesOnly;
        }
    }

    private Object readResolve(){
        return FavouritesOnly.INSTANCE;
    }
}
