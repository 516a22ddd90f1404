/*
 * Declares the single method through which a component injects a LotFragment's members.
 */
package jp.co.dravenex.fanicon.lot.top.open;

public interface LotFragment_GeneratedInjector {
  void injectLotFragment(LotFragment lotFragment);
}
