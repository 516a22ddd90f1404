/*
 * Declares how a component injects dependencies into a PowerTapThankDialogFragment.
 */
package jp.co.dravenex.fanicon.scene.view;

public interface PowerTapThankDialogFragment_GeneratedInjector {
  void injectPowerTapThankDialogFragment(PowerTapThankDialogFragment powerTapThankDialogFragment);
}
