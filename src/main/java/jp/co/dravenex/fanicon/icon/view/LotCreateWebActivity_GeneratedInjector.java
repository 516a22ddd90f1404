/*
 * Hilt component contract; calling it field-injects the given LotCreateWebActivity.
 */
package jp.co.dravenex.fanicon.icon.view;

public interface LotCreateWebActivity_GeneratedInjector {
  void injectLotCreateWebActivity(LotCreateWebActivity lotCreateWebActivity);
}
