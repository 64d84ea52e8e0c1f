// Stand-in for androidx's ActivityResultContract.SynchronousResult.
package B;

public final class h_2 {}
