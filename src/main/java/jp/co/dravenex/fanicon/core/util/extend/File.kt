/*
 * Produces a new JPEG file in the app cache directory from a JPEG or PNG source and returns it
 * with its pixel size, or returns null. resizeImage builds one Matrix that first scales the image
 * down and then, below Android Q, applies the EXIF orientation. It then decodes the full bitmap
 * and draws it through that matrix. cropSquare instead cuts the centred square out of the decoded
 * bitmap. Both functions check the format first and write the result at JPEG quality 100. A write
 * failure returns null.
 */
package jp.co.dravenex.fanicon.core.util.extend

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.util.ImageType

/**
 * リサイズする
 */
fun File.resizeImage(maxLength: Int? = null, exif: ExifInterface? = null): ImageEntity? {
  // A null limit becomes 2048, and anything below 1 is raised to 1.
  val maxLength = (maxLength?.coerceAtLeast(1) ?: 2048).toFloat()

  /*
   画像形式チェック
   */
  if (ImageType.getFormat(this) !in setOf(ImageType.Format.JPEG, ImageType.Format.PNG)) {
    return null
  }

  val matrix = Matrix()

  /* リサイズ */
  val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
  // Bounds-only decode fills outWidth and outHeight without allocating pixels.
  BitmapFactory.decodeFile(this.path, options)
  // Picks the smaller ratio so both sides fit. For example, 4000x3000 with a limit of 2048 gives
  // min(0.512, 0.683) = 0.512, which yields 2048x1536.
  val resizeRatio = minOf(maxLength / options.outWidth, maxLength / options.outHeight)
  // A ratio of 1 or more leaves the scale at identity, so images are never enlarged.
  if (resizeRatio < 1) {
    matrix.postScale(resizeRatio, resizeRatio)
  }

  /* 回転 */
  @Suppress("DEPRECATION")
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
    try {
      val exfInf = exif ?: ExifInterface(this.path)
      // Rotations and flips are post-concatenated after the scale. A missing or unlisted tag adds
      // nothing.
      when (exfInf.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
          matrix.postRotate(90f)
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
          matrix.postRotate(180f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
          matrix.postRotate(270f)
        }
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
          matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
          matrix.postScale(1f, -1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
          matrix.postRotate(90f)
          matrix.postScale(1f, -1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
          matrix.postRotate(-90f)
          matrix.postScale(1f, -1f)
        }
      }
    } catch (e: IOException) {
      // An unreadable EXIF block is only logged, and the image continues with scaling alone.
      Log.e("File.resizeImage", e.message, e)
    }
  }

  val rotatedBitmap = BitmapFactory.decodeFile(this.path)
  // Applies the whole matrix to the full source with filtering enabled.
  val resizedImage = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.width, rotatedBitmap.height, matrix, true)

  val tempFile = try {
    // The directory is null when App.shared is null, and createTempFile then uses the system temp
    // directory.
    File.createTempFile("fanicon_tmp",".jpg", App.shared?.cacheDir).apply {
      FileOutputStream(this).use { fileOutputStream ->
        resizedImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
      }
    }
  } catch (e: IOException) {
    e.printStackTrace()
    return null
  }


  return ImageEntity(tempFile, resizedImage.width, resizedImage.height)
}

fun File.cropSquare(): ImageEntity? {
  /*
   画像形式チェック
   */
  if (ImageType.getFormat(this) !in setOf(ImageType.Format.JPEG, ImageType.Format.PNG)) {
    return null
  }

  val bitmap = BitmapFactory.decodeFile(this.path)
  // For 4000x3000 this gives x offset 500, y offset 0 (negative, clamped) and side 3000. An odd
  // difference floors the offset.
  val croppedBitmap = Bitmap
      .createBitmap(
          bitmap,
          ((bitmap.width - bitmap.height) / 2).coerceAtLeast(0),
          ((bitmap.height - bitmap.width) / 2).coerceAtLeast(0),
          minOf(bitmap.width, bitmap.height),
          minOf(bitmap.width, bitmap.height)
      )

  val tempFile = try {
    File.createTempFile("fanicon_tmp", ".jpg", App.shared?.cacheDir).apply {
      FileOutputStream(this).use { fileOutputStream ->
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
      }
    }
  } catch (e: IOException) {
    e.printStackTrace()
    return null
  }

  return ImageEntity(tempFile, croppedBitmap.width, croppedBitmap.height)
}
