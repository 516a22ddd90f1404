package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService

/**
 * menus may be null.
 */
data class SideMenuEntity(
        val user: UserInfoEntity,
        val accounts: AccountEntity,
        val fanclubs: List<AppStartupService.FanclubInfoDTO>,
        val menus: List<TabEntity>?,
        val recommendFanclubs: List<FanclubRecommendsEntity>,
        val ownerFanclubId: Int?
)
