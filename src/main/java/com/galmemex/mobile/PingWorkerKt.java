/*
 * Connects a task to a coroutine continuation. The continuation is wrapped in an f object, then a
 * success listener and a failure listener are queued on the task's listener list with the executor
 * from g_2.a. The call returns whatever that object's n() yields. The failure listener resumes
 * with a Kotlin failure Result holding the exception, and the success listener passes the result
 * to the wrapper's u method.
 */
package com.galmemex.mobile;

import E3.f;

import T2.m_2;

import e0.B_2;

import j3.b_2;
import j3.g_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PingWorkerKt {

    static final <T> Object await(j3.e_2 task, q3.d_2 continuation) {
        f cancellable = new f(1, B_2.f(continuation));
        cancellable.o();
        final class ResumeOnSuccess extends Lambda<Object> implements Function1<Object, Object> {
            final E3.e_2 cont;

            @Override
            public Object invoke(Object obj) {
                // T is erased, so this cast checks nothing at runtime and relies on the task
                // producing a T.
                resume((T) obj);
                return Unit.INSTANCE;
            }

            public final void resume(T t) {
                f impl = (f) this.cont;
                impl.u(t, impl.h, null);
            }

            public ResumeOnSuccess(E3.e_2 cont) {
                super(1);
                this.cont = cont;
            }
        }
        ResumeOnSuccess onSuccess = new ResumeOnSuccess(cancellable);
        // The Kotlin lambda is wrapped so it fits the task's c_2 success-listener interface.
        OnSuccessListenerAdapter adapter = new OnSuccessListenerAdapter(onSuccess);
        j3.i_2 taskImpl = (j3.i_2) task;
        final m_2 taskExecutor = g_2.a;
        j3.h_2 successEntry = new j3.h_2(taskExecutor, adapter);
        taskImpl.b.a(successEntry);
        // g() runs after each listener is queued, once for success and again for failure.
        taskImpl.g();
        final class ResumeOnFailure implements b_2 {
            final E3.e_2 cont;

            @Override
            public void onFailure(Exception exception) {
                z3.g_2.e("error", exception);
                // resumeWith with a failure Result makes the suspended call throw this exception
                // where it resumes.
                Object failure = ResultKt.createFailure(exception);
                ((f) cont).resumeWith(failure);
            }

            public ResumeOnFailure(E3.e_2 cont) {
                this.cont = cont;
            }
        }
        ResumeOnFailure onFailure = new ResumeOnFailure(cancellable);
        j3.h_2 failureEntry = new j3.h_2(taskExecutor, onFailure);
        taskImpl.b.a(failureEntry);
        taskImpl.g();
        Object result = cancellable.n();
        return result;
    }
}
