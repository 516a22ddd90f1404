/*
 * Declares the one method a Dagger component implements to fill an InformationFilterSelectDialog's
 * injected fields.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

public interface InformationFilterSelectDialog_GeneratedInjector {
  void injectInformationFilterSelectDialog(InformationFilterSelectDialog dialog);
}
