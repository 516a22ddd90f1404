/*
 * Stores each member card widget's state as a JSON file in app-private DataStore storage, one file
 * per Glance file key. getDataStore and getLocation build the same file name from a shared prefix.
 * The nested serializer converts between the sealed state and UTF-8 JSON bytes.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

object MemberCardWidgetStateDefinition : GlanceStateDefinition<MemberCardWidgetState> {

    /**
     * A read failure becomes a CorruptionException in the serializer, and this handler answers it
     * by replacing the file with NeedConfiguration.
     */
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<MemberCardWidgetState> {
        return DataStoreFactory.create(
            serializer = MemberCardWidgetStateSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler { MemberCardWidgetState.NeedConfiguration() },
            produceFile = { context.dataStoreFile("$DATA_STORE_FILENAME_PREFIX$fileKey") },
        )
    }

    /**
     * Both methods must build the same name so that Glance reads, writes and deletes the same file
     * for a given key.
     */
    private const val DATA_STORE_FILENAME_PREFIX = "member_card_widget_state_"

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile("$DATA_STORE_FILENAME_PREFIX$fileKey")
    }

    object MemberCardWidgetStateSerializer : Serializer<MemberCardWidgetState> {
        /**
         * Used when no file exists yet, so a new widget shows the configuration message.
         */
        override val defaultValue = MemberCardWidgetState.NeedConfiguration()

        override suspend fun readFrom(input: InputStream): MemberCardWidgetState {
            try {
                // Reading the contents of the file as JSON and deserialize them
                return Json.decodeFromString(
                    deserializer = MemberCardWidgetState.serializer(),
                    string = input.readBytes().decodeToString(),
                )
            } catch (e: Exception) {
                // Any failure, such as malformed JSON or an unknown subtype, is turned into
                // CorruptionException so that the handler in getDataStore can recover.
                throw CorruptionException("Could not read member card data: ${e.message}")
            }
        }

        override suspend fun writeTo(t: MemberCardWidgetState, output: OutputStream) {
            // Encode the MemberCardWidgetState object as JSON and write it to the output stream
            output.use {
                it.write(
                    Json.encodeToString(
                        serializer = MemberCardWidgetState.serializer(),
                        value = t,
                    ).encodeToByteArray(),
                )
            }
        }
    }
}
