// Stand-in for Kotlin's Unit; hands on to kotlin-stdlib.
package m3;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

}
