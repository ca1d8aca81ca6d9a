/*
 * Provides a form field where the user picks an image, sees it previewed, must have chosen one to
 * pass validation, and has it sent as base64 JPEG. The button hands this form to chooseImage, and
 * the host is expected to call loadImage with the chosen path. picturePath is the shared state:
 * restoreValue and loadImage set it, and isValid, getValueToSave and fillRequestField read it.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.utils.BitmapUtils
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.log

import java.io.ByteArrayOutputStream
import java.io.File

class ImageSelectForm(item: RealmFormEditorItem, context: Context, private val chooseImage: (ImageSelectForm) -> Unit) : ImageBaseForm(item, context) {
    private var tvError: TextView? = null
    private var ivPicture: ImageView? = null
    private var picturePath: String? = null

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        ivPicture = rootView.findViewById(com.midtrans.sdk.uikit.R.id.imageView)
        rootView.findViewById<View>(R.id.button).setOnClickListener { chooseImage(this) }
    }

    override fun restoreValue(value: String) {
        // The path is stored even when the file is missing, so validation still passes and the
        // value is saved again.
        picturePath = value

        val file = File(value)
        if (file.exists()) {
            Glider.show(context, file, ivPicture)
        } else {
            Log.e(context.packageName, "Keep image file not find!")
        }
    }

    override fun loadImage(picturePath: String) {
        this@ImageSelectForm.picturePath = picturePath
        onAnswered?.invoke()
        // If init has not run yet, ivPicture is null and the preview is skipped, but the path and
        // answered callback still take effect.
        ivPicture?.let {
            Glider.show(context, File(picturePath), it)
        }

    }

    override fun isValid(): Boolean
        {
            val isValid = !TextUtils.isEmpty(picturePath)
            if (isValid) {
                tvError?.visibility = View.GONE
            } else {
                tvError?.visibility = View.VISIBLE
                tvError?.setText(R.string.formvalidations_empty)
            }

            log("FORM: ${item.title} ... VALID: $isValid")
            // A hidden field always counts as valid, though the error label is still updated.
            return isValid || !isShow
        }

    override fun getValueToSave(): String?
        = picturePath

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        val picturePath = valueToSave
        if (picturePath != null) {
            // When resizeAndCrop returns null, the field is left out of the request.
            // Base64.DEFAULT also inserts line breaks into the encoded text.
            val bitmap = BitmapUtils.resizeAndCrop(picturePath, 512, 512)
            if (bitmap != null) {
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                fields[fieldString] = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_gadget_formeditor_image
}
