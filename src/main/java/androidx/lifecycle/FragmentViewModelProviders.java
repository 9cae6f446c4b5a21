package androidx.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

public class FragmentViewModelProviders {

    /**
     * Same as {@link ViewModelProviders#of(Fragment)} but with support for retrieving ViewModel instances from
     * any parent component of the <code>component</code> argument. If caller component doesn't contain
     * the requested ViewModel, search will continue to any parent Fragment's and last in the
     * parent Activity.
     *
     * @param component used to scope and search for ViewModels. The objects lifecycle is used
     *          to create a view model if required.
     * @return Android specific ViewModelProvider instance that will perform the search.
     */
    @NonNull
    public static ViewModelProvider fromAnyParentOf(Fragment component) {
        return new FragmentViewModelProvider(component, null, Integer.MAX_VALUE);
    }

    /**
     * Same as {@link ViewModelProviders#of(Fragment)} but with support for retrieving ViewModel instances from
     * the parent component of the <code>component</code> argument.
     *
     * @param component used to scope and search for ViewModels. The objects lifecycle is used
     *          to create a view model if required.
     * @return Android specific ViewModelProvider instance that will perform the search.
     */
    @NonNull
    public static ViewModelProvider fromParentOf(Fragment component) {
        return new FragmentViewModelProvider(component, null, FragmentViewModelProvider.DEPTH_FIRST_PARENT);
    }

    /**
     * Like fromAnyParentOf, but a ViewModel missing from the whole chain is created in the
     * component's own store by factory.
     */
    @NonNull
    public static ViewModelProvider fromAnyParentOfOr(Fragment component, @NonNull ViewModelProvider.Factory factory) {
        return new FragmentViewModelProvider(component, factory, Integer.MAX_VALUE);
    }

    /**
     * Like fromParentOf, but a ViewModel missing from both stores is created in the component's
     * own store by factory.
     */
    @NonNull
    public static ViewModelProvider fromParentOfOr(Fragment component, @NonNull ViewModelProvider.Factory factory) {
        return new FragmentViewModelProvider(component, factory, FragmentViewModelProvider.DEPTH_FIRST_PARENT);
    }

    /**
     * Finds an existing ViewModel in the component's store and then in its ancestors' stores,
     * without creating one there. Only when none of them has it is the instance created in the
     * component's own store.
     */
    private static class FragmentViewModelProvider extends ViewModelProvider {
        private static final int DEPTH_FIRST_PARENT = 1;
        private static final int DEPTH_ANY = Integer.MAX_VALUE;

        private final Fragment component;
        private final int maxDepth;
        private final Factory factory;

        FragmentViewModelProvider(@NonNull Fragment component, @Nullable Factory factory, int maxDepth) {
            // With no factory, NO_OP_FACTORY stands in. A ViewModel found nowhere then ends in
            // InstanceNotFoundException instead of being created.
            super(ViewModelStores.of(component), factory == null ? NO_OP_FACTORY : factory);
            this.maxDepth = maxDepth;
            this.component = component;
            this.factory = factory == null ? NO_OP_FACTORY : factory;
        }

        @Override
        public <T extends ViewModel> T get(Class<T> modelClass) {
            return get(null, modelClass);
        }

        @Override
        @NonNull
        public <T extends ViewModel> T get(@Nullable String key, @NonNull Class<T> modelClass) {
            // maxDepth counts parents climbed past the component. With DEPTH_FIRST_PARENT (1),
            // depth 0 checks the component and a miss moves to depth 1 to check its parent. A
            // second miss makes depth 2 and stops. The walk also stops at the Application.
            int traversedDepth = 0;
            Object provider = component;
            T viewModel = null;
            do {
                try {
                    // NO_OP_FACTORY makes each lookup either return the stored instance or throw,
                    // so nothing is ever created in an ancestor's store.
                    viewModel = getViewModelInstance(getProvider(provider, NO_OP_FACTORY), key, modelClass);
                } catch (InstanceNotFoundException e) {
                    // traverse to next parent in the provider hierarchy
                    provider = nextParent(provider);
                    traversedDepth++;
                }
            } while (viewModel == null && traversedDepth <= maxDepth && !(provider instanceof Application));

            // Nothing found up the chain, so ask the component's own store with this provider's
            // factory.
            return viewModel == null ? getViewModelInstance(getProvider(component, factory), key, modelClass) : viewModel;
        }

        @NonNull
        private static Object nextParent(Object provider) {
            // A fragment leads to its parent fragment, or to its host activity when it has none.
            // An activity leads to the Application, which ends the walk. A detached fragment gives
            // null here, and the next getProvider call throws invalidTypeError.
            if (provider instanceof Fragment) {
                Fragment previous = (Fragment) provider;
                Fragment parent = previous.getParentFragment();
                return parent != null ? parent : previous.getActivity();
            } else if (provider instanceof FragmentActivity) {
                // Wrapping a lifecycle component in this class is only allowed if it is either an
                // Activity or a Fragment. Since already checked for Fragment, the only choice left is
                // an Activity.
                Application application = ((FragmentActivity) provider).getApplication();
                return application;
            } else {
                throw invalidTypeError();
            }
        }

        private static RuntimeException invalidTypeError() {
            return new IllegalArgumentException("The `component` argument must be one of the following types:\n" +
                    Arrays.asList(FragmentActivity.class.getName(), Fragment.class.getName()));
        }

        @NonNull
        private static <T extends ViewModel> T getViewModelInstance(ViewModelProvider provider, String key, Class<T> clazz) {
            // A null key uses the class-based default key, so a match is the same instance a plain
            // get(Class) returns.
            return key != null ? provider.get(key, clazz) : provider.get(clazz);
        }

        @NonNull
        private static ViewModelProvider getProvider(Object provider, Factory delegate) {
            if (provider instanceof Fragment) {
                return ViewModelProviders.of((Fragment) provider, delegate);
            } else if (provider instanceof FragmentActivity) {
                return ViewModelProviders.of((FragmentActivity) provider, delegate);
            } else {
                throw invalidTypeError();
            }
        }

        // Signals that the searched component holds no instance of the requested ViewModel
        private static final ViewModelProvider.Factory NO_OP_FACTORY = new Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                throw new InstanceNotFoundException();
            }
        };
    }



    /**
     * Private, so it only carries a miss from NO_OP_FACTORY to the catch in get.
     */
    private static class InstanceNotFoundException extends RuntimeException {
        private static final long serialVersionUID = 8776053592574207804L;
    }
}
