/*
 * Gives typed access to the views of the activity_person_information layout: a LinearLayout root
 * holding an ImageView, four LinearLayouts, a TitleView and three TextViews. Both inflate
 * overloads inflate that layout and pass the root to bind, which can also be called on a root the
 * caller already has. bind searches for each child by id, builds the binding through the private
 * constructor once all nine are found, and otherwise throws on the first absent one. The fields
 * are final, so each binding keeps the same views for its whole life.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityPersonInformationBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; typed LinearLayout because bind casts the root to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final LinearLayout llNickName;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvSex;

    /**
     * Private, so the only way in is bind, which has already rejected null for each argument.
     */
    private ActivityPersonInformationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull LinearLayout llAvatar,
            @NonNull LinearLayout llBirthday, @NonNull LinearLayout llNickName,
            @NonNull LinearLayout llSex, @NonNull TitleView titleView, @NonNull TextView tvDate,
            @NonNull TextView tvNickName, @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llAvatar = llAvatar;
        this.llBirthday = llBirthday;
        this.llNickName = llNickName;
        this.llSex = llSex;
        this.titleView = titleView;
        this.tvDate = tvDate;
        this.tvNickName = tvNickName;
        this.tvSex = tvSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent supplies only layout
        // params and the call returns the inflated root; the attach is done separately below.
        View root = inflater.inflate(R.layout.activity_person_information, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so if an id is missing the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast in the return throws ClassCastException once
     * all nine lookups succeed.
     */
    @NonNull
    public static ActivityPersonInformationBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its id.
        int id;
        // A failed lookup breaks to the throw with id still holding the id that failed; the order
        // is fixed, so with both llAvatar and tvDate missing only llAvatar is reported.
        missingId: {
            id = R.id.ivAvatar;
            // findChildViewById is generic and its result is cast to the declared type here, so a
            // view with this id but of another class throws ClassCastException rather than
            // breaking out.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llAvatar;
            LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llAvatar == null) {
                break missingId;
            }

            id = R.id.llBirthday;
            LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
            if (llBirthday == null) {
                break missingId;
            }

            id = R.id.llNickName;
            LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.llSex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvSex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            return new ActivityPersonInformationBinding((LinearLayout) rootView, ivAvatar, llAvatar,
                    llBirthday, llNickName, llSex, titleView, tvDate, tvNickName, tvSex);
        }
        // getResourceName gives the full id name for the message, e.g.
        // com.lanlelio.standardmall:id/tvSex.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of both inflate overloads as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
