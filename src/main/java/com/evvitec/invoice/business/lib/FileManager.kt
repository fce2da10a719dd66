package com.evvitec.invoice.business.lib

import java.io.InputStream
import java.io.OutputStream

/**
 * Stream helpers for the asset and file tools. The caller closes both streams.
 */
class FileManager {
    companion object {
        fun copyBytes(input: InputStream, output: OutputStream) {
            input.copyTo(output)
            output.flush()
        }
    }
}
