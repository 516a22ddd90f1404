/*
 * Empty final class that declares no fields, constructors or methods.
 */
package jp.co.dravenex.yappli;

public final class FaniconApp_ComponentTreeDeps {
}
