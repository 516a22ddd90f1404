/*
 * Adds nullable age and member-number fields to the base user contract.
 */
package jp.co.dravenex.fanicon.core.entity

interface BaseFullUserEntity : BaseUserEntity {
    val age: Int?
    val fanclubMemberNo: Int?
    val fanclubMemberNoStr: String?
}
