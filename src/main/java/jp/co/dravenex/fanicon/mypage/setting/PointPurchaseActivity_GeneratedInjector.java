/*
 * Declares one method that receives a PointPurchaseActivity for member injection.
 */
package jp.co.dravenex.fanicon.mypage.setting;

public interface PointPurchaseActivity_GeneratedInjector {
  void injectPointPurchaseActivity(PointPurchaseActivity pointPurchaseActivity);
}
