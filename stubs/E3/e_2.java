// Stand-in for kotlinx.coroutines' CancellableContinuation.
package E3;

public interface e_2 extends q3.d_2 {}
