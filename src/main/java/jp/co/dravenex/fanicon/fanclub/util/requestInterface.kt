/*
 * Declares one callback that takes a nullable flag for the view pager status.
 */
package jp.co.dravenex.fanicon.fanclub.util

interface requestInterface {
    fun setViewPagerStatus(flag: Boolean?)
}
