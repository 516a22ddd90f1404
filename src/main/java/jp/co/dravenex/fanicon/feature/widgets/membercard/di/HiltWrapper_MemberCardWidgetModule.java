/*
 * Exposes MemberCardWidgetModule's bindings to Hilt by including that module.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.di;

@dagger.Module(includes = MemberCardWidgetModule.class)
public final class HiltWrapper_MemberCardWidgetModule {}
