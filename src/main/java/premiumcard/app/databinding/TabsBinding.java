/*
 * Holds typed references to the views of a tabs layout: a background image, a video image, the
 * tabs container, a ViewPager2 and a TabLayout. The constructor passes the binding component, root
 * and field count to ViewDataBinding, then stores these five views; rootLayout is accepted but not
 * kept.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final ImageView imageTabsBackground;
    public final ImageView imageVideo;
    public final ConstraintLayout layoutTabs;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    /**
     * The arguments are positional, and imageTabsBackground and imageVideo share a type, so
     * swapping them still compiles.
     */
    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageTabsBackground
        , ImageView imageVideo
        , LinearLayout rootLayout
        , ConstraintLayout layoutTabs
        , ViewPager2 pager
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTabsBackground = imageTabsBackground;
        this.imageVideo = imageVideo;
        this.layoutTabs = layoutTabs;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
