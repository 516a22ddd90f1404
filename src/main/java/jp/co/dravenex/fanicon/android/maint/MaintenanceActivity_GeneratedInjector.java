/*
 * Declares the single method through which a MaintenanceActivity receives its injected members.
 */
package jp.co.dravenex.fanicon.android.maint;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
