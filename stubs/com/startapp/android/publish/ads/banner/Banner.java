// Stand-in for the StartApp SDK, which no registry here serves: an empty banner view.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    /**
     * An empty view here, whereas StartApp's Banner loads and draws an ad by itself.
     */
    public Banner(Context context) {
        super(context);
    }
}
