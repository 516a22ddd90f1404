/*
 * Sealed root for stamp types, so subclasses must share its package and module.
 */
package jp.co.dravenex.fanicon.core.entity

sealed class BaseStampEntity
