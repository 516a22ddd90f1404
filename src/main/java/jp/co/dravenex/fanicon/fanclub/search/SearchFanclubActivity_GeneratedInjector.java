/*
 * Declares one method taking a SearchFanclubActivity, the injection entry point.
 */
package jp.co.dravenex.fanicon.fanclub.search;

public interface SearchFanclubActivity_GeneratedInjector {
  void injectSearchFanclubActivity(SearchFanclubActivity searchFanclubActivity);
}
