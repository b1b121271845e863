package com.lornetix.manager

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obs.services.ObsClient
import com.obs.services.ObsConfiguration
import com.obs.services.model.PutObjectResult
import java.io.File

/**
 * Uploads photos to the object storage (OBS). Every call blocks, so callers run it on an IO
 * dispatcher; the result's objectUrl (endpoint/bucket/objectName) is the address the platform is
 * given. The client is closed when the owner's lifecycle ends.
 */
class ObsManager(context: Context, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    // No storage keys are configured: the client signs nothing.
    private val client = ObsClient(ObsConfiguration().apply {
        endPoint = endpoint
        isPathStyle = true
    })

    init {
        lifecycle.addObserver(this)
    }

    fun upload(objectName: String, file: File, bucket: String): PutObjectResult = client.putObject(bucket, objectName, file)

    fun enqueue(objectName: String, file: File): PutObjectResult = upload(objectName, file, NAME_IMAGE_PUBLIC)

    fun putObject(objectName: String, file: File): PutObjectResult = upload(objectName, file, NAME_IMAGE_PUBLIC)

    override fun onDestroy(owner: LifecycleOwner) {
        client.close()
    }

    companion object {
        /** The bucket of the photos that the platform and passengers may view. */
        const val NAME_IMAGE_PUBLIC = "image-public"

        /** The object storage address (a setting: runs and tests point it at a server on this machine). */
        var endpoint = "https://obs.taxi.example"
    }
}
