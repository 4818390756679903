/*
 * Holds the key strings used to store and read SharedPreferences entries; changing a value orphans
 * previously saved data.
 */
package com.example.generalforeigners.utile

object SharedPreferencesKey {
    val USERDATA = "MYUSERDATA"
    val SESSIONID = "SESSIONID"

    /**
     * desc 导航界面
     */
    val GUIDE = "GUIDE"
    val SEACH = "SEACH"
}
