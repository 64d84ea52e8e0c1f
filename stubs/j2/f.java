// Stand-in for React Native's packager socket; hands on to the JDK's WebSocket.
package j2;

import java.net.http.WebSocket;

public final class f {
    private final WebSocket webSocket;

    public f(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    /** Sends message as one text frame and waits until it is sent. */
    public void x(String message) {
        webSocket.sendText(message, true).join();
    }
}
