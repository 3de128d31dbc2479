/*
 * Reads device and app facts from Android system APIs and returns each as a display string.
 * getDeviceInfo picks one fact by an integer type, using getDeviceName and capitalize for the name
 * case. The JvmName annotation exposes these functions to Java as static methods of DeviceInfo.
 * Failures become fallback strings instead of exceptions.
 */
@file:JvmName("DeviceInfo")

package app.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt

/**
 * Returns one piece of device information selected by [type]:
 * 1 form factor, 2 SDK version, 3 device name, 4 display language,
 * 5 time zone, 6 total RAM in MB, 7 available RAM in MB.
 * Any other value yields an empty string.
 */
fun getDeviceInfo(context: Context, type: Int): String {
    // Exceptions not caught inside a branch end here as an empty string.
    return try {
        when (type) {
            4 -> Locale.getDefault().displayLanguage
            5 -> TimeZone.getDefault().id
            6 -> {
                var totalMemory = 0L
                try {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    systemService.getMemoryInfo(memoryInfo)
                    // Dividing by 1048576 (1024 × 1024) truncates bytes to megabytes, e.g.
                    // 4294967296 gives 4096; on failure 0 is returned.
                    totalMemory = memoryInfo.totalMem / 1048576L
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                totalMemory.toString()
            }
            7 -> {
                var availableMemory = 0L
                try {
                    val memoryInfo = ActivityManager.MemoryInfo()
                    val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    systemService.getMemoryInfo(memoryInfo)
                    availableMemory = memoryInfo.availMem / 1048576L
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                availableMemory.toString()
            }
            3 -> getDeviceName()
            2 -> "SDK ${Build.VERSION.SDK_INT}"
            // Only screens of size class LARGE or above are measured; smaller ones are Mobile.
            1 -> if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                try {
                    val displayMetrics = context.resources.displayMetrics
                    val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
                    val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
                    // Pixels over dpi give inches, e.g. 1200×1920 at 240 dpi gives 5 by 8 and a
                    // diagonal near 9.43, so Tablet.
                    val diagonalInches = sqrt(heightInches.toDouble() * heightInches + widthInches * widthInches)
                    if (diagonalInches >= 7.0) "Tablet" else "Mobile"
                } catch (e: Exception) {
                    "Mobile"
                }
            } else {
                "Mobile"
            }
            else -> ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.startsWith(manufacturer)) {
        capitalize(model)
    } else {
        // The manufacturer is prepended only when the model lacks it, e.g. "acme" and "X1" give
        // "Acme X1".
        capitalize(manufacturer) + " " + model
    }
}

fun capitalize(string: String): String {
    if (string.isEmpty()) {
        return ""
    }
    val char = string[0]
    // Only the first character changes; the rest stays as is.
    return if (Character.isUpperCase(char)) string else "${Character.toUpperCase(char)}${string.substring(1)}"
}

fun Context.getAppVersion(): String {
    return try {
        // A missing package yields a single space.
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        " "
    }
}
