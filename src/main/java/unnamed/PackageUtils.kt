package unnamed

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    /**
     * Whether a package of that name is installed (and visible to this app).
     */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
