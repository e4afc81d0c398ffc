/*
 * Turns each Retrofit call into a MutableLiveData holding one MainApiResponse: get picks the
 * adapter for LiveData return types, adapt enqueues the call, and read decides success. whenDone
 * lets callers act once on that single answer.
 */
package premiumcard.app.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import premiumcard.app.modules.responses.MainApiResponse;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets ApiService methods return MutableLiveData<MainApiResponse<T>>: each call is sent at once
 * and its answer is posted on the main thread. An answer succeeds when the HTTP status and the
 * envelope's meta code are both 2xx; otherwise its error is the server's message, and a call that
 * never got an answer carries the failure's message.
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Parses error bodies only; successful bodies go through Retrofit's converter as responseType.
     */
    private static final Gson GSON = new Gson();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        // Null tells Retrofit this factory does not handle the return type, so another factory is
        // tried.
        if (rawType != MutableLiveData.class && rawType != LiveData.class)
            return null;
        // For MutableLiveData<MainApiResponse<User>> the converter parses MainApiResponse<User>; a
        // raw LiveData falls back to MainApiResponse.
        Type responseType = returnType instanceof ParameterizedType
                ? getParameterUpperBound(0, (ParameterizedType) returnType) : MainApiResponse.class;
        return new CallAdapter<MainApiResponse<Object>, MutableLiveData<MainApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public MutableLiveData<MainApiResponse<Object>> adapt(Call<MainApiResponse<Object>> call) {
                // A new LiveData per call; enqueue runs the request off the calling thread and
                // postValue hands the answer to the main thread.
                MutableLiveData<MainApiResponse<Object>> result = new MutableLiveData<>();
                call.enqueue(new Callback<MainApiResponse<Object>>() {
                    @Override
                    public void onResponse(Call<MainApiResponse<Object>> call, Response<MainApiResponse<Object>> response) {
                        result.postValue(read(response));
                    }

                    @Override
                    public void onFailure(Call<MainApiResponse<Object>> call, Throwable t) {
                        // No HTTP answer arrived, so an empty response carries the failure's
                        // message.
                        result.postValue(new MainApiResponse<>().finish(t.getMessage()));
                    }
                });
                return result;
            }
        };
    }

    private static MainApiResponse<Object> read(Response<MainApiResponse<Object>> response) {
        // For a non-2xx status the error body is parsed by Gson; an unreadable or missing body
        // leaves an empty response.
        MainApiResponse<Object> body = response.isSuccessful() ? response.body() : readError(response.errorBody());
        if (body == null)
            body = new MainApiResponse<>();
        // The meta code wins over the status: HTTP 200 with meta code 430 fails with the meta
        // message, while HTTP 500 with an unparseable body uses 500 and the status line's message.
        int code = body.getMeta() != null ? body.getMeta().getCode() : response.code();
        if (response.isSuccessful() && code >= 200 && code < 300)
            return body.finish(null);
        String message = body.getMeta() != null ? body.getMeta().getMessage() : null;
        return body.finish(message != null ? message : response.message());
    }

    @SuppressWarnings("unchecked")
    private static MainApiResponse<Object> readError(ResponseBody errorBody) {
        try {
            return errorBody == null ? null : GSON.fromJson(errorBody.charStream(), MainApiResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Runs the action once, on the first answer the LiveData holds (on the main thread).
     */
    public static <T> void whenDone(LiveData<T> liveData, Observer<T> action) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Removing first keeps a later value from running the action again; observeForever
                // must be called on the main thread, and a LiveData already holding a value runs
                // the action at once.
                liveData.removeObserver(this);
                action.onChanged(value);
            }
        });
    }
}
