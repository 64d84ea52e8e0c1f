// Stand-in for Kotlin's Continuation: takes a value or an m3.d_2 failure.
package q3;

public interface d_2 {
    void resumeWith(Object result);
}
