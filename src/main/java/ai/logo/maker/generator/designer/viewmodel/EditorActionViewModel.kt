/*
 * Keeps two editor flags, edit-layer enabled and reset-template, both starting false, exposed
 * read-only as LiveData for observers while setters update them and the isCan methods read the
 * current value directly.
 */
package ai.logo.maker.generator.designer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditorActionViewModel : ViewModel() {

    private val _isEditLayerEnabled = MutableLiveData(false)
    private val _isResetTemplate = MutableLiveData(false)

    fun isEditLayerEnabled(): LiveData<Boolean> {
        return _isEditLayerEnabled
    }

    fun isResetTemplate(): LiveData<Boolean> {
        return _isResetTemplate
    }

    // Method to set isEditLayerEnabled (synchronous)
    fun setEditLayerEnabled(enabled: Boolean) {
        // Setting value must happen on the main thread, and it notifies active observers of
        // isEditLayerEnabled() right away.
        _isEditLayerEnabled.value = enabled
    }

    // Method to get isEditLayerEnabled value (synchronous)
    fun isCanEditLayer(): Boolean {
        return _isEditLayerEnabled.value ?: true
    }

    fun setResetTemplate(enabled: Boolean) {
        _isResetTemplate.value = enabled
    }

    fun isCanResetTemplate(): Boolean {
        return _isResetTemplate.value ?: true
    }
}
