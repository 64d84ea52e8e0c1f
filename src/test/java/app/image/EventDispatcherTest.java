package app.image;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.fragment.app.H_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.A_2;

import app.intent.IntentContract;

import com.facebook.react.devsupport.M_2;

import java.lang.reflect.Proxy;
import java.net.http.WebSocket;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void cacheEntrySizeComesFromTheEntryOnlyWhenTheFlagIsSet() {
        d1.f entry = new d1.f(D0.b_2.Z("four", null, null), 99);
        d1.p_2 byLength = value -> ((String) value).length();
        assertEquals(99, new EventDispatcher(byLength, new d1.k_2(true)).a(entry));
        assertEquals(4, new EventDispatcher(byLength, new d1.k_2(false)).a(entry));
    }

    @Test
    public void itemsReadNameColonValueAndRefuseNull() {
        EventDispatcher items = new EventDispatcher("id").addInt(3, "count").addValue("name", "x");
        assertEquals(List.of("count: 3", "name: x"), items.second);
        assertThrows(NullPointerException.class, () -> items.addValue("name", null));
    }

    @Test
    public void bitmapComesFromThePoolAndMustBeBigEnough() {
        Bitmap bitmap = (Bitmap) new EventDispatcher(new l1.f(), new M_2()).createBitmap(100, 50, Bitmap.Config.ARGB_8888).o();
        assertEquals(List.of(100, 50), List.of(bitmap.getWidth(), bitmap.getHeight()));
        l1.f smallPool = new l1.f() {
            @Override
            public Object get(int size) {
                return super.get(size / 2);
            }
        };
        assertThrows(IllegalStateException.class, () -> new EventDispatcher(smallPool, new M_2()).createBitmap(100, 50, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void lifecycleReachesTheParentManagerFirst() {
        r_2 host = new r_2(RuntimeEnvironment.getApplication());
        H_2 parentManager = new H_2(host, null);
        H_2 child = new H_2(host, new n_2(parentManager));
        List<String> heard = new ArrayList<>();
        ((CopyOnWriteArrayList) parentManager.l.first).add(new H0.b_2(e -> heard.add("parent " + e), true));
        ((CopyOnWriteArrayList) parentManager.l.first).add(new H0.b_2(e -> heard.add("flat " + e), false));
        ((CopyOnWriteArrayList) child.l.first).add(new H0.b_2(e -> heard.add("child " + e), false));
        child.l.dispatchOnResume(false);
        assertEquals(List.of("parent onResume", "child onResume"), heard);
    }

    @Test
    public void responsesGoOverThePackagerSocketAsVersionTwo() {
        List<String> frames = new ArrayList<>();
        WebSocket socket = (WebSocket) Proxy.newProxyInstance(WebSocket.class.getClassLoader(), new Class<?>[] {WebSocket.class},
                (proxy, method, args) -> {
                    frames.add((String) args[0]);
                    return CompletableFuture.completedFuture(proxy);
                });
        j2.d_2 client = new j2.d_2(new j2.f(socket));
        new EventDispatcher("7", client).respondResult("ok");
        new EventDispatcher("8", client).respondError("bad");
        new EventDispatcher("9", client).respondResult(Double.NaN);
        assertEquals(List.of("{\"version\":2,\"id\":\"7\",\"result\":\"ok\"}", "{\"version\":2,\"id\":\"8\",\"error\":\"bad\"}"), frames);
    }

    @Test
    public void intentContractFallsBackToNothing() {
        IntentContract contract = new IntentContract() {
            @Override
            public Intent createIntent(Context context, Object input) {
                return new Intent();
            }

            @Override
            public Object parseResult(Intent intent, int resultCode) {
                return null;
            }
        };
        assertNull(contract.createFallbackResult(RuntimeEnvironment.getApplication(), "input"));
        assertThrows(NullPointerException.class, () -> contract.createFallbackResult(null, "input"));
    }

    @Test
    public void traceSectionIsNamedByTheId() {
        new EventDispatcher((String) null).beginTrace();
        assertEquals("null", ShadowTrace.getCurrentSections().peek());
        Trace.endSection();
    }

    @Test
    public void stateIsPublishedAndCompletesTheFuture() throws Exception {
        EventDispatcher operation = new EventDispatcher();
        e0.x_2 success = new e0.x_2();
        operation.setState(success);
        shadowOf(getMainLooper()).idle();
        assertSame(success, ((A_2) operation.first).getValue());
        assertSame(success, ((p0.k_2) operation.second).get());

        EventDispatcher failed = new EventDispatcher();
        failed.setState(new e0.v_2(new IllegalStateException("no")));
        assertTrue(((p0.k_2) failed.second).isCompletedExceptionally());
    }

    @Test
    public void typefaceResultReachesTheCallbackThroughTheHandler() {
        List<Object> received = new ArrayList<>();
        M_2 callback = new M_2() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                received.add(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                received.add(reason);
            }
        };
        EventDispatcher dispatcher = new EventDispatcher(callback, new Handler(getMainLooper()));
        dispatcher.dispatchResult(new x.d_2(Typeface.DEFAULT, 0));
        dispatcher.dispatchResult(new x.d_2(null, 3));
        assertTrue(received.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(Typeface.DEFAULT, 3), received);
    }
}
