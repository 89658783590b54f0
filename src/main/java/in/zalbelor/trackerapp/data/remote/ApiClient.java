package in.zalbelor.trackerapp.data.remote;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The one Retrofit for the tracking server. The server's root comes from the system property
 * "tracker.server" (http://127.0.0.1:8080/ when unset) and the API lives under "api/v1/" below
 * it. The Retrofit is built once and built again only when that property changes.
 */
public class ApiClient {

    private static final String SERVER_PROPERTY = "tracker.server";

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;

    private static String retrofitBaseUrl;

    private ApiClient() {
    }

    public static synchronized Retrofit getClient() {
        String baseUrl = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + "api/v1/";
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            // Server replies may carry keys that a response model does not map.
            ObjectMapper mapper = new ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
