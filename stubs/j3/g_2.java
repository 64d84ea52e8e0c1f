// Stand-in for Play services' TaskExecutors: MAIN_THREAD is a.
package j3;

import T2.m_2;

public final class g_2 {
    public static final m_2 a = new m_2();

}
