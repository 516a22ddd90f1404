/*
 * Maps each agreement kind to a fixed Int id, numbered 0 through 4.
 */
package jp.co.dravenex.fanicon.core.model

enum class AgreementType(val id: Int) {
    TERMS_OF_SERVICE(0),
    PRIVACY_POLICY(1),
    PAYMENT_SERVICES_ACT(2),
    ACT_ON_SPECIFIED_COMMERCIAL_TRANSACTIONS(3),
    FAN_COMMUNITY_OPERATING_TERMS(4),
}
