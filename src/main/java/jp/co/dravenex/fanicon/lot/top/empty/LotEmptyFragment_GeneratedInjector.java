/*
 * Declares the entry point through which a LotEmptyFragment receives its injected members.
 */
package jp.co.dravenex.fanicon.lot.top.empty;

public interface LotEmptyFragment_GeneratedInjector {
  void injectLotEmptyFragment(LotEmptyFragment lotEmptyFragment);
}
