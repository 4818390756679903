/*
 * Looks up a ViewModel of the given class in the owner's store, creating it on first request
 * through ViewModelProvider.
 */
package com.example.generalforeigners.utile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object CreateModel {
    operator fun <T : ViewModel?> get(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
        return ViewModelProvider(owner).get(modelClass)
    }
}
