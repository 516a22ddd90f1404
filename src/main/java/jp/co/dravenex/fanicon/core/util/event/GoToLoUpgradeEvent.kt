/*
 * Payload-free PlanUpgradeEvent singleton that shares one instance across all posts.
 */
package jp.co.dravenex.fanicon.core.util.event

object GoToLoUpgradeEvent : PlanUpgradeEvent()
