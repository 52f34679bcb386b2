/*
 * View binding for the permission dialog, holding its settings and cancel buttons.
 */
package com.pellalia.recovery.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.pellalia.recovery.R

class DialogPermissionBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Resolved at construction, so a missing id throws before inflate returns.
     */
    val buttonSettings: Button = rootView.findViewById(R.id.buttonSettings)
    val cancelButton: Button = rootView.findViewById(R.id.cancelButton)

    override fun getRoot() = rootView

    companion object {
        /**
         * Static so it can be called as DialogPermissionBinding.inflate from Java or by
         * reflection.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogPermissionBinding(inflater.inflate(R.layout.dialog_permission, null, false))
    }
}
