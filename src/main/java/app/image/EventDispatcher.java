/*
 * Holds two untyped fields, first and second, and their roles depend on which constructor built
 * the instance. Each method casts them back to the types one constructor stored, so a method works
 * only on an instance built to match it; any other pairing fails with a ClassCastException. The
 * roles shown are a bitmap pool with a reference factory for createBitmap, and a callback list
 * with its host for the dispatchOn methods. The rest are an id with a response target for
 * respondResult and respondError, an id with a list of labelled strings for addInt and addValue, a
 * live-data holder with a future for setState, and a delegate with a Handler for dispatchResult.
 */
package app.image;

import C0.e_2;

import D0.b_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Trace;

import androidx.fragment.app.H_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.A_2;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.devsupport.M_2;

import d1.p_2;

import e0.v_2;
import e0.x_2;
import e0.y_2;

import j2.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import l1.f;

import org.json.JSONObject;

import p0.k_2;

import r1.c_2;

import z3.g_2;

public final class EventDispatcher implements p_2, y_2 {
    /**
     * Its type is set by the constructor that ran and is cast back on every use.
     */
    public final Object first;
    /**
     * Like first, its type is fixed only by the constructor that set it.
     */
    public final Object second;

    public EventDispatcher(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The factory argument goes through g_2.e with its parameter name before either field is
     * assigned.
     */
    public EventDispatcher(f pool, M_2 closeableReferenceFactory) {
        g_2.e("closeableReferenceFactory", closeableReferenceFactory);
        this.first = pool;
        this.second = closeableReferenceFactory;
    }

    /**
     * second starts as an empty HashMap, and first keeps the context.
     */
    public EventDispatcher(BridgeReactContext reactContext) {
        this.second = new HashMap<>();
        this.first = reactContext;
    }

    /**
     * setState has to run last because it reads both fields, so it needs the holder and the future
     * in place; the starting state is y_2.d.
     */
    public EventDispatcher() {
        this.first = new A_2();
        this.second = new k_2();
        setState(y_2.d);
    }

    /**
     * A CopyOnWriteArrayList lets each dispatch loop walk a snapshot, so adding or removing
     * callbacks during a dispatch does not disturb the loop.
     */
    public EventDispatcher(H_2 host) {
        Object callbacks = new CopyOnWriteArrayList<>();
        this.first = callbacks;
        this.second = host;
    }

    @Override
    public int a(Object obj) {
        d1.f entry = (d1.f) obj;
        // When the flag l on the d1.k_2 in second is set, the entry's own e field is the answer;
        // otherwise the value from entry.b.o() is handed to the p_2 in first.
        if (((d1.k_2) this.second).l) {
            return entry.e;
        } else {
            Object value = entry.b.o();
            return ((p_2) this.first).a(value);
        }
    }

    /**
     * first keeps the id, which beginTrace reads; second starts as the empty list that addInt and
     * addValue append to.
     */
    public EventDispatcher(String id) {
        this.first = id;
        this.second = new ArrayList();
    }

    // Stores the arguments in swapped order
    public EventDispatcher(Object secondValue, Object firstValue, boolean unused) {
        // The boolean only tells this signature apart from the two-argument constructor, and its
        // value is never read.
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Appends one "name: value" entry, so addInt(3, "count") adds "count: 3"; it returns this so
     * calls can be chained.
     */
    public EventDispatcher addInt(int value, String name) {
        String valueStr = String.valueOf(value);
        ((ArrayList) second).add(name + ": " + valueStr);
        return this;
    }

    /**
     * Uses the same format as addInt but with value.toString(), after value has gone through
     * g_2.e.
     */
    public EventDispatcher addValue(String name, Object value) {
        g_2.e("value", value);
        String valueStr = value.toString();
        ((ArrayList) second).add(name + ": " + valueStr);
        return this;
    }

    public b_2 createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        g_2.e("bitmapConfig", bitmapConfig);
        // The pool is asked for a bitmap by the size c_2.c computes for these dimensions and
        // config.
        int bitmapSize = c_2.c(width, height, bitmapConfig);
        e_2 bitmapPool = (f) first;
        Bitmap bitmap = (Bitmap) bitmapPool.get(bitmapSize);
        // reconfigure needs enough backing memory, so the allocation must hold at least
        // c_2.b(config) * width * height bytes; if c_2.b gives 4, a 100 by 50 request needs 20000
        // bytes or the call throws before touching the bitmap.
        if (bitmap.getAllocationByteCount() < c_2.b(bitmapConfig) * width * height) {
            throw new IllegalStateException("Check failed.");
        } else {
            bitmap.reconfigure(width, height, bitmapConfig);
            // The wrapper receives the bitmap, the pool it came from and the g field of the
            // factory held in second.
            b_2 closeableRef = b_2.Z(bitmap, bitmapPool, (M_2) ((M_2) second).g);
            g_2.d("closeableReferenceFactor\u2026reate(bitmap, bitmapPool)", closeableRef);
            return closeableRef;
        }
    }

    /**
     * The parent manager's dispatcher is notified first, always with recursive set to true, so
     * ancestors see the event before this host's callbacks; there only recursive callbacks hear
     * it. The other dispatch methods below follow the same order.
     */
    public void dispatchOnPause(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnPause(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onPause", recursive);
        }
    }

    public void dispatchOnResume(boolean recursive) {
        H_2 manager = (H_2) second;
        Context context = manager.t.g;
        n_2 parent = manager.v;
        if (parent != null) {
            parent.i().l.dispatchOnResume(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onResume", recursive);
        }
    }

    public void dispatchOnStop(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnStop(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onStop", recursive);
        }
    }

    public void dispatchOnDestroy(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnDestroy(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onDestroy", recursive);
        }
    }

    public void dispatchOnCreate(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnCreate(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onCreate", recursive);
        }
    }

    public void dispatchOnStart(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnStart(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onStart", recursive);
        }
    }

    public void dispatchOnDetach(boolean recursive) {
        H_2 manager = (H_2) second;
        Context context = manager.t.g;
        n_2 parent = manager.v;
        if (parent != null) {
            parent.i().l.dispatchOnDetach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onDetach", recursive);
        }
    }

    public void dispatchOnAttach(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnAttach(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onAttach", recursive);
        }
    }

    public void dispatchOnSave(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnSave(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onSave", recursive);
        }
    }

    public void dispatchOnActivityCreated(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onActivityCreated", recursive);
        }
    }

    public void dispatchOnViewCreated(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onViewCreated", recursive);
        }
    }

    public void dispatchOnRestore(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnRestore(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onRestore", recursive);
        }
    }

    public void dispatchOnConfigChange(boolean recursive) {
        n_2 parent = ((H_2) second).v;
        if (parent != null) {
            parent.i().l.dispatchOnConfigChange(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        while (iterator.hasNext()) {
            H0.b_2.o(iterator.next()).a("onConfigChange", recursive);
        }
    }

    /**
     * Builds {"version": 2, "id": first, "error": error} and passes its text to the j2.f in the g
     * field of the d_2 held in second.
     */
    public void respondError(String error) {
        try {
            JSONObject json = new JSONObject();
            json.put("version", 2);
            json.put("id", first);
            json.put("error", error);
            String responseStr = json.toString();
            ((j2.f) ((d_2) second).g).x(responseStr);
        } catch (Exception e) {
            // Any exception, including a JSONException from put, goes to A0.a_2.h and is
            // swallowed, so the caller gets no sign of failure.
            A0.a_2.h("d", "Responding with error failed", e);
        }
    }

    /**
     * Opens an android.os.Trace section named after the id in first; it stays open until a
     * matching Trace.endSection on the same thread.
     */
    public void beginTrace() {
        String sectionName = "" + ((String) first);
        g_2.e("sectionName", sectionName);
        Trace.beginSection(sectionName);
    }

    public void setState(N0.b_2 state) {
        A_2 liveData = (A_2) first;
        boolean stateChanged;
        // The old value is compared and the new one written under the lock of liveData.a, so the
        // check and the write happen as one step.
        synchronized (liveData.a) {
            stateChanged = (liveData.f == A_2.k_3);
            liveData.f = state;
        }

        // liveData.j is posted through k.a_2.m().n only when the field held the marker A_2.k_3
        // before this write, and the post is made outside the lock.
        if (stateChanged) {
            k.a_2.m().n(liveData.j);
        }

        // An x_2 state is passed whole to future.j, and a v_2 state passes its g field to
        // future.k; any other state changes only the live data.
        if (state instanceof x_2) {
            k_2 future = (k_2) second;
            future.j((x_2) state);
        } else if (state instanceof v_2) {
            k_2 future = (k_2) second;
            future.k(((v_2) state).g);
        }
    }

    public void dispatchResult(x.d_2 result) {
        int code = result.b;
        Handler handler = (Handler) second;
        M_2 delegate = (M_2) first;
        // Code 0 posts a D1.g_2 task carrying result.a, and any other code posts an A1.p_2 task
        // carrying the code; both tasks hold the delegate and run on the handler's thread, not the
        // caller's.
        if (code == 0) {
            handler.post(new D1.g_2(delegate, 27, result.a));
        } else {
            handler.post(new A1.p_2(code, 29, delegate));
        }
    }

    /**
     * Uses the same envelope and target as respondError but with a "result" key; the result object
     * is put as given, so JSONObject decides how it is stored.
     */
    public void respondResult(Object result) {
        try {
            JSONObject json = new JSONObject();
            json.put("version", 2);
            json.put("id", first);
            json.put("result", result);
            String responseStr = json.toString();
            ((j2.f) ((d_2) second).g).x(responseStr);
        } catch (Exception e) {
            // Failures are reported through A0.a_2.h and swallowed, just as in respondError.
            A0.a_2.h("d", "Responding failed", e);
        }
    }
}
