package binder;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.view.View;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    private static final String DESCRIPTOR = "test.Echo";
    private final List<String> handled = new ArrayList<>();

    /** Each handler records its name; code 6 answers with an exception, others with code * 10. */
    private RemoteStub stub(int kind) {
        return new RemoteStub(DESCRIPTOR, kind) {
            @Override
            public boolean handleTransact(int code, Parcel data, Parcel reply) {
                handled.add("transact " + code);
                if (code == 6) {
                    reply.writeException(new IllegalArgumentException("bad"));
                } else {
                    reply.writeNoException();
                    reply.writeInt(code * 10);
                }
                return true;
            }

            @Override
            public boolean handleNoReply(Parcel data, int code) {
                handled.add("no reply " + code);
                return true;
            }
        };
    }

    private static Parcel call(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void stubHandsEachKindToItsHandlerBehindTheDescriptor() throws Exception {
        assertTrue(stub(0).onTransact(1, call(DESCRIPTOR), Parcel.obtain(), 0));
        assertEquals(false, stub(1).onTransact(2, call(DESCRIPTOR), Parcel.obtain(), 0));
        assertTrue(stub(2).onTransact(3, call(DESCRIPTOR), Parcel.obtain(), 0));
        assertTrue(stub(2).onTransact(0x1000000, Parcel.obtain(), Parcel.obtain(), 0));
        assertTrue(stub(0).onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), Parcel.obtain(), 0));
        assertEquals(List.of("transact 1", "no reply 3", "no reply 16777216"), handled);
        assertThrows(SecurityException.class, () -> stub(0).onTransact(1, call("other"), Parcel.obtain(), 0));
    }

    @Test
    public void proxyReadsTheReplyAndRethrowsTheRemoteException() {
        RemoteProxy proxy = new RemoteProxy(stub(0), DESCRIPTOR, 0) {};
        assertEquals(50, proxy.transact(call(DESCRIPTOR), 5).readInt());
        assertThrows(IllegalArgumentException.class, () -> proxy.transact(call(DESCRIPTOR), 6));
        proxy.transactNoReply(call(DESCRIPTOR), 7);
        assertThrows(IllegalArgumentException.class, () -> proxy.transactNoReply(call(DESCRIPTOR), 6));
        assertEquals(List.of("transact 5", "transact 6", "transact 7", "transact 6"), handled);
    }

    @Test
    public void handlerKindOneAnnouncesTheSelectedView() {
        List<Integer> events = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public void sendAccessibilityEvent(int eventType) {
                events.add(eventType);
            }
        };
        new AccessibleHandler().handleMessage(Message.obtain(null, 0, view));
        assertEquals(List.of(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SELECTED), events);
    }
}
