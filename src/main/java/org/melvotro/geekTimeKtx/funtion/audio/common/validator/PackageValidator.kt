package org.melvotro.geekTimeKtx.funtion.audio.common.validator

import android.content.Context
import android.os.Process
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

/**
 * Tells whether a media browser client may use the AudioService: this app itself, the system,
 * or a package named (attribute "package") in the given xml resource whose uid is the caller's.
 */
class PackageValidator(context: Context, @XmlRes xmlResId: Int) {

    private val packageManager = context.packageManager
    private val allowedPackages: Set<String> = readAllowedPackages(context, xmlResId)

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) {
            return true
        }
        if (callingPackage !in allowedPackages) {
            return false
        }
        return packageManager.getPackagesForUid(callingUid)?.contains(callingPackage) == true
    }

    private fun readAllowedPackages(context: Context, xmlResId: Int): Set<String> {
        val packages = HashSet<String>()
        val parser = context.resources.getXml(xmlResId)
        try {
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    parser.getAttributeValue(null, "package")?.let { packages.add(it) }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return packages
    }
}
