package com.example.generalforeigners.utile

import java.io.File

/**
 * Receives the file CameraUtil captured or copied from the chosen content.
 */
interface CallFile {
    fun getFile(file: File)
}
