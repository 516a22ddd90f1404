/*
 * Returns a Firestore key from a new AccountDao made on each call; the result may be null.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.api.dao.AccountDao

fun fetchCustomToken(): String? {
    val dao = AccountDao()
    return dao.fetchKeyForFirestore()
}
