/*
 * A Bolts continuation that, when its task completes, passes the stored client and the finished
 * task to BillingHelper.handleClose and yields null.
 */
package app.billing.callback;

import bolts.Continuation;
import bolts.Task;
import e.a.l.i.c_2;

public final class CloseCallback implements Continuation {
    private final c_2 client;

    public CloseCallback(c_2 client) {
        this.client = client;
    }

    @Override
    public final Object then(Task request) {
        BillingHelper.handleClose(this.client, request);
        return null;
    }
}
