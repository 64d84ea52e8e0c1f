// Stand-in for Kotlin's mapOf(pairs): a map that keeps the pairs' order.
package n3;

import java.util.LinkedHashMap;
import java.util.Map;
import m3.c_2;

public final class u_2 {
    public static Map r(c_2[] pairs) {
        Map map = new LinkedHashMap<>();
        for (c_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
