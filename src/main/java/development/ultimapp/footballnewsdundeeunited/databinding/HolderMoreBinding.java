/*
 * Binds the holder_more layout's two required child views and its CustomCardView root to final
 * fields. Both inflate overloads inflate the layout and call bind, which looks up each child by
 * id. bind throws a NullPointerException naming the first missing id, so a returned binding never
 * has a null field.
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

public final class HolderMoreBinding implements ViewBinding {
    /**
     * This view.
     */
    private final CustomCardView rootView;

    public final CustomImageViewDesc moreBackgroundImageV5;

    public final TextView moreTextViewV5;

    /**
     * Private, so bind is the only way to get an instance, and it passes only views that passed
     * their null checks.
     */
    private HolderMoreBinding(CustomCardView rootView,
                              CustomImageViewDesc moreBackgroundImageV5, TextView moreTextViewV5) {
        this.rootView = rootView;
        this.moreBackgroundImageV5 = moreBackgroundImageV5;
        this.moreTextViewV5 = moreTextViewV5;
    }

    @Override
    @NonNull
    public CustomCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderMoreBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; a true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.holder_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderMoreBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id kept in id.
        int id;
        missingId: {
            id = R.id.moreBackgroundImageV5;
            CustomImageViewDesc moreBackgroundImageV5 = ViewBindings.findChildViewById(rootView, id);
            if (moreBackgroundImageV5 == null) {
                break missingId;
            }

            id = R.id.moreTextViewV5;
            TextView moreTextViewV5 = ViewBindings.findChildViewById(rootView, id);
            if (moreTextViewV5 == null) {
                break missingId;
            }

            // The root is cast without a check, so a root other than a CustomCardView throws a
            // ClassCastException here even after both lookups have succeeded.
            return new HolderMoreBinding((CustomCardView) rootView, moreBackgroundImageV5,
                    moreTextViewV5);
        }
        // Only reached by a break, with id naming whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
