/*
 * Adds the API-key header and fixed settings to each prompt call, and cancels through
 * RetrofitClient's shared client.
 */
package ai.logo.maker.generator.designer.apiInterface

import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import ai.logo.maker.generator.designer.utils.App

class PromptLogoRepository(
    val apiEntryPoint: APIInterface
) {
suspend fun generatePromptLogo(apiKey:String,prompt:String):PromptAiModel{
    val headerMap= mapOf(App.apiKey to App.apiKeyValue)
   // Sends 30 inference steps at 512 by 512, as strings.
   return apiEntryPoint.generatePromptLogo(
           headerMap,
           prompt,
           "30",
           "512",
           "512"
       )
}
    suspend fun cancelRequest(){
        RetrofitClient.cancelRequests()
    }
}
