/*
 * Holds the binds entry's map key as a class-name string, and keepFieldType keeps a typed
 * reference to MaintenanceViewModel.
 */
package jp.co.dravenex.fanicon.android.maint;

public final class MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "jp.co.dravenex.fanicon.android.maint.MaintenanceViewModel";
}
