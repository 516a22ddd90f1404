/*
 * Entry point through which a component fills a SceneDetailActivity's dependency fields.
 */
package jp.co.dravenex.fanicon.scene.detail;

public interface SceneDetailActivity_GeneratedInjector {
  void injectSceneDetailActivity(SceneDetailActivity unsafeCastedActivity);
}
