/*
 * Declares the one method through which a dependency component injects the members of an
 * IconMainActivity.
 */
package jp.co.dravenex.fanicon.icon;

public interface IconMainActivity_GeneratedInjector {
  void injectIconMainActivity(IconMainActivity iconMainActivity);
}
