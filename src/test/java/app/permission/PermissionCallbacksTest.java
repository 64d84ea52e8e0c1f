package app.permission;

import static org.junit.Assert.*;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.*;

import org.junit.*;

public class PermissionCallbacksTest {
    private Object resolved;
    private final Promise promise = new Promise() {
        @Override
        public void resolve(Object value) {
            resolved = value;
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            throw new AssertionError(code);
        }
    };

    /** Only B would show a rationale. */
    private Object invoke(Callback callback, int... grantResults) {
        callback.invoke(grantResults, (S1.i_2) permission -> permission.equals("B"));
        return resolved;
    }

    @Test
    public void onePermissionResolvesItsStatusByMode() {
        assertEquals("granted", invoke(new PermissionCallback(promise, "A", 0), 0));
        assertEquals("denied", invoke(new PermissionCallback(promise, "B", 0), -1));
        assertEquals("never_ask_again", invoke(new PermissionCallback(promise, "A", 0), -1));
        assertEquals("blocked", invoke(new PermissionCallback(promise, "A", 1)));
    }

    @Test
    public void eachPermissionGetsItsStatusInListOrder() {
        List<String> permissions = List.of("A", "B", "C");
        assertEquals("{A=granted, B=denied, C=never_ask_again}",
                invoke(new PermissionsCallback(new ArrayList<>(permissions), new WritableNativeMap(), promise, 0), 0, -1, -1).toString());
        assertEquals("{A=blocked, B=denied, C=blocked}",
                invoke(new PermissionsCallback(new ArrayList<>(permissions), new WritableNativeMap(), promise, 1)).toString());
    }
}
