/*
 * Dagger module with no bindings of its own; it includes SceneModule's.
 */
package jp.co.dravenex.fanicon.scene.di;

@dagger.Module(
  includes = {
    SceneModule.class
  }
)
public final class HiltWrapper_SceneModule {
}
