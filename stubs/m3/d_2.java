// Stand-in for Kotlin's Result.Failure: a failed outcome carrying its exception.
package m3;

public final class d_2 {
    public final Throwable a;

    public d_2(Throwable a) {
        this.a = a;
    }
}
