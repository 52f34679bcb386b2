package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding, which no registry reachable here serves: the
 * type that every generated (here hand-written) binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
