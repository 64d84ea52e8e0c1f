// Stand-in for Kotlin's Function1; hands on to kotlin-stdlib.
package y3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {}
