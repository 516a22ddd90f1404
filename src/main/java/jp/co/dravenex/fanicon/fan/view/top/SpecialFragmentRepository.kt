/*
 * Declares a class with no constructor parameters and no members.
 */
package jp.co.dravenex.fanicon.fan.view.top

class SpecialFragmentRepository
