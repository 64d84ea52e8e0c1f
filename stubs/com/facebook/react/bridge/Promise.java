// Stand-in for React Native's Promise: the JavaScript side's answer to a module call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    /** throwable may be null. */
    void reject(String code, String message, Throwable throwable);
}
