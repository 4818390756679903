/*
 * Holds the gateway server the app targets: ONLINE at initialization, with each change logged by
 * the serverType setter. Each ServerType carries its base URL, which AppGateWayNetWorkManager
 * reads once.
 */
package com.example.generalforeigners.work

import android.util.Log

object AppGatewayEnvironment {
    private const val TAG = "AppEnvironment"
    private const val KEY_SERVER_TYPE = "key.server.type"
    private var sServerType = getUrl()

    var serverType: ServerType
        get() = sServerType
        set(serverType) {
            Log.d(TAG, "setServerType $serverType")
            sServerType = serverType
        }

    init {
        Log.d(TAG, "sServerType = $sServerType")
    }

    private fun getUrl(): ServerType {
        return ServerType.valueOf(ServerType.ONLINE.name)
    }

    enum class ServerType(val appGateWayUrl: String) {
        ONLINE("https://api.app-gateway.example/"), SANDBOX("http://192.168.14.17:8080/");

    }
}
