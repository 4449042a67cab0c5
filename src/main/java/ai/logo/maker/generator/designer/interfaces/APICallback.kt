/*
 * Receives an API request's outcome: a PromptAiModel, an error string, or loading-state changes.
 */
package ai.logo.maker.generator.designer.interfaces

import ai.logo.maker.generator.designer.model.promptai.PromptAiModel

interface APICallback {
    fun onSuccess(aiModel: PromptAiModel)
    fun onFailure(error: String)
    fun isLoading(isLoadingProgress: Boolean)
}
