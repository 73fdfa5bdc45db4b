/*
 * Turns share-link text into a Decide entity. parseShareLink strips the scheme prefix,
 * Base64-decodes the rest, gunzips it and parses a Batch protobuf. fromProto then copies the id,
 * the title, the weighted contents and the rely fields.
 */
package app.decide.codec

import com.evrato.decide.db.entity.Decide
import com.evrato.decide.db.entity.DecideContent
import proto.messages.Batch
import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.zip.GZIPInputStream

object DecideCodec {
    @JvmStatic
    fun fromProto(batch: Batch): Decide {
        // Each content entry becomes a DecideContent with its message and weight, kept in order in
        // a mutable list.
        val decide = Decide(
            id = batch.id,
            title = batch.title,
            contents = batch.contentsList.map { DecideContent(it.message, it.weight) }.toMutableList())
        decide.relyId = batch.relyId
        decide.relyType = batch.relyType
        decide.relyUserId = batch.relyUserId
        decide.relyUserName = batch.relyUserName
        return decide
    }

    @JvmStatic
    fun parseShareLink(text: String): Decide? {
        val prefix = "example_decide://"
        // Text without this exact prefix returns null before any decoding is tried.
        if (!text.startsWith(prefix)) return null

        return try {
            val payload = text.substring(prefix.length).toByteArray()

            // 链接内容先解码，得到 gzip 压缩的 protobuf 数据
            val gzipped = Base64.getDecoder().decode(payload)

            val batch = Batch.parseFrom(GZIPInputStream(ByteArrayInputStream(gzipped)))

            fromProto(batch)
        } catch (err: Exception) {
            // Decode, decompress and parse failures are printed and returned as null.
            err.printStackTrace()
            null
        }
    }
}
