/*
 * Declares the method through which a TopicDetailActivity instance gets its injected members.
 */
package jp.co.dravenex.fanicon.topic.detail;

public interface TopicDetailActivity_GeneratedInjector {
  void injectTopicDetailActivity(TopicDetailActivity topicDetailActivity);
}
