/*
 * Hilt component contract; calling it field-injects the given SalesFragment.
 */
package jp.co.dravenex.fanicon.icon.view;

public interface SalesFragment_GeneratedInjector {
  void injectSalesFragment(SalesFragment salesfragment);
}
