package app.billing.callback;

import e.a.d.h_2;
import e.a.d.j;
import e.a.l.i.c_2;

public final class CloseCallback implements h_2 {
    private final c_2 client;

    public CloseCallback(c_2 client) {
        this.client = client;
    }

    @Override
    public final Object a(j request) {
        BillingHelper.handleClose(this.client, request);
        return null;
    }
}
