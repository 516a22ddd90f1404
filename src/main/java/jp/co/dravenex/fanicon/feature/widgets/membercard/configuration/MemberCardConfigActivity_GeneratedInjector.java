/*
 * Entry point through which a component injects MemberCardConfigActivity's fields.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.configuration;

public interface MemberCardConfigActivity_GeneratedInjector {
  void injectMemberCardConfigActivity(MemberCardConfigActivity memberCardConfigActivity);
}
