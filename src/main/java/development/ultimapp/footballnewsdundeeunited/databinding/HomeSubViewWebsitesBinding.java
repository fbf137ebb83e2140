/*
 * Binds the home_sub_view_websites layout, whose root is itself the only bound view, a
 * RecyclerView. bind does no ID lookups: it casts the root and stores that one reference in both
 * fields.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import development.ultimapp.footballnewsdundeeunited.R;

public final class HomeSubViewWebsitesBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, since bind passes the single cast root for both parameters.
     */
    @NonNull
    public final RecyclerView homeRecyclerWebsites;

    private HomeSubViewWebsitesBinding(@NonNull RecyclerView rootView,
                                       @NonNull RecyclerView homeRecyclerWebsites) {
        this.rootView = rootView;
        this.homeRecyclerWebsites = homeRecyclerWebsites;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSubViewWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSubViewWebsitesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the RecyclerView itself is returned; attaching, if asked for,
        // is done below.
        View root = inflater.inflate(R.layout.home_sub_view_websites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSubViewWebsitesBinding bind(@NonNull View rootView) {
        // Needed because nothing else here would catch a null root: casting null succeeds in Java,
        // so without this check the binding would hold null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        RecyclerView homeRecyclerWebsites = (RecyclerView) rootView;

        return new HomeSubViewWebsitesBinding((RecyclerView) rootView, homeRecyclerWebsites);
    }
}
