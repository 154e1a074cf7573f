/*
 * Loads images into an ImageView with Glide, from a URL or a resource id, through four overloads
 * that build the same RequestOptions. Each sets a broken-image error drawable, optionally decodes
 * as RGB_565 sized to the view, picks disk and memory caching from the cache flag, and optionally
 * adds fitCenter. The overloads differ only in the image source and in how a failure is shown. Any
 * exception thrown while starting the request is caught and ignored.
 */
package com.zenvelio.iptv.shared.utils

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenvelio.iptv.shared.R

/**
 * The option builders below change options in place and their return values are discarded, which
 * is what the lint suppression covers.
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageFrom(
    url: String?, cache: Boolean = true,
    compress: Boolean = true, fitCenter: Boolean = false
) {
    val options = RequestOptions()
        .error(R.drawable.baseline_broken_image_24)
    if (compress) {
        options.format(DecodeFormat.PREFER_RGB_565) /* PREFER_RGB_565 */
        // Reads the view's width and height at call time, so the decoded size follows whatever
        // layout the view has when this runs.
        options.override(this.width, this.height)
    }

    /* Disable caching */
    if (!cache) {
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
        options.skipMemoryCache(true)
    } else {
        // RESOURCE stores the decoded, transformed image on disk rather than the original
        // download.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.skipMemoryCache(false)
    }
    try {
        if (fitCenter)
            // fitCenter is added to options before they are applied, so it affects every request
            // built below.
            options.fitCenter()
        Glide.with(this)
            .load(url)
            .apply(options)
            .into(this)
    } catch (ex: Exception) {
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadImageFrom(
    url: String?,

    @DrawableRes @RawRes errorResourceId: Int?,
    cache: Boolean = true,
    compress: Boolean = true, fitCenter: Boolean = false
) {
    val options = RequestOptions()
        .error(R.drawable.baseline_broken_image_24)
    if (compress) {
        options.format(DecodeFormat.PREFER_RGB_565) /* PREFER_RGB_565 */
        options.override(this.width, this.height)
    }
    /* Disable caching */
    if (!cache) {
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
        options.skipMemoryCache(true)
    } else {
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.skipMemoryCache(false)
    }
    try {
        if (fitCenter)
            options.fitCenter()

        // The error drawable set after apply replaces the broken-image drawable from options, so
        // the caller's resource is shown on failure.
        if (errorResourceId != null)
            Glide.with(this)
                .load(url)
                .apply(options)
                .error(errorResourceId)
                .into(this)
        else
            Glide.with(this)
                .load(url)
                .apply(options)
                .into(this)
    } catch (ex: Exception) {
    }
}

@SuppressLint("CheckResult")
fun ImageView.loadImageFrom(
    url: String?,
    errorUrl: String?,
    cache: Boolean = true,
    compress: Boolean = true, fitCenter: Boolean = false
) {
    val options = RequestOptions()
        .error(R.drawable.baseline_broken_image_24)
    if (compress) {
        options.format(DecodeFormat.PREFER_RGB_565) /* PREFER_RGB_565 */
        options.override(this.width, this.height)
    }
    /* Disable caching */
    if (!cache) {
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
        options.skipMemoryCache(true)
    } else {
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.skipMemoryCache(false)
    }
    try {
        if (fitCenter)
            options.fitCenter()
        // On failure, Glide starts a second request for errorUrl with the same options. If that
        // also fails, its broken-image drawable is shown.
        if (errorUrl !== null) {
            Glide.with(this)
                .load(url).error(
                    Glide.with(this)
                        .load(errorUrl)
                        .apply(options)
                )
                .apply(options)
                .into(this)

        } else Glide.with(this)
            .load(url)
            .apply(options)
            .into(this)
    } catch (ex: Exception) {
    }
}

/**
 * Loads a local drawable or raw resource instead of a URL, with the same option handling.
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageFrom(
    @DrawableRes @RawRes resourceId: Int,
    cache: Boolean = true,
    compress: Boolean = true, fitCenter: Boolean = false
) {
    val options = RequestOptions()
        .error(R.drawable.baseline_broken_image_24)
    if (compress) {
        options.format(DecodeFormat.PREFER_RGB_565) /* PREFER_RGB_565 */
        options.override(this.width, this.height)
    }
    /* Disable caching */
    if (!cache) {
        options.diskCacheStrategy(DiskCacheStrategy.NONE)
        options.skipMemoryCache(true)
    } else {
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.skipMemoryCache(false)
    }
    try {
        if (fitCenter)
            options.fitCenter()
        Glide.with(this)
            .load(resourceId)
            .apply(options)
            .into(this)
    } catch (ex: Exception) {
    }
}
