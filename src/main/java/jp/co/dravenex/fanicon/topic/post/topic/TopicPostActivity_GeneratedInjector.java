/*
 * Declares the method through which a TopicPostActivity instance gets its injected members.
 */
package jp.co.dravenex.fanicon.topic.post.topic;

public interface TopicPostActivity_GeneratedInjector {
  void injectTopicPostActivity(TopicPostActivity topicPostActivity);
}
