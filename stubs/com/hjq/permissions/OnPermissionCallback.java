// Stand-in for XXPermissions (com.hjq.permissions; not served by Maven Central): only the members this app calls; asks the platform.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; all is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; never is true when the user refused for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
