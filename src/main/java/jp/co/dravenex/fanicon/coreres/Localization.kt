package jp.co.dravenex.fanicon.coreres

/**
 * Alias only, so S and StringLocalization are one interchangeable type.
 */
public typealias S = StringLocalization
