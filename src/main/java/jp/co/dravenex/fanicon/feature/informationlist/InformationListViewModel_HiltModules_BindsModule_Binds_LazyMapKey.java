/*
 * Holds the class name string used as the lazy map key for the BindsModule entry; the typed static
 * field keeps a reference to the class itself.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

public final class InformationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InformationListViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.feature.informationlist.InformationListViewModel";
}
