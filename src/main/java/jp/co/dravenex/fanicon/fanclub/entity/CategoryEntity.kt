/*
 * Immutable value of one category's id, name and keyword, all non-null.
 */
package jp.co.dravenex.fanicon.fanclub.entity

data class CategoryEntity(val id: Int,
                          val name: String,
                          val keyword: String)
