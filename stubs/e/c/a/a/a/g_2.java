// Stand-in for the billing library's TransactionDetails: wraps a purchase.
package e.c.a.a.a;

public class g_2 {
    public final e_2 purchaseInfo;

    public g_2(e_2 purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }
}
