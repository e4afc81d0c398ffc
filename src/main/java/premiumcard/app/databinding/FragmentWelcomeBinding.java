/*
 * Declares the welcome screen's views as public fields, each set once by the protected constructor
 * from the arguments a subclass passes. The parameter order is the only link between a view and
 * its field.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_welcome.xml: its views by id.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    /**
     * Fields and parameters follow the string order of the names (image1, image10 … image19,
     * image2, image20 …), not numeric order.
     */
    public final ImageView image1;
    public final ImageView image10;
    public final ImageView image11;
    public final ImageView image12;
    public final ImageView image13;
    public final ImageView image14;
    public final ImageView image15;
    public final ImageView image16;
    public final ImageView image17;
    public final ImageView image18;
    public final ImageView image19;
    public final ImageView image2;
    public final ImageView image20;
    public final ImageView image21;
    public final ImageView image22;
    public final ImageView image23;
    public final ImageView image24;
    public final ImageView image25;
    public final ImageView image26;
    public final ImageView image27;
    public final ImageView image28;
    public final ImageView image29;
    public final ImageView image3;
    public final ImageView image30;
    public final ImageView image31;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final ImageView image9;
    /**
     * The logo and welcome text come after the 31 images.
     */
    public final ImageView logo;
    public final TextView welcomeText;

    /**
     * A subclass must pass the views in exactly this parameter order. All the images are
     * ImageView, so a swap compiles without complaint.
     */
    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image1
        , ImageView image10
        , ImageView image11
        , ImageView image12
        , ImageView image13
        , ImageView image14
        , ImageView image15
        , ImageView image16
        , ImageView image17
        , ImageView image18
        , ImageView image19
        , ImageView image2
        , ImageView image20
        , ImageView image21
        , ImageView image22
        , ImageView image23
        , ImageView image24
        , ImageView image25
        , ImageView image26
        , ImageView image27
        , ImageView image28
        , ImageView image29
        , ImageView image3
        , ImageView image30
        , ImageView image31
        , ImageView image4
        , ImageView image5
        , ImageView image6
        , ImageView image7
        , ImageView image8
        , ImageView image9
        , ImageView logo
        , TextView welcomeText
    ) {
        // Passes the component, root and local field count straight to ViewDataBinding; the shown
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.image13 = image13;
        this.image14 = image14;
        this.image15 = image15;
        this.image16 = image16;
        this.image17 = image17;
        this.image18 = image18;
        this.image19 = image19;
        this.image2 = image2;
        this.image20 = image20;
        this.image21 = image21;
        this.image22 = image22;
        this.image23 = image23;
        this.image24 = image24;
        this.image25 = image25;
        this.image26 = image26;
        this.image27 = image27;
        this.image28 = image28;
        this.image29 = image29;
        this.image3 = image3;
        this.image30 = image30;
        this.image31 = image31;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.logo = logo;
        this.welcomeText = welcomeText;
    }
}
