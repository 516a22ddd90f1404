/*
 * Empty class with no members; its unused warnings are suppressed.
 */
package jp.co.dravenex.yappli;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
