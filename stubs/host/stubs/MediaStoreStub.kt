/*
 * Stand-in for the system media provider (authority "media"), which Robolectric does not have. It
 * answers MediaStore.createDeleteRequest's call with a PendingIntent for the confirmation that the
 * system would show; the tests and the start register it, the app does not.
 */
package stubs

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf

class MediaStoreStub : ContentProvider() {

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        @Suppress("DEPRECATION")
        val confirm = Intent(ACTION_CONFIRM_DELETE).apply { clipData = extras?.getParcelable<ClipData>("clip_data") }
        val request = PendingIntent.getActivity(context, 0, confirm, PendingIntent.FLAG_IMMUTABLE)
        return bundleOf("result" to request)
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Removes nothing and returns 0, unlike the system media provider, which deletes matching
     * rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val ACTION_CONFIRM_DELETE = "stubs.media.CONFIRM_DELETE"
    }
}
