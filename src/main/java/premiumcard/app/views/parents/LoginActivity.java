/*
 * Entry screen for launches outside the home screen. A launch carrying a vendor id is forwarded
 * straight to HomeActivity. Otherwise the intro navigation graph is loaded and started at the
 * welcome screen when an access token is stored, or at the login screen when none is.
 */
package premiumcard.app.views.parents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import premiumCard.app.R;

import premiumcard.app.modules.AccessToken;
import premiumcard.app.utilities.LanguagePrefs;
import premiumcard.app.utilities.LocalStorage;

public class LoginActivity extends BlurBaseActivity {

    private NavController navController;
    private NavGraph navGraph;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguagePrefs.wrapContext(newBase));
    }

    void initNavigation() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The graph is only inflated here; setupNavigation picks its start and attaches it.
        navGraph = navController.getNavInflater().inflate(R.navigation.intro_nav_graph);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initNavigation looks up nav_host_fragment.
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        if (!redirectToHome()) {
            initNavigation();
            setupNavigation();
        }

    }


    // A notification carrying a vendor id goes straight to the home screen.
    private boolean redirectToHome() {

        // Every link of the chain is checked, so a launch with no extras goes to normal
        // navigation.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getString("vendor_id") == null)
            return false;

        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        // All extras are forwarded, so HomeActivity reads the same vendor id; finish removes this
        // screen from the back stack.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();

        return true;

    }

    private void setupNavigation() {

        AccessToken token = LocalStorage.getInstance().getObject(LocalStorage.SessionKey.ACCESS_TOKEN, AccessToken.class);

        // The start destination has to be chosen before setGraph, which navigates to it.
        if (token != null) {
            navGraph.setStartDestination(R.id.welcomeFragment);
        } else {
            navGraph.setStartDestination(R.id.loginFragment);
        }

        navController.setGraph(navGraph);

    }
}
