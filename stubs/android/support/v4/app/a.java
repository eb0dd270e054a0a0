// Stand-in for the support library's ActivityCompat permission calls.
package android.support.v4.app;

import android.app.Activity;

public class a {
    /** Asks for the permissions; the answer reaches onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Whether to show why the permission is needed. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
