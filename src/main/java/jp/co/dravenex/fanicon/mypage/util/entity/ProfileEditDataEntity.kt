/*
 * Groups one user profile with lists of prefectures and demographics in a single immutable value;
 * DemographicEntity comes from this same package.
 */
package jp.co.dravenex.fanicon.mypage.util.entity

import jp.co.dravenex.fanicon.core.entity.PrefectureEntity
import jp.co.dravenex.fanicon.core.entity.UserProfileInformationEntity

data class ProfileEditDataEntity(
    val user: UserProfileInformationEntity,
    val prefectures: List<PrefectureEntity>,
    val demographics: List<DemographicEntity>,
)
