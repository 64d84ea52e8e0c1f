// Stand-in for Kotlin's CoroutineSingletons.
package r3;

public enum a_2 {
    COROUTINE_SUSPENDED
}
