/*
 * Holds direct references to the views of the dialogheight_xsc layout so callers need not call
 * findViewById again and again. inflate builds the view tree and hands it to bind, which looks up
 * seven required children by id and wraps them together with the root; getRoot returns that root
 * so it can be shown.
 */
package com.mitera.wklkd2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crlyechuhong.spzu.R;

public final class DialogheightXscBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to RelativeLayout, and getRoot returns it unchanged.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout alginRela;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCjcs;

    @NonNull
    public final TextView tvClick;

    /**
     * The field is typed ImageView, so the view with this id must be an ImageView, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvPrimary;

    @NonNull
    public final TextView tvVisible;

    /**
     * The constructor only stores references and the null checks live in bind, so anyone calling
     * it directly must supply every view.
     */
    public DialogheightXscBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout alginRela,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView title,
            @NonNull TextView tvCjcs,
            @NonNull TextView tvClick,
            @NonNull ImageView tvPrimary,
            @NonNull TextView tvVisible) {
        this.root = root;
        this.alginRela = alginRela;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvCjcs = tvCjcs;
        this.tvClick = tvClick;
        this.tvPrimary = tvPrimary;
        this.tvVisible = tvVisible;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogheightXscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogheightXscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root and not the
        // parent, while the parent still supplies layout params. Attaching is then done by hand.
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialogheight_xsc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogheightXscBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that finds nothing breaks out of this labelled block with id still set to
        // the failing value. As a result, only the first missing view in field order is reported.
        missingId:
        {
            id = R.id.alginRela;
            LinearLayout alginRela = ViewBindings.findChildViewById(rootView, id);
            if (alginRela == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id comes from androidx.media's R class and not from the app's R, so the title
            // view in the layout must carry that id.
            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvCjcs;
            TextView tvCjcs = ViewBindings.findChildViewById(rootView, id);
            if (tvCjcs == null) {
                break missingId;
            }

            id = R.id.tvClick;
            TextView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
                break missingId;
            }

            id = R.id.tvPrimary;
            ImageView tvPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimary == null) {
                break missingId;
            }

            id = R.id.tvVisible;
            TextView tvVisible = ViewBindings.findChildViewById(rootView, id);
            if (tvVisible == null) {
                break missingId;
            }

            return new DialogheightXscBinding((RelativeLayout) rootView, alginRela, recyclerView,
                    title, tvCjcs, tvClick, tvPrimary, tvVisible);
        }
        // getResourceName turns the int id into text such as package:id/tvClick for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
