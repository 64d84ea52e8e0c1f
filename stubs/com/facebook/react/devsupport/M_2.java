// Stand-in for a React Native dev-support object: g its leak handler, v() its click action, and
// the typeface methods its font callback, which do nothing until the host overrides them.
package com.facebook.react.devsupport;

import android.graphics.Typeface;

public class M_2 {
    public Object g;

    public void v() {}

    public void onTypefaceRetrieved(Typeface typeface) {}

    public void onTypefaceRequestFailed(int reason) {}
}
