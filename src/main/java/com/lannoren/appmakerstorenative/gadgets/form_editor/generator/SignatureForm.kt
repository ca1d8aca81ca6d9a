/*
 * Holds the file path of a signature image and shows it through Glider. The button passes this
 * form to chooseImage and then calls startActivity, and the picked path is expected back through
 * loadImage, which stores it, fires onAnswered and shows the image. The raw path is the saved
 * value and is reloaded by restoreValue. When the request is built, the file is resized and
 * cropped to 512x512, compressed to JPEG at quality 90 and put into the field map as Base64.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.utils.BitmapUtils
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.log

import java.io.ByteArrayOutputStream
import java.io.File

class SignatureForm(
        item: RealmFormEditorItem, context: Context,
        private val chooseImage: (SignatureForm) -> Unit,
        private val startActivity: () -> Unit
) : BaseForm(item, context) {

    /**
     * Null until loadImage or restoreValue sets it; it is both the saved value and the source of
     * the request field.
     */
    private var picturePath: String? = null

    private var tvError: TextView? = null
    private var ivPicture: ImageView? = null


    override fun getLayoutResId(): Int
        = R.layout.fragment_gadget_formeditor_image

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        ivPicture = rootView.findViewById(R.id.imageView)

        val chooseNewImage = rootView.findViewById<Button>(R.id.button)
        chooseNewImage.text = "set Signature"
        // The form is passed first so the caller knows which form should later receive loadImage,
        // and only then is the activity started.
        chooseNewImage.setOnClickListener { chooseImage(this)
            startActivity()
        }
    }

    override fun getValueToSave(): String? {
        return picturePath
    }

    override fun restoreValue(value: String) {
        picturePath = value
        val keepImageFile = File(picturePath)
        // A missing file still leaves the path stored, so getValueToSave returns it even though
        // nothing is shown.
        if (keepImageFile.exists()) {
            Glider.show(context, keepImageFile, ivPicture)

        } else {
            Log.e(context.packageName, "Keep image file not find!")
        }
    }

    fun loadImage(picturePath: String) {
        this.picturePath = picturePath
        onAnswered?.invoke()
        // Before init runs there is no view to draw into, so only the path is kept.
        if (ivPicture != null) {
            Glider.show(context, File(picturePath), ivPicture)
        }
    }

    override fun isValid(): Boolean {
        val isEmpty = picturePath.isNullOrEmpty()
        if (!isEmpty) {
            tvError?.visibility = View.GONE
        } else {
            tvError?.visibility = View.VISIBLE
            tvError?.setText(R.string.form_validations_signature)
        }

        "FORM: ${item.title} ... VALID: ${!isEmpty}".log()
        // The form counts as valid when a path is set, or when isShow is false whatever the path.
        return !isEmpty || !isShow
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        getValueToSave()?.let {
            // If resizeAndCrop returns null, the key is left out of the map rather than set to an
            // empty string.
            val bitmap = BitmapUtils.resizeAndCrop(it, 512, 512)
            if (bitmap != null) {
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                val base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                fields[fieldString] = base64
            }
        }
    }
}
