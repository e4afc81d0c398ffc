package premiumcard.app.views.parents;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's two activities, the login and the home screens.
 */
public abstract class BlurBaseActivity extends AppCompatActivity {
}
