/*
 * Declares the single method through which a component injects a MyPageTabFragment's members.
 */
package jp.co.dravenex.fanicon.mypage;

public interface MyPageTabFragment_GeneratedInjector {
  void injectMyPageTabFragment(MyPageTabFragment myPageTabFragment);
}
