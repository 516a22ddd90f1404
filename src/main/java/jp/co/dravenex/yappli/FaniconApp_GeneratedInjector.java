/*
 * Interface with one void method that receives the FaniconApp instance.
 */
package jp.co.dravenex.yappli;

public interface FaniconApp_GeneratedInjector {
  void injectFaniconApp(FaniconApp faniconApp);
}
