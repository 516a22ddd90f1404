/*
 * Lets Moshi read and write enums as JSON integers. The factory maps each constant to the integer
 * in its @Json name, or else in its own name, and builds an adapter that holds that mapping in
 * both directions. If any constant's name is not an integer, the enum is passed to the next
 * adapter instead.
 */
package jp.co.dravenex.fanicon.core.util

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi の enum serialization は Enum 名を前提とするので、
 * 数値的な json 項目に対応できない。
 * 対応すべく、変換のルールを定義して、 JsonAdapter を生成するものを作る。
 */
class IntegerEnumAdapter<T : Enum<*>> private constructor(constantMap: List<Pair<Int, T>>) :
    JsonAdapter<T>() {

    /**
     * If two constants share a number, toMap keeps the later one for reading, while writing still
     * gives each constant its own number.
     */
    private val nameToConstantMap = constantMap.toMap()
    private val constantToNameMap: Map<T, Int> =
        constantMap.associate { (jsonValue, enumValue) -> enumValue to jsonValue }

    override fun fromJson(reader: JsonReader): T? {
        // Moshi's readJsonValue returns JSON numbers as Double, so toInt truncates: 2.0 and 2.7
        // both give 2. A number not in the map yields null, and JSON null also returns null.
        return reader.readJsonValue()?.let { nameToConstantMap[(it as Number).toInt()] }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // writer.value accepts also null so no need to handle it explicitly
        writer.value(constantToNameMap[value])
    }

    companion object {
        /** @see [Json] */
        val Factory: JsonAdapter.Factory =
            object : JsonAdapter.Factory {
                override fun create(
                    type: Type,
                    annotations: Set<Annotation>,
                    moshi: Moshi,
                ): JsonAdapter<*>? {
                    // Returning null for non-enum types lets Moshi try its other factories.
                    val rawType =
                        Types.getRawType(type)
                            .takeIf { it.isEnum }
                            ?: return null

                    @Suppress("UNCHECKED_CAST")
                    val enumConstants =
                        rawType.enumConstants as? Array<Enum<*>>
                            ?: return null

                    val constantMap = mutableListOf<Pair<Int, Enum<*>>>()
                    for (enumConstant in enumConstants) {
                        // Takes the @Json name on the constant's field, so @Json(name = "3") gives
                        // "3". A constant without that annotation uses its declared name.
                        val nameString = try {
                            rawType.getField(enumConstant.name)
                                .getAnnotation(Json::class.java)
                                ?.name
                        } catch (e: NoSuchFieldException) {
                            // Should be impossible.
                            debugLog(
                                "IntegerEnumAdapter",
                                e.message.toString()
                            )
                            null
                        } ?: enumConstant.name
                        // A non-numeric name leaves the type to the next adapter
                        val nameInt = nameString.toIntOrNull()
                            ?: return moshi.nextAdapter<Any>(this, type, annotations)
                        constantMap.add(nameInt to enumConstant)
                    }

                    return IntegerEnumAdapter(constantMap)
                }
            }
    }
}
