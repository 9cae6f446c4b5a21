/*
 * Streams a local file into an upload channel, resuming at the remote position, with one coroutine
 * writing chunks and another collecting acknowledgements. Each sent chunk puts one signal in a
 * bounded channel, and the acknowledger calls acknowledge once per signal and stores the result as
 * progress.count. The writer suspends once maxPendingWrites signals wait unreceived.
 */
package com.jallevo.task

import com.jallevo.content.upload.UploadChannel
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class PipelinedUploadWriter(
    private val maxPendingWrites: Int,
    private val writeChunkSize: Int
) : UploadWriter {

    override suspend fun invoke(
        uploadChannel: UploadChannel,
        inputStream: FileInputStream,
        progress: MutableExecutionState
    ) {
        coroutineScope {
            // Skips the bytes the remote side already holds, so a resumed upload continues from
            // remotePosition.
            inputStream
                .channel
                .position(uploadChannel.remotePosition)

            progress.count = uploadChannel.remotePosition
            progress.intermittent = uploadChannel.position
            progress.total = inputStream.channel.size()

            val ioControlChannel = Channel<Unit>(maxPendingWrites, BufferOverflow.SUSPEND)
            val writeJob = launch(context = Dispatchers.IO) {
                val buff = ByteArray(writeChunkSize)
                val job = currentCoroutineContext()[Job]!!
                var read = 0
                do {
                    var offset = 0
                    // Fills the buffer unless end of file comes first, so only the last chunk can
                    // be short; a 10 KB file with 4 KB chunks sends 4, 4 and 2 KB.
                    do {
                        job.ensureActive()
                        read = inputStream.read(buff, offset, buff.size - offset)
                        if (read > 0) {
                            offset += read
                        }
                    } while (read != -1 && offset < buff.size)

                    if(offset > 0) {
                        val sentBytes = uploadChannel.send(buff, 0, offset)
                        progress.intermittent = sentBytes
                        ioControlChannel.send(Unit)
                    }

                } while (read != -1)
                // Closing lets the ack loop drain the remaining signals and then end, so
                // ackJob.join returns.
                ioControlChannel.close()
            }

            val ackJob = launch(context = Dispatchers.IO) {
                for (ack in ioControlChannel) {
                    val ackRead = uploadChannel.acknowledge()
                    progress.count = ackRead
                }
            }
            writeJob.join()
            ackJob.join()
        }
    }
}
