/*
 * Single-method interface through which an OnBoardDialogFragment instance is handed over for field
 * injection.
 */
package jp.co.dravenex.fanicon.core.util;

public interface OnBoardDialogFragment_GeneratedInjector {
  void injectOnBoardDialogFragment(OnBoardDialogFragment onBoardDialogFragment);
}
