// Stand-in for React Native's WritableNativeMap, kept in insertion order.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class WritableNativeMap extends LinkedHashMap<String, String> implements WritableMap {
    @Override
    public void putString(String key, String value) {
        put(key, value);
    }
}
