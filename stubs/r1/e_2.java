// Stand-in for Kotlin's enumEntries(values); hands on to kotlin-stdlib.
package r1;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class e_2 {
    public static <E extends Enum<E>> EnumEntries<E> l(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
