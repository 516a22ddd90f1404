/*
 * Takes no arguments, so its code is fixed text and its message stays null.
 */
package jp.co.dravenex.fanicon.core.model.exception

class NoDataException : FaniconException(code = "Empty data")
