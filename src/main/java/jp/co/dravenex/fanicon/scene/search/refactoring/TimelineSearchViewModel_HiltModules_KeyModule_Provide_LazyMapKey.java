/*
 * Holds the same fully qualified class-name key for the KeyModule entry. It must stay identical to
 * the BindsModule key string.
 */
package jp.co.dravenex.fanicon.scene.search.refactoring;

public final class TimelineSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TimelineSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchViewModel";
}
