/*
 * Holds the key-set entry's class-name string and a typed MaintenanceViewModel field.
 */
package jp.co.dravenex.fanicon.android.maint;

public final class MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.android.maint.MaintenanceViewModel";
}
