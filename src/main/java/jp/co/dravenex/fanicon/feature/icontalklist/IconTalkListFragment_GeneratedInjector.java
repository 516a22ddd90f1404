/*
 * Declares one method that injects dependencies into an IconTalkListFragment.
 */
package jp.co.dravenex.fanicon.feature.icontalklist;

public interface IconTalkListFragment_GeneratedInjector {
  void injectIconTalkListFragment(IconTalkListFragment iconTalkListFragment);
}
