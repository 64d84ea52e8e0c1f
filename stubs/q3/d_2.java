// Stand-in for Kotlin's Continuation: takes a value or a Result.Failure.
package q3;

public interface d_2 {
    void resumeWith(Object result);
}
