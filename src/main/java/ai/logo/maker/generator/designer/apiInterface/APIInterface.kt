/*
 * Declares the Retrofit endpoint that posts a form-encoded logo prompt, image settings and
 * caller-supplied headers to api-logo, and parses the reply into a PromptAiModel.
 */
package ai.logo.maker.generator.designer.apiInterface

import ai.logo.maker.generator.designer.model.promptai.PromptAiModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface APIInterface{
    @FormUrlEncoded
    @POST("api-logo")
   suspend fun generatePromptLogo(
       @HeaderMap headers: Map<String,String>,
       @Field("prompt") prompt:String,
       @Field("num_inference_steps") numInferenceSteps:String,
       @Field("height") height:String,
       @Field("width") width:String,
       @Field("appID") appID:String="ai.logo.maker.generator.designer"
       ) :PromptAiModel
}
