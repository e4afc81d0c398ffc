package premiumcard.app.api.rep;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;

/**
 * The programme's own information: company keys and the terms.
 */
public class ApiRepositoryNetwork {

    private final ApiService apiService;

    public ApiRepositoryNetwork(ApiService apiService) {
        this.apiService = apiService;
    }

    public MutableLiveData<MainApiResponse<KeyResponse[]>> getAbout() {
        return apiService.getAbout();
    }

    /**
     * Puts the terms, read as HTML, into target once they arrive; a failure leaves it unchanged.
     */
    public void getTerms(ObservableField<Spanned> target) {
        LiveDataCallAdapterFactory.whenDone(apiService.getTerms(), response -> {
            if (response.isSuccessful() && response.getData() != null)
                target.set(Html.fromHtml(response.getData()));
        });
    }
}
