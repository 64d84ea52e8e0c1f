/*
 * After a multi-permission request, fills the given map with a status for each requested
 * permission and then resolves the Promise with that map. The permission at index i reads
 * grantResults[i]: 0 gives "granted", and a rationale to show gives "denied". Otherwise mode 0
 * writes "never_ask_again" and any other mode writes "blocked".
 */
package app.permission;

import S1.i_2;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.ArrayList;

public final class PermissionsCallback implements Callback {
    public final Promise promise;
    public final ArrayList permissions;
    public final WritableMap results;
    public final int mode;

    /**
     * The order of permissions must match the order of the grant results that invoke receives,
     * because both are read by the same index.
     */
    public PermissionsCallback(ArrayList permissions, WritableNativeMap results, Promise promise, int mode) {
        this.mode = mode;
        this.permissions = permissions;
        this.results = results;
        this.promise = promise;
    }

    @Override
    public final void invoke(Object... args) {
        switch (this.mode) {
            case 0: {
                int[] grantResults = (int[]) args[0];
                i_2 activityCompat = (i_2) args[1];
                int index = 0;

                // The loop ends only when index reaches permissions.size(), and resolves the
                // promise at that point, so an empty permission list resolves the map unchanged at
                // once.
                while (true) {
                    ArrayList perms = this.permissions;
                    WritableMap resultsMap = this.results;
                    if (perms.size() <= index) {
                        this.promise.resolve(resultsMap);
                        return;
                    }
                    String permission = (String) perms.get(index);
                    // An empty result array sends every permission to the rationale check;
                    // otherwise the results are indexed in step with the permissions, so
                    // permissions [A, B] with results [0, -1] write "granted" for A and "denied"
                    // or the mode's third value for B.
                    if (grantResults.length > 0 && grantResults[index] == 0) {
                        resultsMap.putString(permission, "granted");
                    } else if (activityCompat.shouldShowRequestPermissionRationale(permission)) {
                        resultsMap.putString(permission, "denied");
                    } else {
                        // A permission that is not granted and has no rationale to show lands
                        // here; mode 0 names it "never_ask_again".
                        resultsMap.putString(permission, "never_ask_again");
                    }
                    index++;
                }
            }
            default: {
                int[] grantResults = (int[]) args[0];
                i_2 activityCompat = (i_2) args[1];
                int index = 0;

                while (true) {
                    ArrayList perms = this.permissions;
                    WritableMap resultsMap = this.results;
                    if (perms.size() <= index) {
                        this.promise.resolve(resultsMap);
                        return;
                    }
                    String permission = (String) perms.get(index);
                    if (grantResults.length > 0 && grantResults[index] == 0) {
                        resultsMap.putString(permission, "granted");
                    } else if (activityCompat.shouldShowRequestPermissionRationale(permission)) {
                        resultsMap.putString(permission, "denied");
                    } else {
                        // The only difference from mode 0 is this third value, "blocked".
                        resultsMap.putString(permission, "blocked");
                    }
                    index++;
                }
            }
        }
    }
}
