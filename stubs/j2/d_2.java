// Stand-in for React Native's packager client: g is its socket.
package j2;

public final class d_2 {
    public final f g;

    public d_2(f g) {
        this.g = g;
    }
}
