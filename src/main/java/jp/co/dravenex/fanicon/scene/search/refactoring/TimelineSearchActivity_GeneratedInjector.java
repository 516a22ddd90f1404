/*
 * Declares the hook through which a component injects the fields of a TimelineSearchActivity.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

public interface TimelineSearchActivity_GeneratedInjector {
  void injectTimelineSearchActivity(TimelineSearchActivity timelineSearchActivity);
}
