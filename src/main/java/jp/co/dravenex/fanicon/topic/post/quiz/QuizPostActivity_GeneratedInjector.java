/*
 * Declares the method through which a QuizPostActivity instance gets its injected members.
 */
package jp.co.dravenex.fanicon.topic.post.quiz;

public interface QuizPostActivity_GeneratedInjector {
  void injectQuizPostActivity(QuizPostActivity quizPostActivity);
}
