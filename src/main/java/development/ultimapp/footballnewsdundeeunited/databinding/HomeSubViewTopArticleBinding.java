/*
 * Binds the home_sub_view_top_article layout: a CustomCardView root holding three
 * CustomImageViewDesc children and two TextViews. The inflate overloads build the layout and hand
 * its root to bind. bind checks each child in order, reports the first absent ID, and otherwise
 * passes all of them to the constructor, which stores them in final fields.
 */
package development.ultimapp.footballnewsdundeeunited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsdundeeunited.CustomCardView;
import development.ultimapp.footballnewsdundeeunited.CustomImageViewDesc;
import development.ultimapp.footballnewsdundeeunited.R;

public final class HomeSubViewTopArticleBinding implements ViewBinding {
    @NonNull
    private final CustomCardView rootView;

    /**
     * Same object as rootView, because bind takes it from the cast root rather than from a child
     * lookup.
     */
    @NonNull
    public final CustomCardView homeTopArticleCardV5;

    /**
     * First of three separate image views. bind fails if any one of them is missing.
     */
    @NonNull
    public final CustomImageViewDesc homeTopNewsImageBackV5;

    @NonNull
    public final CustomImageViewDesc homeTopNewsImageNoImageV5;

    @NonNull
    public final CustomImageViewDesc homeTopNewsImageV5;

    @NonNull
    public final TextView homeTopNewsSourceV5;

    @NonNull
    public final TextView homeTopNewsTitleV5;

    /**
     * Called only from bind, once all five child lookups have succeeded.
     */
    private HomeSubViewTopArticleBinding(@NonNull CustomCardView rootView,
                                         @NonNull CustomCardView homeTopArticleCardV5,
                                         @NonNull CustomImageViewDesc homeTopNewsImageBackV5,
                                         @NonNull CustomImageViewDesc homeTopNewsImageNoImageV5,
                                         @NonNull CustomImageViewDesc homeTopNewsImageV5,
                                         @NonNull TextView homeTopNewsSourceV5,
                                         @NonNull TextView homeTopNewsTitleV5) {
        this.rootView = rootView;
        this.homeTopArticleCardV5 = homeTopArticleCardV5;
        this.homeTopNewsImageBackV5 = homeTopNewsImageBackV5;
        this.homeTopNewsImageNoImageV5 = homeTopNewsImageNoImageV5;
        this.homeTopNewsImageV5 = homeTopNewsImageV5;
        this.homeTopNewsSourceV5 = homeTopNewsSourceV5;
        this.homeTopNewsTitleV5 = homeTopNewsTitleV5;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSubViewTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSubViewTopArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the layout root comes back; the parent, if any, only
        // supplies layout params. Attaching is done below by hand, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.home_sub_view_top_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSubViewTopArticleBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The root cast comes first here. A root of another type therefore fails with
            // ClassCastException before any child lookup is tried.
            CustomCardView homeTopArticleCardV5 = (CustomCardView) rootView;

            id = R.id.homeTopNewsImageBackV5;
            // A null result, meaning no descendant has this ID, breaks out of the block with id
            // left at R.id.homeTopNewsImageBackV5.
            CustomImageViewDesc homeTopNewsImageBackV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeTopNewsImageBackV5 == null) {
                break missingId;
            }

            id = R.id.homeTopNewsImageNoImageV5;
            CustomImageViewDesc homeTopNewsImageNoImageV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeTopNewsImageNoImageV5 == null) {
                break missingId;
            }

            id = R.id.homeTopNewsImageV5;
            CustomImageViewDesc homeTopNewsImageV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeTopNewsImageV5 == null) {
                break missingId;
            }

            id = R.id.homeTopNewsSourceV5;
            TextView homeTopNewsSourceV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeTopNewsSourceV5 == null) {
                break missingId;
            }

            id = R.id.homeTopNewsTitleV5;
            TextView homeTopNewsTitleV5 = ViewBindings.findChildViewById(rootView, id);
            if (homeTopNewsTitleV5 == null) {
                break missingId;
            }

            return new HomeSubViewTopArticleBinding((CustomCardView) rootView, homeTopArticleCardV5,
                    homeTopNewsImageBackV5, homeTopNewsImageNoImageV5, homeTopNewsImageV5,
                    homeTopNewsSourceV5, homeTopNewsTitleV5);
        }
        // Reached only through break; it resolves the last ID tried into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
