package com.galmemex.mobile;

import j3.c_2;

import kotlin.jvm.functions.Function1;

import z3.g_2;

// Adapts a Kotlin function to the task success listener interface.
final class OnSuccessListenerAdapter implements c_2 {
    private final Function1 function;
    public OnSuccessListenerAdapter(Function1 function) {
        g_2.e("function", function);
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is passed unchanged, and the function's return value is discarded.
        function.invoke(result);
    }
}
