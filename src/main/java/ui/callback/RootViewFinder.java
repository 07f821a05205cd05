package ui.callback;

import android.app.Activity;
import android.view.View;

/**
 * Finds the view that holds an activity's content.
 */
public class RootViewFinder {

    public static View findRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
