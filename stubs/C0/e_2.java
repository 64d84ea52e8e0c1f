// Stand-in for Fresco's Pool.
package C0;

public interface e_2 {
    /** A value of at least size bytes. */
    Object get(int size);
}
