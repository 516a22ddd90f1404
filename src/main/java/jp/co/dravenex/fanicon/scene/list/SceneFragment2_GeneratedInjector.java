/*
 * Entry point through which a component fills a SceneFragment2's dependency fields.
 */
package jp.co.dravenex.fanicon.scene.list;

public interface SceneFragment2_GeneratedInjector {
  void injectSceneFragment2(SceneFragment2 sceneFragment2);
}
