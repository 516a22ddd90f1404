/*
 * Declares one method that injects dependencies into a given BanActivity.
 */
package jp.co.dravenex.fanicon.fan.maint;

public interface BanActivity_GeneratedInjector {

  void injectBanActivity(BanActivity banActivity);
}
