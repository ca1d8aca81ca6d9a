/*
 * A Glide bitmap transformation that scales a picture to fit, without cropping, inside both the
 * requested size and a square limit read from resources. For Glide's caches, its identity rests on
 * that limit alone.
 */
package com.lannoren.appmakerstorenative.glide_transformations

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import com.lannoren.appmakerstorenative.R

import java.security.MessageDigest

/**
 * Fits a logo, whole and in proportion, into the logo box (R.dimen.logo_max_size square at most).
 */
class LogoTransformation(context: Context?) : BitmapTransformation() {

    private val mMaxSize = context!!.resources.getDimensionPixelSize(R.dimen.logo_max_size)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 1080×600 target with a 200 px limit fits into 200×200, so a 400×100 logo
        // comes out 200×50.
        return TransformationUtils.fitCenter(pool, toTransform, minOf(outWidth, mMaxSize), minOf(outHeight, mMaxSize))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$mMaxSize".toByteArray())
    }

    /**
     * equals, hashCode and the disk-cache key all use the limit, so Glide treats instances with
     * the same limit as one; change all three together.
     */
    override fun equals(other: Any?): Boolean = other is LogoTransformation && other.mMaxSize == mMaxSize

    override fun hashCode(): Int = ID.hashCode() * 31 + mMaxSize

    companion object {
        private const val ID = "com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation"
    }
}
