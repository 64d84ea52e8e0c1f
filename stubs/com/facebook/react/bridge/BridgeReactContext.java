// Stand-in for React Native's BridgeReactContext: the application context the modules run in.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class BridgeReactContext extends ContextWrapper {
    public BridgeReactContext(Context base) {
        super(base);
    }
}
