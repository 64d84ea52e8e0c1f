// Stand-in for Fresco's counting memory cache: l says whether entries keep their own size.
package d1;

public final class k_2 {
    public final boolean l;

    public k_2(boolean l) {
        this.l = l;
    }
}
