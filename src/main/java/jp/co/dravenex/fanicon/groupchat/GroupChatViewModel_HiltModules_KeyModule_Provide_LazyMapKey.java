package jp.co.dravenex.fanicon.groupchat;

public final class GroupChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal GroupChatViewModel's fully qualified name, because the lazy key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.groupchat.GroupChatViewModel";

  // Leaves GroupChatViewModel in field signature for use with @LazyClassKey string matching.
  static GroupChatViewModel keepFieldType = null;
}
