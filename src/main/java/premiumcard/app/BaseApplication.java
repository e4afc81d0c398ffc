package premiumcard.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import javax.inject.Inject;

import okhttp3.Cache;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.di.AppComponent;
import premiumcard.app.di.AppComponentImpl;
import premiumcard.app.di.AppModule;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.LanguagePrefs;
import premiumcard.app.utilities.LocalStorage;
import premiumcard.app.views.parents.ParentViewModel;
import timber.log.Timber;

/**
 * The application: builds the app component that gives every screen its members, and is the
 * context the app-wide helpers use.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static AppComponent appComponent;

    /**
     * The HTTP client's cache, emptied at logout.
     */
    @Inject
    Cache cache;

    @Inject
    ApiRepositoryNetwork apiRepository;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
        appComponent.injectApplication(this);
        if (Timber.treeCount() == 0)
            Timber.plant(new Timber.DebugTree());
        applyLanguage();
    }

    /**
     * Puts the stored language on the application's resources.
     */
    public void applyLanguage() {
        Context localized = LanguagePrefs.wrapContext(this);
        Configuration configuration = localized.getResources().getConfiguration();
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        ParentViewModel.language = configuration.locale.getLanguage();
    }

    /**
     * Forgets the member: the stored session, the favourites and the cached answers, then starts
     * again at the login screen.
     */
    public static void onLogout() {
        LocalStorage.getInstance().clear();
        FavoritesDB.getInstance().clearAllTables();
        try {
            instance.cache.evictAll();
        } catch (java.io.IOException e) {
            Timber.e(e);
        }
        Intent start = instance.getPackageManager().getLaunchIntentForPackage(instance.getPackageName());
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(start);
    }
}
