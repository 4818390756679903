/*
 * Three-action callback; each implementer decides what the camera, album and video actions do.
 */
package com.example.generalforeigners.callback

interface CameraBack {
    fun openCamera()
    fun openAlbum()

    fun openVideo()
}
