/*
 * Holds the ViewModel's fully qualified name as the key-set entry's lazy map key string.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

public final class LiveArchiveDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailViewModel";

  static LiveArchiveDetailViewModel keepFieldType;
}
