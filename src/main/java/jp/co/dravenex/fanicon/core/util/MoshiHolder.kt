/*
 * Holds one shared Moshi instance built once, with Kotlin reflection support, RFC 3339 dates that
 * pass null through, and integer-valued enums via IntegerEnumAdapter.Factory.
 */
package jp.co.dravenex.fanicon.core.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiHolder {
    val moshi: Moshi =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            // 数値の @Json(name) を持つ enum を Int として変換する
            .add(IntegerEnumAdapter.Factory)
            .build()
}
