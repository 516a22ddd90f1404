/*
 * Declares the entry point through which a LotContainerActivity receives its injected members.
 */
package jp.co.dravenex.fanicon.lot.top;

public interface LotContainerActivity_GeneratedInjector {
  void injectLotContainerActivity(LotContainerActivity lotContainerActivity);
}
