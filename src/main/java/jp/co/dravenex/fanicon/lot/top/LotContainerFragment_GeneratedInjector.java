/*
 * Declares the entry point through which a LotContainerFragment receives its injected members.
 */
package jp.co.dravenex.fanicon.lot.top;

public interface LotContainerFragment_GeneratedInjector {
  void injectLotContainerFragment(LotContainerFragment lotContainerFragment);
}
