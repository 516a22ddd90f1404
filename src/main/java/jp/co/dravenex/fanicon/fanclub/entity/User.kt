/*
 * Immutable user record; id, name, avatarUrl and type are required, while profile details such as
 * age, birthday and sex may be null.
 */
package jp.co.dravenex.fanicon.fanclub.entity

data class User(val demographic: String?,
                val prefecture: String?,
                val age: String?,
                val id: Int,
                val name: String,
                val avatarUrl: String,
                val type: Int,
                val prefectureCode: String?,
                val birthday: String?,
                val bloodType: String?,
                val sex: String?)
