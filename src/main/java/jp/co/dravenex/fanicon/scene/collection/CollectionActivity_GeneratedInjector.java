/*
 * Declares the single method that injects members into a CollectionActivity instance.
 */
package jp.co.dravenex.fanicon.scene.collection;

public interface CollectionActivity_GeneratedInjector {
  void injectCollectionActivity(CollectionActivity collectionActivity);
}
