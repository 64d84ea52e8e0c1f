/*
 * Resolves a React Native Promise with one status string after a single-permission request. A
 * grant result of 0 gives "granted", and a rationale the i_2 says should be shown gives "denied".
 * Otherwise mode 0 gives "never_ask_again" and any other mode gives "blocked".
 */
package app.permission;

import S1.i_2;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;

public final class PermissionCallback implements Callback {
    public final Promise promise;
    public final String permission;
    public final int mode;

    public PermissionCallback(Promise promise, String permission, int mode) {
        this.mode = mode;
        this.promise = promise;
        this.permission = permission;
    }

    @Override
    public final void invoke(Object... args) {
        switch (this.mode) {
            case 0: {
                // args[0] must be the int[] of grant results and args[1] an i_2 that answers
                // shouldShowRequestPermissionRationale; other types throw ClassCastException.
                int[] grantResults = (int[]) args[0];
                Promise promiseInstance = this.promise;
                String permissionName = this.permission;

                // An empty result array counts as not granted and falls through to the rationale
                // check; only index 0 is read, for the one permission held.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    promiseInstance.resolve("granted");
                } else if (((i_2) args[1]).shouldShowRequestPermissionRationale(permissionName)) {
                    promiseInstance.resolve("denied");
                } else {
                    promiseInstance.resolve("never_ask_again");
                }
                return;
            }
            default: {
                int[] grantResults = (int[]) args[0];
                Promise promiseInstance = this.promise;
                String permissionName = this.permission;

                if (grantResults.length > 0 && grantResults[0] == 0) {
                    promiseInstance.resolve("granted");
                } else if (((i_2) args[1]).shouldShowRequestPermissionRationale(permissionName)) {
                    promiseInstance.resolve("denied");
                } else {
                    promiseInstance.resolve("blocked");
                }
                break;
            }
        }
    }
}
