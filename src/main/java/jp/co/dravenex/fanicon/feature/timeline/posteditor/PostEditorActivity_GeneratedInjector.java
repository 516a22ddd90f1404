/*
 * Entry point through which a PostEditorActivity receives its injected fields.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor;

public interface PostEditorActivity_GeneratedInjector {
  void injectPostEditorActivity(PostEditorActivity postEditorActivity);
}
