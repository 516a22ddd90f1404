/*
 * Declares the one method a Dagger component implements to fill an InformationListFragment's
 * injected fields.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

public interface InformationListFragment_GeneratedInjector {
  void injectInformationListFragment(InformationListFragment informationListFragment);
}
