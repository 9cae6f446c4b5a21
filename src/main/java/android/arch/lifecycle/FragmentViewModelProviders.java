/*
 * Builds ViewModelProviders for a fragment that look for an existing ViewModel in the fragment and
 * then in its ancestors before creating one. The four static entry points differ only in how far
 * up the search goes and in which factory is used when nothing is found. The provider's get walks
 * from the fragment through parent fragments to the activity. It queries each level's store
 * through a factory that throws InstanceNotFoundException instead of creating anything, and
 * catches that throw to step one level up. If every level misses, it falls back to the ordinary
 * ViewModelProvider behaviour on the fragment's own store.
 */
package android.arch.lifecycle;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;

public class FragmentViewModelProviders {

    @NonNull
    public static ViewModelProvider fromAnyParentOf(Fragment fragment) {
        // DEPTH_ANY keeps climbing until the activity has been checked and the next step reaches
        // the Application.
        return new FragmentViewModelProvider(fragment, null, FragmentViewModelProvider.DEPTH_ANY);
    }

    @NonNull
    public static ViewModelProvider fromParentOf(Fragment fragment) {
        // Checks only the fragment and its direct parent; without a factory, a miss on both throws
        // InstanceNotFoundException out of get.
        return new FragmentViewModelProvider(fragment, null, FragmentViewModelProvider.DEPTH_FIRST_PARENT);
    }

    @NonNull
    public static ViewModelProvider fromAnyParentOfOr(Fragment fragment, @NonNull ViewModelProvider.Factory factory) {
        return new FragmentViewModelProvider(fragment, factory, FragmentViewModelProvider.DEPTH_ANY);
    }

    @NonNull
    public static ViewModelProvider fromParentOfOr(Fragment fragment, @NonNull ViewModelProvider.Factory factory) {
        return new FragmentViewModelProvider(fragment, factory, FragmentViewModelProvider.DEPTH_FIRST_PARENT);
    }

    private static class FragmentViewModelProvider extends ViewModelProvider {
        /**
         * Depth 0 is the fragment itself, so a limit of 1 searches the fragment and one parent. A
         * miss at depth 0 sets depth 1 and the loop checks the parent; a second miss sets depth 2
         * and the loop ends.
         */
        private static final int DEPTH_FIRST_PARENT = 1;
        private static final int DEPTH_ANY = Integer.MAX_VALUE;

        private final int maxDepth;
        private final Fragment component;

        FragmentViewModelProvider(@NonNull Fragment owner, @Nullable Factory factory, int maxDepth) {
            // The owner's store and the caller's factory, or the throwing one, serve only the
            // final fallback in get; the search builds its own provider for each level.
            super(ViewModelStores.of(owner), factory == null ? NO_OP_FACTORY : factory);
            this.maxDepth = maxDepth;
            this.component = owner;
        }

        @Override
        public <T extends ViewModel> T get(Class<T> modelClass) {
            return get(null, modelClass);
        }

        @Override
        @NonNull
        public <T extends ViewModel> T get(@Nullable String key, @NonNull Class<T> modelClass) {
            Object parent = component;
            T result = null;
            int depth = 0;
            do {
                try {
                    // The throwing factory means an instance already in that level's store is
                    // returned, while an absent one raises InstanceNotFoundException, which moves
                    // parent and depth up by one.
                    result = getViewModelInstance(getProvider(parent, NO_OP_FACTORY), key, modelClass);
                } catch (InstanceNotFoundException ignore) {
                    parent = nextParent(parent);
                    depth++;
                }
            } while (result == null && depth <= maxDepth && !(parent instanceof Application));

            // A miss everywhere creates the model in the owner fragment's store with the given
            // factory; leaving key null keeps the class-based default key, matching the lookups
            // above.
            return result == null ? (key != null ? super.get(key, modelClass) : super.get(modelClass)) : result;
        }

        @NonNull
        private static Object nextParent(Object component) {
            // A parent fragment is preferred over the activity, so nested fragments are searched
            // innermost first; an activity steps to its Application, which stops the loop.
            if(component instanceof Fragment) {
                Fragment fragment = (Fragment) component;
                Fragment parentFragment = fragment.getParentFragment();
                if(parentFragment != null) return parentFragment;
                return fragment.getActivity();
            } else if(component instanceof FragmentActivity) {
                return ((FragmentActivity) component).getApplication();
            }
            throw invalidTypeError();
        }

        private static RuntimeException invalidTypeError() {
            return new IllegalArgumentException("The `component` argument must be one of the following types:\n" +
                    Arrays.asList(FragmentActivity.class.getName(), Fragment.class.getName()));
        }

        @NonNull
        private static <T extends ViewModel> T getViewModelInstance(ViewModelProvider provider, String key, Class<T> modelClass) {
            return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
        }

        @NonNull
        private static ViewModelProvider getProvider(Object component, Factory factory) {
            if (component instanceof Fragment) {
                return ViewModelProviders.of((Fragment) component, factory);
            } else if (component instanceof FragmentActivity) {
                return ViewModelProviders.of((FragmentActivity) component, factory);
            }
            // Only fragments and fragment activities are queried here; any other parent ends the
            // search with IllegalArgumentException rather than a lookup miss.
            throw invalidTypeError();
        }

        /**
         * Never creates anything: its throw is the signal that a store holds no instance for the
         * key.
         */
        private static final Factory NO_OP_FACTORY = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                throw new InstanceNotFoundException();
            }
        };
    }

    /**
     * Private to this class, so callers that gave no factory see it only as a RuntimeException.
     */
    private static class InstanceNotFoundException extends RuntimeException {
        private static final long serialVersionUID = 8776053592574207804L;
    }
}
