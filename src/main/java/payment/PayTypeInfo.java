/*
 * Holds one integer pay type, readable through the public field or getPayType.
 */
package payment;

public final class PayTypeInfo {
    public int payType;

    public PayTypeInfo(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }
}
