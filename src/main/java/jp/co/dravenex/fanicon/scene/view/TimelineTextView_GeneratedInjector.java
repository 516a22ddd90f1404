/*
 * Declares how a component injects dependencies into a TimelineTextView.
 */
package jp.co.dravenex.fanicon.scene.view;

public interface TimelineTextView_GeneratedInjector {
  void injectTimelineTextView(TimelineTextView timelineTextView);
}
