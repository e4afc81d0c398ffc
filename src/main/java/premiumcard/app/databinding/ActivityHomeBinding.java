/*
 * Stores the three id-bearing views of activity_home.xml, which a subclass constructor has already
 * found and cast before passing them in.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_home.xml: its views by id.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks; ActivityHomeBindingImpl passes 0.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
