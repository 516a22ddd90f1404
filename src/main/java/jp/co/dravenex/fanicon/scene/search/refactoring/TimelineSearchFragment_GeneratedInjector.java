/*
 * Declares the hook through which a component injects the fields of a TimelineSearchFragment.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

public interface TimelineSearchFragment_GeneratedInjector {
  void injectTimelineSearchFragment(TimelineSearchFragment timelineSearchFragment);
}
