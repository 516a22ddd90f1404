/*
 * Holds per-plan feature flags and derives two answers from them: whether to offer translation for
 * a language, and whether gifts are allowed on an input page.
 */
package jp.co.dravenex.fanicon.core.entity

import java.util.Locale

import jp.co.dravenex.fanicon.core.util.Const

data class UserPlanEntity(
    val id: Int,
    val enableGroupChat: Boolean,
    val enableGiftOnGroupChat: Boolean,
    val enableTalk: Boolean,
    val enableGiftOnTalk: Boolean,
    val enableTopic: Boolean,
    val enableLiveArchive: Boolean,
    val enableLive: Boolean,
    val enableGiftOnLive: Boolean,
    val enableSuperOnLive: Boolean,
    val enableTranslate: Boolean,
    val enableUpgradeMemberCard: Boolean,
    val enableTimelineSearch: Boolean

) {
    fun showTranslate(targetLanguage: String? = null): Boolean {
        if (!enableTranslate) return false
        // With no target, this checks whether the device locale is Japanese; for example, ja_JP
        // matches, so the result is false.
        val currentLanguage =
            if(targetLanguage ==null) Locale.getDefault()
                                        .toString()
                                        .startsWith("ja")
            else{
                val locale = jp.co.dravenex.fanicon.core.util.Locale.getLocaleStringForTopicAndSceneAPI().substring(0,2)
                // For a zh locale the whole locale string must equal the target exactly; otherwise
                // the target need only start with the two letters, ignoring case, so locale en and
                // target EN-us match and the result is false.
                if(locale == "zh") jp.co.dravenex.fanicon.core.util.Locale.getLocaleStringForTopicAndSceneAPI() == targetLanguage
                else targetLanguage!!.startsWith(locale,true)

            }
        return !currentLanguage
    }

    /**
     * Pages other than TALK, GROUPCHAT and LIVE never allow gifts.
     */
    fun giftEnabled(page: Const.InputPage) = when (page) {
        Const.InputPage.TALK -> enableGiftOnTalk
        Const.InputPage.GROUPCHAT -> enableGiftOnGroupChat
        Const.InputPage.LIVE -> enableGiftOnLive
        else -> false
    }
}
