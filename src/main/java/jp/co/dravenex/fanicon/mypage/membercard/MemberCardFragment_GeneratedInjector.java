/*
 * Declares the single method through which a Dagger component injects a MemberCardFragment.
 */
package jp.co.dravenex.fanicon.mypage.membercard;

public interface MemberCardFragment_GeneratedInjector {
  void injectMemberCardFragment(MemberCardFragment fragment);
}
