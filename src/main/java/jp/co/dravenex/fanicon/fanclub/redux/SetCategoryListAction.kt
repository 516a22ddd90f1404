/*
 * Carries the category list that the top reducer stores as categoryList.
 */
package jp.co.dravenex.fanicon.fanclub.redux

import jp.co.dravenex.fanicon.fanclub.entity.CategoryEntity

data class SetCategoryListAction(val list: List<CategoryEntity>): FanclubTopAction()
