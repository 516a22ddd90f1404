/*
 * Declares the single method through which a Dagger component injects an IconMypageFragment.
 */
package jp.co.dravenex.fanicon.mypage.icon;

public interface IconMypageFragment_GeneratedInjector {
  void injectIconMypageFragment(IconMypageFragment fragment);
}
