package app.ui.base;

import b.u.f_2;

import d.a.a0;
import d.a.l_2;
import d.a.r0;
import d.a.v;

import g.q.z;

public class ScopedViewModel extends z implements v {

    /**
     * Single job behind this model's coroutine context; b() cancels it.
     */
    public final l_2 scope = new r0(null);

    /**
     * Coroutine context of this model, bound to its job.
     */

    @Override
    public f_2 f() {
        a0 dispatchers = a0.c;
        return d.a.a.l_2.b_5.plus(this.scope);
    }

    /**
     * Cancels this model's job.
     */

    @Override
    public void b() {
        // Every coroutine started in f()'s context ends here.
        this.scope.p(null);
    }
}
