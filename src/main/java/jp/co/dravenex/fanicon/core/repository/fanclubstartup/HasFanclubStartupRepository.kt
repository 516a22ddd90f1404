/*
 * Lets an implementing holder hand out its FanclubStartupRepository.
 */
package jp.co.dravenex.fanicon.core.repository.fanclubstartup

interface HasFanclubStartupRepository {
    fun provideFanclubStartupRepository(): FanclubStartupRepository
}
