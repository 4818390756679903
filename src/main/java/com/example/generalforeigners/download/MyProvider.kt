/*
 * Subclasses FileProvider with no overrides, giving the app its own provider class.
 */
package com.example.generalforeigners.download

import androidx.core.content.FileProvider

class MyProvider: FileProvider() {
}
