/*
 * Builds one shared Retrofit API and OkHttp client on the first create call, reading the base URL
 * from app resources. It keeps the client so every call it runs can be cancelled together.
 */
package ai.logo.maker.generator.designer.apiInterface

import ai.logo.maker.generator.designer.R
import ai.logo.maker.generator.designer.utils.App
import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
private var apiInterface:APIInterface? =null
    private var okHttpClient: OkHttpClient? = null
  fun create(context:Context):APIInterface
  {
      // Later calls return the cached instance, so the base URL is read only once.
      if (apiInterface==null)
      {
          val interceptor= HttpLoggingInterceptor().apply {
              level = HttpLoggingInterceptor.Level.BODY
              // Keep the API key header out of the logs
              redactHeader(App.apiKey)
          }
       // Stored in the field so cancelRequests can reach its dispatcher.
       okHttpClient = OkHttpClient.Builder().addInterceptor(interceptor)
           .readTimeout(2, java.util.concurrent.TimeUnit.MINUTES)
           .connectTimeout(2, java.util.concurrent.TimeUnit.MINUTES)
           .writeTimeout(2, java.util.concurrent.TimeUnit.MINUTES)
           .retryOnConnectionFailure(true).build()

          val retrofit=Retrofit.Builder()
              .addConverterFactory(GsonConverterFactory.create())
              .baseUrl(context.getString(R.string.base_url))
              .client(okHttpClient!!).build()
              apiInterface = retrofit.create(APIInterface::class.java)
      }
      return apiInterface!!
  }
    // Function to cancel all ongoing requests
    fun cancelRequests() {
        // Does nothing before create has run; otherwise cancels queued and running calls on this
        // client.
        okHttpClient?.dispatcher()?.cancelAll()
    }

}
