/*
 * Hosts one fragment container, showing either the Splash or the Login fragment at start, and
 * offers fragments helpers for the back stack, runtime permissions and picking an image.
 * checkForPermission and openCameraAndGallery store an OnTaskCompleted callback, and the callback
 * is later invoked from onRequestPermissionsResult or onActivityResult. An image from the camera
 * or gallery is resolved to a file path, matched to a MediaStore content Uri and sent to the crop
 * intent. The crop result is decoded with EXIF rotation and downsampling, written back as JPEG,
 * and its path goes to the callback. Paths and the camera Uri are kept both in fields and in
 * AppSession, which onActivityResult reads when the fields are empty.
 */
package com.bridetix.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridetix.R
import com.bridetix.fragments.Login
import com.bridetix.fragments.Splash
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.PermissionUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date

class SplashActivity: AppCompatActivity() {
    /**
     * Callback for the permission and image flows, overwritten on each checkForPermission or
     * openCameraAndGallery call, so only the latest caller is notified. Several result branches
     * dereference it with !!, so it must be set before a result arrives.
     */
    var onTaskCompleted: OnTaskCompleted? = null
    private var bitmap: Bitmap? = null
    private var photoFile: File? = null
    private var cameraUri: Uri? = null
    private var appSession: AppSession? = null
    /**
     * Request code that pairs the request in checkForPermission with the branch in
     * onRequestPermissionsResult; other codes are ignored there.
     */
    private val PERMISSIONS_REQUEST_CODE = 1234
    /**
     * Path of the original picked or captured image, also stored as AppSession.imagePath; the crop
     * branch falls back to it when no crop file is found.
     */
    private var picturePath: String? = ""
    /**
     * Last output path produced by the crop flow; it starts empty and is what the callback
     * receives on cancellation or failure.
     */
    private var image: String? = ""
    /**
     * Path of the crop output file, assigned as a side effect of reading tempFile and replaced
     * with the final JPEG path after decoding.
     */
    private var cropPicturePath: String? = ""
    private var context: Context? = null
    private var bundle: Bundle = Bundle()
    private var toolbar: Toolbar? = null
    private var mTitle: TextView? = null
    private var screen: String = ""
    companion object {
        var status: String = ""
    }

    /**
     * Each read builds a new file through tempFile, so two reads give two different CROP_ paths;
     * performCrop reads it once per launch.
     */
    private val tempUri: Uri
        get() = Uri.fromFile(tempFile)

    /**
     * Getter with side effects: each read makes a CROP_<millis>.jpg path and records it in
     * cropPicturePath and AppSession.cropImagePath, so the crop result can be found even if the
     * field is lost. It needs context, which onCreate assigns.
     */
    private val tempFile: File
        get() {
            val fileName = "CROP_" + System.currentTimeMillis() + ".jpg"
            val newFile = getNewFile(AppConstants.IMAGE_DIRECTORY_CROP, fileName)
            cropPicturePath = newFile.path
            appSession = AppSession(context!!)
            appSession!!.cropImagePath = newFile.path
            return newFile
        }

    /**
     * check is SDcard mounted or not
     *
     * @return boolean
     */
    val isSDCARDMounted: Boolean
        get() {
            // check sdcard mount state
            val storageState: String? = Environment.getExternalStorageState()
            return storageState == Environment.MEDIA_MOUNTED
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // context must be set before any image helper runs, because tempFile, getNewFile,
        // getAbsolutePath and onActivityResult dereference it with !!.
        context = this@SplashActivity
        appSession = AppSession(this@SplashActivity)
        // status lives in the companion object and outlasts this activity instance; any non-empty
        // value skips Splash and opens Login.
        // After a recreation the restored fragment is already shown, so none is added.
        if (savedInstanceState == null) {
            if (status != "") {
                addFragmentWithoutRemove(R.id.container_splash, Login(), "Login")
            } else {
                addFragmentWithoutRemove(R.id.container_splash, Splash(), "Splash")
            }
        }
    }

    /**
     * Makes the toolbar's navigation icon pop one back stack entry and shows the title; toolbar
     * and mTitle are dereferenced with !!, so both must be assigned before this is called.
     */
    fun createBackButton(title: String) {
        val ss = SpannableString(title)
        toolbar!!.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                popFragment()
            }
        })
        toolbar!!.navigationIcon = (resources.getDrawable(R.mipmap.ic_back))

        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mTitle!!.text = ss.toString()

    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getKeyHash(context: Context): String? {
        // The package info is read through this activity's packageManager; the context argument
        // only supplies the package name.
        val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES)
        if (packageInfo != null) {
            for (signature in packageInfo.signatures) {
                try {
                    // "SHA" is the standard Java name for SHA-1, so each digest is 20 bytes,
                    // Base64-encoded without line breaks.
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())

                    // Returns inside the loop, so only the first signature is hashed; a later one
                    // is reached only when the digest algorithm is unavailable, and null comes
                    // back when none succeeds.
                    return Base64.encodeToString(md.digest(), Base64.NO_WRAP)
                } catch (e: NoSuchAlgorithmException) {
                    Log.w(javaClass.name, "Unable to get MessageDigest. signature=" + signature, e)
                }

            }
        }
        return null
    }
    /**
     * fragment replace
     */
    fun replaceFragmentWithoutBack(containerViewId: Int, fragment: Fragment, fragmentTag: String) {
        // Replaces whatever the container holds and adds no back stack entry.
        // commitAllowingStateLoss lets this run after the state is saved, at the cost of the
        // change possibly being lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(containerViewId, fragment, fragmentTag)
                .commitAllowingStateLoss()
    }

    /**
     * fragment add
     */
    fun addFragmentWithoutRemove(containerViewId: Int, fragment: Fragment, fragmentName: String) {
        // Adds on top of the current fragment, keeping it in place, and records a back stack entry
        // so popFragment can undo it. Plain commit() throws if called after the state is saved.
        supportFragmentManager.beginTransaction()
                .add(containerViewId, fragment, fragmentName)
                .addToBackStack(fragment.tag)
                .commit()
    }

    /**
     * pop fragment
     */
    fun popFragment() {
        // The check makes popping on an empty back stack a no-op instead of a request with nothing
        // to undo.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
    }
    /**
     * pop all fragment
     */
    fun popAllFragment() {
        // popBackStack only queues a pop, so the count is read once and that many pops are queued.
        // Example: 3 entries makes the loop run for i = 0, 1, 2, queuing 3 pops; with 0 entries
        // the range 0..-1 is empty.
        val fragmentCount = supportFragmentManager.backStackEntryCount
        Log.i(javaClass.name, "fragment count before " + fragmentCount)
        for (i in 0..fragmentCount - 1) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Check permission
     */
    @SuppressLint("NewApi")
    fun checkForPermission(onTaskCompleted: OnTaskCompleted, PERMISSIONS: Array<String>) {
        // Stored first because, when a request is needed, the callback is invoked later from
        // onRequestPermissionsResult. Granted permissions give an immediate call with an empty
        // string; a denial shows a toast and the callback is never called.
        this.onTaskCompleted = onTaskCompleted
        if (hasPermissions(this, PERMISSIONS)) {
            if (this.onTaskCompleted != null)
                this.onTaskCompleted!!.onTaskCompleted("")
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_REQUEST_CODE)
        }
    }

    /**
     * Check whether all permissions are granted
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        // Before Android M permissions are granted at install time, so the result is true; a null
        // context or an empty array also gives true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                // One missing permission is enough to return false, and the rest are not checked.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Request permission result
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // If request is cancelled, the result arrays are empty.
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    // success.
                    if (onTaskCompleted != null)
                        onTaskCompleted!!.onTaskCompleted("")
                } else {
                    // Fail
                    Toast.makeText(context, getString(R.string.permission_required),
                            Toast.LENGTH_SHORT).show()
                }
                return
            }
            else -> {
            }
        }
    }

    /**
     * Select image from camera and gallery
     */
    fun openCameraAndGallery(onTaskCompleted: OnTaskCompleted) {
        // Shows a bottom sheet with camera and gallery options; the chosen result returns through
        // onActivityResult under the CAMERA or GALLERY request code.
        this.onTaskCompleted = onTaskCompleted
        val view: View = layoutInflater.inflate(R.layout.bottom_sheets, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show();
        val tvCamera = view.findViewById<TextView>(R.id.tv_camera)
        val tvGallery = view.findViewById<TextView>(R.id.tv_gallery)
        tvCamera.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // With no camera app resolving the intent, nothing is launched and no callback
                    // is made, though the sheet is still dismissed.
                    if (takePictureIntent.resolveActivity(packageManager) != null) {
                        photoFile = null
                        try {
                            photoFile = createImageFile()
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                            // Returning here also skips dialog.dismiss(), so the sheet stays open
                            // after a failed file creation.
                            return
                        }
                        if (photoFile != null) {
                            cameraUri = FileProvider.getUriForFile(this@SplashActivity,
                                    applicationContext.packageName + ".provider", photoFile!!)
                            // The Uri is mirrored to AppSession so onActivityResult can recover it
                            // if the field is empty.
                            appSession!!.imageUri = cameraUri
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                            startActivityForResult(takePictureIntent, AppConstants.CAMERA)
                        }
                    }
                } else {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val fileName = "IMAGE_" + System.currentTimeMillis() + ".jpg"
                    // Older versions accept a plain file Uri, built from a timestamped IMAGE_ name
                    // under the image directory.
                    cameraUri = Uri.fromFile(getNewFile(AppConstants.IMAGE_DIRECTORY, fileName))
                    appSession!!.imageUri = cameraUri
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            cameraUri)
                    cameraIntent.putExtra("return-data", true)
                    startActivityForResult(cameraIntent, AppConstants.CAMERA)
                }
                dialog.dismiss()

            }
        })
        tvGallery.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val galleryIntent = Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // Wrapped in a chooser with an empty title so the user can pick which gallery app
                // handles ACTION_PICK.
                startActivityForResult(Intent.createChooser(galleryIntent, ""),
                        AppConstants.GALLERY)
                dialog.dismiss()
            }
        })

    }

    /**
     * get new photo file
     */
    fun getNewFile(directoryName: String, imageName: String): File {
        // directoryName is appended to the storage root as plain text, so it must begin with a
        // separator: root /storage/emulated/0 with "/Pics" gives /storage/emulated/0/Pics. Only a
        // path is returned; the file itself is not created here.
        val mediaStorageDir = Environment.getExternalStorageDirectory().toString() + directoryName
        return if (isSDCARDMounted) {
            // The result of mkdirs is not checked; if the folder cannot be made, the failure shows
            // up only when the file is written.
            File(mediaStorageDir).mkdirs()
            File(mediaStorageDir, imageName)
        } else {
            // Without mounted external storage the file goes straight into the app's private files
            // directory, and directoryName is ignored.
            val filesDir = context!!.filesDir
            File(filesDir, imageName)
        }
    }

    /**
     * get URI image path
     */
    fun getAbsolutePath(uri: Uri): String? {
        // Asks the content resolver for the DATA column of the Uri, which holds a file path when
        // the provider has one.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // Returns null when the resolver gives no cursor, no DATA column or no row, and callers then
        // fall back to uri.path.
        val cursor = context!!.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            val column_index = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA)
            val path = if (column_index >= 0 && cursor.moveToFirst()) cursor.getString(column_index) else null
            cursor.close()
            return path
        } else
            return null
    }

    /**
     * image decode for orientation
     */
    fun decodeFile(f: File, reqWidth: Int, reqHeight: Int): Bitmap? {
        try {
            // The EXIF orientation is mapped to degrees; any value other than the three rotations,
            // such as the flip variants, leaves rotate at 0.
            val exif = ExifInterface(f.path)
            val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            var rotate = 0

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270
            }
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat())
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds the first decode reads only the image size into outWidth and
            // outHeight, and no pixels are loaded.
            options.inJustDecodeBounds = true
            FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options) }
            // widthTmp holds the width and heightTmp holds the height. They are only working
            // copies that the loop below halves.
            var widthTmp: Int = options.outWidth
            var heightTmp: Int = options.outHeight
            var requestWidth = reqWidth
            var requestHeight = reqHeight
            // For a landscape source the requested sizes are swapped so each side is compared with
            // the matching requested side.
            if (widthTmp > heightTmp) {
                val temp: Int = requestWidth
                requestWidth = requestHeight
                requestHeight = temp
            }
            var inSampleSize = 1
            // Halves both sides while either half still reaches its target. Example: 4000x3000
            // with 640x640 gives 2000x1500 (size 2), then 1000x750 (size 4), then stops because
            // 500 and 375 are both under 640, so the bitmap is decoded at about 1000x750.
            while (widthTmp / 2 >= requestWidth || heightTmp / 2 >= requestHeight) {
                widthTmp /= 2
                heightTmp /= 2

                inSampleSize *= 2
            }
            val options1 = BitmapFactory.Options()
            options1.inSampleSize = inSampleSize
            options1.inPurgeable = true
            // If the stream cannot be decoded, !! throws a NullPointerException, which the generic
            // catch turns into a null return.
            val bit = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options1) }!!
            // Applies the EXIF rotation with filtering; for rotate 0 the matrix is identity and
            // the size is unchanged.
            return Bitmap.createBitmap(bit, 0, 0, bit.width, bit.height, matrix, true)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached for a missing file, an OutOfMemoryError or any other exception, so callers must
        // handle null.
        return null
    }

    /**
     * bitmap to file
     */
    fun getFilePath(bitmap: Bitmap?,
                    context: Context, path: String): String {
        // Compresses as JPEG at quality 70 into memory and then writes the bytes to path,
        // overwriting any file there. It returns the absolute path, or an empty string for a null
        // bitmap or any failure.
        if (bitmap != null) {
            try {
                val picture = File(path)
                val bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)

                val out = FileOutputStream(picture)
                out.use { it.write(bos.toByteArray()) }
                return picture.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }

        }
        return ""
    }

    /**
     * image create unique name
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The timestamp has one-second precision; createTempFile adds random characters between
        // prefix and suffix, so two shots in the same second still get distinct names.
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        // Throws IOException if the file cannot be created in DCIM/Camera, and the camera click
        // handler then returns without launching anything.
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )
        return image
    }

    /**
     * crop image
     */
    private fun performCrop(picUri: Uri?) {
        try {
            //call the standard crop action intent (the user device may not support it)
            val cropIntent = Intent("com.android.camera.action.CROP")
            //indicate image type and Uri
            cropIntent.setDataAndType(picUri, "image/*")
            //set crop properties
            cropIntent.putExtra("crop", "true")
            //write the cropped image to a temp file
            cropIntent.putExtra("output", tempUri)
            // tempUri was read just above, so the crop output path is already recorded in
            // cropPicturePath and AppSession before the crop app starts.
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            // The read and write grants let the crop app open the content Uri it is given.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            //start the activity - we handle returning in onActivityResult
            startActivityForResult(cropIntent, AppConstants.CROP)
        } catch (anfe: ActivityNotFoundException) {
            //display an error message
            anfe.printStackTrace()
            // When no crop app exists or the launch fails, only a toast is shown; the callback is
            // not called from here.
            Toast.makeText(context,
                    getString(R.string.crop_action_support), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context,
                    getString(R.string.crop_action_support), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Activity result for image camera and gallery
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A fresh AppSession is made because the fields may be empty if the activity was recreated
        // while the other app ran.
        appSession = AppSession(context!!)
        // Any result that is not OK for a request other than ACTIVITY_RESULT, cancellations
        // included, first hands the callback the current image value.
        if (requestCode != AppConstants.ACTIVITY_RESULT && resultCode != Activity.RESULT_OK) {
            if (onTaskCompleted != null)
                onTaskCompleted!!.onTaskCompleted(image!!)
        }
        if (requestCode == AppConstants.CROP && resultCode == Activity.RESULT_OK) {
            try {
                // Finds the crop output in order: the field, then AppSession.cropImagePath, then
                // the uncropped picturePath, then AppSession.imagePath. Example: after recreation
                // the fields start empty, so the AppSession paths are used.
                if (cropPicturePath == null || cropPicturePath == "" || !File(cropPicturePath).isFile) {
                    cropPicturePath = appSession!!.cropImagePath
                }


                if (cropPicturePath != null && cropPicturePath != "") {
                    if (!File(cropPicturePath).isFile) {
                        cropPicturePath = picturePath
                    }
                } else {
                    cropPicturePath = picturePath
                }


                if (cropPicturePath == null || cropPicturePath == "" || !File(cropPicturePath).isFile) {
                    cropPicturePath = appSession!!.imagePath
                }

                if (cropPicturePath != null && cropPicturePath != "" && File(cropPicturePath).isFile) {
                    bitmap?.recycle()

                    // Downsamples toward 640x640 with EXIF rotation, then getFilePath writes the
                    // result over the same file, so the final image replaces the cropped file.
                    bitmap = decodeFile(File(cropPicturePath), 640, 640)

                    image = getFilePath(bitmap, this, "" + cropPicturePath)
                    cropPicturePath = image

                    onTaskCompleted!!.onTaskCompleted(image!!)
                } else {
                    Toast.makeText(this@SplashActivity,
                            getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()
                    onTaskCompleted!!.onTaskCompleted(image!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()

                Toast.makeText(this@SplashActivity,
                        getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()
                Toast.makeText(this@SplashActivity,
                        getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()
                onTaskCompleted!!.onTaskCompleted(image!!)
            }

        } else if (resultCode != Activity.RESULT_CANCELED) {
            //pick from gallery
            if (requestCode == AppConstants.GALLERY) {
                try {

                    // fetch data  onActivityResult of Calling activity
                    val imageUri = data!!.data

                    if (imageUri != null) {
                        // Uses the DATA column path when it exists, otherwise the Uri's own path,
                        // and stores it in AppSession for the crop fallback.
                        picturePath = getAbsolutePath(imageUri)
                        if (picturePath == null || picturePath == "") {
                            picturePath = imageUri.path
                        }
                        appSession!!.imagePath = picturePath

                        val cr = context!!.contentResolver
                        val cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Images.ImageColumns._ID),
                                MediaStore.Images.ImageColumns.DATA + "=? ",
                                arrayOf(picturePath.toString()), null)

                        if (cursor != null && cursor.moveToFirst()) {
                            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                            val newUri = Uri.parse("content://media/external/images/media/$id")
                            performCrop(newUri)
                        } else {
                            performCrop(imageUri)
                        }
                        cursor?.close()
                    } else {
                        Toast.makeText(this@SplashActivity,
                                getString(R.string.gallery_pick_error), Toast.LENGTH_LONG).show()
                        Toast.makeText(this@SplashActivity,
                                getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()
                        onTaskCompleted!!.onTaskCompleted(image!!)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@SplashActivity,
                            getString(R.string.gallery_pick_error), Toast.LENGTH_LONG).show()
                    Toast.makeText(this@SplashActivity,
                            getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()

                    onTaskCompleted!!.onTaskCompleted(image!!)
                }

            } else if (requestCode == AppConstants.CAMERA) {
                // pick from camera
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // photoFile was set by the camera click; if the activity was recreated in
                        // between it is null, and the !! throws into the catch below.
                        picturePath = photoFile!!.absolutePath
                        appSession!!.imagePath = picturePath
                        cropPicturePath = picturePath
                        Log.i(this.javaClass.name, "Nougat Path >>>>>>>" + cropPicturePath!!)
                        val cr = context!!.contentResolver
                        val cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Images.ImageColumns._ID),
                                MediaStore.Images.ImageColumns.DATA + "=? ",
                                arrayOf(picturePath ?: return), null)

                        // Without a MediaStore row for the new photo, cameraUri keeps the
                        // FileProvider Uri set at launch, and that Uri is cropped.
                        if (cursor != null && cursor.moveToFirst()) {
                            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                            cameraUri = Uri.parse("content://media/external/images/media/$id")
                        }
                        cursor?.close()
                        performCrop(cameraUri)
                    } else {
                        // If the field was lost, the Uri saved in AppSession when the capture
                        // started is used.
                        if (cameraUri == null)
                            cameraUri = appSession!!.imageUri


                        if (cameraUri != null) {
                            picturePath = getAbsolutePath(cameraUri!!)
                            if (picturePath == null || picturePath == "") {
                                picturePath = cameraUri!!.path
                            }
                            appSession!!.imagePath = picturePath

                            Log.i(this.javaClass.name, "Simple Path >>>>>>>" + picturePath!!)

                            val cr = context!!.contentResolver
                            val cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    arrayOf(MediaStore.Images.ImageColumns._ID),
                                    MediaStore.Images.ImageColumns.DATA + "=? ",
                                    arrayOf(picturePath ?: return), null)

                            if (cursor != null && cursor.moveToFirst()) {
                                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                                cameraUri = Uri.parse("content://media/external/images/media/$id")
                            }
                            cursor?.close()

                            // cameraUri is either the MediaStore content Uri found above or the
                            // file Uri used for the capture.
                            performCrop(cameraUri)
                        } else {
                            Toast.makeText(this@SplashActivity,
                                    getString(R.string.camera_capture_error), Toast.LENGTH_LONG).show()
                            Toast.makeText(this@SplashActivity,
                                    getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()
                            onTaskCompleted!!.onTaskCompleted(image!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@SplashActivity,
                            getString(R.string.camera_capture_error), Toast.LENGTH_LONG).show()
                    Toast.makeText(this@SplashActivity,
                            getString(R.string.crop_action_error), Toast.LENGTH_LONG).show()
                    onTaskCompleted!!.onTaskCompleted(image!!)
                }

            }
        }
    }



}
