package jp.co.dravenex.fanicon.core.model

// 온보딩 각 단계를 정의합니다
enum class FeatureOnboarding {
    /**
     * Has no id field; if persisted, renaming or reordering entries changes stored values.
     */
    ALLOW_PUSH_NOTIFICATIONS, // 푸시 알림 허용
    ANONYMOUS_GIFT_STAMP      // 익명 선물 스탬프
}
