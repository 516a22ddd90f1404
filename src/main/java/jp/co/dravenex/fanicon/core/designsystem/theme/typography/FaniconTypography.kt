/*
 * Holds a full set of text styles in one immutable value; each style defaults to the result of its
 * matching getter, so a no-argument instance carries the default set.
 */
package jp.co.dravenex.fanicon.core.designsystem.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * Being a data class, it gets equals and copy, so copy(body1 = ...) swaps one style and keeps the
 * rest; default getters run on each construction that omits that argument.
 */
data class FaniconTypography(
    val titleLarge1: TextStyle = getTitleLarge1(),
    val titleLarge1Bold: TextStyle = getTitleLarge1Bold(),
    val titleLarge2: TextStyle = getTitleLarge2(),
    val titleLarge2Bold: TextStyle = getTitleLarge2Bold(),
    val title1: TextStyle = getTitle1(),
    val title1Bold: TextStyle = getTitle1Bold(),
    val title2: TextStyle = getTitle2(),
    val title2Bold: TextStyle = getTitle2Bold(),
    val title3: TextStyle = getTitle3(),
    val title3Bold: TextStyle = getTitle3Bold(),
    val body1: TextStyle = getBody1(),
    val body1Bold: TextStyle = getBody1Bold(),
    val body2: TextStyle = getBody2(),
    val body2Bold: TextStyle = getBody2Bold(),
    val body3: TextStyle = getBody3(),
    val body3Bold: TextStyle = getBody3Bold(),
    val callout: TextStyle = getCallout(),
    val calloutBold: TextStyle = getCalloutBold(),
    val caption1: TextStyle = getCaption1(),
    val caption1Bold: TextStyle = getCaption1Bold(),
    val caption2: TextStyle = getCaption2(),
    val caption2Bold: TextStyle = getCaption2Bold(),
)
