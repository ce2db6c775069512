// Stand-in for the billing library's PurchaseInfo: the store's purchase data and its signature.
package e.c.a.a.a;

public class e_2 {
    public final String purchaseData;
    public final String signature;

    public e_2(String purchaseData, String signature) {
        this.purchaseData = purchaseData;
        this.signature = signature;
    }
}
