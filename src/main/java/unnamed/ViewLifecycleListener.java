/*
 * Callback interface with three hooks, for a View being attached, detached or updated, each
 * receiving that view.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleListener {

  void onViewAttached(View view);

  void onViewDetached(View view);

  void onViewUpdated(View view);

}
