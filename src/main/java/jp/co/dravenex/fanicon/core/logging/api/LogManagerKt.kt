/*
 * Lets callers write create<Foo>() to get a logger tagged from Foo's class.
 */
package jp.co.dravenex.fanicon.core.logging.api

inline fun <reified T : Any> LogManager.create(): Logger = create(T::class.java)
