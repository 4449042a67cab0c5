/*
 * Runs logo generation in the ViewModel's coroutine scope and reports progress, result or error
 * through an APICallback; the nested factory builds it around a given repository. A
 * generatePromptLogo call sets loading true at once, then the coroutine fetches the logo, reports
 * success or failure, and always ends with loading false.
 */
package ai.logo.maker.generator.designer.apiInterface

import ai.logo.maker.generator.designer.interfaces.APICallback
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PromptLogoViewModel(private val repository: PromptLogoRepository) : ViewModel() {
   fun generatePromptLogo(apiKey:String,prompt:String,apiCallback: APICallback){
apiCallback.isLoading(true)
        viewModelScope.launch {
            try {
                val data = repository.generatePromptLogo(apiKey,prompt)
                // Any exception from the call goes to onFailure, including the one raised when
                // cancelRequest cancels it.
                apiCallback.onSuccess(data)
            } catch (e: Exception) {
                // Handle error
                apiCallback.onFailure("Error fetching posts: ${e.message}")
            }
            finally {
                apiCallback.isLoading(false)
            }
        }

    }
    fun cancelRequest(){
        viewModelScope.launch {
            try {
                repository.cancelRequest()
            }
            catch (e:Exception)
            {
                Log.d("AiLogoMaker_", "Error fetching posts: ${e.message}" )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    class DocumentViewModalFactory(private val repository: PromptLogoRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(PromptLogoViewModel::class.java)) {
                return PromptLogoViewModel(repository) as T
            }
            throw IllegalArgumentException("ViewModel Failed")
        }
    }
}
