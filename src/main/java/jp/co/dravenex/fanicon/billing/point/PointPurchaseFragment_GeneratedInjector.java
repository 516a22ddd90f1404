/*
 * Declares the hook through which a PointPurchaseFragment receives its injected members.
 */
package jp.co.dravenex.fanicon.billing.point;

public interface PointPurchaseFragment_GeneratedInjector {
    void injectPointPurchaseFragment(PointPurchaseFragment pointPurchaseFragment);
}
