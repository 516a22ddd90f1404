package jp.co.dravenex.fanicon.coreres

/**
 * Alias only, so S and StringLocalization are one interchangeable type.
 */
public typealias S = StringLocalization

/**
 * The localized string table: the string ids of this module's R.
 */
public typealias StringLocalization = R.string
