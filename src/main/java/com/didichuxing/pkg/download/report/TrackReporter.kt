/*
 * Builds PTracker instances for offline-package tracking and reports engine start and end events.
 * track fills an EngineConfig with a fixed engine type and version, plus any module fields that
 * are not empty. The other methods add the current environment from PkgCore under o_xenv, so
 * PkgCore.instance must be usable when they run.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineConfig
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.PkgCore

internal object TrackReporter {
    fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val tracks = EngineConfig()
        tracks.engineType = "Offline"
        tracks.engineVersion = "1.9.4"

        // Null or empty arguments are skipped, which leaves the EngineConfig field at its default.
        if (!TextUtils.isEmpty(moduleName)) {
            tracks.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            tracks.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            tracks.resource = resource
        }

        return PTracker(tracks)
    }

    fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // isEmpty returned false, so pkgType is non-null and the !! does not throw.
            map["o_pkgtype"] = pkgType!!
        }
        // Added regardless of pkgType, so getExtraMap(null) returns a map with one entry.
        map["o_xenv"] = PkgCore.instance.getXenv()
        return map
    }

    fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extSource = HashMap<String, Any>()
        extSource["o_xenv"] = PkgCore.instance.getXenv()

        track.trackEngineStart(indicator, extSource)
    }

    /**
     * If not given, errorMsg is an empty string and errorCode is 0.
     */
    fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        val extSource = HashMap<String, Any>()
        extSource["o_xenv"] = PkgCore.instance.getXenv()

        track.trackEngineEnd(indicator, success, errorMsg, errorCode, extSource)
    }
}
