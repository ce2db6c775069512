/*
 * A binder interface that declares no methods beyond those of IInterface.
 */
package app.billing.ipc;

import android.os.IInterface;

public interface BillingService extends IInterface {
}
