/*
 * Stand-in for Firebase Storage (com.google.firebase.storage), which no registry here serves. It
 * takes the object's path from a Firebase Storage download URL (.../o/<encoded path>?alt=media) and
 * reads the object's name and size from the local folder that the default FirebaseApp's storage
 * bucket setting (google_storage_bucket) names.
 */
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException
import java.net.URLDecoder

class FirebaseStorage private constructor(private val bucket: String) {

    /** Throws IllegalArgumentException when the link is no Firebase Storage download URL. */
    fun getReferenceFromUrl(link: String): StorageReference {
        val encoded = link.substringAfter("/o/", "").substringBefore('?')
        require(encoded.isNotEmpty()) { "Not a Firebase Storage URL: $link" }
        return StorageReference(File(bucket, URLDecoder.decode(encoded, "UTF-8")))
    }

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseStorage(FirebaseApp.getInstance().options.storageBucket!!)
    }
}

class StorageReference internal constructor(private val file: File) {

    /** Fails with FileNotFoundException when the object is not in the bucket. */
    val metadata: Task<StorageMetadata>
        get() {
            val source = TaskCompletionSource<StorageMetadata>()
            if (file.isFile) source.setResult(StorageMetadata(file.name, file.length()))
            else source.setException(FileNotFoundException("Object does not exist: $file"))
            return source.task
        }
}

class StorageMetadata internal constructor(val name: String?, val sizeBytes: Long)
