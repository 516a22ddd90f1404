/*
 * Declares the one method through which a FanTabContainerActivity receives its injected members.
 */
package jp.co.dravenex.fanicon.fan;

public interface FanTabContainerActivity_GeneratedInjector {
  void injectFanTabContainerActivity(FanTabContainerActivity fanTabContainerActivity);
}
