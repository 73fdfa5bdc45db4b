/*
 * Loads one Decide by id and turns it into a share link. The record's fields are copied into a
 * protobuf Batch, serialized, gzipped, Base64-encoded and prefixed with a scheme. loadState is set
 * to LOADING first, and postResult(true) runs at the end whether or not the record exists.
 * decideData receives the record, and restData receives the link or a failure.
 */
package com.evrato.decide.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.gartano.vms.LoadState
import com.brivaza.vms.LoadingVm
import com.evrato.decide.db.entity.Decide
import com.evrato.decide.repo.db.DecideRepo
import kotlinx.coroutines.launch
import proto.messages.Batch
import proto.messages.Item
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPOutputStream

class ShareDecideVm : LoadingVm() {
    /**
     * Holds either the share link on success or a failure Rest when the id matches no record.
     */
    val restData = MutableLiveData<Rest<String>>()
    val decideData = MutableLiveData<Decide>()

    fun loadDecide(id: Long) {
        viewModelScope.launch {
            loadState.postValue(LoadState.LOADING)
            val decide = DecideRepo.decideDao.getById(id)
            // A missing record posts only the failure, and decideData keeps whatever value it had.
            if (decide == null) {
                restData.postValue(Rest.fail(msg = "数据错误"))
            } else {
                decideData.postValue(decide)

                val batchBuilder = Batch.newBuilder()
                batchBuilder.setId(decide.id)
                batchBuilder.setTitle(decide.title)

                // When contents is null the Batch gets no items; otherwise items are added in list
                // order.
                decide.contents?.forEach {
                    val itemBuilder = Item.newBuilder()
                    itemBuilder.setMessage(it.message)
                    itemBuilder.setWeight(it.weight)
                    batchBuilder.addContents(itemBuilder.build())
                }

                batchBuilder.setRelyId(decide.relyId)
                batchBuilder.setRelyType(decide.relyType)
                batchBuilder.setRelyUserName(decide.relyUserName)

                // gzip the serialized message, then Base64 it for the share link
                val outputStream = ByteArrayOutputStream()
                val gzip = GZIPOutputStream(outputStream)
                gzip.write(batchBuilder.build().toByteArray())
                // The stream must be closed before the buffer is read, because closing finishes
                // the gzip stream and writes its trailer.
                gzip.close()
                // This is the standard Base64 alphabet, not the URL-safe one, so the text may
                // contain '+', '/' and '=' padding.
                val base64 = String(Base64.getEncoder().encode(outputStream.toByteArray()), Charsets.UTF_8)

                restData.postValue(("example_decide://" + base64)?.let { Rest.success(it) } ?: Rest.fail(msg = "数据错误"))
            }
            // Runs after both branches, so the loading state ends even when the lookup failed.
            postResult(true)
        }
    }
}
