/*
 * Holds one list row's username text, image and linear layout, each found once by id when the
 * holder is built. A field is null if the inflated row layout lacks that id.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellanex.parkourmapsminecraft.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView usernameView;
    public final ImageView imageView;
    public final LinearLayout linearLayout;

    public ItemViewHolder(View view) {
        super(view);
        usernameView = view.findViewById(R.id.username);
        imageView = view.findViewById(R.id.imageView);
        linearLayout = view.findViewById(R.id.linearLayout);
    }
}
